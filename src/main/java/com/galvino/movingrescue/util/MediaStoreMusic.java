/*
 * Audio helpers around a lazily created shared instance. getInstance stores the latest Context in
 * a static field, and every method uses it. One method measures a track with MediaPlayer, one asks
 * the media scanner to scan the external storage root, and one queries MediaStore for audio whose
 * path contains a string and prints each title and duration. The methods share no other state.
 */
package com.galvino.movingrescue.util;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

public class MediaStoreMusic {

    private static MediaStoreMusic mediaStoreMusic;
    /**
     * Overwritten on every getInstance call, even when the instance already exists, so all methods
     * use the Context passed most recently.
     */
    private static Context context;


    private MediaStoreMusic() {
    }

    public static MediaStoreMusic getInstance(Context context1) {
        if (mediaStoreMusic == null) {
            mediaStoreMusic = new MediaStoreMusic();
        }
        context = context1;
        return mediaStoreMusic;
    }

    /**
     * Returns whole seconds, truncating milliseconds: 125900 ms gives 125. Any exception,
     * including a null player from MediaPlayer.create for an unplayable path, makes it return 0.
     */
    public int getMusicDuration(String mSongPath){
        try {
            MediaPlayer player = MediaPlayer.create(context, Uri.parse(mSongPath));
            try {
                return player.getDuration()/1000;
            } finally {
                player.release();
            }
        }catch (Exception e){
            Log.e("getMusicDuration","getMusicDuration:"+mSongPath+e.toString());
            return 0;
        }

    }
    public void SendMusicUri(){
        // Passes only the storage root path, with no MIME types and no completion callback.
        MediaScannerConnection.scanFile(context, new String[]{
                Environment.getExternalStorageDirectory().getAbsolutePath()}, null, null);
    }

    public void queryMusicDuration(String filePath) {
        // Matches _data with SQL LIKE on filePath anywhere in the path, so a % or _ inside
        // filePath acts as a wildcard.
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "_data like ? ", new String[]{"%" + filePath + "%"}, MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
            String album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
            String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
            String url = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
            int duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
            long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));

            System.out.println("名字： " + title + "  "  + "时长:"+duration);
        }
        cursor.close();
    }

}
