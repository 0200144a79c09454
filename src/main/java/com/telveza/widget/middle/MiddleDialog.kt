/*
 * Shows a centered dialog fragment whose layout is chosen by its DialogType, with the dialog bound
 * into that layout as a variable so the layout reads its observable fields and commands. Callers
 * set fields such as title, middleText, btns or showBitmap, then call toShow, which stores the
 * result callback and shows the fragment; initViews then inflates the layout and wires
 * type-specific behavior. Each choice ends with resultCommand receiving a (code, text) pair and
 * then dismiss: 0 for confirm or a picked button, -1 for the inactive action, -2 for the close
 * icon.
 */
package com.telveza.widget.middle

import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import com.telveza.widget.R
import com.telveza.widget.databinding.DlgMiddleImgBinding
import com.telveza.widget.databinding.DlgMiddleInputBinding
import com.telveza.widget.databinding.DlgMiddleMoreButtonBinding
import com.telveza.widget.databinding.DlgMiddleOneButtonBinding
import com.telveza.widget.databinding.DlgMiddleProgressBinding
import com.telveza.widget.databinding.DlgMiddleTextBinding
import com.telveza.widget.databinding.DlgMiddleTwoButtonBinding
import com.telveza.widget.databinding.DlgMiddleTwoButtonWithCloseBinding
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseDialog
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.UIUtils
import java.util.Locale

/**
 * 居中弹框，支持通用的提示文字框，输入框，多选按钮框,显示图片框
 * [type]默认加粗文字提示框，[allowCancel]代表是否可以在外部点击后消失
 */
