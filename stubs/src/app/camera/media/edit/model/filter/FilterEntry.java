// Stand-in for the camera media editor's filter entry.
package app.camera.media.edit.model.filter;

public interface FilterEntry {
}
