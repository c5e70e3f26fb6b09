/*
 * Builds a time-named JPEG path in the app's pictures folder, and writes a bitmap as JPEG to a
 * given file.
 */
package com.chat.weixiao.appClasses.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtills {

    /**
     * Only names the file, for example IMG_20240102_030405_006.jpg in the app's pictures folder;
     * the folder is created if needed.
     */
    public static File createPhotoFileOnExternalStorage(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is not available, and then a
        // pictures folder under the internal files directory is used.
        if (dir == null)
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        // Locale.US keeps the digits ASCII whatever the device language.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(dir, "IMG_" + time + ".jpg");
    }

    public static void writeBitmapToFile(Context context, File file, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100. A write failure is printed and not thrown, so the caller's file
            // may be empty or partial.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
