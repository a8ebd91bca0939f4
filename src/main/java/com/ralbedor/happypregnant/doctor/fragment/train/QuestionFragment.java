/*
 * Shows one exam question from the fragment arguments as a title plus either radio buttons (type
 * "单选") or check boxes (any other type), and restores any earlier answer. The user's choice is
 * written back into the question object. onCreate reads the arguments, and onCreateView then binds
 * the views, fills the options and only afterwards attaches the radio listener. Each choice
 * updates errorAnswer, cAnswer, resultList or finishAnswer and refreshes QuestionActivity's static
 * gridAdapter. A radio choice also calls QuestionActivity.goToNextQuestion after 500 ms. When
 * isTimeDone is set, the options are made unclickable.
 */
package com.ralbedor.happypregnant.doctor.fragment.train;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.train.QuestionActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamQuestionData;

import java.util.ArrayList;
import java.util.List;

public class QuestionFragment extends Fragment {

    /**
     * Read from the "position" argument in onCreate.
     */
    public int position;
    ExamQuestionData question;

    View rootView;
    List<AppCompatRadioButton> radioButtons;
    List<AppCompatCheckBox> checkBoxes;
    int answerIndex;

    private LinearLayout checkLayout;
    private TextView titleView;
    private RadioGroup radioGroup;
    /**
     * From the "isTimeDone" argument, which defaults to false. When true, options are built
     * unclickable.
     */
    private boolean isTimeDone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are required. Without them getArguments() returns null and this line throws.
        position = getArguments().getInt("position");
        question = (ExamQuestionData) getArguments().getSerializable("q");
        isTimeDone = getArguments().getBoolean("isTimeDone", false);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // New lists for each view creation, so a recreated view does not keep buttons from an
        // earlier one.
        radioButtons = new ArrayList<>();
        checkBoxes = new ArrayList<>();
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_exam_question, container, false);
        bindViews();
        fillQuestion();
        // Attached after fillQuestion, so restoring a saved radio choice does not fire the
        // listener and jump to the next question.
        setupRadioListener();
        return rootView;
    }

    private void bindViews() {
        titleView = (TextView) rootView.findViewById(R.id.que_title);
        radioGroup = (RadioGroup) rootView.findViewById(R.id.que_group);
        checkLayout = (LinearLayout) rootView.findViewById(R.id.que_check_layout);
    }

    private void fillQuestion() {
        // Example: num 3, name "Fever", dividing value 2 and type 单选 give "3,Fever（2分）【单选】".
        titleView.setText(question.getNum() + "," + question.getName() + "（" + question.getDividingValue() + "分）【" + question.getType() + "】");
        // Only the exact type "单选" gets radio buttons; every other type, including null, gets
        // check boxes.
        if ("单选".equals(question.getType())) {
            addSingleChoiceOptions();
        } else {
            addMultiChoiceOptions();
        }
    }

    void addSingleChoiceOptions() {
        for (int i = 0; i < question.getSelectInfo().size(); i++) {
            // Options with empty text are skipped, so button positions count only the options that
            // have text.
            if(!TextUtils.isEmpty(question.getSelectInfo().get(i).getInfo())) {
                addRadioButton(question.getSelectInfo().get(i).getInfo());
            }
        }
        // Only clickability is removed. The programmatic restore below still checks a button.
        if (isTimeDone) {
            disableRadioButtons();
        }
        // 根据errorAnswer 选中
        if (question.isFinishAnswer() && !question.isChooseResult()) {
            radioButtons.get(question.getErrorAnswer() - 1).setChecked(true);
        }
    }

    void addMultiChoiceOptions() {
        for (int j = 0; j < question.getSelectInfo().size(); j++) {
            if(!TextUtils.isEmpty(question.getSelectInfo().get(j).getInfo())) {
                addCheckBox(question.getSelectInfo().get(j).getInfo());
            }
        }
        if (isTimeDone) {
            disableCheckBoxes();
        }
        // resultList holds 1-based positions, so [1, 3] checks the first and third boxes.
        if (question.isFinishAnswer()) {
            for (int i = 0; i < question.getResultList().size(); i++) {
                int index = question.getResultList().get(i);
                checkBoxes.get(index - 1).setChecked(true);
            }
        }
        // Listeners are added after the restore, so restoring does not call onCheckBoxChanged.
        for (AppCompatCheckBox b : checkBoxes) {
            b.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    onCheckBoxChanged();
                }
            });
        }
    }

    void disableRadioButtons() {
        for (AppCompatRadioButton b : radioButtons) {
            b.setClickable(false);
        }
    }

    void disableCheckBoxes() {
        for (AppCompatCheckBox b : checkBoxes) {
            b.setClickable(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void setupRadioListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, final int id) {
                // Every button gets its own delayed runnable, but only the one whose id matches
                // the checked id records anything. That gives one answer per selection.
                for (int i = 0; i < radioButtons.size(); i++) {
                    final AppCompatRadioButton b = radioButtons.get(i);
                    final int index = i;
                    // Called once per button, so a group of four notifies the grid four times on
                    // each change.
                    QuestionActivity.gridAdapter.notifyDataSetChanged();
                    // The 500 ms delay keeps the new check visible before goToNextQuestion runs.
                    // The Handler posts to the thread that creates it, which is the UI thread
                    // inside this listener.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(b.getId()==id){
                                // Stored as the 1-based position, the same form
                                // addSingleChoiceOptions uses for restoring.
                                question.setErrorAnswer(index + 1);
                                question.setcAnswer(extractOptionLetter(b.getText().toString()));
                                question.setFinishAnswer(true);
                                QuestionActivity.goToNextQuestion();
                            }
                        }
                    }, 500);

                }
            }
        });
    }

    /**
     * Strips every space and keeps the first character: " B. Fever" gives "B". A null or empty
     * string gives "".
     */
    public String extractOptionLetter(String s) {
        if (!TextUtils.isEmpty(s)) {
            return s.replaceAll(" ", "").substring(0, 1);
        }
        return "";
    }

    public void addCheckBox(String text) {
        AppCompatCheckBox b = new AppCompatCheckBox(getContext());
        b.setText(text);
        b.setTextSize(16f);
        // The selector is drawn at 50×50 px on the left of the text. The default button drawable
        // is removed, so this selector alone shows the check state.
        Drawable drawable = getResources().getDrawable(R.drawable.exam_multicheck_selector);
        drawable.setBounds(0, 0, 50, 50);
        b.setCompoundDrawablePadding(30);
        b.setCompoundDrawables(drawable, null, null, null);
        b.setButtonDrawable(null);
        b.setTextColor(getContext().getResources().getColor(R.color.text_dark));
        // RadioGroup.LayoutParams extends LinearLayout.LayoutParams, so it is valid for
        // checkLayout.
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 10, 10, 10);
        b.setLayoutParams(layoutParams);
        checkLayout.addView(b);
        checkBoxes.add(b);
    }

    public void addRadioButton(String text) {
        AppCompatRadioButton b = new AppCompatRadioButton(getContext());
        b.setText(text);
        Drawable drawable = getResources().getDrawable(R.drawable.exam_check_selector);
        drawable.setBounds(0, 0, 50, 50);
        b.setCompoundDrawablePadding(30);
        b.setCompoundDrawables(drawable, null, null, null);
        b.setButtonDrawable(null);
        b.setTextSize(16f);
        b.setTextColor(getContext().getResources().getColor(R.color.text_dark));
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 10, 10, 10);
        b.setLayoutParams(layoutParams);
        // Added to radioGroup so the group keeps at most one button checked and reports changes to
        // the listener from setupRadioListener.
        radioGroup.addView(b);
        radioButtons.add(b);
    }

    public void onCheckBoxChanged() {
        // Radio questions keep their answer through the radio listener, so they are left untouched
        // here.
        if("单选".equals(question.getType())) return;
        // The answer is rebuilt from scratch on every change. Example: the first and third boxes
        // checked with texts "A..." and "C..." give resultList [1, 3] and cAnswer "A,C".
        question.setcAnswer("");
        question.getResultList().clear();
        boolean checked = false;
        for (int i = 0; i < checkBoxes.size(); i++) {
            boolean isCheck = checkBoxes.get(i).isChecked();
            if(isCheck){
                question.getResultList().add(i+1);
                // Once cAnswer is non-empty, a letter is appended after a comma only when cAnswer
                // does not already contain it.
                if(!TextUtils.isEmpty(question.getcAnswer())){
                    if(!question.getcAnswer().contains(extractOptionLetter(checkBoxes.get(i).getText().toString())))
                        question.setcAnswer(question.getcAnswer() + "," +extractOptionLetter(checkBoxes.get(i).getText().toString()));
                }else
                    question.setcAnswer(extractOptionLetter(checkBoxes.get(i).getText().toString()));
                checked = true;
            }
        }
        // Becomes false again when the last checked box is cleared, so the grid no longer counts
        // the question as answered.
        question.setFinishAnswer(checked);
        QuestionActivity.gridAdapter.notifyDataSetChanged();
    }
}
