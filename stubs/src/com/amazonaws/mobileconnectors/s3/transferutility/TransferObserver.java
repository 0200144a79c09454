// Stand-in for the AWS transfer utility's TransferObserver: follows one transfer; a listener set
// after the transfer has ended still gets its last state.
package com.amazonaws.mobileconnectors.s3.transferutility;

/**
 * Keeps one listener, replaced by each setTransferListener call, and no byte counts, unlike the
 * AWS observer, whose getBytesTransferred and getBytesTotal report progress.
 */
public class TransferObserver {
    private final int id;
    private TransferListener listener;
    private TransferState state = TransferState.WAITING;
    private Exception error;
    volatile boolean canceled;

    TransferObserver(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public synchronized TransferState getState() {
        return state;
    }

    public void setTransferListener(TransferListener listener) {
        TransferState last;
        Exception lastError;
        synchronized (this) {
            this.listener = listener;
            last = state;
            lastError = error;
        }
        if (listener != null && last != TransferState.WAITING && last != TransferState.IN_PROGRESS) {
            if (lastError != null) {
                listener.onError(id, lastError);
            }
            listener.onStateChanged(id, last);
        }
    }

    void changeState(TransferState newState, Exception ex) {
        TransferListener l;
        synchronized (this) {
            state = newState;
            error = ex;
            l = listener;
        }
        if (l != null) {
            if (ex != null) {
                l.onError(id, ex);
            }
            l.onStateChanged(id, newState);
        }
    }

    void progress(long current, long total) {
        TransferListener l;
        synchronized (this) {
            l = listener;
        }
        if (l != null) {
            l.onProgressChanged(id, current, total);
        }
    }
}
