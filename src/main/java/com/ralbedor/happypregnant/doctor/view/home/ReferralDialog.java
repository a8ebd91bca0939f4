/*
 * Shows a single-choice list for a referral, where the last row asks for a reason and a target
 * institution and department. It reports the result through one of two listener methods. show4
 * stores the listener and, while the dialog is hidden, binds a new adapter over the items. onClick
 * validates the selection or the two text fields, then calls onSelect for an ordinary row or
 * onSelectWithDepartment for the last one. show4 must be called before confirm is tapped, because
 * it creates the adapter and sets items.
 */
package com.ralbedor.happypregnant.doctor.view.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantAddRadioAdapter;
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

import java.util.List;

public class ReferralDialog implements View.OnClickListener {

    private ImageView cancelImage;
    private RecyclerView recycler;
    private EditText reasonEdit;
    private EditText departmentEdit;
    private Button sureButton;
    private Dialog dialog;
    private Context context;
    private List<String> items;
    private ReferralListener callback;
    private PregnantAddRadioAdapter adapter;

    protected LoadingDialog widget;

    /**
     * The alpha byte is zero, so the window background behind the layout is transparent.
     */
    private final int backgroundColor = 0xffffff;

    public ReferralDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        this.context = context;
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_pregnant_add_zz, null);
        reasonEdit = (EditText) dialogView.findViewById(R.id.pregnant_add_zz_edit_reason);
        departmentEdit = (EditText) dialogView.findViewById(R.id.pregnant_add_zz_edit_department);
        sureButton = (Button) dialogView.findViewById(R.id.pregnant_add_zz_button_sure);
        sureButton.setOnClickListener(this);
        cancelImage = (ImageView) dialogView.findViewById(R.id.pregnant_add_zz_image_cancel);
        cancelImage.setOnClickListener(this);
        recycler = (RecyclerView) dialogView.findViewById(R.id.pregnant_add_zz_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        dialog.setContentView(dialogView, layoutParams);
    }

    @Override
    public void onClick(View v) {
        if (v == sureButton) {
            // the last item requires a reason and a target institution/department
            if (items.size()-1 == adapter.getSelectedPosition()) {
                String in = reasonEdit.getText().toString().trim();
                String dp = departmentEdit.getText().toString().trim();
                // The reason is checked before the department, so with both empty only the reason
                // prompt appears, and the dialog stays open until both are filled.
                if (TextUtils.isEmpty(in)) {
                    Toast.makeText(context, "请输入转诊原因", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(dp)) {
                    Toast.makeText(context, "请输入转诊机构及科室", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (callback != null) {
                    // The last row's own label is passed along with the trimmed reason and
                    // department, so the listener can tell which option carried them.
                    callback.onSelectWithDepartment(items.get(adapter.getSelectedPosition()), in, dp);
                }
            } else {
                // A negative position means nothing was picked, so the dialog stays open and the
                // user is prompted.
                if (adapter.getSelectedPosition() < 0) {
                    Toast.makeText(context, "请先选择", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (callback != null) {
                    callback.onSelect(items.get(adapter.getSelectedPosition()));
                }
            }
            hide();
        } else if (v == cancelImage) {
            hide();
        }
    }

    public void show4(List<String> items, ReferralListener call) {
        // The two text fields are not cleared here, so text from an earlier referral is still in
        // them when the dialog opens again.
        reasonEdit.setFocusable(true);
        reasonEdit.setFocusableInTouchMode(true);
        reasonEdit.requestFocus();
        callback = call;
        ((Activity)context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // A call while the dialog is open only swaps the listener; the items and adapter stay as
        // they were.
        if (!dialog.isShowing()) {
            this.items = items;
            adapter = new PregnantAddRadioAdapter(items);
            recycler.setAdapter(adapter);
            dialog.show();
        }
    }

    public void hide() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface ReferralListener {
        void onSelect(String value);
        void onSelectWithDepartment(String value, String reason, String department);
    }
}
