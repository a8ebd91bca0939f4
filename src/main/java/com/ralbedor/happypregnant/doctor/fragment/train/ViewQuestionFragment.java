/*
 * Displays one already answered exam question for review, showing the correct answer text and
 * marking each option to show how the user's answer compares with it. onCreate takes the question
 * and its position from the arguments. onCreateView creates fresh button lists, finds the views,
 * fills them, and only then attaches the listener. Single-choice questions get radio buttons in a
 * RadioGroup and other types get check boxes in a plain layout. Each option with non-empty text
 * gets one button, and every button is made unclickable once it has been marked.
 */
package com.ralbedor.happypregnant.doctor.fragment.train;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.train.ViewQuestionActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamQuestionData;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment showing one exam question together with the right answer and the user's answer.
 */
public class ViewQuestionFragment extends Fragment {

    /**
     * Page index, read from the "position" argument.
     */
    public int position;
    View rootView;

    private TextView titleView;
    private RadioGroup optionGroup;
    private LinearLayout checkLayout;


    ExamQuestionData question;

    /**
     * Buttons are stored in the order they were added, which skips options with empty info, so an
     * index here can differ from the index into getSelectInfo.
     */
    List<AppCompatRadioButton> radioButtons;
    List<AppCompatCheckBox> checkBoxes;

    int choiceCount;

