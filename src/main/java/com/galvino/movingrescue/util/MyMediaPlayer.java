/*
 * Plays one voice clip at a time through a shared MediaPlayer, animating an ImageView while it
 * plays and raising a low music volume for the duration. getInitMediaPlayer keeps a single
 * instance, stores the view and context in static fields, and swaps in the caller's listener.
 * playVoice resets the player and prepares it synchronously. Completion, error and stopVoice all
 * go through endRunAnimation, which restores the idle icon and the saved volume. ChangePlayState
 * toggles playback: tapping the clip that is playing stops it, and any other path stops the
 * current clip and starts the new one.
 */
package com.galvino.movingrescue.util;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.galvino.movingrescue.R;

import java.io.IOException;

public class MyMediaPlayer implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    private static MyMediaPlayer myMediaPlayer;
    public static MediaPlayer mediaPlayer;
    /**
     * Static, so the most recent getInitMediaPlayer call decides which view is animated.
     */
    private static ImageView v;
    private static Context mycontext;
    private Animation animation;
    private AnimationDrawable animationDrawable;
    private AudioManager mAudioManager;
    /**
     * Volume saved by setVoice before raising it; resetVoice restores it only when it was below a
     * third of the maximum.
     */
    private int currentVoice;
    private int maxVoice;
    /**
     * Path last started through ChangePlayState, compared against the next call to detect a
     * repeated tap.
     */
    private String isPalyPath;
    private MyMediaPlayerListener mMyMediaPlayerListener;

    public interface MyMediaPlayerListener {
        void onPlayFinish();

        void onPlayError();
    }

    public MyMediaPlayer(MyMediaPlayerListener myMediaPlayerListener) {
        mediaPlayer = new MediaPlayer();
        mMyMediaPlayerListener = myMediaPlayerListener;
    }

    /**
     * 初始化 单例 MediaPlayer
     */
    public static MyMediaPlayer getInitMediaPlayer(ImageView v, Context context, MyMediaPlayerListener myMediaPlayerListener) {
        MyMediaPlayer.mycontext = context;
        MyMediaPlayer.v = v;
        if (myMediaPlayer == null) {
            myMediaPlayer = new MyMediaPlayer(myMediaPlayerListener);
        }
        // The listener is replaced on every call, so only the most recent caller receives finish
        // and error callbacks.
        myMediaPlayer.mMyMediaPlayerListener = myMediaPlayerListener;
        return myMediaPlayer;
    }

    /**
     * 初始化 单例 MediaPlayer
     */
    public static MyMediaPlayer getInitMediaPlayer(ImageView v, Context context) {
        MyMediaPlayer.mycontext = context;
        MyMediaPlayer.v = v;
        if (myMediaPlayer == null) {
            myMediaPlayer = new MyMediaPlayer(null);
        }
        // This overload clears any earlier listener, so no finish or error callbacks are
        // delivered.
        myMediaPlayer.mMyMediaPlayerListener = null;
        return myMediaPlayer;
    }

    public void playVoice(String path) {
        try {
            // 播放音乐流程
            setVoice();
            // reset puts the player back to idle so setDataSource is legal after an earlier clip;
            // prepare then blocks the calling thread until the source is ready.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mycontext, Uri.parse(path));//设置播放地址
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.prepare();
            mediaPlayer.start();
            beginRunAnimation();//开始动画
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            // Any setup failure restores the volume and reports onPlayError; the animation has not
            // started, because it begins only after start.
            notifyPrepareError();
        } catch (SecurityException e) {
            e.printStackTrace();
            notifyPrepareError();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            notifyPrepareError();
        } catch (IOException e) {
            e.printStackTrace();
            notifyPrepareError();
        }
    }

    private void notifyPrepareError() {
        resetVoice();
        if (mMyMediaPlayerListener != null) {
            mMyMediaPlayerListener.onPlayError();
        }
    }

    /**
     * 停止播放
     */
    public void stopVoice() {
        // Stops only a playing clip, but endRunAnimation runs in every case, so the icon and
        // volume are restored even after playback has ended.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }

        endRunAnimation();
    }

    /**
     * 切换播放状态
     **/
    public void ChangePlayState(String isPalyPath) {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                if (isPalyPath.equals(this.isPalyPath)) {
                    stopVoice();
                    return;
                } else {
                    stopVoice();
                }
            } else {
                stopVoice();
            }
            // The path is remembered before playing, so the next call can tell a repeated tap from
            // a new clip.
            this.isPalyPath = isPalyPath;
            playVoice(isPalyPath);
        } else {
            playVoice(isPalyPath);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        System.out.println("音乐停止");
        // Natural end of a clip: the icon and volume are restored before the listener hears
        // onPlayFinish.
        endRunAnimation();
        //播放完成
        if (mMyMediaPlayerListener != null) {
            mMyMediaPlayerListener.onPlayFinish();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        System.out.println("播放错误");
        endRunAnimation();

        //播放错误
        if (mMyMediaPlayerListener != null) {
            mMyMediaPlayerListener.onPlayError();
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    private void beginRunAnimation() {
        //开始帧动画
        if (v != null) {
            v.setBackgroundResource(R.drawable.voice_from_icon_anim);
            // The cast requires the voice_from_icon_anim resource to be a frame animation.
            animationDrawable = (AnimationDrawable) v.getBackground();
            animationDrawable.start();
        }
    }

    private void endRunAnimation() {
        //停止帧动画
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
        //恢复原始背景
        if (v != null) {
            v.setBackgroundResource(R.drawable.voice_left);
        }
        // Runs on stop, finish and error, so each ending restores the volume raised by setVoice.
        resetVoice();
    }

    /**
     * 播放语音时调高音量,播放完毕时恢复
     */
    private void setVoice() {
        if (mycontext == null) {
            return;
        }

        mAudioManager = (AudioManager) mycontext.getSystemService(Context.AUDIO_SERVICE);
        maxVoice = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVoice = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        //音量低于最大音量的三分之一时
        if (currentVoice < maxVoice / 3) {
            //调到最大音量播报
            if (mAudioManager != null) {
                // Integer division sets the threshold: with a maximum of 15 it is 15 / 3 = 5, so a
                // volume of 4 is raised to 15 and later restored to 4, while a volume of 5 is left
                // alone.
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVoice, AudioManager.FLAG_PLAY_SOUND);
            }
        }
    }

    private void resetVoice() {
        //恢复正常音量
        if (mAudioManager != null) {
            // Uses the same test as setVoice, so the volume is written back only when it was
            // raised.
            if (currentVoice < maxVoice / 3) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVoice, AudioManager.FLAG_PLAY_SOUND);
            }
        }
    }
}
