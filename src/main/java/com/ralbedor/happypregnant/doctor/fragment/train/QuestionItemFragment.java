/*
 * Shows one exam question as a title plus a list of selectable options, picking it by index from a
 * question list passed in the fragment arguments. onCreate reads the arguments and fixes the
 * current question. onCreateView inflates the layout once and then calls bindQuestion, which picks
 * a single- or multi-choice adapter by the question type. Clicks set check flags on the question's
 * option objects and then refresh the list, so the selection is kept in the question data rather
 * than in the views.
 */
package com.ralbedor.happypregnant.doctor.fragment.train;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter4.MultiOptionAdapter;
import com.ralbedor.happypregnant.doctor.adapter4.SingleOptionAdapter;
import com.ralbedor.happypregnant.doctor.mvp.model.train.QuestionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment for a single exam question with single or multiple choice options.
 */
public class QuestionItemFragment extends Fragment {

    /**
     * Index into questions of the question this page shows, read from the "position" argument.
     */
    int position;
    List<QuestionBean> questions = new ArrayList<QuestionBean>();
    View rootView;

    private RecyclerView optionList;

    private TextView topicTitle;
    QuestionBean currentQuestion;

    LocalBroadcastManager contentHelper;


    // for single choice question
    private SingleOptionAdapter singleAdapter;

    // for multiple choice question
    private MultiOptionAdapter multiAdapter;

    // selected options of a question
    private StringBuffer selectedBuffer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments must hold an int "position" and a serializable list "list", and position must
        // be a valid index into that list or get throws. These fields are set before
        // super.onCreate, so the current question is known before any view is built.
        position = getArguments().getInt("position");
        questions = (List)getArguments().getSerializable("list");
        currentQuestion = questions.get(position);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentHelper = LocalBroadcastManager.getInstance(getActivity());

        // The inflated view is kept in a field and reused if onCreateView runs again on the same
        // instance. Only the views are cached; the question is rebound below on every call.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.item_exam_detail,container,false);
            topicTitle = (TextView) rootView.findViewById(R.id.topic_title);
            optionList = (RecyclerView) rootView.findViewById(R.id.lv_options);
            optionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        // Each call builds a new adapter over the question's options, so the title and the options
        // show the current check flags.
        bindQuestion();

        return rootView;
    }

    /**
     * prepare the options of a question, and update data.
     */
    private void bindQuestion(){
        // The title reads as "<id>,<description>".
        topicTitle.setText(currentQuestion.getQuestionId() + "," + currentQuestion.getDescription());

        int type = currentQuestion.getQuestionType();
        selectedBuffer = new StringBuffer();
        // Type 1 is single choice and type 2 is multiple choice. Any other value leaves the
        // RecyclerView without an adapter, so no options are shown.
        if (type == 1) {
            singleAdapter = new SingleOptionAdapter(getActivity(), currentQuestion.getQuestionOptions());
            optionList.setAdapter(singleAdapter);
            singleAdapter.setOnOptionClickListener(new SingleOptionAdapter.OnOptionClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    // only the clicked option stays checked
                    for(int i = 0;i < currentQuestion.getQuestionOptions().size();i++){
                        // For example, with four options and index 2, options 0, 1 and 3 are
                        // cleared and option 2 is set, so exactly one option stays checked however
                        // many were checked before.
                        if(i == index)currentQuestion.getQuestionOptions().get(i).setCheck(true);
                        else currentQuestion.getQuestionOptions().get(i).setCheck(false);
                    }
                    singleAdapter.notifyDataSetChanged();
                }
            });
        } else if (type == 2) {
            multiAdapter = new MultiOptionAdapter(getActivity(),currentQuestion.getQuestionOptions());
            optionList.setAdapter(multiAdapter);
            multiAdapter.setOnMultiOptionClickListener(new MultiOptionAdapter.OnMultiOptionClickListener() {
                @Override
                public void onItemClick(View view, int index) {
                    // toggle the clicked option
                    currentQuestion.getQuestionOptions().get(index)
                            .setCheck(!currentQuestion.getQuestionOptions().get(index).isCheck());
                    // Toggling lets any number of options be checked, including none; a second
                    // click on a checked option clears it.
                    multiAdapter.notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * Does the same binding as bindQuestion for the current question. It uses topicTitle and
     * optionList, which exist only after onCreateView has run.
     */
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            topicTitle.setText(currentQuestion.getQuestionId() + "," + currentQuestion.getDescription());

            int type = currentQuestion.getQuestionType();
            selectedBuffer = new StringBuffer();
            if (type == 1) {
                singleAdapter = new SingleOptionAdapter(getActivity(), currentQuestion.getQuestionOptions());
                optionList.setAdapter(singleAdapter);
                singleAdapter.setOnOptionClickListener(new SingleOptionAdapter.OnOptionClickListener() {
                    @Override
                    public void onItemClick(View view, int index) {
                        for(int i = 0;i < currentQuestion.getQuestionOptions().size();i++){
                            if(i == index)currentQuestion.getQuestionOptions().get(i).setCheck(true);
                            else currentQuestion.getQuestionOptions().get(i).setCheck(false);
                        }
                        singleAdapter.notifyDataSetChanged();
                    }
                });
            } else if (type == 2) {
                multiAdapter = new MultiOptionAdapter(getActivity(),currentQuestion.getQuestionOptions());
                optionList.setAdapter(multiAdapter);
                multiAdapter.setOnMultiOptionClickListener(new MultiOptionAdapter.OnMultiOptionClickListener() {
                    @Override
                    public void onItemClick(View view, int index) {
                        currentQuestion.getQuestionOptions().get(index)
                                .setCheck(!currentQuestion.getQuestionOptions().get(index).isCheck());
                        multiAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
}
