/*
 * Reusable callback whose invoke does nothing, for any empty action slot.
 */
package com.telveza.vrhouse.decorate.feature.home.list

object NoOpAction : () -> Unit {
    override fun invoke() {

    }
}
