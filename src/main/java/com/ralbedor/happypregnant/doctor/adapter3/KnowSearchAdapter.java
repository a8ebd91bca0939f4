/*
 * Shows knowledge-search results as article rows and colours the searched keyword in each title.
 * The adapter keeps the keyword given at construction and passes it to every holder. bind writes
 * the title, counts and cover, then swaps the plain title for a coloured span when the keyword
 * appears in it. Tapping a row opens the bound article through ApiUrls. The rows use the home list
 * item layout, so they share view ids with HomeArticleHolder.
 */
package com.ralbedor.happypregnant.doctor.adapter3;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.common.ApiUrls;
import com.ralbedor.happypregnant.doctor.mvp.model.home.KnowSearchModule;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class KnowSearchAdapter extends b_2<KnowSearchModule.articleList> {

    /**
     * Has no setter; each holder copies it when it is created.
     */
    private String keyword;
    public KnowSearchAdapter(Context context, List<KnowSearchModule.articleList> articles, String keyword) {
        super(R.layout.home_list_item, articles);
        this.keyword = keyword;
    }

    @Override
    protected void a(d_2 holder, KnowSearchModule.articleList articlesList) {
        KnowSearchHolder articleHolder = (KnowSearchHolder) holder;
        articleHolder.bind(articlesList);
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        // Each new holder gets its own copy of the adapter's keyword.
        return new KnowSearchHolder(a(R.layout.home_list_item, parent), l_2, keyword);
    }

    public class KnowSearchHolder extends d_2 implements View.OnClickListener{

        private KnowSearchModule.articleList article = null;

        protected TextView titleView;
        private ImageView coverImage;
        private TextView replyView;
        private TextView browseView;
        private Context context;
        private String keyword;

        public KnowSearchHolder(View itemView, Context context, String keyword) {
            super(itemView);
            this.keyword = keyword;
            titleView = (TextView) itemView.findViewById(R.id.home_list_item_title);
            coverImage = (ImageView) itemView.findViewById(R.id.home_list_item_image);
            replyView = (TextView) itemView.findViewById(R.id.home_list_item_reply);
            itemView.setOnClickListener(this);
            browseView = (TextView) itemView.findViewById(R.id.home_list_item_broswer);
            this.context = context;
        }

        public void bind(KnowSearchModule.articleList articlesList) {
            this.article = articlesList;
            // The plain title is set first, so a reused row drops any earlier highlight when the
            // new title lacks the keyword.
            titleView.setText(article.getTitle());
            replyView.setText(article.getReplyCount() + "");
            browseView.setText(article.getViewCount() + "");

            if (!TextUtils.isEmpty(article.getArticle_picture())) {
                Picasso.with(context).load(article.getArticle_picture()).into(coverImage);
                coverImage.setVisibility(View.VISIBLE);
            } else {
                // Rows without a picture drop the cover view and shrink to text.
                coverImage.setVisibility(View.GONE);
            }

            // Highlight the first occurrence of the search keyword in the title
            String title = article.getTitle();
            if(!TextUtils.isEmpty(title)){
                // indexOf is case-sensitive and finds only the first match. For example, title
                // "Fever in babies" with keyword "babies" gives index 9, so the span covers 9 to
                // 15.
                int index = title.indexOf(keyword);
                if(index != -1){
                    SpannableStringBuilder spannable = new SpannableStringBuilder(title);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));

                    // The end index is exclusive, so the span covers exactly the keyword's
                    // characters.
                    spannable.setSpan(colorSpan, index, index + keyword.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    titleView.setText(spannable);
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (null == article) {
                return;
            }
            // Sends the numeric id as a string, with the title and subtitle, to build the article
            // intent.
            context.startActivity(ApiUrls.buildArticleIntent(context, article.getAID() + "", article.getTitle(), article.getSubTitle()));
        }

    }
}
