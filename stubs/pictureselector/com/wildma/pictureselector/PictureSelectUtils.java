// Stand-in for PictureSelector's (wildma) PictureSelectUtils: picks a picture from the album or
// takes one with the camera app through Android intents, and turns the result into the path of a
// copy in the app's cache.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureSelectUtils {

    /** The request code of a pick from the album. */
    private static final int GET_BY_ALBUM = 17;
    /** The request code of a photo by the camera. */
    private static final int GET_BY_CAMERA = 18;

    /** Opens the album; the result comes to onActivityResult with request code 17. */
    public static void d(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, GET_BY_ALBUM);
    }

    /** Opens the camera app; the result comes to onActivityResult with request code 18. */
    public static void e(Activity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), GET_BY_CAMERA);
    }

    /**
     * The path of the picture a 17 or 18 result brings, copied to the app's cache, or null when the
     * result brings none. No caller asks for cropping, and none is done.
     */
    public static String f(Activity activity, int requestCode, int resultCode, Intent data,
                           boolean cropEnabled, int width, int height, int aspectX, int aspectY) {
        if (resultCode != Activity.RESULT_OK || data == null
                || (requestCode != GET_BY_ALBUM && requestCode != GET_BY_CAMERA)) {
            return null;
        }
        File file = new File(activity.getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try {
            Uri uri = data.getData();
            if (uri != null) {
                try (InputStream in = activity.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    if (in == null) {
                        return null;
                    }
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                return file.getAbsolutePath();
            }
            // A camera app asked for no output file hands back a small bitmap.
            Bundle extras = data.getExtras();
            Object bitmap = extras == null ? null : extras.get("data");
            if (bitmap instanceof Bitmap) {
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                return file.getAbsolutePath();
            }
            return null;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
