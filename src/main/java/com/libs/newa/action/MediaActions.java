package com.libs.newa.action;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.hjq.permissions.XXPermissions;
import com.mo.lib.utils.PictureSelectUtilsKt;

import kotlin.Unit;

/**
 * The media actions of a MediaAction host (activity or fragment): each asks for its permissions
 * and, once they are granted, opens the picker or recorder. Results come back through
 * onActivityMediaResult to the host's setMediaResult. Request codes: 17 album, 18 camera,
 * 3 video capture, 4 video pick, 5 sound recording.
 */
public final class MediaActions {

    /**
     * The request code of a sound recording.
     */
    public static final int REQUEST_SOUND = 5;

    private MediaActions() {
    }

    private static String imagesPermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    private static String videoPermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static void choosePic(MediaAction action) {
        XXPermissions.with(action.getContext()).permission(imagesPermission(), Manifest.permission.CAMERA)
                .request(new AlbumPermissionCallback(action));
    }

    public static void takePic(MediaAction action) {
        XXPermissions.with(action.getContext()).permission(Manifest.permission.CAMERA, imagesPermission())
                .request(new CameraPermissionCallback(action));
    }

    public static void chooseVideo(MediaAction action) {
        XXPermissions.with(action.getContext()).permission(videoPermission())
                .request(new VideoPickPermissionCallback(action));
    }

    public static void takeVideo(MediaAction action) {
        XXPermissions.with(action.getContext()).permission(Manifest.permission.CAMERA, videoPermission())
                .request(new VideoCapturePermissionCallback(action));
    }

    /**
     * Opens the system sound recorder; the recording comes back with request code 5.
     */
    public static void takeSound(MediaAction action) {
        ((Activity) action.getContext()).startActivityForResult(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION), REQUEST_SOUND);
    }

    /**
     * Hands a finished media request to action.setMediaResult: pictures (17, 18) with their file
     * path, a recorded video (3) with its first frame and its uri, a picked video (4) and a sound
     * (5) with their uri. Other requests, and videos or sounds that were not taken, are ignored.
     */
    public static void onActivityMediaResult(final MediaAction action, int requestCode, int resultCode, final Intent data) {
        if (requestCode == 17 || requestCode == 18) {
            PictureSelectUtilsKt.mediaResult(requestCode, resultCode, data, (code, path) -> {
                action.setMediaResult(code, null, path, data);
                return Unit.INSTANCE;
            });
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        if (requestCode == 3) {
            action.setMediaResult(requestCode, getFirstFrame(action, uri), uri.toString(), data);
        } else if (requestCode == 4 || requestCode == REQUEST_SOUND) {
            action.setMediaResult(requestCode, null, uri.toString(), data);
        }
    }

    private static Bitmap getFirstFrame(MediaAction action, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(action.getContext(), uri);
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
