/*
 * Keeps one shared LiveEvent per string key, creating it on the first request and recording the
 * class it was created with.
 */
package com.ralmedex.stone.eventbus

import com.ralmedex.stone.utils.loge
import kotlin.reflect.KClass

object LiveEventBus {
    val mEventMap = HashMap<String, Pair<KClass<*>, LiveEvent<*>>>()

    // A key stays bound to the event type it was first requested with.
    inline fun <reified T : Any> liveEvents(key: String): LiveEvent<T>? {
        // Lookup and creation share one lock, so two threads asking for a new key get the same
        // event.
        synchronized(mEventMap) {
            val pair = if (mEventMap.containsKey(key)) mEventMap[key] else null
            return if (pair != null) {
                when {
                    // A request with a different class logs an error and gets null. Only the class
                    // is compared, not its type arguments.
                    pair.first == T::class -> {
                        pair.second as LiveEvent<T>
                    }
                    else -> {
                        loge("已经存在不同类型的key。")
                        null
                    }
                }
            } else {
                LiveEvent<T>().also {
                    mEventMap[key] = Pair(T::class, it)
                }
            }
        }
    }
}