    private TextView rightAnswerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        position = getArguments().getInt("position");
        // The question arrives as a serializable "q" argument; whoever creates the fragment must
        // supply both it and "position".
        question = (ExamQuestionData) getArguments().getSerializable("q");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // New lists are made on every onCreateView because the buttons belong to the newly
        // inflated layout.
        radioButtons = new ArrayList<>();
        checkBoxes = new ArrayList<>();
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_view_question,container,false);
        initViews();
        bindData();
        // The listener is attached after bindData, so the setChecked calls made while marking
        // answers do not reach it.
        setListeners();
        return rootView;
    }


    private void initViews() {
        titleView = (TextView) rootView.findViewById(R.id.que_title);
        rightAnswerView = (TextView) rootView.findViewById(R.id.tv_right_answer);
        optionGroup = (RadioGroup) rootView.findViewById(R.id.que_group);
        checkLayout = (LinearLayout) rootView.findViewById(R.id.que_check_layout);
    }

    private void bindData() {
        // The title format is "<num>,<name>（<value>分）【<type>】", and the same type text decides
        // which layout is used below.
        titleView.setText(question.getNum()+","+question.getName()+"（"+question.getDividingValue()+"分）【"+question.getType()+"】");
        rightAnswerView.setText(question.getAnswer());
        // Only the exact type text "单选" selects radio buttons; every other type, including null,
        // takes the multi-answer path.
        if("单选".equals(question.getType())) {
            showSingleAnswer();
        } else{
            showMultiAnswer();
        }
    }

    void showSingleAnswer(){
        String ans = question.getAnswer();
        Drawable checkSign = getResources().getDrawable(R.drawable.ic_exam_checked);
        Drawable wrongSign = getResources().getDrawable(R.drawable.ic_exam_wrong);
        // Bounds must be set before setCompoundDrawables can draw these icons; 50 by 50 pixels
        // matches the option selectors built in addRadioButton.
        checkSign.setBounds(0,0,50,50);
        wrongSign.setBounds(0,0,50,50);
        // Options with empty info get no button and are skipped, so the last added button belongs
        // to option i.
        for (int i = 0; i < question.getSelectInfo().size(); i++) {
            if(!TextUtils.isEmpty(question.getSelectInfo().get(i).getInfo())){
                addRadioButton(question.getSelectInfo().get(i).getInfo());
            } else {
                continue;
            }
            // When the user answered, their option is first marked red with the wrong sign, and
            // then the correct option gets the check sign; if both are the same option, the second
            // marking overwrites the first. Example: with answer "B" and user answer "A", A shows
            // red and wrong while B shows as right; with user answer "B", only B is marked, as
            // right.
            if(!TextUtils.isEmpty(question.getMyAnswer())){
                if(question.getSelectInfo().get(i).getOption().equals(question.getMyAnswer())){
                    AppCompatRadioButton btn = radioButtons.get(radioButtons.size() - 1);
                    btn.setChecked(true);
                    btn.setTextColor(getResources().getColor(R.color.text_red));
                    btn.setCompoundDrawablePadding(30);
                    btn.setCompoundDrawables(wrongSign,null,null,null);
                }
                if(question.getSelectInfo().get(i).getOption().equals(ans)) {
                    AppCompatRadioButton btn = radioButtons.get(radioButtons.size() - 1);
                    btn.setChecked(true);
                    btn.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    btn.setCompoundDrawablePadding(30);
                    btn.setCompoundDrawables(checkSign,null,null,null);
                }
            } else{
                // With no answer given, the correct option is shown checked but in red with the
                // wrong sign, which marks the question as missed.
                if(question.getSelectInfo().get(i).getOption().equals(ans)) {
                    AppCompatRadioButton btn = radioButtons.get(radioButtons.size() - 1);
                    btn.setChecked(true);
                    btn.setTextColor(getResources().getColor(R.color.text_red));
                    btn.setCompoundDrawablePadding(30);
                    btn.setCompoundDrawables(wrongSign,null,null,null);
                }
            }
        }
        // The buttons stay checked for display but are made unclickable, so tapping cannot change
        // the review.
        disableRadioButtons();
    }

    void showMultiAnswer(){
        Drawable checkSign = getResources().getDrawable(R.drawable.ic_exam_multichecked);
        Drawable wrongSign = getResources().getDrawable(R.drawable.ic_exam_multiwrong);
        checkSign.setBounds(0,0,50,50);
        wrongSign.setBounds(0,0,50,50);
        // Both answer strings are split on commas, so both must be non-null. An empty user answer
        // splits into one empty string, which matches no non-empty option.
        String[] anses = question.getAnswer().split(",");
        String[] answers = question.getMyAnswer().split(",");
        // lost collects the correct answers the user did not pick. Example: with answer "A,C" and
        // user answer "A,B", lost is [C].
        List<String> lost = new ArrayList<String>();
        for(int i = 0; i < anses.length; i++){//描红正确答案
            boolean has = false;
            for(int j = 0; j< answers.length; j++){
                if(anses[i].equals(answers[j])) {
                    has = true;
                    break;
                }
            }
            if(!has) lost.add(anses[i]);
        }
        for(int i = 0;i < question.getSelectInfo().size(); i++) {
            if(!TextUtils.isEmpty(question.getSelectInfo().get(i).getInfo())){
                addCheckBox(question.getSelectInfo().get(i).getInfo());
            } else {
                continue;
            }
            // The three passes below run in order, and each later pass overwrites the earlier
            // ones: picked options turn red and wrong, correct ones then get the check sign, and
            // correct ones that were missed turn red and wrong again. With answer "A,C" and user
            // answer "A,B", A ends up right, B wrong and C wrong.
            AppCompatCheckBox box = checkBoxes.get(checkBoxes.size() - 1);
            for(int j = 0; j < answers.length; j++){
                if(question.getSelectInfo().get(i).getOption().equals(answers[j])){
                    box.setChecked(true);
                    box.setTextColor(getResources().getColor(R.color.text_red));
                    box.setCompoundDrawablePadding(30);
                    box.setCompoundDrawables(wrongSign,null,null,null);
                }
            }

            for(int k = 0;k < anses.length; k++){
                if(question.getSelectInfo().get(i).getOption().equals(anses[k])){
                    box.setChecked(true);
                    box.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                    box.setCompoundDrawablePadding(30);
                    box.setCompoundDrawables(checkSign,null,null,null);
                }
            }

            for(int m = 0;m < lost.size(); m++) {
                if(question.getSelectInfo().get(i).getOption().equals(lost.get(m))){
                    box.setChecked(true);
                    box.setTextColor(getResources().getColor(R.color.text_red));
                    box.setCompoundDrawablePadding(30);
                    box.setCompoundDrawables(wrongSign,null,null,null);
                }
            }
        }
        disableCheckBoxes();
    }

    void disableRadioButtons(){
        for (AppCompatRadioButton btn : radioButtons) {
            btn.setClickable(false);
        }
    }

    void disableCheckBoxes(){
        for (AppCompatCheckBox btn : checkBoxes) {
            btn.setClickable(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void setListeners() {
        // This fires when a radio button in the group becomes checked, and finds which button it
        // was by matching the checked id against the button list.
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                for (int j = 0; j < radioButtons.size(); j++) {
                    AppCompatRadioButton btn = radioButtons.get(j);
                    // For the matching button, the listener asks the activity to advance and then
                    // records on the question: j + 1 as a 1-based index among the added buttons,
                    // the option letter taken from its text, and a finished flag.
                    if (btn.getId() == checkedId) {
                        ViewQuestionActivity.advanceAndRefresh();
                        question.setErrorAnswer(j + 1);
                        question.setcAnswer(getOptionLetter(btn.getText().toString()));
                        question.setFinishAnswer(true);
                    }
                }
            }
        });
    }


    /**
     * Returns the first character of the text after all spaces are removed, so " A. Yes" gives
     * "A"; empty or null text gives "".
     */
    public String getOptionLetter(String options){
        if(!TextUtils.isEmpty(options)) {
            return options.replaceAll(" ","").substring(0,1);
        } else{
            return "";
        }
    }

    /**
     * Creates a check box that shows the option text, with the multi-check selector as its left
     * icon, then appends it to checkLayout and to checkBoxes. It uses RadioGroup.LayoutParams,
     * which extend LinearLayout's, with 10-pixel margins.
     */
    public void addCheckBox(String option){
        AppCompatCheckBox btn = new AppCompatCheckBox(getContext());
        btn.setText(option);
        btn.setTextSize(16);
        Drawable rdbLeft = getResources().getDrawable(R.drawable.exam_multicheck_selector);
        rdbLeft.setBounds(0,0,50,50);
        btn.setCompoundDrawablePadding(30);
        btn.setCompoundDrawables(rdbLeft,null,null,null);
        // Removing the standard button drawable leaves the compound icon as the only sign of the
        // box's state.
        btn.setButtonDrawable(null);
        btn.setTextColor(getContext().getResources().getColor(R.color.text_dark));
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10,10,10,10);
        btn.setLayoutParams(params);
        checkLayout.addView(btn);
        checkBoxes.add(btn);
    }

    /**
     * Works the same way as addCheckBox, but adds a radio button to optionGroup and radioButtons
     * and uses the single-choice selector.
     */
    public void addRadioButton(String option){
        AppCompatRadioButton btn = new AppCompatRadioButton(getContext());
        btn.setText(option);
        Drawable rdbLeft = getResources().getDrawable(R.drawable.exam_check_selector);
        rdbLeft.setBounds(0,0,50,50);
        btn.setCompoundDrawablePadding(30);
        btn.setCompoundDrawables(rdbLeft,null,null,null);
        btn.setButtonDrawable(null);
        btn.setTextSize(16);
        btn.setTextColor(getContext().getResources().getColor(R.color.text_dark));
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10,10,10,10);
        btn.setLayoutParams(params);
        optionGroup.addView(btn);
        radioButtons.add(btn);
    }
}
