/*
 * Fills one comment row with name, time and text, an avatar, and, when the comment has a reply, an
 * official reply line behind a coloured label.
 */
package com.ralbedor.happypregnant.doctor.adapter.preuniversity;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.im.CircleTransform;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.VideoCommentData;
import com.squareup.picasso.Picasso;

import ldy.com.baserecyclerview.d_2;

public class CommentViewHolder extends d_2 {

    private VideoCommentData data = null;

    private TextView timeView;
    private TextView nameView;
    private TextView contentView;
    private TextView govReplyView;

    private ImageView headIconView;
    private Context context;

    private LinearLayout govLayout;

    public CommentViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        nameView = (TextView) itemView.findViewById(R.id.tv_name);
        timeView = (TextView) itemView.findViewById(R.id.tv_time);
        contentView = (TextView) itemView.findViewById(R.id.tv_content);
        headIconView = (ImageView) itemView.findViewById(R.id.iv_head_icon);
        govReplyView = (TextView) itemView.findViewById(R.id.tv_gov_reply);
        govLayout = (LinearLayout) itemView.findViewById(R.id.ll_gov);
    }

    public void bind(VideoCommentData data) {
        nameView.setText(data.getUsername());
        timeView.setText(data.getCreateTime());
        contentView.setText(data.getContent());

        // With no avatar URL no load is made; a failed load shows the doctor drawable, and a
        // loaded bitmap passes through CircleTransform first.
        if (!TextUtils.isEmpty(data.getHeadPicUrl())) {
            Picasso.with(context).load(data.getHeadPicUrl()).error(context.getResources().getDrawable(R.drawable.doctor)).transform(new CircleTransform()).into(headIconView);
        }

        // Visibility is set in both branches because rows are reused, so an earlier comment's
        // reply block never shows under one without a reply.
        if(data.getReply() == null) {
            govLayout.setVisibility(View.GONE);
        }else {
            govLayout.setVisibility(View.VISIBLE);
            // Html.fromHtml colours the label through the font tag and also parses the reply
            // content as HTML, so markup inside the reply is rendered rather than shown as text.
            String s = "<font color='#FF4473'>示例健康官方</font>回复：" + data.getReply().getContent();
            govReplyView.setText(Html.fromHtml(s));
        }


    }
}
