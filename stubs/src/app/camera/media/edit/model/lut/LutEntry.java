// Stand-in for the camera media editor's colour look-up table entry.
package app.camera.media.edit.model.lut;

public interface LutEntry {
}
