/*
 * Lists the doctor's notifications and consultation requests in one list. The first positions of
 * news can be drawn from the separate notify and system headers instead of from their own data.
 * With both headers set, position 0 shows the notify header, position 1 the system header, and
 * later positions show consultation name, time and content. Whatever news holds at a header
 * position is ignored. setTopNews and setHeaderNews swap a header and redraw.
 */
package com.ralbedor.happypregnant.doctor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.news.DoctorNewsModule;
import com.ralbedor.happypregnant.doctor.mvp.model.news.NewsModule;

import java.util.ArrayList;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

/**
 * 消息通知列表: 顶部的通知(notify)和系统消息(system)占 news 中的空位, 其后是咨询申请
 */
public class NewsListAdapter extends b_2<NewsModule.NewsData> {

    private DoctorNewsModule.DoctorNewsData systemNews;
    private DoctorNewsModule.DoctorNewsData notifyNews;
    private ArrayList<NewsModule.NewsData> news;

    public NewsListAdapter(Context context, DoctorNewsModule.DoctorNewsData systemNews,
                           DoctorNewsModule.DoctorNewsData notifyNews, ArrayList<NewsModule.NewsData> news) {
        super(R.layout.docnews_item, news);
        this.systemNews = systemNews;
        this.notifyNews = notifyNews;
        this.news = news;
    }

    public void setHeaderNews(DoctorNewsModule.DoctorNewsData systemNews) {
        this.systemNews = systemNews;
        notifyDataSetChanged();
    }

    public void setTopNews(DoctorNewsModule.DoctorNewsData notifyNews) {
        this.notifyNews = notifyNews;
        notifyDataSetChanged();
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        return new NewsViewHolder(a(R.layout.docnews_item, parent, viewType));
    }

    @Override
    protected void a(d_2 holder, NewsModule.NewsData item) {
        NewsViewHolder newsHolder = (NewsViewHolder) holder;
        // The position comes from indexOf, which uses equals, so an item equal to an earlier one
        // gets that earlier position.
        int index = news.indexOf(item);
        DoctorNewsModule.DoctorNewsData header = null;
        if (notifyNews != null && index == 0) {
            header = notifyNews;
        } else if (systemNews != null && index == (notifyNews != null ? 1 : 0)) {
            header = systemNews;
        }
        if (header != null) {
            newsHolder.titleView.setText(header.getNoticeTitle());
            newsHolder.timeView.setText(header.getCreateTime());
            newsHolder.contentView.setText(header.getNoticeContent());
        } else {
            newsHolder.titleView.setText(item.getRealName());
            newsHolder.timeView.setText(item.getApplyTime());
            newsHolder.contentView.setText(item.getConsultContent());
        }
    }

    class NewsViewHolder extends d_2 {
        TextView titleView;
        TextView timeView;
        TextView contentView;

        NewsViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.news_item_text_title);
            timeView = (TextView) itemView.findViewById(R.id.news_item_text_time);
            contentView = (TextView) itemView.findViewById(R.id.news_item_text_content);
            // The item layout's image is hidden on every row of this list.
            itemView.findViewById(R.id.news_item_image).setVisibility(View.GONE);
        }
    }
}
