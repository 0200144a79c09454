/*
 * Mutable list of the class names of ProcessesService1, ProcessesService2 and ProcessesService3,
 * in that order.
 */
package com.telveza.web

val serviceList = mutableListOf<String>(
    ProcessesService1::class.java.name,
    ProcessesService2::class.java.name,
    ProcessesService3::class.java.name
)
