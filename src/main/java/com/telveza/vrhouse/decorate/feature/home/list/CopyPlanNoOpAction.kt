/*
 * Empty callback given to copyPlan after the success one, which does nothing.
 */
package com.telveza.vrhouse.decorate.feature.home.list

object CopyPlanNoOpAction  : () -> Unit {
    override fun invoke() {

    }
}
