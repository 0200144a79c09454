// Stand-in for the panorama camera SDK's calibrator: "unpacks" a calibration file into a table
// (a copy of the file) and converts a table to another resolution (a copy); 0 means success.
package com.bralelor.camera.library.photoprocessor;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class HZCalibrator {
    public int unpack(String tempDirectory, String tablePath, String calibrationFile, int width, int height, int resolution) {
        return copy(calibrationFile, tablePath);
    }

    public int convert(String from, String to, int resolution) {
        return copy(from, to);
    }

    private int copy(String from, String to) {
        try {
            Files.copy(new File(from).toPath(), new File(to).toPath(), StandardCopyOption.REPLACE_EXISTING);
            return 0;
        } catch (IOException e) {
            return 1;
        }
    }
}
