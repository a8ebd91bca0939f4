/*
 * Presents a list of options in a RecyclerView for multiple selection, plus a free-text field, and
 * reports the choice as one comma-joined string. Each time the dialog opens, show installs a fresh
 * adapter over the given items. onClick reads the selected positions back from that adapter as
 * decimal index strings, maps them to item texts, and appends the typed text when the final item
 * is among them. The final item thus stands for the typed description instead of contributing its
 * own text.
 */
package com.ralbedor.happypregnant.doctor.view.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.adapter2.PregnantAddCheckAdapter;
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

import java.util.List;

/**
 * 多选对话框，选中最后一项时需输入描述
 */
public class PregnantAddCheckDialog implements View.OnClickListener {

    private final int backgroundColor = 0x00ffffff;

    protected LoadingDialog widget;

    private Dialog dialog;

    private Button sureButton;

    private ImageView cancelImage;

    private TextView titleText;

    private RecyclerView recycler;

    private PregnantAddCheckAdapter adapter;

    private EditText inputEdit;

    /**
     * Set by show together with adapter. onClick relies on both describing the same list, since
     * the selected indices are looked up here.
     */
    private List<String> items;

    private OnPregnantAddCheckConfirmListener callback;

    private Context context;

    public PregnantAddCheckDialog(Context context, OnPregnantAddCheckConfirmListener listener){

        dialog = new Dialog(context);
        dialog.setCancelable(true);

        callback = listener;

        this.context = context;

        Window dlgwindow = dialog.getWindow();

        dlgwindow.requestFeature(Window.FEATURE_NO_TITLE);

        dlgwindow.setBackgroundDrawable(new ColorDrawable(
                backgroundColor));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_pregnant_add_check,
                null);

        titleText = (TextView) view.findViewById(R.id.pregnant_add_check_text_title);
        inputEdit = ((EditText) view.findViewById(R.id.pregnant_add_check_edit));
        sureButton = (Button) view.findViewById(R.id.pregnant_add_check_button_sure);
        sureButton.setOnClickListener(this);

        cancelImage = (ImageView) view.findViewById(R.id.pregnant_add_check_image_cancel);
        cancelImage.setOnClickListener(this);

        recycler = (RecyclerView) view.findViewById(R.id.pregnant_add_check_recycler);
        // The adapter is set in show, not here, so the list stays empty until show runs.
        recycler.setLayoutManager(new LinearLayoutManager(context));

        dialog.setContentView(view, params);
    }

    @Override
    public void onClick(View v) {
        if (v == sureButton){
            String inputStr = inputEdit.getText().toString().trim();

            List<String> selects = adapter.getSelectedItems();

            // A null or empty selection keeps the dialog open and shows a toast.
            if(selects==null||selects.size()==0){
                Toast.makeText(context, "请先选择", Toast.LENGTH_SHORT).show();
                return;
            }
            // Selections are index strings, so the last item is matched by the text of
            // items.size()-1, for example "3" when there are four items.
            if(selects.contains(""+(items.size()-1))){
                // 选中最后一项时必须输入描述
                if(TextUtils.isEmpty(inputStr)){
                    Toast.makeText(context, "请输入描述", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            String value = "";
            // Drops the last index so its own text is not joined in. When the last item was not
            // selected, any typed text is discarded instead.
            if(selects.contains(""+(items.size()-1))){
                selects.remove(""+(items.size()-1));
            }else{
                inputStr = "";
            }
            // Iterates in the order the adapter returned. With items [A, B, C, D]: selections 0
            // and 3 with text x give "A," and then "A,x"; selections 0 and 2 give "A,C," trimmed
            // to "A,C"; selection 3 alone with x gives "x".
            for(String select : selects){
                value = value + items.get(Integer.valueOf(select)) + ",";
            }
            // inputStr is empty here only when the last item was not selected, and then at least
            // one other item was. So value ends with a comma and the substring cannot go out of
            // range.
            if(TextUtils.isEmpty(inputStr)){
                // 去除最后一个逗号
                value = value.substring(0, value.length()-1);
            }else{
                value = value + inputStr;
            }
            // hide runs afterwards whether or not a listener is set.
            if(callback!=null){
                callback.onConfirm(value);
            }
            hide();
        }else if(v == cancelImage){
            hide();
        }
    }

    public void show(List<String> items, String title){

        // The title changes on every call, but items and adapter are replaced only while the
        // dialog is closed, so calling show while it is open updates just the title.
        titleText.setText(title);

        if(!dialog.isShowing()){

            this.items = items;

            // A new adapter is created for each opening, so earlier selections don't carry over,
            // but the typed description in inputEdit does.
            adapter = new PregnantAddCheckAdapter(items);

            recycler.setAdapter(adapter);


            dialog.show();
        }
    }

    public void hide(){
        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public interface OnPregnantAddCheckConfirmListener{
        void onConfirm(String value);
    }
}
