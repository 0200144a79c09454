// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a working pull-to-refresh
// layout around one content child (a list). Pulled down while the content is at its top, it shows
// its header and calls the app's OnRefreshListener; pulled up at the content's end, or scrolled to
// the end, it calls the OnLoadMoreListener. The app ends each with finishRefresh/finishLoadMore,
// which may mark that there is no more data (no more load-more calls until resetNoMoreData or a
// refresh that finishes with more data). Only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private ClassicsHeader header;
    private View content;

    /** How far the content is moved: positive while pulled down, negative while pulled up. */
    private int offset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private final int touchSlop;
    /** The pull, in pixels, past which letting go refreshes or loads more. */
    private final int trigger;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::checkScrolledToEnd;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void finishRefresh() {
        finishRefresh(0, true, false);
    }

    /** Ends a refresh after [delayed] ms; [noMoreData] tells whether later pages are left. */
    public void finishRefresh(int delayed, final boolean success, final boolean noMoreData) {
        postDelayed(() -> {
            if (refreshing && header != null) {
                header.onFinish(success);
            }
            refreshing = false;
            this.noMoreData = noMoreData;
            moveTo(0);
        }, delayed);
    }

    public void finishLoadMore() {
        finishLoadMore(0, true, false);
    }

    /** Ends a load-more after [delayed] ms; with [noMoreData] no further page is asked for. */
    public void finishLoadMore(int delayed, boolean success, final boolean noMoreData) {
        postDelayed(() -> {
            loading = false;
            this.noMoreData = noMoreData;
            moveTo(0);
        }, delayed);
    }

    public void resetNoMoreData() {
        noMoreData = false;
    }

    private boolean canRefresh() {
        return refreshListener != null && !refreshing && !loading;
    }

    private boolean canLoadMore() {
        return loadMoreListener != null && !refreshing && !loading && !noMoreData;
    }

    private void startRefresh() {
        refreshing = true;
        if (header != null) {
            header.onRefreshing();
            moveTo(header.getMeasuredHeight());
        } else {
            moveTo(0);
        }
        refreshListener.onRefresh(this);
    }

    /**
     * No footer is shown while more is loading: the content goes straight back to its place,
     * unlike the library, which keeps its footer in view below the content until finishLoadMore.
     */
    private void startLoadMore() {
        loading = true;
        moveTo(0);
        loadMoreListener.onLoadMore(this);
    }

    /** Scrolled (not pulled) to the end of content that can scroll: the next page is asked for. */
    private void checkScrolledToEnd() {
        if (content != null && !dragging && canLoadMore()
                && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    /**
     * Header and content jump to the new offset in one layout pass, while the library moves them
     * there with an animation.
     */
    private void moveTo(int newOffset) {
        if (offset != newOffset) {
            offset = newOffset;
            requestLayout();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private void findChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) {
                header = (ClassicsHeader) child;
            } else if (content == null) {
                content = child;
            }
        }
        if (header == null) {
            header = new ClassicsHeader(getContext());
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (header == null) {
            findChildren();
        }
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header) {
                int h = child.getMeasuredHeight();
                child.layout(left, top + offset - h, left + child.getMeasuredWidth(), top + offset);
                child.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            } else {
                child.layout(left, top + offset, left + child.getMeasuredWidth(),
                        top + offset + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (content != null && Math.abs(dy) > touchSlop) {
                    if (dy > 0 && canRefresh() && !content.canScrollVertically(-1)
                            || dy < 0 && canLoadMore() && !content.canScrollVertically(1)) {
                        dragging = true;
                        lastY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return content != null;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                // The content follows the finger at half speed, only in the allowed direction.
                int next = offset + (int) ((ev.getY() - lastY) / 2);
                lastY = ev.getY();
                if (next > 0 && !canRefresh() || next < 0 && !canLoadMore()) {
                    next = 0;
                }
                moveTo(next);
                if (header != null && offset > 0) {
                    header.onPull(offset >= trigger);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (offset >= trigger && canRefresh()) {
                    startRefresh();
                } else if (offset <= -trigger && canLoadMore()) {
                    startLoadMore();
                } else if (!refreshing) {
                    moveTo(0);
                }
                return true;
            default:
                return true;
        }
    }
}
