package com.shuyu.waveview;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

/**
 * Stand-in for AudioWaveView's FileUtils: the folder for recordings (waveview/ on the external
 * storage, ending in a separator) and deleting a file.
 */
public class FileUtils {

    private FileUtils() {
    }

    public static String getAppPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "waveview" + File.separator;
    }

    public static void deleteFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            new File(filePath).delete();
        }
    }
}
