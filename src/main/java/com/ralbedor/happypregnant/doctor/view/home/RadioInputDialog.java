/*
 * Shows a single-choice list whose last row stands for free text, with a text box for a
 * description, and returns one string to a listener. show3 resets the text box and stores the
 * listener. While the dialog is hidden, it also binds a new adapter over the given items. onClick
 * then checks the adapter's selected position and sends either the typed text or the chosen item.
 * show3 has to run before confirm is tapped, since it sets items and adapter.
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
import android.widget.TextView;
import android.widget.Toast;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantAddRadioAdapter;
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

import java.util.List;

public class RadioInputDialog implements View.OnClickListener {

    private TextView titleText;
    private ImageView cancelImage;
    private RecyclerView recycler;
    private EditText inputEdit;
    private Button sureButton;
    private Dialog dialog;
    private Context context;
    private List<String> items;
    private RadioInputListener callback;
    private PregnantAddRadioAdapter adapter;

    protected LoadingDialog widget;

    /**
     * The alpha byte is zero, so the window background behind the layout is transparent.
     */
    private final int backgroundColor = 0xffffff;

    public RadioInputDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        this.context = context;
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_pregnant_add_radio, null);
        titleText = (TextView) dialogView.findViewById(R.id.pregnant_add_radio_text_title);
        inputEdit = (EditText) dialogView.findViewById(R.id.pregnant_add_radio_edit);
        sureButton = (Button) dialogView.findViewById(R.id.pregnant_add_radio_button_sure);
        sureButton.setOnClickListener(this);
        cancelImage = (ImageView) dialogView.findViewById(R.id.pregnant_add_radio_image_cancel);
        cancelImage.setOnClickListener(this);
        recycler = (RecyclerView) dialogView.findViewById(R.id.pregnant_add_radio_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        dialog.setContentView(dialogView, layoutParams);
    }

    @Override
    public void onClick(View v) {
        if (v == sureButton) {
            // the last item stands for a free-text description
            if (items.size()-1 == adapter.getSelectedPosition()) {
                String in = inputEdit.getText().toString().trim();
                if (TextUtils.isEmpty(in)) {
                    Toast.makeText(context, "请输入描述", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (callback != null) {
                    callback.onSelect(in);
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

    public void show3(List<String> items, String name, RadioInputListener call) {
        titleText.setText(name);
        // The text box is cleared on every call, even while the dialog is already open, so a
        // description typed earlier does not carry over.
        inputEdit.setText(null);
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
        callback = call;
        ((Activity)context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Items and adapter are replaced only when the dialog is not showing; a call while it is
        // open changes the title, text box and listener but keeps the rows.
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

    public interface RadioInputListener {
        void onSelect(String value);
    }
}
