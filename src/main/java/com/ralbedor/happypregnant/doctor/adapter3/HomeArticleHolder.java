/*
 * Holds the views of one home article row, fills them from an article, and opens that article when
 * the row is tapped. The constructor looks up the views once, and it fetches the two extra cover
 * images only for type 3. bind then writes the title, the counts and the images, loading pictures
 * with Picasso. Because rows are reused, bind resets every image it touches: single-image rows
 * hide the cover when there is no picture, and three-image rows fall back to a default drawable. A
 * tap uses the article stored by the last bind.
 */
package com.ralbedor.happypregnant.doctor.adapter3;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.common.ApiUrls;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.HomeArticleModule;
import com.squareup.picasso.Picasso;

import ldy.com.baserecyclerview.d_2;

public class HomeArticleHolder extends d_2 implements View.OnClickListener{

    /**
     * The last bound article; it stays null until bind runs, so a tap before that does nothing.
     */
    private HomeArticleModule article = null;

    protected TextView titleView;
    /**
     * coverImage1 and coverImage2 are set only for type 3 rows and stay null otherwise.
     */
    private ImageView coverImage, coverImage1, coverImage2;
    private ImageView replyIcon;
    private TextView replyView;
    private ImageView browseIcon;
    private TextView browseView;

    private Context context;

    public HomeArticleHolder(View itemView, Context context, int type) {
        super(itemView);
        titleView = (TextView) itemView.findViewById(R.id.home_list_item_title);
        coverImage = (ImageView) itemView.findViewById(R.id.home_list_item_image);
        // Only the three-image layout is looked up for these two extra views, so other types skip
        // the lookup.
        if (type == 3) {
            coverImage1 = (ImageView) itemView.findViewById(R.id.home_list_item_image1);
            coverImage2 = (ImageView) itemView.findViewById(R.id.home_list_item_image2);
        }
        replyIcon = (ImageView) itemView.findViewById(R.id.home_list_item_image_replay);
        replyView = (TextView) itemView.findViewById(R.id.home_list_item_reply);
        itemView.setOnClickListener(this);
        browseIcon = (ImageView) itemView.findViewById(R.id.home_list_item_image_broswer);
        browseView = (TextView) itemView.findViewById(R.id.home_list_item_broswer);
        this.context = context;
    }

    public void bind(HomeArticleModule article) {
        this.article = article;
        titleView.setText(article.getTitle());
        // The counts are turned into strings because setText with a bare int is read as a string
        // resource id.
        replyView.setText(article.getReplyCount() + "");
        browseView.setText(article.getViewCount() + "");
        // The article's type must equal the type given to the constructor, since the type-3 branch
        // writes to coverImage1 and coverImage2, which are set only for that type.
        if (article.getType() != 3) {
            if (!TextUtils.isEmpty(article.getArticle_picture())) {
                Picasso.with(context).load(article.getArticle_picture()).into(coverImage);
                coverImage.setVisibility(View.VISIBLE);
            } else {
                // GONE removes the image's space, so the row shrinks to text only.
                coverImage.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(article.getArticle_picture())) {
                // error() shows the default drawable if the load fails, so each of the three slots
                // shows either the picture or the default.
                Picasso.with(context).load(article.getArticle_picture()).error(context.getResources().getDrawable(R.drawable.baby_grow_default_1)).into(coverImage);
                coverImage.setVisibility(View.VISIBLE);
            } else {
                // Cancelling first stops an earlier load into this reused view from overwriting
                // the default drawable when it finishes.
                Picasso.with(context).cancelRequest(coverImage);
                coverImage.setImageDrawable(context.getResources().getDrawable(R.drawable.baby_grow_default_1));
                coverImage.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(article.getArticle_picture1())) {
                Picasso.with(context).load(article.getArticle_picture1()).error(context.getResources().getDrawable(R.drawable.baby_grow_default_1)).into(coverImage1);
                coverImage1.setVisibility(View.VISIBLE);
            } else{
                Picasso.with(context).cancelRequest(coverImage1);
                coverImage1.setImageDrawable(context.getResources().getDrawable(R.drawable.baby_grow_default_1));
                coverImage1.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(article.getArticle_picture2())) {
                Picasso.with(context).load(article.getArticle_picture2()).error(context.getResources().getDrawable(R.drawable.baby_grow_default_1)).into(coverImage2);
                coverImage2.setVisibility(View.VISIBLE);
            } else{
                Picasso.with(context).cancelRequest(coverImage2);
                coverImage2.setImageDrawable(context.getResources().getDrawable(R.drawable.baby_grow_default_1));
                coverImage2.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Ignores taps that come before any bind.
        if (null == article) {
            return;
        }
        // Sends the numeric id as a string, together with the title and subtitle, to build the
        // article intent.
        context.startActivity(ApiUrls.buildArticleIntent(context, article.getAID() + "", article.getTitle(), article.getSubTitle()));
    }

}
