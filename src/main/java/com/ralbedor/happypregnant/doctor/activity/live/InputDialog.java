/*
 * Shows a bottom input box for typing a chat line and hands the trimmed, non-empty text plus the
 * barrage flag to an OnSendListener. The confirm button, the confirm area and the keyboard's send
 * action all follow the same order: call the listener, hide the keyboard, clear the field,
 * dismiss. The barrage button and barrage area both flip the shared barrageEnabled flag and swap
 * the slider image. A layout listener on the panel compares the screen height with the visible
 * frame to track the keyboard, and dismisses the dialog when the keyboard goes from open to
 * closed.
 */
package com.ralbedor.happypregnant.doctor.activity.live;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbedor.happypregnant.doctor.R;

public class InputDialog extends Dialog {
    private static final String TAG = "a";
    private Context context;
    private InputMethodManager inputMethodManager;
    private EditText inputEdit;
    private TextView confirmButton;
    private RelativeLayout outsideView;
    private LinearLayout barrageArea;
    private LinearLayout confirmArea;
    private int prevKeyboardHeight = 0;
    private boolean barrageEnabled = false;
    private OnSendListener listener;

    /**
     * Must be set before the user can send, because every send path calls the listener directly
     * without checking it.
     */
    public void setOnSendListener(OnSendListener listener){
        this.listener = listener;
    }

    public InputDialog(Context context, int theme){
        super(context, theme);
        this.context = context;
        setContentView(R.layout.dialog_input_text);

        inputEdit = (EditText) findViewById(R.id.et_input_message);
        inputEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        // CLEAR mode erases whatever the background drawable draws, so the underline disappears no
        // matter which color is passed.
        inputEdit.getBackground().setColorFilter(context.getResources().getColor(R.color.transparent), PorterDuff.Mode.CLEAR);

        confirmButton = (TextView) findViewById(R.id.confrim_btn);
        inputMethodManager =  (InputMethodManager)this.context.getSystemService(Context.INPUT_METHOD_SERVICE);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(text)){
                    // The text is already trimmed, so input of only spaces never reaches the
                    // listener.
                    listener.onSend(text, barrageEnabled);
                    inputMethodManager.showSoftInput(inputEdit,InputMethodManager.SHOW_FORCED);//显示输入法,先打开输入法，再调用隐藏，然后收起键盘
                    //隐藏输入法
                    inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(),0);
                    inputEdit.setText("");
                    dismiss();
                }
                // This runs on both branches, so whitespace-only input is wiped even though
                // nothing was sent.
                inputEdit.setText(null);
            }
        });

        final Button barrageButton = (Button) findViewById(R.id.barrage_btn);
        barrageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same toggle is repeated on the barrage area so that tapping anywhere in that
                // row flips the flag, not just the small button.
                barrageEnabled = !barrageEnabled;
                if (barrageEnabled){
                    barrageButton.setBackgroundResource(R.drawable.barrage_slider_on);
                }else {
                    barrageButton.setBackgroundResource(R.drawable.barrage_slider_off);
                }
            }
        });

        barrageArea = (LinearLayout) findViewById(R.id.barrage_area);
        barrageArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                barrageEnabled = !barrageEnabled;
                if (barrageEnabled){
                    barrageButton.setBackgroundResource(R.drawable.barrage_slider_on);
                }else {
                    barrageButton.setBackgroundResource(R.drawable.barrage_slider_off);
                }
            }
        });

        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the action. Unknown actions return false so the editor's
                // default handling still applies.
                switch(actionId){
                    case EditorInfo.IME_ACTION_SEND:
                        String text = inputEdit.getText().toString().trim();
                        if (!TextUtils.isEmpty(text)){
                            listener.onSend(text, barrageEnabled);
                            inputMethodManager.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);//显示输入法,先打开输入法，再调用隐藏，然后收起键盘
                            //隐藏输入法
                            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                            inputEdit.setText("");
                            dismiss();
                        }
                        inputEdit.setText(null);
                        break;
                    case EditorInfo.IME_ACTION_DONE:
                    // If the field is empty, the action is still consumed but the dialog stays
                    // open.
                    case EditorInfo.IME_NULL:
                        // done or enter only closes the dialog, without sending
                        if (inputEdit.getText().length() > 0) {
                            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                            dismiss();
                        }
                        break;
                    default:
                        return false;

                }
                return true;
            }
        });

        confirmArea = (LinearLayout) findViewById(R.id.confirm_area);
        confirmArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = inputEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(text)){
                    listener.onSend(text, barrageEnabled);
                    inputMethodManager.showSoftInput(inputEdit,InputMethodManager.SHOW_FORCED);//显示输入法,先打开输入法，再调用隐藏，然后收起键盘
                    //隐藏输入法
                    inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(),0);
                    inputEdit.setText("");
                    dismiss();
                }else{
                    // Unlike the confirm button, the confirm area tells the user when the field is
                    // empty instead of ignoring the tap silently.
                    Toast.makeText(context, "input can not be empty!", Toast.LENGTH_LONG).show();
                }
                inputEdit.setText(null);
            }
        });


        inputEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                Log.d("My test", "onKey " + event.getCharacters());
                // Only logs the key. Returning false lets every key still reach the EditText.
                return false;
            }
        });

        outsideView = (RelativeLayout)findViewById(R.id.rl_outside_view);
        // Taps on the outer layout close the dialog; taps on the inner panel are handled by its
        // own listener below.
        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() != R.id.rl_inputdlg_view){
                    dismiss();
                }
            }
        });
        LinearLayout rl = (LinearLayout) findViewById(R.id.rl_inputdlg_view);
        rl.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect r = new Rect();
                //获取当前界面可视部分
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                //获取屏幕的高度
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();

                //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                int heightDifference = screenHeight - r.bottom;

                // Dismisses only on the transition from keyboard shown to hidden. Example: screen
                // 1920 and visible bottom 1100 give 820, which is stored; once the keyboard closes
                // the bottom is 1920, the difference is 0, the previous value 820 is positive, so
                // the dialog closes.
                if (heightDifference <= 0 && prevKeyboardHeight > 0) {
                    dismiss();
                }
                prevKeyboardHeight = heightDifference;
            }
        });
        // Tapping the panel itself hides the keyboard first, then closes the dialog.
        rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
                dismiss();
            }
        });
    }

    @Override
    public void dismiss(){
        super.dismiss();
        // Without this reset, a stale positive height from the last session would let the first
        // layout after the next show, with no keyboard open yet, dismiss the dialog at once.
        prevKeyboardHeight = 0; //important, used to track keyboard
    }

    @Override
    public void show() {
        super.show();

    }

    /**
     * Receives the trimmed, non-empty text; the boolean is the barrage flag at the moment of
     * sending.
     */
    public interface OnSendListener{
        public void onSend(String text, boolean bullet);
    }
}
