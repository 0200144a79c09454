/*
 * Holds two constants: re_limit at 100 and wait_unit at 5000 as a Long.
 */
package com.telveza.vrhouse.decorate.feature.uploading

const val re_limit = 100
const val wait_unit = 5 * 1000L
