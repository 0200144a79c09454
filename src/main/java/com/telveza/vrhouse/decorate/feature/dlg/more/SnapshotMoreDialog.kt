/*
 * A bottom menu for one collected snapshot item. When the base dialog reaches the started state it
 * calls afterView, which binds the content view and hides the download and copy entries. It then
 * wires the edit and delete entries to close the dialog before handing the item to the matching
 * callback.
 */
package com.telveza.vrhouse.decorate.feature.dlg.more

import android.view.View
import androidx.databinding.DataBindingUtil
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgBottomMoreBinding
import com.telveza.vrhouse.decorate.feature.home.list.ItemSpaceSnapshotCollectModel

class SnapshotMoreDialog(val entity: ItemSpaceSnapshotCollectModel) :
    MoreDialog(R.layout.dlg_bottom_more) {

    /**
     * Both callbacks stay null unless the caller sets them; while one is null, its entries only
     * close the dialog.
     */
    var editAction: ((ItemSpaceSnapshotCollectModel) -> Unit)? = null
    var deleteAction: ((ItemSpaceSnapshotCollectModel) -> Unit)? = null
    override fun afterView() {
        contentView?.let {
            DataBindingUtil.bind<DlgBottomMoreBinding>(it)?.apply {
                ivDownload.visibility = View.GONE
                tvDownload.visibility = View.GONE
                ivCopy.visibility = View.GONE
                tvCopy.visibility = View.GONE

                tvEdit.text = "编辑信息"
                // The icon and its label share one handler, and dismissal runs before the
                // callback.
                ivDelete.setOnClickListener {
                    dismiss()
                    deleteAction?.invoke(this@SnapshotMoreDialog.entity)
                }
                tvDelete.setOnClickListener {
                    dismiss()
                    deleteAction?.invoke(this@SnapshotMoreDialog.entity)
                }

                ivEdit.setOnClickListener {
                    dismiss()
                    editAction?.invoke(this@SnapshotMoreDialog.entity)
                }
                tvEdit.setOnClickListener {
                    dismiss()
                    editAction?.invoke(this@SnapshotMoreDialog.entity)
                }
                stvCancel.setOnClickListener { dismiss() }
            }
        }
    }
}
