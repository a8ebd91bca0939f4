// Stand-in for the Tencent IM SDK (TIM): a plain in-memory service with no network, under the names the app calls.
package com.tencent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TIMImageElem extends TIMElem {
    private String path;

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public List<TIMImage> getImageList() {
        List<TIMImage> images = new ArrayList<>();
        if (path != null) {
            images.add(new TIMImage(TIMImageType.Thumb, new File(path).toURI().toString()));
        }
        return images;
    }

    /**
     * 0 sends the original image, 1 a compressed one.
     */
    public void setLevel(int level) {
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
