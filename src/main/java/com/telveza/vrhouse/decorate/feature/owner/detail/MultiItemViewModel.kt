/*
 * Sealed base for ItemAdapter entries. Placeholder is one shared object that reports the design
 * new-create type, so it gets that layout.
 */
package com.telveza.vrhouse.decorate.feature.owner.detail

import com.chad.library.adapter.base.entity.MultiItemEntity

sealed class MultiItemViewModel : MultiItemEntity {

    object Placeholder : MultiItemViewModel() {

        override val itemType: Int
            get() = TYPE_DESIGN_NEW_CREATE
    }
}
