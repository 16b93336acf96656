/*
 * Plays a short beep from the app's raw beep sound and can also vibrate, through a static method
 * callable from any Activity. The player is kept in a static field: the first beep in normal
 * ringer mode creates it, and later calls restart that same instance. Silent or vibrate ringer
 * modes skip the sound but still allow vibration, which lasts 200 ms through RxVibrateTool.
 */
package com.galvino.movingrescue.zxing.tool;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.galvino.movingrescue.R;

/**
 * description: 控制着系统声音
 */
public class RxBeepTool {

    //播放系统声音的MediaPlayer对象
    private static MediaPlayer mediaPlayer;
    //是否播放提示音
    private static boolean playBeep;
    //设置播放音量
    private static final float BEEP_VOLUME = 1f;
    //设置振动时间
    private static final int VIBRATE_DURATION = 200;


    /**
     * 提示音乐开关震动开关
     *
     * @param activity    激活当前声音参数的Activity
     * @param vibrate 是否震动
     */
    public static void playBeep(Activity activity, boolean vibrate) {
        // Reset on every call, because the static flag would otherwise keep the muted state from
        // the previous call.
        playBeep = true;
        // A ringer mode other than normal clears playBeep, which skips the beep.
        AudioManager audioService = (AudioManager) activity.getSystemService(android.content.Context.AUDIO_SERVICE);
        //如果不是普通铃声模式
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) playBeep = false;

        if (playBeep && mediaPlayer != null) {
            //直接播放
            mediaPlayer.start();
        } else if (playBeep) {
            //设置参数
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.stop();
                    mp.release();
                }
            });

            //加载声音文件
            mediaPlayer.release();
            // create returns a player already prepared with the raw beep, so start can follow at
            // once; the field keeps it for the reuse branch above.
            mediaPlayer = MediaPlayer.create(activity, R.raw.beep);
            //播放
            mediaPlayer.start();

        }
        //是否震动
        if (vibrate) RxVibrateTool.vibrateOnce(activity, VIBRATE_DURATION);
    }


}
