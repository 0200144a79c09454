/*
 * Provides a base full-screen dialog fragment that wraps a data-binding layout in a dimming
 * backdrop and a positioned content frame, using a nested builder for gravity, margins,
 * cancelability, backdrop color and slide or scale animators. Lifecycle order matters: onCreate
 * runs beforeViews and applies the style and cancelable flag, then onCreateView calls initViews,
 * which is expected to call bind so that binding and viewModel are set before the view tree is
 * assembled. The builder is created once per fragment and read by both the view construction and
 * the animation helpers.
 */
package com.ralmedex.stone.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.ralmedex.stone.R
import com.ralmedex.stone.utils.loge
import java.util.Arrays

abstract class BaseDialogWithVM<V : BaseViewModel, T : ViewDataBinding> : DialogFragment() {

    /**
     * Stays null until bind runs; the binding is inflated without a parent, so onCreateView
     * supplies its container.
     */
    var viewModel: V? = null
    var binding: T? = null

    private var fadeView: View? = null
    private var contentView: FrameLayout? = null
    val builder: DialogBuilder = initBuilder()

    abstract fun initBuilder(): DialogBuilder

    abstract fun initViews(inflater: LayoutInflater?)

    open fun beforeViews() {}
    open fun afterViews() {}

    /**
     * beforeViews runs before the superclass restores state, and setStyle must precede dialog
     * creation for the full-screen theme to apply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        beforeViews()
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
        setCancelable(builder.isCancelable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clearing these messages leaves the dialog without messages to send when it is dismissed
        // or cancelled.
        this.dialog?.setDismissMessage(null)
        this.dialog?.setCancelMessage(null)
    }

    /**
     * 判断是否存在NavigationBar，
     */
    private fun isNavigationBarShow(): Boolean {
        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        val realSize = Point()
        display?.getCurrentSizeRange(size, realSize)
        display?.getRealSize(size);
        return size.y != realSize.x
    }

