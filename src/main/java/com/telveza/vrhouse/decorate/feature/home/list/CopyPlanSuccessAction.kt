/*
 * Runs after a plan copy succeeds and reloads the list through refreshAction.
 */
package com.telveza.vrhouse.decorate.feature.home.list

class CopyPlanSuccessAction(private val frag: DesignListFragment) : () -> Unit {
    override fun invoke() {
        frag.refreshAction()
    }
}
