/*
 * Bottom sheet of owner actions built on MoreDialog. Once its view exists, the delete icon and the
 * delete text both send DeleteAction to the supplied command and then close the dialog.
 */
package com.telveza.vrhouse.decorate.feature.home.manage.owner

import androidx.databinding.DataBindingUtil
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgBottomOwnerMoreBinding
import com.telveza.vrhouse.decorate.feature.dlg.more.MoreDialog
import com.ralmedex.stone.action.ParamCommand

class OwnerMoreDialog(val paramCommand: ParamCommand<MenuAction> = ParamCommand {}) :
    MoreDialog(R.layout.dlg_bottom_owner_more) {

    override fun afterView() {
        // If there is no content view or binding yields null, no listeners are attached.
        contentView?.let { DataBindingUtil.bind<DlgBottomOwnerMoreBinding>(it) }?.let {
            it.ivDelete.setOnClickListener {
                paramCommand.execute(MenuAction.DeleteAction)
                dismiss()
            }

            it.tvDelete.setOnClickListener {
                paramCommand.execute(MenuAction.DeleteAction)
                dismiss()
            }
        }
    }

    sealed class MenuAction {
        object DeleteAction : MenuAction()
    }
}
