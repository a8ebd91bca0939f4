// Stand-in for the Tencent IM SDK (TIM): a plain in-memory service with no network, under the names the app calls.
package com.tencent;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class TIMSoundElem extends TIMElem {
    private String path;
    private long duration;

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * Hands over the recorded file's bytes.
     */
    public void getSound(final TIMValueCallBack<byte[]> cb) {
        try {
            TIMManager.getInstance().success(cb, Files.readAllBytes(new File(path).toPath()));
        } catch (IOException | RuntimeException e) {
            TIMManager.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    cb.onError(TIMManager.ERR_NO_SOUND, "no sound");
                }
            });
        }
    }

    /**
     * Length in seconds.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Sound;
    }
}
