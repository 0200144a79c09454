/*
 * Declares the TAG constant, which Java sees as RecordButtonKt.TAG.
 */
@file:JvmName("RecordButtonKt")

package com.telveza.vrhouse.decorate.feature.record

const val TAG = "RecordButton"
