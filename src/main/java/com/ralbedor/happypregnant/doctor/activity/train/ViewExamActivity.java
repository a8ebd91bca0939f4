/*
 * Shows one finished paper as read-only text. onCreate takes an ExamRecordData under "data" and an
 * ExamPersonData under "person" from the intent and writes their values into twelve TextViews. The
 * view button opens ViewQuestionActivity with the record and the flag false, using the same key
 * strings that QuestionActivity defines. The ExamRecordsView callbacks have empty bodies, and
 * onCreate sends no presenter request.
 */
package com.ralbedor.happypregnant.doctor.activity.train;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;
import com.ralbedor.happypregnant.doctor.mvp.presenter.exam.ExamPresenter;
import com.ralbedor.happypregnant.doctor.mvp.presenter.exam.ExamRecordsView;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamPersonData;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamQuestionData;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamRecordData;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamRecordsModule;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ViewExamActivity extends BaseToolBarActivity implements ExamRecordsView {
    Intent intent;
    ExamPresenter presenter;
    ExamRecordData examRecord;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_dep)
    TextView tv_dep;
    @BindView(R.id.tv_room)
    TextView tv_room;
    @BindView(R.id.tv_sub_date)
    TextView tv_sub_date;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.tv_dotime)
    TextView tv_dotime;
    ExamPersonData person;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_exam);
        ButterKnife.bind(this);
        initToolbar(R.id.toolbar, R.id.toolbar_title, "查看试卷");
        presenter = new ExamPresenter(this);
        // The extras are checked here, but examRecord and person are both read below, so callers
        // need to supply both.
        if (getIntent().getExtras()!= null){
            examRecord = (ExamRecordData) getIntent().getExtras().getSerializable("data");
            person = (ExamPersonData) getIntent().getExtras().getSerializable("person");
        }
        try {
            // Start and end arrive as date-time text. Only the date part of each is shown, joined
            // by "-".
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            Date d = s.parse(examRecord.getStartDate());
            Date e = s.parse(examRecord.getEndDate());
            tv_date.setText(f.format(d)+"-"+f.format(e));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tv_title.setText(examRecord.getName());
        // Each number is joined to a unit, so setText receives text rather than a bare int, which
        // it would treat as a resource id.
        tv_time.setText(examRecord.getTimeLimit()+"分钟");
        tv_num.setText(examRecord.getQuestionCount()+"题");
        tv_score.setText(examRecord.getTotalScore()+"分");
        tv_name.setText(person.getRealName());
        // Appending an empty string turns the number into text for the same reason.
        tv_code.setText(person.getNum()+"");
        tv_dep.setText(person.getHospital());
        tv_room.setText(person.getDepartment());
        tv_sub_date.setText(examRecord.getHandoverDate());
        tv_grade.setText(examRecord.getScore()+"分");
        tv_dotime.setText(examRecord.getExamTime()+"分钟");
    }
    @OnClick(R.id.btn_view)
    public void view(){
        intent = new Intent(this, ViewQuestionActivity.class);
        // These literal keys are the strings behind QuestionActivity's EXTRA_IS_EXAM and
        // EXTRA_QUESTION_ID, and the whole record is passed, not its id.
        intent.putExtra("is_exam", false);
        intent.putExtra("QUSETIONID", examRecord);
        startActivity(intent);
    }
    @Override
    public void showRecordsError(String err) {

    }

    @Override
    public void showRecords(List<ExamRecordData> list) {

    }

    @Override
    public void showQuestions(List<ExamQuestionData> quesionList) {

    }

    @Override
    public void onError2(String result) {

    }

    @Override
    public void showQuestionsError(String err) {

    }

    @Override
    public void onSuccess2(ExamRecordsModule entity) {

    }
}
