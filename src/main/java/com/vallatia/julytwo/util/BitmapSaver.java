/*
 * Encodes a Bitmap as JPEG at quality 100 and writes the bytes to a file, returning the file's
 * path. A null or blank path falls back to a petroleum folder under external storage, which is
 * created if missing. Any exception while writing returns an empty string instead of a path.
 */
package com.vallatia.julytwo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapSaver {

    public static String saveBitmap(Context context, String fileName, Bitmap b)
    {
        return saveBitmap(context, "", fileName, b);
    }

    public static String saveBitmap(Context context, String path, String fileName, Bitmap b)
    {
        // Encoding runs outside the try block in saveBytes, so a null bitmap throws to the caller
        // instead of returning an empty string.
        byte[] bytes = toJpegBytes(b);
        return saveBytes(context, path, fileName, bytes);
    }

    public static byte[] toJpegBytes(Bitmap b)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    public static String saveBytes(Context context, String path, String fileName, byte[] bytes)
    {
        String pathName = "";
        try
        {
            String filename = "";
            if(path==null || path.trim().length()==0)
            {
                path =  Environment.getExternalStorageDirectory()+"/petroleum/";
            }

            File file = new File(path);
            if(!file.exists())
            {
                file.mkdirs();
            }

            filename += fileName;
            // For example, path "/sdcard/pics" with fileName "a.jpg" gives "/sdcard/pics/a.jpg".
            // The path is recorded before writing and reset to empty if the write fails.
            pathName = new File(path, filename).getPath();
            file = new File(path, filename);
            FileOutputStream fout = new FileOutputStream(file);
            try {
                fout.write(bytes);
            } finally {
                fout.close();
            }
        }
        catch (Exception e) {
            pathName = "";
        }

        return pathName;
    }
}
