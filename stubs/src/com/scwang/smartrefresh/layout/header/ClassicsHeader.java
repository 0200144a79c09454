// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader: the header a SmartRefreshLayout shows above
// its content while it is pulled down, a line of text telling the refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        onPull(false);
    }

    /** Called by the layout while pulled: whether letting go now starts a refresh. */
    public void onPull(boolean releaseToRefresh) {
        setText(releaseToRefresh ? "Release to refresh" : "Pull down to refresh");
    }

    public void onRefreshing() {
        setText("Refreshing...");
    }

    public void onFinish(boolean success) {
        setText(success ? "Refreshed" : "Refresh failed");
    }
}
