/*
 * Wraps one mutable string-to-string map as a Kotlin data class.
 */
package com.telveza.vrhouse.aicapture.datamodel

data class ArchiveData(
    var RoomsSnapshot: Map<String, String>
)
