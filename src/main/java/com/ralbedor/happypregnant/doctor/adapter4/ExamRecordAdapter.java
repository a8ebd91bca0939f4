/*
 * Lists submitted exam papers. Each row shows the paper's name and hand-over date, then either a
 * pending-marking panel or the paper's score, and tapping a marked paper opens it. The constructor
 * passes the layout and list to the superclass, and the two a overrides build an
 * ExamRecordViewHolder and bind each ExamRecordData into it. Each holder remembers the record it
 * last bound, so its click handler can send that record, together with the adapter's one person,
 * to ViewExamActivity.
 */
package com.ralbedor.happypregnant.doctor.adapter4;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.train.ViewExamActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamPersonData;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamRecordData;

import java.text.ParseException;
import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class ExamRecordAdapter extends b_2<ExamRecordData> {
    private Context context;
    /**
     * The same person object is attached to every paper opened from this list.
     */
    ExamPersonData person;
    private List<ExamRecordData> records;
    private int layoutRes = R.layout.item_exampaper_list;


    public ExamRecordAdapter(Context context, List<ExamRecordData> list,ExamPersonData person) {
        super(R.layout.item_exampaper_list, list);
        this.context = context;
        records = list;
        this.person = person;
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        // layoutRes holds the same layout given to the superclass constructor, so the holder's
        // view IDs match.
        return new ExamRecordViewHolder(a(layoutRes, parent, viewType));
    }

    @Override
    protected void a(final d_2 holder, ExamRecordData item) {
        ExamRecordViewHolder examRecordViewHolder = (ExamRecordViewHolder) holder;
        try {
            // bind ignores its position argument, so 0 is passed.
            examRecordViewHolder.bind(item,0);
        } catch ( ParseException e) {
            e.printStackTrace();
        }
    }

    public class ExamRecordViewHolder extends d_2 implements View.OnClickListener {
        private TextView titleView;
        private TextView dateView;
        private TextView timeView;
        private TextView scoreView;
        private LinearLayout checkingLayout;
        private LinearLayout codeLayout;
        private ExamRecordData record;

        public ExamRecordViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            titleView = (TextView) itemView.findViewById(R.id.tv_exam_title);
            dateView = (TextView) itemView.findViewById(R.id.tv_exam_date);
            timeView = (TextView) itemView.findViewById(R.id.tv_exam_time);
            scoreView = (TextView) itemView.findViewById(R.id.tv_score_end);
            checkingLayout = (LinearLayout) itemView.findViewById(R.id.ll_exam_checking);
            codeLayout = (LinearLayout) itemView.findViewById(R.id.ll_exam_code);
        }

        public void bind(ExamRecordData item,int position) throws ParseException {
            // Kept for onClick, which must act on whichever record was bound most recently to this
            // recycled holder.
            record = item;
            titleView.setText(item.getName());
            dateView.setText(item.getHandoverDate());
            // a score of -1 means the paper has not been marked yet
            if (item.getScore() == -1){
                // Both branches set the visibility of both layouts, so a recycled row never shows
                // both panels or neither.
                checkingLayout.setVisibility(View.VISIBLE);
                codeLayout.setVisibility(View.GONE);
            }else {
                checkingLayout.setVisibility(View.GONE);
                codeLayout.setVisibility(View.VISIBLE);
                // The score goes into timeView as text: a score of 85 shows "85".
                timeView.setText(item.getScore()+"");
                scoreView.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onClick(View v) {
            // Tapping an unmarked paper (score -1) does nothing; only marked papers open.
            if (record.getScore() != -1){
                Intent intent = new Intent(context, ViewExamActivity.class);
                // The record and person travel under the keys "data" and "person", which the
                // opened screen has to use to read them back.
                intent.putExtra("data", record);
                intent.putExtra("person", person);
                context.startActivity(intent);
            }

        }
    }
}
