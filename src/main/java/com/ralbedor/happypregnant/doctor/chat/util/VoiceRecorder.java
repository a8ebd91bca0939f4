/*
 * Records microphone audio as AMR-NB into a new file from FileUtil and measures its length in
 * whole seconds. startRecording must come before stopRecording, and the path and duration are read
 * after stopping.
 */
package com.ralbedor.happypregnant.doctor.chat.util;

import android.media.MediaRecorder;

import java.io.File;

/**
 * 录制语音消息
 */
public class VoiceRecorder {

    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    private long duration;

    public void startRecording() {
        File file = FileUtil.createFile(FileUtil.FileType.AUDIO);
        if (file == null) {
            // With no folder no recorder is made, so stopRecording later gives duration 0;
            // filePath keeps any earlier recording's value.
            return;
        }
        filePath = file.getAbsolutePath();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            // The clock starts only once start() has succeeded.
            startTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
        }
    }

    /**
     * A recording that did not start, or was stopped too soon to hold any sound, gets duration 0.
     */
    public void stopRecording() {
        duration = 0;
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
            // Whole seconds, truncated: 2900 ms gives 2 and 999 ms gives 0. When stop() throws,
            // this line is skipped and duration stays 0.
            duration = (System.currentTimeMillis() - startTime) / 1000;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        recorder.release();
        recorder = null;
    }

    /**
     * 时长（秒）
     */
    public long getDuration() {
        return duration;
    }

    public String getFilePath() {
        return filePath;
    }
}
