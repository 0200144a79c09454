package com.ralmedex.stone.ui

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import com.ralmedex.stone.R

/**
 * A dialog showing the layout it is given. Subclasses bind contentView themselves once the view
 * exists (onResume or later) and place it through initBuilder.
 */
abstract class BaseSampleDialog(@LayoutRes private val layoutId: Int) : DialogFragment() {

    /** The inflated layout, null until onCreateView has run. */
    var contentView: View? = null

    /** Read when the view is made, so initBuilder may use the subclass's fields. */
    private val builder: DialogBuilder by lazy { initBuilder() ?: DialogBuilder.newDialog() }

    abstract fun initBuilder(): DialogBuilder?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
        isCancelable = builder.isCancelable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = FrameLayout(requireContext())
        layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The dim layer behind the content; a tap on it closes a cancelable dialog.
        val fadeView = View(requireContext())
        fadeView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        fadeView.setBackgroundColor(Color.parseColor("#66000000"))
        fadeView.setOnClickListener {
            if (builder.isCancelable) dismiss()
        }
        layout.addView(fadeView)

        val content = inflater.inflate(layoutId, layout, false)
        content.layoutParams = builder.getLayoutParams()
        // Taps on the content are consumed so they do not reach the dim layer.
        content.isClickable = true
        layout.addView(content)
        contentView = content
        return layout
    }

    override fun onDestroyView() {
        contentView = null
        super.onDestroyView()
    }

    class DialogBuilder {

        companion object {
            fun newDialog(): DialogBuilder {
                return DialogBuilder()
            }
        }

        var gravity = Gravity.BOTTOM
            private set
        var isCancelable = true
            private set
        var isFullScreen = false
            private set
        /** left, top, right, bottom */
        private val margin = IntArray(4)

        fun setGravity(gravity: Int): DialogBuilder {
            this.gravity = gravity
            return this
        }

        fun setMargin(left: Int, top: Int, right: Int, bottom: Int): DialogBuilder {
            margin[0] = left
            margin[1] = top
            margin[2] = right
            margin[3] = bottom
            return this
        }

        fun setCancelable(isCancelable: Boolean): DialogBuilder {
            this.isCancelable = isCancelable
            return this
        }

        fun setFullScreen(isFullScreen: Boolean): DialogBuilder {
            this.isFullScreen = isFullScreen
            return this
        }

        /** Full width; full height when full screen, else as tall as the layout. */
        fun getLayoutParams(): FrameLayout.LayoutParams {
            val height = if (isFullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            return FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, gravity).also {
                it.setMargins(margin[0], margin[1], margin[2], margin[3])
            }
        }
    }
}
