/*
 * Bottom-anchored dialog that inflates the dlg_bottom binding, can host a caller-supplied view,
 * and lets the user drag the sheet downward either to dismiss it or to snap it back. toShow stores
 * the view and its layout params before show, and afterViews later attaches them through addView.
 * addView also installs the touch handling and extends outAnim. Touch handling and outAnim both
 * update the shared topY and feed calTopLineAlpha, which fades the top line as the sheet moves.
 * Results go out through resultCommand: (0, "") when the action is tapped, and (-1, "") when the
 * exit animation ends while allowCallBack is still true.
 */
package com.telveza.widget.bottom

import android.animation.Animator
import android.animation.ValueAnimator
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.telveza.widget.R
import com.telveza.widget.databinding.DlgBottomBinding
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseDialog
import com.ralmedex.stone.utils.loge

/**
 * 从底部弹出的弹窗，可以携带自定义的View，同时上下滑动时会伸展收缩，继承此Dialog后，可以通过重写
 * initBuilder 来定义自己的 width、height 等参数
 */
open class BottomDialog : BaseDialog() {

    companion object {
        fun instance() = BottomDialog()
    }

    override fun initBuilder(): DialogBuilder =
        DialogBuilder.newDialog().setGravity(Gravity.BOTTOM).setMargin(0, 0, 0, 0)
            .setCancelable(true)

    /**
     * Held only between toShow and addView; the view is attached to the container only when both
     * it and mNextLP are non-null.
     */
    var mNextView: View? = null
    var mNextLP: ViewGroup.LayoutParams? = null

    /**
     * 标题
     */
    var title = ObservableField("")

    /**
     * 单位
     */
    var unit = ObservableField("")

    /**
     * 动作名称
     */
    var active = ObservableField("")

    /**
     * 动作图标（左边）
     */
    var activeStartDrawable = ObservableInt(R.mipmap.ic_bottom_add)

    /**
     * 回传两个数据, 第一个 index, 第二个字符串
     */
    var resultCommand: ParamCommand<Pair<Int, String>>? = null

    /**
     * A null name or command keeps the current value, but withDismiss is always overwritten, so
     * calling this with no arguments turns dismiss-on-action back on.
     */
    fun setActive(
        name: String? = null,
        paramCommand: ParamCommand<Pair<Int, String>>? = null,
        withDismiss: Boolean = true,
    ) {
        name?.let { active.set(it) }
        paramCommand?.let { resultCommand = it }
        this.withDismiss = withDismiss
    }

    /**
     * Sends index 0 and clears allowCallBack first, so a dismiss animation that follows cannot
     * also deliver the -1 cancel result; with withDismiss false the dialog stays open after the
     * callback.
     */
    val activeAction = Command {
        // 点击第一个 0
        resultCommand?.execute(Pair(0, ""))
        allowCallBack = false
        if (withDismiss) {
            super.dismissWithAnim()
        }
    }

    /**
     * 是否点击确定时关闭，默认true
     */
    var withDismiss = true

    /**
     * 是否允许回调, 取消事件不会回调
     */
    var allowCallBack = true

    //下滑消失的起始滑动距离
    private var dismissTopY = -1f
    //滑动时的移动距离记录
    private var moveY = 0f
    //view需要占据的容器高度
    var containerMaxH = 0f
    //view容器的最小高度
    var containerMinHeight = 0

    //view初始高度与父布局顶部的距离
    private var topY = 0f

