/*
 * Shows the picked image before sending, with a checkbox for sending the original. Pressing send
 * finishes with RESULT_OK and returns the same path it was given, together with the checkbox
 * state, so the caller does the sending.
 */
package com.ralbedor.happypregnant.doctor.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.ralbedor.happypregnant.doctor.R;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * 发送前预览图片：可选发送原图，点发送后带回 "path" 和 "isOri"
 */
public class ImagePreviewActivity extends AppCompatActivity {

    private String path;
    private CheckBox originalCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        path = getIntent().getStringExtra("path");
        originalCheck = (CheckBox) findViewById(R.id.image_preview_check_ori);
        ImageView imageView = (ImageView) findViewById(R.id.image_preview_image);
        // Only the preview is limited to 1080 on each side. onlyScaleDown keeps small images at
        // their own size, and the file at path itself is not changed.
        Picasso.with(this).load(new File(path)).resize(1080, 1080).centerInside().onlyScaleDown().into(imageView);
        findViewById(R.id.image_preview_button_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("path", path);
                intent.putExtra("isOri", originalCheck.isChecked());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
