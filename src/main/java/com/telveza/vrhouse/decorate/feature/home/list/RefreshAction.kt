/*
 * Callback that reloads the list through the fragment's refreshAction.
 */
package com.telveza.vrhouse.decorate.feature.home.list

class RefreshAction(private val frag: DesignListFragment) : () -> Unit {
    override fun invoke() {
        frag.refreshAction()
    }
}
