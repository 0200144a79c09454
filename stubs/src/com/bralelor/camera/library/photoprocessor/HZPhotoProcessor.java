// Stand-in for the panorama camera SDK's photo processor: "stitches" the frames of a shot folder
// into one 2:1 panorama JPEG beside them, calibrates preview frames (as they are) and keeps the
// state of the calibration-table unpacking.
package com.bralelor.camera.library.photoprocessor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.bralelor.camera.library.cameramanager.HZCameraEnv;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class HZPhotoProcessor {
    private static final HZPhotoProcessor INSTANCE = new HZPhotoProcessor();
    private final HZCalibrator calibrator = new HZCalibrator();
    private String calibrationOutput;
    private boolean unpacking;

    public static HZPhotoProcessor sharedProcessor() {
        return INSTANCE;
    }

    public void genPanoramaPhoto(String folder, IProcessorStitchPhotoResult result) {
        File dir = new File(folder);
        File[] frames = dir.listFiles((d, name) -> name.startsWith("fisheye_") && name.endsWith(".jpg"));
        if (frames == null || frames.length == 0) {
            result.onStitchFailed(1);
            return;
        }
        java.util.Arrays.sort(frames);
        int tile = 256;
        Bitmap panorama = Bitmap.createBitmap(tile * frames.length, tile * frames.length / 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(panorama);
        for (int i = 0; i < frames.length; i++) {
            Bitmap frame = BitmapFactory.decodeFile(frames[i].getAbsolutePath());
            if (frame != null) {
                canvas.drawBitmap(frame, null, new Rect(i * tile, 0, (i + 1) * tile, panorama.getHeight()), null);
            }
            result.onStitchProgress((i + 1) * 100 / frames.length);
        }
        File out = new File(dir, "stitched.jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            panorama.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            result.onStitchFailed(2);
            return;
        }
        result.onStitchSucceed(out.getAbsolutePath());
    }

    public void calibratePreview(byte[] data, IProcessorCalibrationResult result) {
        result.onPreviewCalibrated(data, 0, 0);
    }

    public static void dispatchUnpackState(HZPhotoProcessor processor, UnpackState state, String source, int errorCode, String output, int extra) {
        processor.calibrationOutput = output;
    }

    public static String getCalibrationSource(HZPhotoProcessor processor) {
        return getCalibrationFile(processor);
    }

    public static void prepareUnpack(HZPhotoProcessor processor) {
        processor.unpacking = true;
        new File(getTempDirectory(processor)).mkdirs();
        new File(getOutputDirectory(processor)).mkdirs();
    }

    public static void finishUnpack(HZPhotoProcessor processor) {
        processor.unpacking = false;
    }

    public static String getTablePath(HZPhotoProcessor processor, String directory, TableResolution resolution) {
        return new File(directory, "table_" + resolution.getValue() + ".bin").getAbsolutePath();
    }

    public static String getOutputDirectory(HZPhotoProcessor processor) {
        return HZCameraEnv.sharedEnv().getWorkDirectory() + "/calibration";
    }

    public static String getTempDirectory(HZPhotoProcessor processor) {
        return HZCameraEnv.sharedEnv().getWorkDirectory() + "/calibration_tmp";
    }

    public static String getCalibrationFile(HZPhotoProcessor processor) {
        return HZCameraEnv.sharedEnv().getWorkDirectory() + "/calibration.dat";
    }

    public static String getCalibrationOutput(HZPhotoProcessor processor) {
        return processor.calibrationOutput != null ? processor.calibrationOutput : getOutputDirectory(processor);
    }

    public static HZCalibrator getCalibrator(HZPhotoProcessor processor) {
        return processor.calibrator;
    }

    public enum UnpackState {
        kStart,
        kSucceed,
        kFailed
    }

    public enum TableResolution {
        k2000(2000),
        k8000(8000);

        private final int value;

        TableResolution(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface IProcessorStitchPhotoResult {
        void onStitchProgress(int progress);

        void onStitchFailed(int errorCode);

        void onStitchSucceed(String path);
    }

    public interface IProcessorCalibrationResult {
        void onPreviewCalibrated(byte[] calibratedData, int width, int height);
    }
}
