/*
 * A delete confirmation dialog with one checkbox-style image that the user can toggle. The caller
 * passes a ParamCommand, and each button press sends it one MenuAction before the dialog closes.
 * The toggle state in ivSelected decides which delete action is sent. Views are bound and
 * listeners attached in onResume, so they are set up again every time the dialog comes back to the
 * foreground.
 */
package com.telveza.vrhouse.decorate.feature.dlg

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.telveza.vrhouse.decorate.R
import com.telveza.vrhouse.decorate.databinding.DlgMiddleDeleteWithConditionBinding
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseSampleDialog
import com.ralmedex.stone.utils.UIUtils

import dagger.hilt.android.AndroidEntryPoint

const val OWNER_DELETE_TAG = "owner_delete_dlg"

@AndroidEntryPoint
class DeleteDialogWithCondition(
    val paramCommand: ParamCommand<MenuAction> = ParamCommand {}
) :
    Hilt_DeleteDialogWithCondition(R.layout.dlg_middle_delete_with_condition) {

    // Starts false and is flipped by each tap on ivUnselected. The active button reads it, and it
    // survives resumes because afterView does not reset it.
    var ivSelected = false
    var titleShow = ObservableField<String>("")
    var middleTextShow = ObservableField<String>("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Remade by the fragment manager (rotation, process restore), the dialog has lost what its
        // caller handed it, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the binding is redone and the image is redrawn from the
        // current ivSelected value.
        afterView()
    }

    private fun afterView() {
        contentView?.let { view ->
            DataBindingUtil.bind<DlgMiddleDeleteWithConditionBinding>(view)?.let { binding ->
                binding.view = this
                // The load is queued with post, so it runs on a later main-thread pass after
                // binding and shows the checked or unchecked image for the kept state.
                binding.ivUnselected.post {
                    val resId = if (ivSelected) R.mipmap.dlg_selected else R.mipmap.dlg_unselected
                    Glide.with(binding.ivUnselected.context).load(resId).into(binding.ivUnselected)
                }


                // Each tap flips the state and loads the matching image into the tapped view. The
                // ImageView check guards the cast.
                binding.ivUnselected.setOnClickListener { it ->
                    ivSelected = !ivSelected
                    val resId = if (ivSelected) R.mipmap.dlg_selected else R.mipmap.dlg_unselected
                    if (it is ImageView) {
                        Glide.with(it.context).load(resId).into(it)
                    }
                }

                // Cancel sends CancelAction and then closes. Any other way of closing sends
                // nothing from this class.
                binding.btnInactive.setOnClickListener {
                    paramCommand.execute(MenuAction.CancelAction)
                    dismiss()
                }
                // If the box is checked, DeleteWithConditionAction is sent; if unchecked,
                // DeleteAction. The command runs before dismiss.
                binding.btnActive.setOnClickListener {
                    if (ivSelected) {
                        paramCommand.execute(MenuAction.DeleteWithConditionAction)
                    } else {
                        paramCommand.execute(MenuAction.DeleteAction)
                    }
                    dismiss()
                }

            }
        }
    }


    override fun initBuilder(): DialogBuilder {
        // Centered, with a 52 dp margin on the left and right, and built as cancelable.
        val margin = UIUtils.dp2px(52f)
        return DialogBuilder.newDialog()
            .setGravity(Gravity.CENTER).setMargin(margin, 0, margin, 0).setCancelable(true)
    }

    fun toShow(manager: FragmentManager) {
        show(manager, OWNER_DELETE_TAG)
    }

    // These are the three outcomes sent through paramCommand.
    sealed class MenuAction {
        object CancelAction : MenuAction()
        object DeleteWithConditionAction : MenuAction()
        object DeleteAction : MenuAction()
    }
}
