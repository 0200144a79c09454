package com.telveza.vrhouse.decorate.data.entity

/**
 * Holds one AuthedModule as a user's role, with data-class equality and copying.
 */
data class UserRole (
    val module: AuthedModule
)
