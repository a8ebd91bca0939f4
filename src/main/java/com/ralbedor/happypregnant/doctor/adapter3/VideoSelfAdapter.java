/*
 * Lists video topics from the topic model and opens a detail screen for the tapped one. Binding
 * passes 0 for the first list element and 1 for any other, and the holder reuses the topic row's
 * view ids. Counts are always shown, including zero. A tap starts DoctorSayDetailActivity with
 * only the topic id.
 */
package com.ralbedor.happypregnant.doctor.adapter3;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.DoctorSayDetailActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.TopicSelfModule;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class VideoSelfAdapter extends b_2<TopicSelfModule.TopicData> {

    /**
     * Every holder is inflated from this layout, the same one given to the base constructor.
     */
    private int itemLayout = R.layout.video_self_item;

    private Context context;
    private List<TopicSelfModule.TopicData> topics;


    public VideoSelfAdapter(Context context, List<TopicSelfModule.TopicData> topics) {
        super(R.layout.video_self_item, topics);
        this.context = context;
        this.topics = topics;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        return new VideoSelfHolder(a(itemLayout, parent, viewType));
    }

    @Override
    protected void a(d_2 holder, TopicSelfModule.TopicData topicData) {
        VideoSelfHolder topicSelfHolder = (VideoSelfHolder) holder;
        // The comparison is by reference, so only the exact first object gets 0.
        if (topics.get(0) == topicData) {
            topicSelfHolder.bind(topicData, 0);
        } else{
            topicSelfHolder.bind(topicData, 1);
        }
    }

    public class VideoSelfHolder extends d_2 implements View.OnClickListener {

        private TopicSelfModule.TopicData topic;
        private TextView titleView, browseView, replyView;
        private ImageView coverImage;

        public VideoSelfHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            // This layout uses the same top_self_item ids as the topic row.
            titleView = (TextView) itemView.findViewById(R.id.top_self_item_title);
            browseView = (TextView) itemView.findViewById(R.id.top_self_item_broswer);
            replyView = (TextView) itemView.findViewById(R.id.top_self_item_reply);
            coverImage = (ImageView) itemView.findViewById(R.id.top_self_item_image);
        }

        public void bind(TopicSelfModule.TopicData topic, int position) {
            this.topic = topic;
            titleView.setText(topic.getTitle());
            // Counts are written as strings, even when zero, because setText with a bare int is
            // read as a resource id.
            browseView.setText(topic.getViewCount() + "");
            replyView.setText(topic.getReplyCount() + "");

            if (!TextUtils.isEmpty(topic.getArticle_picture())) {
                Picasso.with(context).load(topic.getArticle_picture()).into(coverImage);
            }
        }

        @Override
        public void onClick(View v) {
           Intent intent = new Intent(context, DoctorSayDetailActivity.class);
            // The id goes under the "id" extra as a string; for example, AID 42 becomes "42".
            intent.putExtra("id", topic.getAID()+"");
            context.startActivity(intent);
        }
    }
}
