/*
 * Image chat message built on a TIMMessage. One constructor wraps an existing message. The other
 * builds a new one from a local file with an image element whose level depends on isOri.
 * showMessage draws the image into the row's bubble, preferring the local file and falling back to
 * the thumbnail URL carried by the element.
 */
package com.ralbedor.happypregnant.doctor.chat.mvp.module;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralbedor.happypregnant.doctor.chat.adapter.ChatMessageAdapter;
import com.squareup.picasso.Picasso;
import com.tencent.TIMImage;
import com.tencent.TIMImageElem;
import com.tencent.TIMImageType;
import com.tencent.TIMMessage;

import java.io.File;

/**
 * 图片消息
 */
public class ChatImageMessage extends ChatMessage {

    public ChatImageMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * @param isOri 是否发送原图
     */
    public ChatImageMessage(String path, boolean isOri) {
        // Exactly one element is added here; showMessage reads element 0 as the image.
        message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        elem.setPath(path);
        elem.setLevel(isOri ? 0 : 1);
        message.addElement(elem);
    }

    @Override
    public void showMessage(ChatMessageAdapter.ViewHolder viewHolder, Context context) {
        RelativeLayout bubble = getBubbleView(viewHolder);
        ImageView imageView = new ImageView(context);
        TIMImageElem elem = (TIMImageElem) message.getElement(0);
        String path = elem.getPath();
        // A message built from a local path shows that file while it still exists on disk.
        // Otherwise, or when there is no path, the first Thumb entry of the image list is loaded
        // by URL. If there is no such entry, the ImageView stays empty.
        if (path != null && new File(path).exists()) {
            Picasso.with(context).load(new File(path)).resize(300, 300).centerInside().onlyScaleDown().into(imageView);
        } else {
            for (TIMImage image : elem.getImageList()) {
                if (image.getType() == TIMImageType.Thumb) {
                    Picasso.with(context).load(image.getUrl()).resize(300, 300).centerInside().onlyScaleDown().into(imageView);
                    break;
                }
            }
        }
        // A new ImageView is created and added to the bubble on each call.
        bubble.addView(imageView);
        showStatus(viewHolder);
    }

    @Override
    public String getSummary(Context context) {
        // The same summary is returned for every image message.
        return "[图片]";
    }
}
