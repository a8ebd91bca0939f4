/*
 * A form row showing a key label and a value in one of three modes chosen from XML attributes:
 * plain text, an edit box, or text with an arrow. The constructor reads the attributes, sets which
 * value views are visible, and fills them. setValueStr and getValueStr later choose their view by
 * checking which one is visible, so visibility is the state that decides where values go. In edit
 * mode, a tap anywhere on the row focuses the edit box and asks the window to keep the soft
 * keyboard shown.
 */
package com.ralbedor.happypregnant.doctor.view.home;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.happypregnant.doctor.R;

/**
 * 键值形式的表单项，值可显示为文本或编辑框
 */
public class PregnantItemView extends LinearLayout implements View.OnClickListener{

    /**
     * 项目名称 如 姓名
     */
    @BindView(R.id.pregnant_item_add_text_key)
    TextView mKeyText;

    /**
     * 项目值
     */
    @BindView(R.id.pregnant_item_add_text_value)
    TextView mValueText;

    /**
     * 项目值
     */
    @BindView(R.id.pregnant_item_add_edit_value)
    EditText mEditText;

    /**
     * Visible only in the arrow mode, beside the text value.
     */
    @BindView(R.id.pregnant_item_add_image_arrow)
    ImageView mArrowImage;

    /**
     * 必填标记
     */
    @BindView(R.id.pregnant_item_add_text_need)
    TextView mNeedText;

    public PregnantItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(context).inflate(R.layout.pregnant_item_add, this);

        ButterKnife.bind(this, view);

        // Attributes are read by position in the R.styleable.PregnantItemView array, so each index
        // below must match that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PregnantItemView);

        boolean isShowNeedMark = typedArray.getBoolean(5, false);
        boolean isShowValue = typedArray.getBoolean(0, true);
        boolean isEditType = typedArray.getBoolean(1, false);
        boolean isEditSingleLine = typedArray.getBoolean(4, false);
        boolean isEditNumeric = typedArray.getBoolean(3, false);
        boolean isEditDecimal = typedArray.getBoolean(2, false);
        String valueStr = typedArray.getString(7);

        if(isShowNeedMark){
            mNeedText.setVisibility(VISIBLE);
        }else{
            mNeedText.setVisibility(GONE);
        }
        // Mode order matters: a false isShowValue wins over isEditType, and the arrow mode is used
        // only when isShowValue is true and isEditType is false.
        if(!isShowValue){
            // 不可编辑 只显示文本值
            mEditText.setVisibility(GONE);
            mArrowImage.setVisibility(GONE);
            mValueText.setVisibility(VISIBLE);
            mValueText.setText(valueStr);
        }else if(isEditType){
            // 点击整个View可以编辑
            view.setOnClickListener(this);

            // The click listener set just above is on this row itself, since inflate with this as
            // root returns the root.
            mEditText.setVisibility(VISIBLE);
            mArrowImage.setVisibility(GONE);
            mValueText.setVisibility(GONE);
            if(isEditSingleLine){
                mEditText.setSingleLine(true);
            }else{
                mEditText.setSingleLine(false);
            }
            // Numeric wins if both flags are set and allows up to 6 characters; otherwise decimal
            // allows 4 characters including the point, for example 12.5. setFilters replaces any
            // filters set earlier. With neither flag, the box keeps the layout's own input type.
            if(isEditNumeric){
                mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }else if(isEditDecimal){
                mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }
            mEditText.setText(valueStr);

        }else{
            mEditText.setVisibility(GONE);
            mArrowImage.setVisibility(VISIBLE);
            mValueText.setVisibility(VISIBLE);
            mValueText.setText(valueStr);
        }

        // Read before recycle, because the TypedArray can't be used after it is recycled.
        String key = typedArray.getString(6);
        typedArray.recycle();
        mKeyText.setText(key);
    }

    @Override
    public void onClick(View v) {
        // Focus is granted and requested on each tap, so the box becomes focusable even if it
        // started out not focusable. The cast that follows requires the view's context to be an
        // Activity.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();

        ((Activity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Strips every "null", repeating until none is left, because one pass can create a new one:
     * "nunullll" becomes "null" and then "". Null or empty input skips the loop. The value goes to
     * the edit box if it is visible, otherwise to the text view; if neither is visible, nothing is
     * written.
     */
    public void setValueStr(String str){
        if(!TextUtils.isEmpty(str)){
            while (str.contains("null")){
                str = str.replace("null","");
            }
        }
        if(mEditText.getVisibility()==VISIBLE){
            mEditText.setText(str);
        }else if(mValueText.getVisibility()==VISIBLE){
            mValueText.setText(str);
        }
    }

    /**
     * Returns the edit box text trimmed, the text view's value as is, and null when neither view
     * is visible.
     */
    public String getValueStr(){
        if(mEditText.getVisibility()==VISIBLE){
            return mEditText.getText().toString().trim();
        }else if(mValueText.getVisibility()==VISIBLE){
            return mValueText.getText().toString();
        }else{
            return null;
        }
    }
}
