/*
 * Holds the latest value of an event and delivers it to observers on the main thread, with a
 * version number so each observer gets each value at most once. Observers are wrapped and kept in
 * one map keyed by the observer. Lifecycle-bound wrappers are active while their owner is at least
 * STARTED; forever wrappers stay active until removed. postValue hands off to setValue on the main
 * thread, which bumps the version and runs dispatchingValue, and that calls considerNotify for
 * each wrapper.
 */
package com.ralmedex.stone.eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd

/**
 * Lifecycle-aware event holder. Sticky observers also receive the latest value when they become active.
 */
open class LiveEvent<T> {
    companion object {
        /**
         * Version before any value is set; wrappers also start here, so they count as up to date
         * until the first value arrives.
         */
        val START_VERSION = -1
        /**
         * Sentinel for no value; Any uses reference equality, so nothing else ever equals it.
         */
        val NOT_SET = Any()

        fun assertMainThread(methodName: String) {
            check(TaskExecutor.isMainThread()) { "Cannot invoke $methodName on a background thread" }
        }
    }

    private val mDataLock = Any()
    private val mObservers = EventIterableMap<Observer<in T>, ObserverWrapper>()

    /**
     * Value posted but not yet applied; NOT_SET means no main-thread hand-off is queued. Guarded
     * by mDataLock.
     */
    @Volatile
    var mPendingData: Any = NOT_SET

    @Volatile
    private var mData: Any = NOT_SET

    /**
     * Number of active wrappers; going from 0 to 1 calls onActive, and returning to 0 calls
     * onInactive.
     */
    var mActiveCount = 0
    /**
     * Set while dispatchingValue runs, so a nested call only sets mDispatchInvalidated and lets
     * the running loop restart.
     */
    private var mDispatchingValue = false
    private var mDispatchInvalidated = false

    @Volatile
    var version = START_VERSION
        private set

    constructor()
    /**
     * Starting with a value sets the version to 0, so a sticky observer, whose last version is -1,
     * gets it on activation.
     */
    constructor(value: T) {
        mData = value!!
        version = START_VERSION + 1
    }

    private fun considerNotify(observer: ObserverWrapper) {
        if (!observer.mActive) {
            return
        }
        // The owner may have dropped below STARTED before its lifecycle callback arrived, so the
        // wrapper is deactivated instead of notified.
        if (!observer.shouldBeActive()) {
            observer.activeStateChanged(false)
            return
        }
        // Skips values already seen: a wrapper that received version 3 stores 3, and another
        // dispatch at version 3 returns here.
        if (observer.mLastVersion >= version) {
            return
        }
        observer.mLastVersion = version
        // An exception from onChanged is logged and not rethrown, so the remaining observers still
        // get the value.
        try {
            observer.mObserver?.onChanged(mData as T)
        } catch (e: Exception) {
            loge(e, "2333")
        }


    }

    /**
     * A null initiator notifies every wrapper, otherwise only that one. A call from inside
     * onChanged, such as a nested setValue, just marks the pass invalid, and the outer loop stops
     * its pass and restarts over all wrappers.
     */
    private fun dispatchingValue(initiator: ObserverWrapper?) {
        if (mDispatchingValue) {
            mDispatchInvalidated = true
            return
        }
        mDispatchingValue = true
        var wrapper: ObserverWrapper? = initiator
        do {
            mDispatchInvalidated = false
            if (wrapper == null) {
                val iterator = mObservers.iteratorWithAdditions()
                while (iterator.hasNext()) {
                    considerNotify(iterator.next().value)
                    if (mDispatchInvalidated) {
                        break
                    }
                }
            } else {
                considerNotify(wrapper)
                // After the initiator is served, any restart becomes a full pass.
                wrapper = null
            }
        } while (mDispatchInvalidated)
        mDispatchingValue = false
    }

