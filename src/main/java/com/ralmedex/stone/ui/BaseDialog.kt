/*
 * Provides an abstract full-screen dialog fragment whose window holds a tinted backdrop view, with
 * the subclass's data-bound content laid over it and configured by a nested builder of gravity,
 * margins, cancelability and animations. A subclass supplies the builder through initBuilder
 * during construction and inflates its layout in initViews, usually via bind. onCreateView then
 * stacks the backdrop and the content in a FrameLayout using the builder's settings. Backdrop taps
 * and platform dismissal lead to dismiss or, for bottom gravity, to dismissWithAnim, which fades
 * the backdrop first. The flags alShow and isDismissing block repeated show and animated-dismiss
 * calls until onDetach clears them.
 */
package com.ralmedex.stone.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralmedex.stone.R
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import java.util.Arrays

abstract class BaseDialog : DialogFragment() {
    private var fadeView: View? = null

    private var contentView: FrameLayout? = null
    var binding: ViewDataBinding? = null
    /**
     * initBuilder runs while BaseDialog itself is being constructed, before any subclass property
     * initializers, so the builder it returns must not depend on subclass fields.
     */
    val builder: DialogBuilder = initBuilder()
    /**
     * Set to true when the fade-out animation starts.
     */
    var isAniming: Boolean = false
    private var isDismissing: Boolean = false
    /**
     * Guards show so a second call before onDetach is ignored.
     */
    private var alShow: Boolean = false
    /**
     * Only takes effect if assigned before onCreateView runs; the dismiss listener clears it.
     */
    var keyDownListener: DialogInterface.OnKeyListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // beforeViews runs ahead of super.onCreate and the style call, making it the earliest
        // subclass hook.
        beforeViews()
        super.onCreate(savedInstanceState)
        // Calling setStyle in onCreate applies it before the fragment builds its Dialog.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    fun getStringById(id: Int): String {
        return UIUtils.getString(id)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clearing both messages means no stored Message is sent when the dialog is dismissed or
        // cancelled.
        dialog?.setDismissMessage(null)
        dialog?.setCancelMessage(null)
        // Whatever route dismisses the platform dialog, this drops the key listener and then ends
        // the fragment, with the backdrop fade for BOTTOM gravity.
        dialog?.setOnDismissListener {
            keyDownListener = null
            if (builder.getGravity() == Gravity.BOTTOM) {
                dismissWithAnim()
            } else {
                dismiss()
            }
        }
    }

    /**
     * False when no dialog has been created yet or it has been released.
     */
    val isShowing: Boolean
        get() = this.dialog?.isShowing ?: false


    /**
     * Inflates layout id into binding, then passes this dialog to the generated binding's setView,
     * looked up on T with this runtime class as the parameter type. If T has no such method, the
     * exception is only logged and binding stays usable.
     */
    inline fun <reified T : ViewDataBinding> bind(id: Int, inflater: LayoutInflater) {
        binding = DataBindingUtil.inflate(inflater, id, null, false)
        try {
            T::class.java.getMethod("setView", this.javaClass).invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }
        // Makes LiveData-backed expressions in the layout follow this fragment's lifecycle.
        binding?.setLifecycleOwner(this)
    }


    open fun beforeViews() {

    }

    open fun afterViews() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initViews runs first so that binding is already set when it is checked below.
        initViews(inflater)
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val layout = FrameLayout(requireContext())
        if (builder.getGravity() == Gravity.BOTTOM) {
            layout.setPadding(0, 0, 0, 0)
        }
        layout.layoutParams = layoutParams
        // A transparent root leaves fadeView as the only tint.
        layout.setBackgroundColor(0)

        fadeView = View(getContext()).also { v ->
            v.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // A fadeColor of -1 means unset and gives the default tint; because -1 is also the int
            // for opaque white, white cannot be chosen as a fade color.
            v.setBackgroundColor(
                if (builder.getFadeColor() == -1) {
                    Color.parseColor("#66000000")
                } else {
                    builder.getFadeColor()
                },
            )
            // Starts opaque; outAnim drives the alpha from 1 down to 0.
            v.alpha=1f

            // Taps on the backdrop close the dialog only when the builder is cancelable.
            v.setOnClickListener {
                if (builder.isCancelable()) {
                    if (builder.getGravity() == Gravity.BOTTOM) {
                        dismissWithAnim()
                    } else {
                        dismiss()
                    }
                }
            }
        }
        layout.addView(fadeView)

        // When initViews left binding null, only the backdrop is shown.
        if (binding != null) {
            contentView = FrameLayout(requireContext())
            contentView?.addView((binding as ViewDataBinding).root)
            // This is the builder's single LayoutParams instance, so its gravity and margins place
            // the content inside the full-screen layout.
            contentView?.layoutParams = builder.getLayoutParams()
            // The empty listener makes the content clickable, so taps inside it are consumed
            // instead of reaching the backdrop underneath and dismissing.
            contentView?.setOnClickListener {
            }
            // afterViews sees the binding root already wrapped in contentView but not yet attached
            // to the layout.
            afterViews()
            layout.addView(contentView)
        }
        // A custom key listener takes precedence; the back-key blocker is used only when none is
        // set and the builder is not cancelable.
        if (keyDownListener != null && getDialog() != null) {
            getDialog()?.setOnKeyListener(keyDownListener)
        } else if (!builder.isCancelable()) {
            // Consume the back key so a non-cancelable dialog stays open
            getDialog()?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK })
        }
        return layout
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    abstract fun initViews(inflater: LayoutInflater)

    abstract fun initBuilder(): DialogBuilder

    override fun show(manager: FragmentManager, tag: String?) {
        if (alShow) return
        alShow = true
        super.show(manager, tag)
    }

    override fun onAttach(context: Context) {
        logd("onAttach")
        super.onAttach(context)
    }

    override fun onDetach() {
        logd("onDetach")
        // Resetting both flags here lets the same instance be shown and dismissed again after it
        // detaches.
        alShow = false
        isDismissing = false
        super.onDetach()

    }


    /**
     * One animator per dialog instance; dismissWithAnim rewires its listeners on each use.
     */
    val outAnim: ValueAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(350)

    open fun dismissWithAnim() {
        // Once set, every later call returns immediately until the fragment detaches.
        if (isDismissing) return
        isDismissing = true
        // Clearing first keeps listeners from earlier calls from stacking and firing twice.
        outAnim.removeAllUpdateListeners()
        outAnim.removeAllListeners()
        outAnim.addUpdateListener { animation ->
            fadeView?.alpha = animation.animatedValue as Float
        }
        outAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                isAniming = true
            }

            override fun onAnimationEnd(animator: Animator) {
                // The fragment may have been removed during the 350 ms fade, so dismiss runs only
                // while still added, and any exception it throws is logged.
                if (this@BaseDialog.isAdded) {
                    try {
                        dismiss()
                    } catch (e: Exception) {
                        loge(e, "BaseDialog")
                    }
                }
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        outAnim.start()
    }


    class DialogBuilder {

        companion object {
            /**
             * Sentinel meaning unset, used for margins and fade color.
             */
            private val INVALID: Int = -0x1

            fun newDialog(): DialogBuilder {
                return DialogBuilder()
            }
        }

        /**
         * Each slot holds INVALID until setMargin stores a value, in left, top, right, bottom
         * order.
         */
        private val margin = intArrayOf(INVALID, INVALID, INVALID, INVALID)
        private val padding = IntArray(4)
        /**
         * Defaults to BOTTOM, matching the gravity given to layoutParams below.
         */
        private var gravity: Int = Gravity.BOTTOM
        private var isCancelable: Boolean = true
        private var isFullScreen: Boolean = false
        private var fadeColor: Int = INVALID
        private val layoutParams: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
        private var inAnimation: AnimatorSet? = null
        private var outAnimation: AnimatorSet? = null
        private var isBlur: Boolean = false

        init {
            Arrays.fill(margin, INVALID)
        }


        fun getGravity(): Int {
            return gravity
        }

        fun isCancelable(): Boolean {
            return isCancelable
        }

        fun isFullScreen(): Boolean {
            return isFullScreen
        }

        fun isBlur(): Boolean {
            return isBlur
        }

        fun getFadeColor(): Int {
            return fadeColor
        }


        /**
         * Updates the stored gravity and the shared layoutParams together so the layout placement
         * and the animation choice agree.
         */
        fun setGravity(gravity: Int): DialogBuilder {
            this.gravity = gravity
            layoutParams.gravity = gravity
            return this
        }


        fun setFadeColor(color: Int): DialogBuilder {
            this.fadeColor = color
            return this
        }


        fun setCancelable(isCancelable: Boolean): DialogBuilder {
            this.isCancelable = isCancelable
            return this
        }


        fun setFullScreen(fullScreen: Boolean): DialogBuilder {
            isFullScreen = fullScreen
            return this
        }


        fun setBlur(blur: Boolean): DialogBuilder {
            isBlur = blur
            return this
        }


        /**
         * Passing INVALID for a side leaves it treated as zero by getLayoutParams.
         */
        fun setMargin(left: Int, top: Int, right: Int, bottom: Int): DialogBuilder {
            margin[0] = left
            margin[1] = top
            margin[2] = right
            margin[3] = bottom
            return this
        }


        fun setPadding(left: Int, top: Int, right: Int, bottom: Int): DialogBuilder {
            padding[0] = left
            padding[1] = top
            padding[2] = right
            padding[3] = bottom
            return this
        }


        /**
         * Returns the same instance every time, rewriting its margins from the stored values,
         * treating any still at INVALID as zero.
         */
        fun getLayoutParams(): FrameLayout.LayoutParams {
            // Example: after setMargin(20, INVALID, 20, INVALID), the margins come out as left 20,
            // top 0, right 20, bottom 0.
            layoutParams.bottomMargin = if (margin[3] == INVALID) 0 else margin[3]
            layoutParams.leftMargin = if (margin[0] == INVALID) 0 else margin[0]
            layoutParams.rightMargin = if (margin[2] == INVALID) 0 else margin[2]
            layoutParams.topMargin = if (margin[1] == INVALID) 0 else margin[1]
            return layoutParams
        }

        fun setInAnimation(animatorSet: AnimatorSet?) {
            inAnimation = animatorSet
        }

        fun setOutAnimation(animatorSet: AnimatorSet?) {
            outAnimation = animatorSet
        }

        fun getInAnimation(target: View): AnimatorSet? {
            // A set installed by setInAnimation is returned as is; otherwise a new default set is
            // built for the current gravity.
            return inAnimation ?: getInAnim(gravity, target)
        }

        fun getOutAnimation(target: View): AnimatorSet? {
            return outAnimation ?: getOutAnim(gravity, target)
        }

        /**
         * CENTER scales from 0.9 to 1 and fades from the current alpha to 1; TOP and BOTTOM slide
         * in from one view height away. For example, a 600 px BOTTOM target starts at translationY
         * 600 and ends at 0. Any other gravity only scales.
         */
        private fun getInAnim(gravity: Int, target: View): AnimatorSet? {
            val set = AnimatorSet()
            when (gravity) {
                Gravity.CENTER -> {
                    set.playTogether(
                        ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1f),
                        ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1f),
                        ObjectAnimator.ofFloat(target, "alpha", target.alpha, 1f)
                    )
                }
                Gravity.TOP -> {
                    // Alpha is reset to 1 so that a view hidden by an earlier CENTER fade-out is
                    // visible while it slides.
                    target.alpha = 1f
                    set.playTogether(
                        ObjectAnimator.ofFloat(
                            target,
                            "TranslationY",
                            -target.height.toFloat(),
                            0f
                        )
                    )
                }
                Gravity.BOTTOM -> {
                    target.alpha = 1f
                    set.playTogether(
                        ObjectAnimator.ofFloat(
                            target,
                            "TranslationY",
                            target.height.toFloat(),
                            0f
                        )
                    )
                }
                else -> {
                    set.playTogether(
                        ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1f),
                        ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1f)
                    )
                }
            }
            // The duration is applied to every animator played in the set.
            set.duration = 3000
            return set
        }


        /**
         * Mirrors getInAnim: CENTER shrinks to 0.9 and fades to 0, TOP and BOTTOM slide out by one
         * view height, and any other gravity only shrinks.
         */
        private fun getOutAnim(gravity: Int, target: View): AnimatorSet? {
            val set = AnimatorSet()
            when (gravity) {
                Gravity.CENTER -> {
                    set.playTogether(
                        ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.9f),
                        ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.9f),
                        ObjectAnimator.ofFloat(target, "alpha", target.alpha, 0f)
                    )
                }
                Gravity.TOP -> {
                    set.playTogether(
                        ObjectAnimator.ofFloat(
                            target,
                            "TranslationY",
                            0f,
                            -target.height.toFloat()
                        )
                    )
                }
                Gravity.BOTTOM -> {
                    set.playTogether(
                        ObjectAnimator.ofFloat(
                            target,
                            "TranslationY",
                            0f,
                            target.height.toFloat()
                        )
                    )
                }
                else -> {
                    set.playTogether(
                        ObjectAnimator.ofFloat(target, "scaleX", 1f, 0.9f),
                        ObjectAnimator.ofFloat(target, "scaleY", 1f, 0.9f)
                    )
                }
            }
            set.duration = 3000
            return set
        }

    }
}
