/*
 * Lists video comments, handing each item to a CommentViewHolder built on item_doc_comment with
 * the adapter's context.
 */
package com.ralbedor.happypregnant.doctor.adapter.preuniversity;

import android.content.Context;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.VideoCommentData;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class CommentAdapter extends b_2<VideoCommentData> {

    private final Context context;
    private int layoutRes = R.layout.item_doc_comment;

    public CommentAdapter(Context context, List<VideoCommentData> data ) {
        super(R.layout.item_doc_comment, data);
        this.context = context;
    }

    @Override
    protected void a(d_2 holder, VideoCommentData item) {
        ((CommentViewHolder)holder).bind(item);
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        // layoutRes holds the same layout as the superclass constructor, and the holder's id
        // lookups expect that layout.
        return new CommentViewHolder(a(layoutRes, parent), context);
    }
}