    /**
     * Binds the layout to this dialog, then builds the coloured unit suffix and applies the
     * minimum container height.
     */
    override fun initViews(inflater: LayoutInflater) {
        this.binding =
            DataBindingUtil.inflate(inflater, R.layout.dlg_bottom, null, false)
        try {
            // The setter is looked up by reflection, and any failure is only logged, so the dialog
            // keeps working without the view variable bound.
            DlgBottomBinding::class.java.getMethod("setView", BottomDialog::class.java).invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        binding?.lifecycleOwner = this
        val localDataBinding = binding
        if (localDataBinding != null && localDataBinding is DlgBottomBinding) {
            // 设置单位颜色
            if (!unit.get().isNullOrBlank()) {
                // Runs only when unit has non-blank text; for title "Weight" and unit "kg" the
                // text becomes "Weight(kg)", and the span covers 6 to 10.
                localDataBinding.tvTitle.post {
                    //标题
                    val stringBuilder = SpannableStringBuilder()
                    stringBuilder.append(title.get())
                    stringBuilder.append("(${unit.get()})")
                    val charSequence: CharSequence? = stringBuilder
                    val unitTvStart = charSequence?.indexOf('(') ?: -1
                    val unitTvEnd = charSequence?.indexOf(')')?.plus(1) ?: -1
                    // Requires the first '(' to come after at least one character, so an empty
                    // title leaves the suffix unstyled.
                    if (unitTvStart > 0) {
                        stringBuilder.setSpan(
                            ForegroundColorSpan(
                                requireContext().getColor(R.color.gray8B8B8B)
                            ), unitTvStart, unitTvEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        // The true flag makes the size 14 dip rather than 14 pixels.
                        stringBuilder.setSpan(
                            AbsoluteSizeSpan(14, true),
                            unitTvStart,
                            unitTvEnd,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    localDataBinding.tvTitle.text = charSequence
                }
            }
            // Zero or a negative value leaves the layout's own minimum height in place.
            if (containerMinHeight > 0) {
                localDataBinding.container.post {
                    localDataBinding.container.minimumHeight = containerMinHeight
                }
            }
        }
    }

    /**
     * Any dismissal routed through this override suppresses the -1 cancel callback.
     */
    override fun dismissWithAnim() {
        allowCallBack = false
        super.dismissWithAnim()
    }

    /**
     *  初始化由加入弹窗去实现了，注意必须是必须调show而不是立即显示
     */
    fun toShow(
        manager: FragmentManager,
        view: View,
        layoutParams: ViewGroup.LayoutParams = ViewGroup
            .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
        tag: String = "bottom"
    ) {
        // The view and params must be stored before show, because they are only attached later, in
        // addView.
        mNextView = view
        mNextLP = layoutParams
        show(manager, tag)
    }

    /**
     * Stores no view, so a view stored by an earlier toShow call is still attached.
     */
    fun toShow(manager: FragmentManager, tag: String = "bottom") {
        show(manager, tag)
    }

    /**
     * addView runs before the base afterViews, so the touch listener and the outAnim listeners are
     * registered before it.
     */
    override fun afterViews() {
        addView()
        super.afterViews()
    }

    private fun addView() {
        val localDataBinding = binding
        if (localDataBinding == null || localDataBinding !is DlgBottomBinding) {
            return
        }
        // The resting position recorded here is the baseline for dragging, snap-back and the
        // top-line alpha.
        topY = localDataBinding.root.y
        localDataBinding.root.setOnTouchListener { v, event ->
            if (isAniming) {
                // Touches are consumed and ignored while a snap-back animation runs.
                return@setOnTouchListener true
            }
            when (event.action) {
                //手指按下
                MotionEvent.ACTION_DOWN -> {
                    moveY = event.y
                }

                //手指离开屏幕
                MotionEvent.ACTION_UP -> {
                    //回退动画
                    if (v.y > topY) {
                        // Integer division sets the threshold; with a height of 900 the sheet
                        // dismisses once it is more than 90 px below topY.
                        if (v.y - topY > v.height / 10) {
                            // Calls the base method directly, so allowCallBack stays true and the
                            // exit animation still reports (-1, "").
                            super.dismissWithAnim()
                        } else {
                            //如果移动的距离非常少，则回退到指定位置
                            val animator = ValueAnimator.ofFloat(1f, 0f)
                            animator.duration = 350
                            // On each frame, while the sheet is more than height/20 below topY (45
                            // px for a height of 900), it is pulled up by height/30 (30 px); after
                            // that it is set to topY.
                            animator.addUpdateListener {
                                //滑动位移超过1/20，超过底线顶部需要减去差值，不足则回退至顶线
                                v.translationY = if (v.y - topY > v.height / 20) {
                                    v.y - v.height / 30
                                } else topY
                            }
                            animator.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationRepeat(animation: Animator) {}
                                override fun onAnimationEnd(animation: Animator) {
                                    isAniming = false;
                                }

                                override fun onAnimationCancel(animation: Animator) {}
                                override fun onAnimationStart(animation: Animator) {
                                    isAniming = true;
                                }
                            })
                            animator.start()
                        }
                    }
                }

                //手指滑动中
                MotionEvent.ACTION_MOVE -> {
                    //滑动过程中的回调接口处理
                    if (event.y != moveY && moveY != 0f) {
                        // Shifts the sheet by the finger's offset from the ACTION_DOWN position
                        // and clamps it so it never rises above topY.
                        v.translationY = v.y + (event.y - moveY)
                        //保证上下滑动的底线不小于起始位置
                        if (v.translationY < topY) {
                            v.translationY = topY
                        }
                    } else {
                        // Re-anchors when there is no recorded start point or the finger has not
                        // moved.
                        moveY = event.y
                    }
                }

                else -> {

                }
            }
            // Runs for every event, so the top line fades as the sheet is dragged.
            calTopLineAlpha()
            true
        }
        // Both fields must be set, as toShow with a view does.
        if (mNextView != null && mNextLP != null) {
            localDataBinding.container.addView(mNextView, mNextLP)
        }
        //关闭动画处理
        outAnim.addUpdateListener {
            val value = it.animatedValue as Float
            // The start point is captured on the first frame and kept for every later run of
            // outAnim.
            if (dismissTopY == -1f) {
                dismissTopY = localDataBinding.root.y
            }
            //查过对话框高度后步骤消失
            localDataBinding.root.translationY =
                dismissTopY + (1 - value) * localDataBinding.root.height
            calTopLineAlpha()
        }
        outAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Cleared by dismissWithAnim and by activeAction, so only exits that bypass both
                // report cancellation.
                if (allowCallBack) {
                    // 取消的不进行回调
                    resultCommand?.execute(Pair(-1, ""))
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }

    /**
     * Alpha falls linearly to 0 over a drag of height/10; with a height of 1000 and the sheet 50
     * px below topY, the alpha is 0.5. Values are clamped to the range 0 to 1.
     */
    private fun calTopLineAlpha() {
        val localDataBinding = binding
        if (localDataBinding == null || localDataBinding !is DlgBottomBinding) {
            return
        }
        val maxH = localDataBinding.root.height / 10
        val diff = localDataBinding.root.y - topY
        var progress = 1 - diff / maxH
        if (progress <= 0) {
            progress = 0f
        } else if (progress > 1) {
            progress = 1f
        }
        localDataBinding.lineTop.alpha = progress
    }
}
