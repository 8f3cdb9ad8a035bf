/*
 * Makes a preview image for a video file. A background thread writes the image to the cache dir
 * and passes the file to OnLoadVideoImageListener.
 */
package com.example.liujiancheng.tn_snp_supplier.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.liujiancheng.tn_snp_supplier.app.SnpApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaUtils {

    public interface OnLoadVideoImageListener {
        void onLoadImage(File frame);
    }

    /**
     * Reads the video's first frame on a background thread and saves it as a JPEG in the cache
     * dir; the listener runs on the main thread, and only when the frame was saved.
     */
    public static void getImageForVideo(String videoPath, OnLoadVideoImageListener listener) {
        // Built on the calling thread but bound to the main looper, so the method can be called
        // from any thread.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                Bitmap bitmap = retriever.getFrameAtTime();
                if (bitmap == null) {
                    Log.e("MediaUtils", "no frame in " + videoPath);
                    // A video with no frame ends here without calling the listener; the finally
                    // block still releases the retriever.
                    return;
                }
                // The name is the video's file name plus ".jpg", e.g. clip.mp4 becomes
                // clip.mp4.jpg. Two videos with the same name in different folders overwrite each
                // other's image.
                File file = new File(SnpApplication.getInstance().getCacheDir(),
                        new File(videoPath).getName() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                // Posted only after the stream is closed, so the listener gets a fully written
                // file.
                handler.post(() -> listener.onLoadImage(file));
            } catch (RuntimeException | IOException e) {
                Log.e("MediaUtils", "first frame failed", e);
            } finally {
                // Errors from release are swallowed so they cannot hide the result or the logged
                // failure.
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }).start();
    }
}
