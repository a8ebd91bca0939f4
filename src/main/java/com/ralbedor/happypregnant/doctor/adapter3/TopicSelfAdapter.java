/*
 * Lists topics as rows that open the topic's article when tapped. Binding hands each topic to its
 * holder with 0 for the object that is the list's first element and 1 for any other. The holder
 * shows the title, hides a view or reply count of zero, and loads the cover with Picasso. A tap
 * builds the article intent through ApiUrls from the topic stored by the last bind.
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
import com.ralbedor.happypregnant.doctor.common.ApiUrls;
import com.ralbedor.happypregnant.doctor.mvp.model.TopicSelfModule;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class TopicSelfAdapter extends b_2<TopicSelfModule.TopicData> {

    /**
     * The same layout id given to the base constructor; every holder is inflated from it.
     */
    private int itemLayout = R.layout.topic_self_item;

    private Context context;
    /**
     * Kept so each bound item can be compared with the first element.
     */
    private List<TopicSelfModule.TopicData> topics;


    public TopicSelfAdapter(Context context, List<TopicSelfModule.TopicData> topics) {
        super(R.layout.topic_self_item, topics);
        this.context = context;
        this.topics = topics;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        return new TopicSelfHolder(a(itemLayout, parent, viewType));
    }

    @Override
    protected void a(d_2 holder, TopicSelfModule.TopicData topicData) {
        TopicSelfHolder topicSelfHolder = (TopicSelfHolder) holder;
        // The comparison is by reference, so only that exact object gets 0; an equal copy
        // elsewhere gets 1.
        if (topics.get(0) == topicData) {
            topicSelfHolder.bind(topicData, 0);
        } else{
            topicSelfHolder.bind(topicData, 1);
        }
    }

    public class TopicSelfHolder extends d_2 implements View.OnClickListener {

        private TopicSelfModule.TopicData topic;
        private TextView titleView, browseView, replyView;
        private ImageView coverImage;

        public TopicSelfHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            titleView = (TextView) itemView.findViewById(R.id.top_self_item_title);
            browseView = (TextView) itemView.findViewById(R.id.top_self_item_broswer);
            replyView = (TextView) itemView.findViewById(R.id.top_self_item_reply);
            coverImage = (ImageView) itemView.findViewById(R.id.top_self_item_image);
        }

        public void bind(TopicSelfModule.TopicData topic, int position) {
            this.topic = topic;
            titleView.setText(topic.getTitle());
            // A zero count hides the view instead of showing "0". VISIBLE is set again in the
            // other branch because rows are reused.
            if(topic.getViewCount()==0){
                browseView.setVisibility(View.GONE);
            }else{
                browseView.setVisibility(View.VISIBLE);
                browseView.setText(topic.getViewCount() + "");
            }
            if(topic.getReplyCount()==0){
                replyView.setVisibility(View.GONE);
            }else{
                replyView.setVisibility(View.VISIBLE);
                replyView.setText(topic.getReplyCount() + "");
            }

            // Loads the cover only when a picture URL is present.
            if (!TextUtils.isEmpty(topic.getArticle_picture())) {
                Picasso.with(context).load(topic.getArticle_picture()).into(coverImage);
            }
        }

        @Override
        public void onClick(View v) {
            // Uses the topic from the last bind; the numeric id is sent as a string.
            Intent intent = ApiUrls.buildArticleIntent(context, topic.getAID() + "", topic.getTitle(), topic.getSubTitle());
            context.startActivity(intent);
        }
    }
}
