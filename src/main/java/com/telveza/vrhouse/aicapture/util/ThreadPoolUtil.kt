package com.telveza.vrhouse.aicapture.util

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.lazy

/**
 * @Description 线程池工具
 */
object ThreadPoolUtil {

    private val threadPool : ExecutorService by lazy {
        // With an unbounded queue, tasks wait once 5 threads are busy. The pool never grows toward
        // 10, and AbortPolicy applies only after shutdown.
        ThreadPoolExecutor(
            //corePoolSize: 线程池中非临时线程的数量
            5,
            //maximumPoolSize: 线程池中的线程总数量(非临时线程+临时线程)
            10,
            //keepAliveTime: 临时线程最大空闲时间
            5, TimeUnit.MINUTES,
            //workQueue：阻塞的任务队列。
            LinkedBlockingQueue(),
            //threadFactory：创建线程的工厂生产类。
            Executors.defaultThreadFactory(),
            //handler：当拒绝处理任务时指定的策略方案。
            ThreadPoolExecutor.AbortPolicy()
        )
    }

    private var singleThreadPoolInstance : ExecutorService? = null

    private val singleThreadPool : ExecutorService
        @Synchronized get() = singleThreadPoolInstance?.takeIf { !it.isShutdown } ?: run {
        // A single thread runs tasks one at a time in submission order.
        ThreadPoolExecutor(
                //corePoolSize: 线程池中非临时线程的数量
                1,
                //maximumPoolSize: 线程池中的线程总数量(非临时线程+临时线程)
                1,
                //keepAliveTime: 临时线程最大空闲时间
                1, TimeUnit.MINUTES,
                //workQueue：阻塞的任务队列。
                LinkedBlockingQueue(),
                //threadFactory：创建线程的工厂生产类。
                Executors.defaultThreadFactory(),
                //handler：当拒绝处理任务时指定的策略方案。
                ThreadPoolExecutor.AbortPolicy()
        ).also { singleThreadPoolInstance = it }
    }

    private var timeThreadPool : ScheduledExecutorService? = null

    /**
     * 执行任务，放入线程池中
     */
    fun execute(runnable: Runnable){
        return threadPool.execute(runnable)
    }

    /**
     * 执行单一任务，放入线程池中
     */
    fun singleExecute(runnable: Runnable){
        return singleThreadPool.execute(runnable)
    }

    /**
     * 停止单一任务
     */
    fun stopSingleExecute() {
        // shutdownNow interrupts the running task and drops queued ones. The next singleExecute
        // call creates a fresh pool.
        singleThreadPool.shutdownNow()
    }

    /**
     * 指定时间间隔内执行任务
     * @param delay: 延迟时间
     * @param period: 任务执行间隔
     * @param runnable: 任务
     */
    fun timeExecute(delay: Long, period: Long, runnable: Runnable){
        // Created with 5 threads on first call, then reused until stopTimeExecute.
        timeThreadPool ?: Executors.newScheduledThreadPool(5).run {
            timeThreadPool = this
        }
        // Delay and period are in milliseconds; a period of zero or less throws
        // IllegalArgumentException.
        timeThreadPool?.scheduleAtFixedRate(runnable,delay,period,TimeUnit.MILLISECONDS)
    }

    /**
     * 停止任务
     */
    fun stopTimeExecute() {
        // By default, shutdown cancels pending periodic runs. Clearing the field lets the next
        // timeExecute create a fresh pool.
        timeThreadPool?.shutdown()
        timeThreadPool = null
    }

}