    /**
     * 获取NavigationBar的高度
     */
    private fun getNavigationBarHeight(): Int {
        // A zero result leaves the bottom padding of the root frame at zero.
        if (!isNavigationBarShow()) {
            return 0
        } else {
            val resources = requireActivity().resources
            // Reads the platform's own dimension resource, so the height comes from the system
            // rather than a hard-coded value.
            val resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android")
            return resources.getDimensionPixelSize(resourceId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Subclasses build the binding here, normally through bind; if binding stays null, only
        // the backdrop is added below.
        initViews(inflater)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        val rootFrameLayout = FrameLayout(requireContext())
        // Only bottom-gravity dialogs are lifted above the navigation bar so their content is not
        // hidden behind it.
        if (builder.gravity == Gravity.BOTTOM)
            rootFrameLayout.setPadding(0, 0, 0, getNavigationBarHeight())
        rootFrameLayout.layoutParams = layoutParams
        rootFrameLayout.setBackgroundColor(Color.TRANSPARENT)

        val fadeParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        fadeView = View(context)
        fadeView?.layoutParams = fadeParams
        // A fadeColor of -1 (the builder's NO_COLOR default) selects a fixed translucent backdrop;
        // any other value is used as given.
        fadeView?.setBackgroundColor(if (builder.fadeColor == -1)Color.parseColor("#66000000") else builder.fadeColor)
        // The backdrop starts fully transparent.
        fadeView?.alpha = 0f
        // Taps on the backdrop dismiss the dialog only when the builder allows cancelling.
        fadeView?.setOnClickListener {
            if (builder.isCancelable)
                dismiss()
        }
        rootFrameLayout.addView(fadeView)
        binding?.let { binding ->
            contentView = FrameLayout(requireContext())
            contentView?.addView(binding.root)
            contentView?.layoutParams = builder.getLayoutParams()
            // This empty listener consumes taps on the content so they do not fall through to the
            // backdrop and dismiss the dialog.
            contentView?.setOnClickListener {}
            // afterViews runs once the binding root is attached to contentView but before
            // contentView joins the root frame.
            afterViews()
            rootFrameLayout.addView(contentView)
        }
        return rootFrameLayout
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    class DialogBuilder {

        companion object {

            private const val NO_COLOR = -0x1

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
        var isBlur = false
            private set
        /**
         * Each margin slot starts at -1 until setMargin overwrites it; getLayoutParams copies
         * whatever is stored.
         */
        private val margin = IntArray(4).apply {
            Arrays.fill(this, -1)
        }
        private val padding = IntArray(4)
        var fadeColor = NO_COLOR
            private set
        /**
         * One shared instance, bottom-aligned by default; setGravity keeps its gravity in step
         * with the gravity field.
         */
        private val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        /**
         * 获取自定义动画
         */
        private var inAnimation: AnimatorSet? = null
        private var outAnimation: AnimatorSet? = null

        /**
         * Setter methods return this so calls can be chained after newDialog().
         */
        fun setGravity(gravity: Int): DialogBuilder {
            this.gravity = gravity
            layoutParams.gravity = gravity
            return this
        }

        fun setFadeColor(fadeColor: Int): DialogBuilder {
            this.fadeColor = fadeColor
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

        fun setBlur(isBlur: Boolean): DialogBuilder {
            this.isBlur = isBlur
            return this
        }

        /**
         * Slots are stored in left, top, right, bottom order; getLayoutParams reads them back by
         * the same indices.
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
         * Writes the stored margins into the shared params and returns the same object on each
         * call.
         */
        fun getLayoutParams(): FrameLayout.LayoutParams {
            layoutParams.bottomMargin = margin[3]
            layoutParams.leftMargin = margin[0]
            layoutParams.rightMargin = margin[2]
            layoutParams.topMargin = margin[1]
            return layoutParams
        }

        fun setInAnimation(inAnimation: AnimatorSet?) {
            this.inAnimation = inAnimation
        }

        fun setOutAnimation(outAnimation: AnimatorSet?) {
            this.outAnimation = outAnimation
        }

        /**
         * 获取入场动画
         */
        fun getInAnimation(v: View): AnimatorSet {
            // A custom animator set, if one was given, replaces the gravity-based default
            // entirely.
            return inAnimation ?: getInAnim(gravity, v)
        }

        /**
         * 获取出场动画
         */
        fun getOutAnimation(v: View): AnimatorSet {
            return outAnimation ?: getOutAnim(gravity, v)
        }

        /**
         * 进场动画
         *
         */
        private fun getInAnim(gravity: Int, v: View): AnimatorSet {
            // For a view 300 px tall, TOP slides translationY from -300 to 0 and BOTTOM from 300
            // to 0, so the view enters from the edge it is anchored to.
            val set = AnimatorSet()
            when (gravity) {
                Gravity.TOP -> {
                    // Alpha is forced to 1 so the slide is visible even though only translation is
                    // animated.
                    v.alpha = 1f
                    set.playTogether(ObjectAnimator.ofFloat(v, "TranslationY", -v.height.toFloat(), 0f))
                }
                // CENTER grows from 90% scale and fades from the current alpha to opaque; any
                // other gravity only scales.
                Gravity.CENTER -> set.playTogether(
                    ObjectAnimator.ofFloat(v, "scaleX", .9f, 1f),
                    ObjectAnimator.ofFloat(v, "scaleY", .9f, 1f),
                    ObjectAnimator.ofFloat(v, "alpha", v.alpha, 1f)
                )
                Gravity.BOTTOM -> {
                    v.alpha = 1f
                    // Height is read when the set is built, so the view must already be laid out
                    // or the distance is zero.
                    set.playTogether(ObjectAnimator.ofFloat(v, "TranslationY", v.height.toFloat(), 0f))
                }
                else -> set.playTogether(
                    ObjectAnimator.ofFloat(v, "scaleX", .9f, 1f),
                    ObjectAnimator.ofFloat(v, "scaleY", .9f, 1f)
                )
            }
            return set
        }

        /**
         * 离场动画
         */
        private fun getOutAnim(gravity: Int, v: View): AnimatorSet {
            // Mirrors getInAnim: TOP and BOTTOM slide back out by the view's height, CENTER
            // shrinks to 90% and fades to transparent.
            val set = AnimatorSet()
            when (gravity) {
                Gravity.TOP -> set.playTogether(ObjectAnimator.ofFloat(v, "TranslationY", 0f, -v.height.toFloat()))
                Gravity.CENTER -> set.playTogether(
                    ObjectAnimator.ofFloat(v, "scaleX", 1f, .9f),
                    ObjectAnimator.ofFloat(v, "scaleY", 1f, .9f),
                    ObjectAnimator.ofFloat(v, "alpha", v.alpha, 0f)
                )
                Gravity.BOTTOM -> set.playTogether(ObjectAnimator.ofFloat(v, "TranslationY", 0f, v.height.toFloat()))
                else -> set.playTogether(
                    ObjectAnimator.ofFloat(v, "scaleX", 1f, .9f),
                    ObjectAnimator.ofFloat(v, "scaleY", 1f, .9f)
                )
            }
            return set
        }
    }

    /**
     * Reified type parameters let the concrete view model and binding classes be used at runtime
     * without passing Class objects.
     */
    inline fun <reified VW : V, reified BT : T> bind(id: Int, inflater: LayoutInflater) {
        this.binding = DataBindingUtil.inflate(inflater, id, null, false)
        // The view model is scoped to this fragment's own store, so it lives only as long as the
        // dialog fragment.
        this.viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(VW::class.java)
        // Hand this dialog and its view model to the generated binding setters via reflection
        try {
            // The lookup needs a setView method whose parameter type matches this dialog's runtime
            // class exactly; failures are logged and binding continues.
            BT::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            BT::class.java.getMethod("setViewModel", VW::class.java).invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        // Giving the binding this fragment as lifecycle owner lets observable data in the layout
        // update while the dialog is active.
        binding?.lifecycleOwner = this
    }

}
