/*
 * Data-binding adapters that map layout attributes onto text views, buttons, edit fields and
 * cards. Most simply apply a value or leave the view unchanged when the value is null or a
 * sentinel. setEditText is the stateful one. It finds a clear button and a length counter by id in
 * the edit field's parent. Focus changes show or hide both, and each text change refreshes the
 * counter.
 */
package com.telveza.widget

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import com.coorchice.library.SuperTextView
import com.telveza.widget.btn.CardButton
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd

@BindingAdapter(value = ["withRedStar"], requireAll = false)
fun withRedStar(view: TextView, isRequired: Boolean? = false) {
    "withRedStar=${isRequired}".logd()
    // Only the first '*' is coloured. For "*Name", index 0 turns red. Text with no star is left as
    // it is.
    if (isRequired == true && view.text.contains("*")) {
        SpannableStringBuilder(view.text).also {
            val firstStarIndex = view.text.indexOf("*")
            it.setSpan(ForegroundColorSpan(Color.RED), firstStarIndex, firstStarIndex + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }.also { view.text = it }
    }
}

@BindingAdapter(value = ["showText", "changeStartDrawable"], requireAll = false)
fun showText(view: TextView, showText: String?, startDrawableId: Int?) {
    // Null or blank text keeps the current text. Gravity is set in post because lineCount is only
    // known after layout: one line is centred, more lines start-aligned.
    if (showText.isNullOrBlank().not()) {
        view.text = showText
        view.post {
            if (view.lineCount == 1) {
                view.gravity = Gravity.CENTER
            } else {
                view.gravity = Gravity.START
            }
        }
    }
    // The start drawable is reset on every call. A null or negative id removes it.
    view.setCompoundDrawablesWithIntrinsicBounds(if (startDrawableId != null && startDrawableId > -1) view.context.getDrawable(startDrawableId) else null, null, null, null)
}

@BindingAdapter(requireAll = false, value = ["changeClickable", "onClick"])
fun setClick(view: CardButton, isClickable: Boolean, command: Command?) {
    if (isClickable) {
        view.startActive()
    } else {
        view.startInactive()
    }
    // Clickability follows the same flag that picks the active or inactive look.
    view.isClickable = isClickable
    view.clickCommand = command
}

@BindingAdapter(value = ["showImg"])
fun showImg(view: SuperTextView, defaultRes: Int) {
    // -1 means keep the current drawable.
    if (defaultRes != -1) view.setDrawable(defaultRes)
}

@BindingAdapter(value = ["changeHeight"])
fun setChangeHeight(view: SuperTextView, heightDp: Float) {
    // Converts dp to pixels. The posted logs report the size after layout.
    view.height = UIUtils.dp2px(heightDp)
    view.post {
        Log.d("changeHeight", "width=" + view.width)
        Log.d("changeHeight", "height=" + view.height)
    }
}

@BindingAdapter(value = ["beforeTextChangedCommand", "onTextChangedCommand", "afterTextChangedCommand"], requireAll = false)
fun editTextCommand(editText: EditText, beforeTextChangedCommand: ParamCommand<TextChangeDataWrapper>?, onTextChangedCommand: ParamCommand<TextChangeDataWrapper>?, afterTextChangedCommand: ParamCommand<String>?) {
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // The wrapper's last two fields differ by callback: here they are count and after,
            // while in onTextChanged they are before and count.
            beforeTextChangedCommand?.execute(TextChangeDataWrapper(s, start, count, after))
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onTextChangedCommand?.execute(TextChangeDataWrapper(s, start, before, count))
        }

        override fun afterTextChanged(s: Editable) {
            afterTextChangedCommand?.execute(s.toString())
        }
    })
}

/**
 * The counter reads "typed/max". The max is -1 when the field has no length filter.
 */
@BindingAdapter(value = ["bindClear", "bindLength"], requireAll = false)
fun setEditText(editText: EditText, clear: Int?, length: Int?) {
    // The parent is read once at bind time. If it is not a ViewGroup, neither the clear view nor
    // the counter is touched.
    val parent = editText.parent
    var maxLength = -1
    // 取第一个长度过滤器的上限
    for (filter in editText.filters) {
        if (filter is InputFilter.LengthFilter) {
            maxLength = filter.max
            break
        }
    }
    // Splits the counter's colours. For max 20 and 5 chars, "5/20" has length 4: [0,2) "5/" is
    // dark and [2,4) "20" is light.
    val maxLengthText = maxLength.toString()
    editText.setOnFocusChangeListener { _, hasFocus ->
        if (parent is ViewGroup) {
            editText.post {
                clear?.let {
                    parent.findViewById<View>(it).apply {
                        // Adds the clear action only if the view has no click listener, so a
                        // listener set elsewhere is kept.
                        if (hasOnClickListeners().not()) {
                            setOnClickListener { editText.setText("") }
                        }
                        // INVISIBLE rather than GONE keeps the view's space, so the layout does
                        // not shift on focus.
                        visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
                    }

                }
                length?.let {
                    val tv = parent.findViewById<View>(it)
                    if (tv is TextView) {
                        "${editText.length()}/$maxLength".let {
                            SpannableStringBuilder().also { builder ->
                                builder.append(it)
                                builder.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, it.length - maxLengthText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                builder.setSpan(ForegroundColorSpan(Color.parseColor("#BDBDC1")), it.length - maxLengthText.length, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }.also { sp ->
                            tv.text = sp
                        }
                        tv.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
                    }
                }

            }
        }
    }
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Refreshes the counter and ensures the clear action after each edit. Visibility is left
        // to the focus handler.
        override fun afterTextChanged(s: Editable?) {
            "2333 $parent ${parent is ViewGroup}".logd()
            val num: Int = s?.length ?: 0
            if (parent is ViewGroup) {
                clear?.let {
                    parent.findViewById<View>(it).apply {
                        if (hasOnClickListeners().not()) {
                            setOnClickListener { editText.setText("") }
                        }
                    }
                }
                length?.let {
                    val tv = parent.findViewById<View>(it)
                    if (tv is TextView) {
                        "$num/$maxLength".let {
                            SpannableStringBuilder().also { builder ->
                                builder.append(it)
                                builder.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, it.length - maxLengthText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                builder.setSpan(ForegroundColorSpan(Color.parseColor("#BDBDC1")), it.length - maxLengthText.length, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }.also { sp ->
                            tv.text = sp
                        }
                    }
                }
            }
        }
    })
}

@BindingAdapter(requireAll = false, value = ["changeBackgroundColor", "changeElevation"])
fun setCardView(cardView: CardView, color: Int?, elevation: Float?) {
    // A null colour or elevation leaves that card property unchanged.
    color?.let {
        cardView.setCardBackgroundColor(it)
    }
    elevation?.let {
        cardView.cardElevation = it
    }
}
