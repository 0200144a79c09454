/*
 * A callback that appends each text it receives to the StringBuilder given at construction.
 */
package com.telveza.vrhouse.propertydatamodel

internal class PropertyDataUtilReadAppender : (String) -> Unit {
    private val builder: StringBuilder
    constructor(builder: StringBuilder) {
        this.builder = builder
    }
    override operator fun invoke(text: String) {
        this.builder.append(text)
    }
}
