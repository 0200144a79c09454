package com.telveza.vrhouse.decorate.data.repository

/**
 * Compile-time constant, so its value is inlined at every use site.
 */
const val PAGESIZE = 50
