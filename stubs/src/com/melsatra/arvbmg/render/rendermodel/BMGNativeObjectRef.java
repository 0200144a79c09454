// Stand-in for the camera live SDK's native object handle: holds the native reference and its
// type name, and whether the owner frees it by hand.
package com.melsatra.arvbmg.render.rendermodel;

public class BMGNativeObjectRef {
    protected final long nativeRef;
    protected final String typeName;
    private boolean requireFreeManually;

    public BMGNativeObjectRef(long nativeRef, String typeName) {
        this.nativeRef = nativeRef;
        this.typeName = typeName;
    }

    public void setRequireFreeManually() {
        requireFreeManually = true;
    }
}
