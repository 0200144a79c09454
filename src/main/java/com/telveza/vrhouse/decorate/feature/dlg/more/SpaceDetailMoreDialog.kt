/*
 * A bottom menu for one decoration listing: afterView binds the content view, gives the layout
 * this entity and DecoHandle, and makes cancel close the dialog.
 */
package com.telveza.vrhouse.decorate.feature.dlg.more

import androidx.databinding.DataBindingUtil
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.data.entity.DecoListPropertyEntity
import com.telveza.vrhouse.decorate.databinding.DlgBottomSpaceMoreBinding
import com.telveza.vrhouse.decorate.feature.help.DecoHandle

/**
 * With no argument, the dialog shows a freshly built default entity.
 */
class SpaceDetailMoreDialog(val entity: DecoListPropertyEntity = DecoListPropertyEntity()) : MoreDialog(R.layout.dlg_bottom_space_more) {
    override fun afterView() {
        contentView?.let {
            DataBindingUtil.bind<DlgBottomSpaceMoreBinding>(it)?.apply {
                this.entity = this@SpaceDetailMoreDialog.entity
                this.decoHandle = DecoHandle
                stvCancel.setOnClickListener { dismiss() }
            }
        }
    }
}
