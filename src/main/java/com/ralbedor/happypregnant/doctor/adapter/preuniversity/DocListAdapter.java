/*
 * Lists PickVideoData items as pre_doc_list_item rows, each in a DocListViewHolder that shows
 * title, author, play count and price.
 */
package com.ralbedor.happypregnant.doctor.adapter.preuniversity;

import android.content.Context;
import android.view.ViewGroup;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.PickVideoData;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class DocListAdapter extends b_2<PickVideoData> {


    private Context context;
    private int layoutRes = R.layout.pre_doc_list_item;

    public DocListAdapter(Context context, List<PickVideoData> data) {
        super(R.layout.pre_doc_list_item, data);
        this.context = context;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        // The same context reaches every holder, which loads images with it and starts
        // DoctorSayDetailActivity from it on tap.
        return new DocListViewHolder(a(layoutRes, parent), context);
    }

    @Override
    protected void a(d_2 holder, PickVideoData item) {
        ((DocListViewHolder)holder).bind(item);
    }
}
