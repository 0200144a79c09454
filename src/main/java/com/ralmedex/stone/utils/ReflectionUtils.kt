package com.ralmedex.stone.utils

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Similar to [Field.set], but doesn't throw if the field is inaccessible
 *
 * @param obj The object for which to set the field
 * @param value The value to set the object to
 */
public fun Field.setValueQuietly(obj: Any, value: Any) {
    // Only IllegalAccessException is swallowed. A value of the wrong type or a null obj still
    // throws.
    try {
        set(obj, value)
    } catch (e: IllegalAccessException) {
        /* Ignore */
    }
}

/**
 * Get a reference to the method by name
 *
 * @param methodName The string name of the method to get
 * @return a method that has been set to accessible, if we've found it
 */
public fun Class<*>.getAccessibleMethod(methodName: String): Method? {
    // `methods` holds public methods only, inherited ones included. The first name match wins
    // whatever its parameters are, so with overloads the result depends on order.
    methods.forEach {
        if (it.name == methodName) {
            it.isAccessible = true
            return it
        }
    }

    return null
}

/**
 * Like [Method.invoke], but does nothing for a null method and logs failures instead of throwing
 *
 * @param target The target object to invoke the method on
 * @param args Any arguments to pass to the method
 */
public fun Method?.invokeMethod(target: Any, vararg args: Any?) {
    if (this == null) return

    // The return value is dropped. IllegalArgumentException from wrong arguments is not caught.
    try {
        this.invoke(target, *args)
    } catch (e: IllegalAccessException) {
        loge(e, "Can't access method using reflection")
    } catch (e: InvocationTargetException) {
        loge(e, "Can't access method using reflection")
    }
}
