// Stand-in for the camera media editor's default ("LutOff") look-up table.
package app.camera.media.edit.model.lut;

public class DefaultLut implements LutEntry {
    public static DefaultLut createDefault() {
        return new DefaultLut();
    }
}
