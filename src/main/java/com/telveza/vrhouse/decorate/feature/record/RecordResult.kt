/*
 * Three recording outcomes: in progress, finished with a file path, or cancelled.
 */
package com.telveza.vrhouse.decorate.feature.record

sealed class RecordResult {
    object Recording : RecordResult()
    class Recorded(val filePath: String) : RecordResult()
    object CancelRecord : RecordResult()
}
