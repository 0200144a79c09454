// Stand-in for Sceneform's ArSceneView: a plain view that holds its ARCore session and gives the
// session's current frame while resumed (it draws nothing).
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;

public class ArSceneView extends SurfaceView {
    private Session session;
    private boolean resumed;

    public ArSceneView(Context context) {
        super(context);
    }

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Session getSession() {
        return session;
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    public Frame getArFrame() {
        return resumed && session != null ? session.update() : null;
    }

    public void resume() {
        if (session != null) {
            session.resume();
        }
        resumed = true;
    }

    public void pause() {
        if (session != null) {
            session.pause();
        }
        resumed = false;
    }

    public void destroy() {
        pause();
        session = null;
    }
}
