// Stand-in for the camera media editor's default ("Original") filter.
package app.camera.media.edit.model.filter;

public class DefaultFilter implements FilterEntry {
    public static DefaultFilter createDefault() {
        return new DefaultFilter();
    }
}
