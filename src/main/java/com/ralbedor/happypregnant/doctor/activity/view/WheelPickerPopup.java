/*
 * A full-width bottom popup that shows a titled wheel of strings and reports the chosen entry. The
 * constructor fills the WheelView with the given list, starting at index 0. It wires confirm to
 * OnWheelSelectListener followed by dismiss, and cancel to dismiss alone. Every show override dims
 * the host window to 0.5, and the dismiss listener restores it to 1.0. The Context must therefore
 * be an Activity.
 */
package com.ralbedor.happypregnant.doctor.activity.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.widget.WheelView;

import java.util.List;

/**
 * 底部滚轮PopupWindow
 * 
 */
public class WheelPickerPopup extends PopupWindow implements OnClickListener {
	
	private Context context;
	/**
	 * Read only when confirm is tapped, so a null listener fails at that point and not in the
	 * constructor.
	 */
	private OnWheelSelectListener listener;
	
	public WheelPickerPopup(final Context context, List<String> datas, String title, OnWheelSelectListener listener) {
		this.listener = listener;
		this.context = context;
		
		View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popupwindow_bottom, null);
		contentView.setOnClickListener(this);
		// 设置标题
		((TextView)contentView.findViewById(R.id.popupwindow_bottom_text_title)).setText(title);
		
		// 轮播view
		final WheelView wheelView = (WheelView) contentView.findViewById(R.id.popupwindow_bottom_wheelview);
		wheelView.setItems(datas);
		// Preselects the first entry, so confirming without scrolling reports index 0 and its
		// item.
		wheelView.setSeletion(0);
		
		// 设置确定点击事件
		contentView.findViewById(R.id.popupwindow_bottom_text_title_btn_sure).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The index and item are read from the wheel at tap time, so they reflect the last
				// scroll position; the callback runs before dismiss.
				WheelPickerPopup.this.listener.onWheelSelected(wheelView.getSeletedIndex(), wheelView.getSeletedItem());
				dismiss();
			}
		});
		
		// 设置取消点击事件 
		contentView.findViewById(R.id.popupwindow_bottom_text_title_btn_cancle).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		// 弹框出现的宽、高
		setWidth(ViewGroup.LayoutParams.FILL_PARENT); // 设置全屏
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		// 设置可以获取焦点, 设置后后退键可以自动返回
		setFocusable(true);
		setTouchable(true);
		
		// 设置背景, 点击外部返回
		setBackgroundDrawable(new BitmapDrawable());
		
		// 设置弹框动画
		setAnimationStyle(R.style.photo_ani);
		
		// 设置content view
		setContentView(contentView);
		
		setOnDismissListener(new PopupWindow.OnDismissListener() {
			
			@Override
			public void onDismiss() {
				// Runs after confirm, cancel, the back key or an outside tap, and undoes the
				// dimming set by the show methods.
				setBackgroundAlpha(context, 1.0f);
			}
		});
	}
	
	@Override
	public void showAsDropDown(View anchor) {
		super.showAsDropDown(anchor);
		setBackgroundAlpha(context, 0.5f);
	}
	
	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff) {
		super.showAsDropDown(anchor, xoff, yoff);
		setBackgroundAlpha(context, 0.5f);
	}
	
	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
		super.showAsDropDown(anchor, xoff, yoff, gravity);
		setBackgroundAlpha(context, 0.5f);
	}
	
	@Override
	public void showAtLocation(View parent, int gravity, int x, int y) {
		super.showAtLocation(parent, gravity, x, y);
		setBackgroundAlpha(context, 0.5f);
	}
	
	/**
	 * 设置背景
	 * @param context
	 * @param bgAlpha
	 */
	private void setBackgroundAlpha(Context context, float bgAlpha) {
		// Throws ClassCastException when the popup was created with a context that is not an
		// Activity.
		Activity activity = (Activity) context;
		android.view.WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		activity.getWindow().setAttributes(lp);
	}

	@Override
	public void onClick(View v) {
		// Tapping the popup's root area outside its controls closes it without a callback.
		dismiss();
	}
	
	/**
	 * 选中回调
	 *
	 */
	public interface OnWheelSelectListener {
		void onWheelSelected(int index, String string);
	}
}
