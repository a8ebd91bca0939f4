/*
 * Process-wide player that holds at most one MediaPlayer. Each play releases the current one
 * first, and completion or any setup error releases it too, leaving player null.
 */
package com.ralbedor.happypregnant.doctor.chat.util;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 语音消息播放器，同一时间只播放一条
 */
public class ChatAudioPlayer {

    /**
     * Created eagerly; every caller shares this instance and its player field.
     */
    private static final ChatAudioPlayer instance = new ChatAudioPlayer();
    private MediaPlayer player;

    public static ChatAudioPlayer getInstance() {
        return instance;
    }

    /**
     * Stops what is playing, then plays the file at path until it ends.
     */
    public void play(String path) {
        stop();
        player = new MediaPlayer();
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stop();
            }
        });
        try {
            player.setDataSource(path);
            // prepare() is synchronous, so play blocks the calling thread until the source is
            // ready.
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
