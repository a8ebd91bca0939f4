/*
 * A full-width bottom popup that offers album, camera and cancel choices. The constructor inflates
 * the layout and wires each button to a PhotoActionListener call followed by dismiss. It also
 * registers a dismiss listener that sets the host window's alpha back to 1.0. Every show override
 * calls the superclass and then dims the host window to 0.5, so each show must be followed by a
 * dismiss for the screen to return to full brightness. The Context passed in must be an Activity,
 * because setBackgroundAlpha casts it.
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

import com.ralbedor.happypregnant.doctor.R;

/**
 * 上传、拍照弹框
 * 
 */
public class PhotoPopupWindow extends PopupWindow implements OnClickListener{
	
	private Context context;
	
	public PhotoPopupWindow(Context context, final PhotoActionListener listener) {
		
		View contentView = LayoutInflater.from(context).inflate(R.layout.layout_photo, null);
		this.context = context;
		// Tapping the popup's root area outside the three buttons falls through to onClick below
		// and closes the popup.
		contentView.setOnClickListener(this);
		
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
		
		// Runs whenever the popup is dismissed, whether by a button, an outside touch or the back
		// key, so the dimming set by the show methods is undone.
		setOnDismissListener(new PopupWindow.OnDismissListener() {
			
			@Override
			public void onDismiss() {
				setBackgroundAlpha(context, 1.0f);
			}
		});
		
		// 设置相册点击监听事件
		contentView.findViewById(R.id.photo_btn_album).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 相册点击
				listener.onAlbumClick();
				// The callback runs before dismiss, and dismissing then triggers the dismiss
				// listener, which restores full brightness.
				dismiss();
			}
		});
		
		// 设置相机点击事件
		contentView.findViewById(R.id.photo_btn_camera).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// 相机点击
				listener.onCameraClick();
				dismiss();
			}
		});
		
		// 设置取消点击事件
		contentView.findViewById(R.id.photo_btn_cancel).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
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
	@SuppressWarnings("static-access")
	private void setBackgroundAlpha(Context context, float bgAlpha) {
		// Throws ClassCastException if the popup was built with a context that is not an Activity.
		Activity activity = (Activity) context;
		android.view.WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		// The alpha applies to the whole host window behind the popup: 0.5 dims it while the popup
		// is shown, and 1.0 restores it.
		lp.alpha = bgAlpha;
		activity.getWindow().setAttributes(lp);
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}
	
	/**
	 * 点击监听类，回调
	 *
	 */
	public interface PhotoActionListener {
		void onAlbumClick();
		void onCameraClick();
	}
}
