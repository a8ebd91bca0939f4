/*
 * Shows a modal multi-select list of strings and reports the chosen entries as one comma-joined
 * string. The constructor builds the window and view once. show2 binds a fresh list, title and
 * listener and opens the dialog. The confirm tap in onClick reads the adapter's selection, calls
 * the listener and closes. show2 must run before the confirm button is used, because it creates
 * the adapter and sets items.
 */
package com.ralbedor.happypregnant.doctor.view.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantAddCheckAdapter;
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

import java.util.List;

public class CheckSelectDialog implements View.OnClickListener {

    private TextView titleText;
    private ImageView cancelImage;
    private RecyclerView recycler;
    private Button sureButton;
    private Dialog dialog;
    private Context context;
    private List<String> items;
    private CheckSelectListener callback;
    private PregnantAddCheckAdapter adapter;

    protected LoadingDialog widget;

    /**
     * The alpha byte of this literal is zero, so the window background drawn behind the inflated
     * layout is fully transparent.
     */
    private final int backgroundColor = 0xffffff;

    public CheckSelectDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        this.context = context;
        Window window = dialog.getWindow();
        // Window features must be requested before setContentView at the end of the constructor,
        // because Android rejects the request once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_pregnant_add_check_select, null);
        titleText = (TextView) dialogView.findViewById(R.id.pregnant_add_check_select_text_title);
        sureButton = (Button) dialogView.findViewById(R.id.pregnant_add_check_select_button_sure);
        sureButton.setOnClickListener(this);
        cancelImage = (ImageView) dialogView.findViewById(R.id.pregnant_add_check_select_image_cancel);
        cancelImage.setOnClickListener(this);
        recycler = (RecyclerView) dialogView.findViewById(R.id.pregnant_add_check_select_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        dialog.setContentView(dialogView, layoutParams);
    }

    @Override
    public void onClick(View v) {
        if (v == sureButton) {
            List<String> choice = adapter.getSelectedItems();
            if (choice == null || choice.size() == 0) {
                Toast.makeText(context, "请先选择", Toast.LENGTH_SHORT).show();
                return;
            }
            // selected entries are indices into items; join the chosen items with commas
            String rets = "";
            // Each index string is parsed and looked up in items, and every name is followed by a
            // comma, so indices 0 and 2 over A, B, C give "A,C," with a trailing separator.
            for (String index : choice) {
                rets = rets + items.get(Integer.valueOf(index)) + ",";
            }
            if (callback != null) {
                callback.onSelect(rets);
            }
            hide();
        } else if (v == cancelImage) {
            hide();
        }
    }

    /**
     * Title and listener are replaced on every call, but the list and adapter are rebuilt only
     * while the dialog is hidden, so a call while it is open keeps the old rows and the earlier
     * selection.
     */
    public void show2(List<String> items, String name, CheckSelectListener call) {
        titleText.setText(name);
        callback = call;
        if (!dialog.isShowing()) {
            this.items = items;
            adapter = new PregnantAddCheckAdapter(items);
            recycler.setAdapter(adapter);
            dialog.show();
        }
    }

    public void hide() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface CheckSelectListener {
        void onSelect(String value);
    }
}
