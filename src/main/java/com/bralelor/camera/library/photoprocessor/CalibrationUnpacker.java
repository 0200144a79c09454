/*
 * Runs one calibration-table unpack job for an HZPhotoProcessor, reporting start, success or
 * failure through the processor's dispatchUnpackState. The calibration file is unpacked, using the
 * temp directory, into the k8000 table in the output directory, and that table is then converted
 * into a k2000 copy. Both steps must return 0 for success. prepareUnpack runs before the work, and
 * finishUnpack runs on either outcome just before the final state is dispatched.
 */
package com.bralelor.camera.library.photoprocessor;

import android.text.TextUtils;

import com.bralelor.camera.library.log.LogFormatter;

import java.io.File;

public class CalibrationUnpacker implements Runnable{

    public final HZPhotoProcessor processor;

    public CalibrationUnpacker(HZPhotoProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void run() {

        HZPhotoProcessor.dispatchUnpackState(processor, HZPhotoProcessor.UnpackState.kStart, HZPhotoProcessor.getCalibrationSource(processor), 0, null, 0);
        HZPhotoProcessor.prepareUnpack(processor);

        // The k8000 path is both the unpack output and the convert input, so it must be resolved
        // before either call.
        String calibration = HZPhotoProcessor.getTablePath(processor, HZPhotoProcessor.getOutputDirectory(processor), HZPhotoProcessor.TableResolution.k8000);
        String calibration_re = HZPhotoProcessor.getTablePath(processor, HZPhotoProcessor.getOutputDirectory(processor), HZPhotoProcessor.TableResolution.k2000);
        // The && short-circuits: convert runs only if unpack returned 0, and a nonzero result from
        // either call takes the failure branch.
        if (HZPhotoProcessor.getCalibrator(processor).unpack(HZPhotoProcessor.getTempDirectory(processor), calibration, HZPhotoProcessor.getCalibrationFile(processor), 500, 676, 2000) == 0
                && HZPhotoProcessor.getCalibrator(processor).convert(calibration, calibration_re, HZPhotoProcessor.TableResolution.k2000.getValue()) == 0) {
            LogFormatter.start("Unpack calibration table succeed. [").append(HZPhotoProcessor.getCalibrationSource(processor)).append(" - ").append(HZPhotoProcessor.getCalibrationOutput(processor)).append("];").toString();
            // finishUnpack is called before the success state is dispatched, the same order as on
            // failure.
            HZPhotoProcessor.finishUnpack(processor);
            HZPhotoProcessor.dispatchUnpackState(processor, HZPhotoProcessor.UnpackState.kSucceed, HZPhotoProcessor.getCalibrationSource(processor), 0, HZPhotoProcessor.getCalibrationOutput(processor), 0);
            // Remove the leftover raw files from the temporary directory
            String tempPath = HZPhotoProcessor.getTempDirectory(CalibrationUnpacker.this.processor);
            if(!TextUtils.isEmpty(tempPath)&&!TextUtils.isEmpty(".raw")){
                File file = new File(tempPath.trim());
                if( file.exists()&&file.isDirectory()){
                    // Only files directly inside the temp directory are checked, and
                    // subdirectories are not searched.
                    for(File child:file.listFiles()){
                        String fileName = child.getName();
                        if(!TextUtils.isEmpty(fileName)){
                            // Only names ending exactly in ".raw" are deleted, so the unpacked
                            // tables in the output directory are left alone.
                            if(fileName.endsWith(".raw")){
                                child.delete();
                            }
                        }
                    }
                }
            }

        } else {
            HZPhotoProcessor.finishUnpack(processor);
            // Failure reports code 3003 with a null output path, unlike the success case, which
            // passes the calibration output.
            HZPhotoProcessor.dispatchUnpackState(processor, HZPhotoProcessor.UnpackState.kFailed, HZPhotoProcessor.getCalibrationSource(processor), 3003, null, 0);
        }
    }
}
