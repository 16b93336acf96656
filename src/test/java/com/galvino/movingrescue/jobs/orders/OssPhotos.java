package com.galvino.movingrescue.jobs.orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import org.robolectric.shadows.ShadowActivity;

/** The camera and album of the photo jobs: a picture the test takes or picks, handed back as the picker's result. */
public final class OssPhotos {

    private OssPhotos() {
    }

    /**
     * Taps the view that opens the camera, then answers the picker the app started with a photo
     * written to the app's cache. Returns the photo's bytes.
     */
    public static byte[] takePhoto(Screens app, Activity screen, String opener, String name) throws Exception {
        app.waitShown(opener).performClick();
        return answerPicker(app, screen, name);
    }

    /** Answers the picture picker (its camera) the screen started with a photo written to the app's cache. Returns the photo's bytes. */
    public static byte[] answerPicker(Screens app, Activity screen, String name) throws Exception {
        ShadowActivity.IntentForResult camera;
        do {
            camera = shadowOf(screen).getNextStartedActivityForResult();
        } while (camera != null && (camera.intent.getComponent() == null || !camera.intent.getComponent().getClassName().startsWith("com.luck.picture")));
        if (camera == null) throw new AssertionError("no camera opened");
        // The picker's own screen is not run: the test stands in for it and answers at once.
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
        File file = redPicture(screen, name);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setMimeType("image/png");
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        app.idle();
        return Files.readAllBytes(file.toPath());
    }

    /**
     * Answers the album (the system's picture picker, ACTION_PICK) the screen opened with a picture
     * written to the app's cache, as the picker hands back the picked file. Returns the picture's bytes.
     */
    public static byte[] pickFromAlbum(Screens app, Activity screen, String name) throws Exception {
        ShadowActivity.IntentForResult album;
        do {
            album = shadowOf(screen).getNextStartedActivityForResult();
        } while (album != null && !Intent.ACTION_PICK.equals(album.intent.getAction()));
        if (album == null) throw new AssertionError("no album opened");
        File file = redPicture(screen, name);
        shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        app.idle();
        return Files.readAllBytes(file.toPath());
    }

    /** A red 8x8 PNG written to the app's cache. */
    private static File redPicture(Activity screen, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        File file = new File(screen.getCacheDir(), name);
        Files.write(file.toPath(), png.toByteArray());
        return file;
    }

    /** Waits until the stand-in holds one more object than before, and returns that object's bytes as it serves them. */
    public static byte[] awaitUpload(Screens app, int before) throws Exception {
        JsonArray objects = Screens.backend().table("ossObjects");
        app.waitFor("an upload to object storage", () -> objects.size() > before);
        JsonObject o = objects.get(before).getAsJsonObject();
        URL url = new URL(Screens.backend().baseUrl() + o.get("bucket").getAsString() + "/" + o.get("key").getAsString());
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** How many objects the stand-in holds. */
    public static int uploads() {
        return Screens.backend().table("ossObjects").size();
    }

    /**
     * On a capture screen (JCameraView with the given id): puts a scene before the lens (LensCamera), presses and
     * releases the shutter and confirms the picture.
     */
    public static void shoot(Screens app, String cameraView) {
        Bitmap scene = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        scene.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        scene.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        LensCamera.scene = jpeg.toByteArray();
        android.view.ViewGroup camera = (android.view.ViewGroup) app.waitShown(cameraView);
        android.view.View shutter = null;
        for (int i = 0; i < camera.getChildCount(); i++) {
            // The round shutter is the camera view's own inner view.
            if (camera.getChildAt(i).getClass().getName().startsWith(camera.getClass().getName() + "$")) shutter = camera.getChildAt(i);
        }
        if (shutter == null) throw new AssertionError("no shutter");
        shutter.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        shutter.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        app.idle();
        app.tap("\u2713");
    }
}