    /**
     * Non-sticky: the wrapper becomes active once the owner is started, but it receives nothing
     * until the next setValue.
     */
    fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        assertMainThread("observe")
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        val wrapper = LifecycleBoundObserver(owner, observer = observer)
        val existing = mObservers.putIfAbsent(observer, wrapper)
        // The same observer may be registered again only with the same owner, and that repeat call
        // is ignored.
        require(!(existing != null && !existing.isAttachedTo(owner))) { "Cannot add the same observer with different lifecycles" }
        if (existing != null) {
            return
        }
        // Adding to the lifecycle replays state events to onStateChanged, which activates the
        // wrapper if the owner is already started.
        owner.lifecycle.addObserver(wrapper)
    }

    fun observeSticky(owner: LifecycleOwner, observer: Observer<in T>) {
        assertMainThread("observe")
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // Sticky: on activation the wrapper is sent the current value if its version is newer than
        // the wrapper's.
        val wrapper = LifecycleBoundObserver(owner, true, observer)
        val existing = mObservers.putIfAbsent(observer, wrapper)
        require(!(existing != null && !existing.isAttachedTo(owner))) { "Cannot add the same observer with different lifecycles" }
        if (existing != null) {
            return
        }
        owner.lifecycle.addObserver(wrapper)
    }

    fun observeForever(observer: Observer<in T>) {
        assertMainThread("observeForever")
        val wrapper = AlwaysActiveObserver(observer)
        val existing = mObservers.putIfAbsent(observer, wrapper)
        // Rejects an observer already bound to a lifecycle; an existing forever registration is
        // kept as it is.
        require(existing !is LifecycleBoundObserver) { "Cannot add the same observer with different lifecycles" }
        if (existing != null) {
            return
        }
        // Forever wrappers have no lifecycle, so they are activated here directly.
        wrapper.activeStateChanged(true)
    }

    fun removeObserver(observer: Observer<in T>) {
        assertMainThread("removeObserver")
        val removed = mObservers.remove(observer) ?: return
        // Unhooks from the lifecycle first, so no later state event activates the wrapper again.
        removed.detachObserver()
        removed.activeStateChanged(false)
    }

    fun removeObservers(owner: LifecycleOwner) {
        assertMainThread("removeObservers")
        for (entry in mObservers) {
            if (entry.value.isAttachedTo(owner)) {
                removeObserver(entry.key)
            }
        }
    }

    /**
     * Callable from any thread. Only a post made while nothing is pending queues a task; later
     * posts overwrite mPendingData. For example, posting A and then B before the task runs queues
     * one task, and that task applies only B.
     */
    fun postValue(value: T) {
        var postTask: Boolean
        synchronized(mDataLock) {
            postTask = mPendingData == NOT_SET
            mPendingData = value!!
        }
        if (!postTask) {
            return
        }
        TaskExecutor.uiRun {
            val newValue: Any
            synchronized(mDataLock) {
                newValue = mPendingData
                mPendingData = NOT_SET
            }
            setValue(newValue as T)
        }

    }

    private fun setValue(value: T) {
        assertMainThread("setValue")
        // Each set raises the version, and considerNotify compares against it to tell new values
        // apart.
        version++
        logd("2333 version=$version")
        mData = value!!

        dispatchingValue(null)
    }

    /**
     * Returns null until a value has been set.
     */
    fun getValue() = if (mData == NOT_SET) {
        null
    } else {
        mData as T
    }

    open fun onActive() {}

    open fun onInactive() {}

    fun hasObservers(): Boolean {
        return mObservers.size() > 0
    }

    fun hasActiveObservers(): Boolean {
        return mActiveCount > 0
    }

    private inner class LifecycleBoundObserver(val mOwner: LifecycleOwner, isStickyMode: Boolean = false, observer: Observer<in T>) : ObserverWrapper(observer, isStickyMode),
            LifecycleEventObserver {
        override fun shouldBeActive(): Boolean {
            return mOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            // A destroyed owner removes its observer, which also detaches this wrapper from the
            // lifecycle.
            if (mOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                mObserver?.let {
                    removeObserver(mObserver)
                }
                return
            }
            activeStateChanged(shouldBeActive())
        }

        override fun isAttachedTo(owner: LifecycleOwner): Boolean {
            return mOwner === owner
        }

        override fun detachObserver() {
            mOwner.lifecycle.removeObserver(this)
        }
    }

    private abstract inner class ObserverWrapper(val mObserver: Observer<in T>?, val isStickyMode: Boolean = false) {

        var mActive = false
        var mLastVersion = START_VERSION
        abstract fun shouldBeActive(): Boolean

        /**
         * A call that repeats the current state does nothing. Otherwise it adjusts mActiveCount
         * and fires onActive or onInactive on the first activation or the last deactivation.
         */
        fun activeStateChanged(newActive: Boolean) {
            if (newActive == mActive) {
                return
            }
            mActive = newActive
            val wasInactive = mActiveCount == 0
            mActiveCount += if (mActive) 1 else -1
            if (wasInactive && mActive) {
                onActive()
            }
            if (mActiveCount == 0 && !mActive) {
                onInactive()
            }
            // Sticky wrappers pull the current value as soon as they become active.
            if (mActive && isStickyMode) {
                dispatchingValue(this)
            }
        }

        open fun isAttachedTo(owner: LifecycleOwner): Boolean {
            return false
        }

        open fun detachObserver() {}
    }

    private inner class AlwaysActiveObserver(observer: Observer<in T>) : ObserverWrapper(observer) {
        override fun shouldBeActive(): Boolean {
            return true
        }
    }
}
