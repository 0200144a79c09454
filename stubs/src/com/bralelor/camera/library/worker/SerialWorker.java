// Stand-in for the panorama camera SDK's serial worker: runs posted tasks one after another on its
// own thread.
package com.bralelor.camera.library.worker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class SerialWorker {
    private ExecutorService executor;
    private final String name;
    private final AtomicLong pending = new AtomicLong();

    public SerialWorker(String name) {
        this.name = name;
        this.executor = newExecutor();
    }

    private ExecutorService newExecutor() {
        return Executors.newSingleThreadExecutor(r -> new Thread(r, name));
    }

    public long getPendingCount() {
        return pending.get();
    }

    public void post(Runnable task) {
        pending.incrementAndGet();
        executor.execute(() -> {
            try {
                task.run();
            } finally {
                pending.decrementAndGet();
            }
        });
    }

    /** Drops the tasks not started yet; the worker takes new ones afterwards. */
    public void cancel() {
        executor.shutdownNow();
        pending.set(0);
        executor = newExecutor();
    }

    public void quit() {
        executor.shutdownNow();
        pending.set(0);
    }
}
