/*
 * Shows one exam's summary and the candidate's details, then fetches that exam's questions and
 * opens the question screen if any come back. onCreate reads two Serializable extras and fills
 * nine text views from them. The start button shows a loading dialog and asks the presenter for
 * the record's questions. The presenter answers through the ExamRecordsView callbacks; only
 * showQuestions and showQuestionsError act, and each of them dismisses the dialog.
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
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamPersonData;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamQuestionData;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamRecordData;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamRecordsModule;
import com.ralbedor.happypregnant.doctor.mvp.presenter.exam.ExamPresenter;
import com.ralbedor.happypregnant.doctor.mvp.presenter.exam.ExamRecordsView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoExamActivity extends BaseToolBarActivity implements ExamRecordsView {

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

    ExamPresenter presenter;
    ExamRecordData examRecord;
    ExamPersonData examPerson;

    ArrayList<ExamQuestionData> questions = new ArrayList<>();
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_exam);
        ButterKnife.bind(this);
        initToolBar(R.id.toolbar, R.id.toolbar_title, "马上考试");
        // The presenter gets this activity as its view, so results arrive through the callback
        // methods below rather than as return values.
        presenter = new ExamPresenter(this);
        // Key "data" holds the exam record and "person" holds the candidate; with no extras both
        // stay null.
        if (getIntent().getExtras() != null) {
            examRecord = (ExamRecordData) getIntent().getExtras().getSerializable("data");
            examPerson = (ExamPersonData) getIntent().getExtras().getSerializable("person");
        }
        // Both dates must match "yyyy-MM-dd HH:mm:ss"; they are shown as date only, joined by "-".
        // If either fails to parse, the date view keeps its layout text and the remaining fields
        // are still filled.
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date start = f.parse(examRecord.getStartDate());
            Date end = f.parse(examRecord.getEndDate());
            tv_date.setText(format.format(start) + "-" + format.format(end));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Count, time and score get a unit suffix appended after the number.
        tv_title.setText(examRecord.getName());
        tv_time.setText(examRecord.getTimeLimit() + "分钟");
        tv_num.setText(examRecord.getQuestionCount() + "题");
        tv_score.setText(examRecord.getTotalScore() + "分");
        tv_name.setText(examPerson.getRealName());
        // Concatenating with "" turns the value into a String, so setText shows it as text.
        tv_code.setText(examPerson.getNum() + "");
        tv_dep.setText(examPerson.getHospital());
        tv_room.setText(examPerson.getDepartment());
    }

    @OnClick(R.id.btn_go)
    public void goExam() {
        // The dialog stays up until showQuestions or showQuestionsError dismisses it.
        LoadingDialog.show("获取试卷中");
        presenter.loadQuestionsByRecord("" + examRecord.getId());
    }

    @Override
    public void onSuccess2(ExamRecordsModule module) {

    }

    @Override
    public void onError2(String msg) {

    }

    /**
     * Opens the question screen only when the list has at least one entry. The record goes under
     * the key "QUSETIONID", spelled as it stands, and is_exam is true; the fetched list itself is
     * not passed on. finish() takes this screen off the back stack.
     */
    @Override
    public void showQuestions(List<ExamQuestionData> questions) {
        LoadingDialog.dismiss();
        if (questions.size() > 0) {
            intent = new Intent(this, QuestionActivity.class);
            intent.putExtra("is_exam", true);
            intent.putExtra("QUSETIONID", examRecord);
            startActivity(intent);
            finish();
        } else {
            // On an empty list the user stays here and can press start again.
            showMessage("试题为空！");
        }

    }

    @Override
    public void showQuestionsError(String msg) {
        showMessage(msg);
        LoadingDialog.dismiss();
    }

    @Override
    public void showRecords(List<ExamRecordData> records) {

    }

    @Override
    public void showRecordsError(String msg) {

    }
}