class MiddleDialog(val type: DialogType? = DialogType.TEXT_STRONG,
                   private val allowCancel: Boolean? = false) : BaseDialog() {

    /**
     * Default confirm color; initViews swaps it for the theme accent only while activeColor still
     * equals this value, so a color set by the caller before showing is kept.
     */
    val defaultActiveColor = Color.parseColor("#2BC689")

    /**
     * Receives the (code, text) pair for every choice the user makes; toShow overwrites it on each
     * successful call, including with null.
     */
    var resultCommand: ParamCommand<Pair<Int, String>>? = null
    val title = ObservableField("")

    //middle text only
    val middleText = ObservableField("")
    val middleHint = ObservableField("")

    //middle with input
    val aboveText = ObservableField("")
    val underText = ObservableField("")
    val activeText = ObservableField(context?.getString(R.string.app_confirm))
    val inactiveText = ObservableField(context?.getString(R.string.app_cancel))
    val activeColor = ObservableInt(defaultActiveColor)
    val inactiveColor = Color.parseColor("#BBBBBB")

    //middle show Img
    var showBitmap: Bitmap? = null
    val showSrc = ObservableInt(-1)
    val imgHeight = ObservableFloat(0f)//图片高度

    //more button
    val showIcon = ObservableBoolean(Locale.getDefault().language == Locale.CHINA.language)
    /**
     * Labels for the more-button list; read once in initViews to build the adapter, so changes
     * after that do not reach a dialog already shown.
     */
    var btns: List<String> = emptyList()

    /**
     * Confirm handler: only WITH_INPUT passes middleText back, using an empty string if it is
     * null; every other type sends 0 with empty text. The callback runs before dismiss.
     */
    val activeAction = Command {
        if (type == DialogType.WITH_INPUT) {
            resultCommand?.execute(Pair(0, middleText.get() ?: ""))
        } else {
            resultCommand?.execute(Pair(0, ""))
        }
        dismiss()
    }
    /**
     * Inactive handler, sending -1 with empty text regardless of type.
     */
    val inactiveAction = Command {
        resultCommand?.execute(Pair(-1, ""))
        dismiss()
    }

    /**
     * WITH_LOADING and a null type have no branch of their own in initViews and fall back to the
     * plain text layout.
     */
    enum class DialogType {
        WITH_IMG, WITH_INPUT, TEXT_STRONG, WITH_ONE_BUTTON, WITH_TWO_BUTTON, WITH_MORE_BUTTON, WITH_PROGRESS, WITH_PROGRESS_GRAY,
        WITH_TWO_BUTTON_WITH_CLOSE, WITH_LOADING
    }

    companion object {

        /**
         * Unlike the constructor, where allowCancel defaults to false, this factory defaults it to
         * true.
         */
        fun instance(type: DialogType? = DialogType.TEXT_STRONG,
                     allowCancel: Boolean? = true) = MiddleDialog(type, allowCancel)
    }

    /**
     * Centers the dialog with equal side margins of 15% of UIUtils.getScreenW(); a width of 1080
     * gives 162 on each side, leaving 756 for the dialog.
     */
    override fun initBuilder(): DialogBuilder {
        val margin = (UIUtils.getScreenW() * 0.15).toInt()
        return DialogBuilder.newDialog().setGravity(Gravity.CENTER).setMargin(margin, 0, margin, 0)
    }

    override fun initViews(inflater: LayoutInflater) {
        // 按类型加载布局，并通过反射把当前弹框设置为布局的 view 变量
        when (type) {
            DialogType.WITH_INPUT -> {
                binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_input, null, false)
                try {
                    // getMethod matches parameter types exactly, so the setter is looked up with
                    // this dialog's runtime class; any failure is only logged, and the layout is
                    // then left without its view variable.
                    DlgMiddleInputBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
                } catch (e: Exception) {
                    e.loge()
                }
                binding?.setLifecycleOwner(this)
            }
            DialogType.TEXT_STRONG -> {
                binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_text, null, false)
                try {
                    DlgMiddleTextBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
                } catch (e: Exception) {
                    e.loge()
                }
                binding?.setLifecycleOwner(this)
            }
            DialogType.WITH_IMG -> {
                binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_img, null, false)
                try {
                    DlgMiddleImgBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
                } catch (e: Exception) {
                    e.loge()
                }
                binding?.setLifecycleOwner(this)
            }
            DialogType.WITH_ONE_BUTTON -> {
                binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_one_button, null, false)
                try {
                    DlgMiddleOneButtonBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
                } catch (e: Exception) {
                    e.loge()
                }
                binding?.setLifecycleOwner(this)
            }
            DialogType.WITH_TWO_BUTTON -> {
                binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_two_button, null, false)
                try {
                    DlgMiddleTwoButtonBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
                } catch (e: Exception) {
                    e.loge()
                }
                binding?.setLifecycleOwner(this)
            }
            DialogType.WITH_TWO_BUTTON_WITH_CLOSE -> {
                binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_two_button_with_close, null, false)
                try {
                    DlgMiddleTwoButtonWithCloseBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
                } catch (e: Exception) {
                    e.loge()
                }
                binding?.setLifecycleOwner(this)
            }
            DialogType.WITH_MORE_BUTTON -> {
                binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_more_button, null, false)
                try {
                    DlgMiddleMoreButtonBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
                } catch (e: Exception) {
                    e.loge()
                }
                binding?.setLifecycleOwner(this)
            }
            DialogType.WITH_PROGRESS -> {
                binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_progress, null, false)
                try {
                    DlgMiddleProgressBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
                } catch (e: Exception) {
                    e.loge()
                }
                binding?.setLifecycleOwner(this)
            }
            DialogType.WITH_PROGRESS_GRAY -> {
                // The gray variant inflates its own layout but binds the view through the same
                // progress binding class as WITH_PROGRESS.
                binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_progress_new, null, false)
                try {
                    DlgMiddleProgressBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
                } catch (e: Exception) {
                    e.loge()
                }
                binding?.setLifecycleOwner(this)
            }
            else -> {
                binding = DataBindingUtil.inflate(inflater, R.layout.dlg_middle_text, null, false)
                try {
                    DlgMiddleTextBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
                } catch (e: Exception) {
                    e.loge()
                }
                binding?.setLifecycleOwner(this)
            }
        }
        // A null allowCancel counts as cancelable, the same as true.
        builder.setCancelable(allowCancel ?: true)
        val dataBinding = binding
        if (dataBinding != null) {
            when (dataBinding) {
                is DlgMiddleMoreButtonBinding -> {
                    // Built from btns as stored by toShow; a click reports 0 with the clicked
                    // label, so tapping an item labelled "Delete" sends (0, "Delete").
                    val adapter = MiddleButtonsAdapter(btns)
                    adapter.setOnItemClickListener { baseAdapter, _, position ->
                        resultCommand?.execute(Pair(0, baseAdapter.data[position].toString()))
                        dismiss()
                    }
                    dataBinding.rvBtnMore.adapter = adapter
                }
                is DlgMiddleProgressBinding -> {
                    //清空进度文字
                    dataBinding.kfpLoading.currentProgress.text = ""
                }
                is DlgMiddleImgBinding -> {
                    if (showBitmap != null) {
                        // post defers setting the bitmap to a later pass of the view's message
                        // queue; the image view is only made visible when a bitmap was provided.
                        dataBinding.stvContent.post {
                            dataBinding.stvContent.setDrawable(showBitmap)
                            dataBinding.stvContent.visibility = View.VISIBLE
                        }
                    }
                }
                is DlgMiddleTwoButtonWithCloseBinding -> {
                    dataBinding.ivClose.setOnClickListener {
                        // The close icon reports its own code, -2, so callers can tell it apart
                        // from the inactive button's -1.
                        resultCommand?.execute(Pair(-2, ""))
                        dismiss()
                    }
                }
            }
            val themeAccentColor = UIUtils.getThemeAccentColorInHex()
            // A theme accent of 0 is treated as none; the swap only happens while activeColor
            // still holds the default, so a caller who set activeColor to red keeps red.
            if (themeAccentColor != 0 &&
                    this@MiddleDialog.activeColor.get() == defaultActiveColor) {
                this@MiddleDialog.activeColor.set(themeAccentColor)
            }
        }
    }

    fun toShow(manager: FragmentManager,
               command: ParamCommand<Pair<Int, String>>? = null,
               btns: List<String>? = null) {
        // Guards against showing twice or on a destroyed manager; when the guard fails, command
        // and btns are dropped and the previous callback stays.
        if (!manager.isDestroyed && !isShowing && !isAdded) {
            resultCommand = command
            // A null btns keeps whatever list was set before.
            btns?.let {
                this@MiddleDialog.btns = it
            }
            // The type name becomes the fragment tag, for example "WITH_INPUT"; a null type gives
            // a null tag.
            this@MiddleDialog.show(manager, type?.name)
        }
    }
}
