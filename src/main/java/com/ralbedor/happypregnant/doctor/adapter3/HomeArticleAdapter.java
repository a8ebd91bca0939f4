/*
 * Shows home articles in a list where each row's layout depends on the article's type. The type
 * read from the article sets the view type, and buildHolder inflates the matching layout and wraps
 * it in a HomeArticleHolder that keeps the type. Binding just forwards the article to that holder.
 * Types 2 and 3 have their own layouts, and every other type uses the standard row.
 */
package com.ralbedor.happypregnant.doctor.adapter3;

import android.content.Context;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.HomeArticleModule;

import java.util.List;

import ldy.com.baserecyclerview.a_2;
import ldy.com.baserecyclerview.d_2;

public class HomeArticleAdapter extends a_2<HomeArticleModule> {

    /**
     * Standard row layout, set in the constructor and shared by types 0, 1, 4 and any unlisted
     * type.
     */
    private int layoutRes = 0;
    private Context context;

    /**
     * The same list handed to the base class, kept here so the type lookup can index it directly.
     */
    private List<HomeArticleModule> articles;

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        // Delegates to buildHolder, which picks the layout from viewType.
        return buildHolder(parent,viewType);
    }

    public HomeArticleAdapter(Context context, List<HomeArticleModule> articles) {
        super(articles);
        this.context = context;
        this.articles = articles;
        layoutRes = R.layout.home_list_item;
    }

    @Override
    protected void a(d_2 holder, HomeArticleModule articleModule) {
        // The cast holds because this adapter creates its holders only through buildHolder.
        HomeArticleHolder articleHolder = (HomeArticleHolder) holder;
        articleHolder.bind(articleModule);
    }

    @Override
    protected int a(int position){
        // The article's own type becomes the view type. For example, an article with type 2 gets
        // the big row and type 3 gets the three-image row.
        return articles.get(position).getType();
    }

    // Maps each article type to its item layout
    @Override
    protected void a(int type, int layout) {
        super.a(0, layoutRes);
        super.a(1, layoutRes);
        // These two entries must stay in step with the cases in buildHolder, because the holder
        // looks up the extra images only for type 3.
        super.a(2,R.layout.home_list_item_big);
        super.a(3,R.layout.home_list_item_three);
        super.a(4, layoutRes);
    }

    protected HomeArticleHolder buildHolder(ViewGroup parent, int viewType) {
        HomeArticleHolder articleHolder = null;
        // Cases 0, 1, 4 and default build the same holder. viewType is passed on so the holder
        // knows whether to find the two extra image views.
        switch (viewType){
            case 0:
                articleHolder = new HomeArticleHolder(a(layoutRes, parent), context, viewType);
                break;
            case 1:
                articleHolder = new HomeArticleHolder(a(layoutRes, parent), context, viewType);
                break;
            case 2:
                articleHolder = new HomeArticleHolder(a(R.layout.home_list_item_big, parent), context, viewType);
                break;
            case 3:
                articleHolder = new HomeArticleHolder(a(R.layout.home_list_item_three, parent), context, viewType);
                break;
            case 4:
                articleHolder = new HomeArticleHolder(a(layoutRes, parent), context, viewType);
                break;
            default:
                articleHolder = new HomeArticleHolder(a(layoutRes, parent), context, viewType);
                break;
        }

        return articleHolder;
    }
}
