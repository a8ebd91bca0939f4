/*
 * Lists exams that can currently be taken. Each row shows the exam's name, its start-to-end date
 * range and its time limit, and tapping a row opens GoExamActivity. The constructor passes the
 * layout and list to the superclass, and the two a overrides build an ExamingViewHolder and bind
 * each ExamRecordData into it. Each holder keeps the record it last bound so that onClick sends
 * the right exam, together with the adapter's one person.
 */
package com.ralbedor.happypregnant.doctor.adapter4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.train.GoExamActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamPersonData;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamRecordData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class ExamingAdapter extends b_2<ExamRecordData> {
    private Context context;
    ExamPersonData person;
    private List<ExamRecordData> records;
    /**
     * Matches the layout given to the superclass, so the holder finds its view IDs.
     */
    private int layoutRes = R.layout.item_examing_list;


    public ExamingAdapter(Context context, List<ExamRecordData> list,ExamPersonData person) {
        super(R.layout.item_examing_list, list);
        this.context = context;
        records = list;
        this.person = person;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        return new ExamingViewHolder(a(layoutRes, parent, viewType));
    }

    @Override
    protected void a(final d_2 holder, ExamRecordData item) {
        ExamingViewHolder examingViewHolder = (ExamingViewHolder) holder;
        try {
            // A malformed date makes bind throw ParseException. It is caught and printed here, so
            // one bad record does not stop the list from binding.
            examingViewHolder.bind(item,0);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public class ExamingViewHolder extends d_2 implements View.OnClickListener {
        private TextView titleView;
        private TextView dateView;
        private TextView timeView;
        private ExamRecordData record;

        public ExamingViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            titleView = (TextView) itemView.findViewById(R.id.tv_exam_title);
            dateView = (TextView) itemView.findViewById(R.id.tv_exam_date);
            timeView = (TextView) itemView.findViewById(R.id.tv_exam_time);
        }

        @SuppressLint("SetTextI18n")
        public void bind(ExamRecordData item,int position) throws ParseException {
            record = item;
            titleView.setText(item.getName());
            String pattern = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            // Both dates must match yyyy-MM-dd HH:mm:ss. If parsing fails, the title has already
            // been updated, but the date and time views keep whatever this recycled holder showed
            // before.
            Date ybdate = sdf.parse(item.getStartDate());
            Date jbdate = sdf.parse(item.getEndDate());
            // Drops the time of day and joins the two days with a hyphen, giving
            // yyyy-MM-dd-yyyy-MM-dd.
            dateView.setText(sdf1.format(ybdate) + "-" + sdf1.format(jbdate));
            // The time limit is shown as a bare number, with no unit added.
            timeView.setText(item.getTimeLimit()+"");
        }

        @Override
        public void onClick(View v) {
            // Unlike the submitted-paper list, every tap opens the exam, with no status check.
            Intent intent = new Intent(context, GoExamActivity.class);
            intent.putExtra("data", record);
            intent.putExtra("person", person);
            context.startActivity(intent);
        }
    }
}
