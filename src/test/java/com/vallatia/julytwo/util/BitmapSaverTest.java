package com.vallatia.julytwo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BitmapSaverTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test public void savesJpegUnderTheFolderAndReturnsItsPath() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        String folder = new File(tmp.getRoot(), "shots").getPath();
        String path = BitmapSaver.saveBitmap(RuntimeEnvironment.getApplication(), folder, "a.jpg", bitmap);
        assertEquals(new File(folder, "a.jpg").getPath(), path);
        byte[] bytes = Files.readAllBytes(new File(path).toPath());
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        assertEquals(4, BitmapFactory.decodeFile(path).getWidth());
    }

    @Test public void returnsEmptyWhenTheFolderCannotBeWritten() throws Exception {
        File file = tmp.newFile("plain");
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        String path = BitmapSaver.saveBitmap(RuntimeEnvironment.getApplication(), file.getPath() + "/sub", "b.jpg", bitmap);
        assertEquals("", path);
        assertTrue(file.isFile());
    }
}
