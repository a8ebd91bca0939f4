/*
 * Test screen that opens ConsultChatActivity in one of two modes. "single" shows the
 * end-consultation menu; "double" sets a fixed end time, which starts the countdown.
 */
package com.ralbedor.happypregnant.doctor.chat.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.BaseToolBarActivity;

public class DemoActivity extends BaseToolBarActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo_chat);
        ButterKnife.bind(this);

    }
    @OnClick(R.id.button1)
    public void singleAction(){
        // No id, name or consult_id extras are set, so the chat screen reads those as null or its
        // defaults.
        Intent intent=new Intent(this,ConsultChatActivity.class);
        intent.putExtra("chatType","single");
        startActivity(intent);
    }

    @OnClick(R.id.home_image_settings)
    public void timeAction(){

        Intent intent=new Intent(this,ConsultChatActivity.class);
        intent.putExtra("chatType","double");
        // The string is turned into milliseconds by DateUtils.millisUntil; if 60000 ms or less
        // remain, the chat opens straight into the ended state.
        intent.putExtra("endTime","2017-04-02 09:09:09");

        startActivity(intent);
    }
}
