/*
 * Shows a bottom menu of floor-plan actions and reports each tap to paramCommand as a MenuAction
 * before dismissing itself. Each action has an icon view and a text view wired to the same action,
 * so either one can be tapped. isPublicFloorPlan decides what is offered: public plans get hide
 * and turn the modify slot into copy, with its own icon and label, while other plans get remove
 * and keep modify. The default paramCommand ignores every action.
 */
package com.telveza.vrhouse.decorate.feature.dlg.more

import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgBottomEstateMoreBinding
import com.ralmedex.stone.action.ParamCommand

class EstateMoreDialog(val paramCommand: ParamCommand<MenuAction> = ParamCommand {}, private val isPublicFloorPlan: Boolean = true) : MoreDialog(R.layout.dlg_bottom_estate_more) {
    override fun afterView() {
        contentView?.run {
            DataBindingUtil.bind<DlgBottomEstateMoreBinding>(this)?.run {
                // Exposes the dialog itself to the layout as its view variable.
                view = this@EstateMoreDialog
                ivEstateEdit.setOnClickListener {
                    paramCommand.execute(MenuAction.EditAction)
                    this@EstateMoreDialog.dismiss()
                }
                tvEstateEdit.setOnClickListener {
                    paramCommand.execute(MenuAction.EditAction)
                    this@EstateMoreDialog.dismiss()
                }
                ivEstateModify.setOnClickListener {
                    // The same slot sends CopyAction for public plans and ModifyAction otherwise,
                    // matching the icon and label set below.
                    paramCommand.execute(if (isPublicFloorPlan) MenuAction.CopyAction else MenuAction.ModifyAction)
                    this@EstateMoreDialog.dismiss()
                }
                tvEstateModify.setOnClickListener {
                    paramCommand.execute(if (isPublicFloorPlan) MenuAction.CopyAction else MenuAction.ModifyAction)
                    this@EstateMoreDialog.dismiss()
                }

                // Hide and remove are exclusive: one icon-and-text pair is VISIBLE and the other
                // GONE.
                if (isPublicFloorPlan) {
                    ivEstateHide.visibility = View.VISIBLE
                    tvEstateHide.visibility = View.VISIBLE
                    ivEstateRemove.visibility = View.GONE
                    tvEstateRemove.visibility = View.GONE
                    // Posted to the view's queue, so the image load runs after afterView has
                    // returned.
                    ivEstateModify.post { Glide.with(context).load(R.mipmap.decorate_func_copy).into(ivEstateModify) }
                    tvEstateModify.text = "复制户型"
                } else {
                    ivEstateHide.visibility = View.GONE
                    tvEstateHide.visibility = View.GONE
                    ivEstateRemove.visibility = View.VISIBLE
                    tvEstateRemove.visibility = View.VISIBLE
                    ivEstateModify.post { Glide.with(context).load(R.mipmap.decorate_func_modify).into(ivEstateModify) }
                    tvEstateModify.text = "修改户型"
                }
                // Listeners are set on both pairs, but a GONE view takes no taps, so only the
                // visible pair can fire.
                ivEstateHide.setOnClickListener {
                    paramCommand.execute(MenuAction.HideAction)
                    this@EstateMoreDialog.dismiss()
                }
                tvEstateHide.setOnClickListener {
                    paramCommand.execute(MenuAction.HideAction)
                    this@EstateMoreDialog.dismiss()
                }
                ivEstateRemove.setOnClickListener {
                    paramCommand.execute(MenuAction.RemoveAction)
                    this@EstateMoreDialog.dismiss()
                }
                tvEstateRemove.setOnClickListener {
                    paramCommand.execute(MenuAction.RemoveAction)
                    this@EstateMoreDialog.dismiss()
                }
                // Cancel also reports CancelAction before dismissing, so the caller learns the
                // menu was closed without a choice.
                stvCancel.setOnClickListener {
                    paramCommand.execute(MenuAction.CancelAction)
                    this@EstateMoreDialog.dismiss()
                }
            }
        }
    }

    // Closed set of six actions the menu can emit; because it is sealed, a receiver can use an
    // exhaustive when without an else branch.
    sealed class MenuAction {
        object CancelAction : MenuAction()
        object EditAction : MenuAction()
        object ModifyAction : MenuAction()
        object CopyAction : MenuAction()
        object HideAction : MenuAction()
        object RemoveAction : MenuAction()
    }
}
