/*
 * Shows doctor news items as rows with a title, time, content and an optional wide banner image.
 * The two overrides of a connect the base adapter to the inner holder: one wraps the view returned
 * for docnews_item in a DoctorNewsViewHolder, and the other hands each item to that holder's bind.
 * The holder uses the adapter's context for the screen width and for Picasso, so the context given
 * to the constructor serves every row. openNewsDetail turns a packed parameter string into an
 * article intent and starts it from that same context.
 */
package com.ralbedor.happypregnant.doctor.adapter.news;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.common.ApiUrls;
import com.ralbedor.happypregnant.doctor.mvp.model.news.DoctorNewsModule;
import com.ralbedor.happypregnant.doctor.utils.VersionUtils;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class DoctorNewsAdapter extends b_2<DoctorNewsModule.DoctorNewsData> {

    /**
     * Used by bind for the screen width and image loading, and by openNewsDetail to build and
     * start the article intent.
     */
    private Context context;

    public DoctorNewsAdapter(List<DoctorNewsModule.DoctorNewsData> data, Context context) {
        super(R.layout.docnews_item,data);
        this.context = context;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        // The holder is built on the view returned for docnews_item, the same layout given to the
        // superclass, and it looks up its child views by ids from that layout.
        return new DoctorNewsViewHolder(a(R.layout.docnews_item, parent,viewType));
    }

    @Override
    protected void a(d_2 holder, DoctorNewsModule.DoctorNewsData item) {
        ((DoctorNewsViewHolder)holder).bind(item);
    }

    // parameter holds comma-separated "key:value" pairs, e.g. id and title
    private void openNewsDetail(String parameter,String parameterType){
        // Both stay null unless a matching pair is found; a later pair with the same key
        // overwrites an earlier one, so "id:1,id:2" yields "2".
        String articleId = null;
        String articleTitle = null;
        if(!TextUtils.isEmpty(parameter)) {
            List<String> paras = Arrays.asList(parameter.split(","));
            for (String p : paras) {
                if(TextUtils.isEmpty(p))
                    continue;
                // Only the first two pieces count: "title:a:b" splits into three and keeps just
                // "a" as the title, while a piece with no colon such as "x" is skipped.
                String[] pairs = p.split(":");
                if(pairs.length<2)
                    continue;
                if (pairs[0].equals("id")) {
                    articleId = ""+pairs[1];
                } else if (pairs[0].equals("title")) {
                    articleTitle = ""+pairs[1];
                }
            }
        }
        // Without an id no intent is built, so a string such as "title:Care" alone starts nothing.
        if(TextUtils.isEmpty(articleId))
            return;
        Intent intent = ApiUrls.buildArticleIntent(context, articleId, parameterType, null);
        intent.putExtra("title", articleTitle);
        // NEW_TASK lets startActivity run from a context that is not an Activity, such as an
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);

    }



    public class DoctorNewsViewHolder extends d_2 implements View.OnClickListener {


        private DoctorNewsModule.DoctorNewsData currentData;

        private TextView titleView;
        private TextView timeView;
        private TextView contentView;
        private ImageView imageView;
        private View detailLayout;

        /**
         * Constructor.
         *
         * @param itemView The view of this ViewHolder.
         */
        public DoctorNewsViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            titleView = (TextView)itemView.findViewById(R.id.news_item_text_title);
            timeView = (TextView)itemView.findViewById(R.id.news_item_text_time);
            contentView = (TextView)itemView.findViewById(R.id.news_item_text_content);
            imageView = (ImageView) itemView.findViewById(R.id.news_item_image);
            detailLayout = itemView.findViewById(R.id.news_item_layout_detail);
        }

        @Override
        public void onClick(View v) {
        }

        public void bind(DoctorNewsModule.DoctorNewsData data){
            this.currentData = data;
            // The image is shown only for a non-empty URL starting with "http"; both branches set
            // the visibility because holders are reused, so a row never keeps the image space of
            // an earlier item.
            if(!TextUtils.isEmpty(data.getImgUrl()) && data.getImgUrl().startsWith("http")){
                imageView.setVisibility(View.VISIBLE);
                int width = (int) VersionUtils.getScreenWidth(DoctorNewsAdapter.this.context);
                // Height keeps a 72:25 width-to-height ratio; multiplying before dividing keeps
                // integer precision, e.g. a width of 1080 gives 1080*25/72 = 375.
                int height = width*25/72;
                // The cast requires the image view's parent in docnews_item to be a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.width = width;
                params.height = height;
                imageView.setLayoutParams(params);
                loadImage(imageView, data.getImgUrl());
            } else{
                imageView.setVisibility(View.GONE);
            }

            titleView.setText(data.getNoticeTitle());
            timeView.setText(data.getCreateTime());
            contentView.setText(data.getNoticeContent());
        }

        private void loadImage(ImageView imageView, String imgUrl) {
            if (!imgUrl.startsWith("http://") && !imgUrl.startsWith("https://")) {
                imgUrl = "file://" + imgUrl;
            }
            Picasso.with(DoctorNewsAdapter.this.context).load(imgUrl).into(imageView);
        }

    }
}
