package com.telveza.vrhouse.decorate.generated.callback;

import android.view.View;

/**
 * <p>A click listener that forwards clicks to a {@link Listener} together with a source ID.</p>
 */
public final class OnClickListener implements android.view.View.OnClickListener {

    /**
     * Receives the forwarded click.
     */
    public interface Listener {
        /**
         * Called when the wrapped view is clicked.
         *         @param sourceId An identifier used to discern which binding
         *           expression to evaluate.
         *         @param callbackArg_0 The first parameter passed into the bound listener.
         */
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    final Listener mListener;
    final int mSourceId;
    /**
     * One Listener can serve many views; sourceId tells it which binding expression the click
     * belongs to.
     */
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    public void onClick(android.view.View callbackArg_0) {
        // The clicked view is passed on as is; a null listener fails here, not at construction.
        this.mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
