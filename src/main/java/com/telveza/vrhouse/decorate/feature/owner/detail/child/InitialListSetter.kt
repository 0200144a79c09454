/*
 * Appends the NewCreate entry to the given list, then hands that same list to the fragment's
 * design adapter.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail.child

class InitialListSetter(
    private val list: MutableList<DesignListFragment.ItemDesignViewModel>,
    private val fragment: DesignListFragment
) {

    operator fun invoke() {
        list.run {
            add(DesignListFragment.ItemDesignViewModel.NewCreate)
        }
        fragment.designAdapter.setNewInstance(list)
    }

}
