/*
 * Lists the doctor's consultation services as rows with avatar, name, gender and age, package
 * type, status and remaining time, and opens the chat screen for services still in progress. The
 * override that takes a parent and view type inflates the item layout into a ServiceHolder. The
 * override that takes a holder and a record passes the record to its bind, which keeps it for
 * onClick. Status 4 drives both the countdown shown in bind and the only case in which a tap does
 * anything. setRemainingTime turns the service end time into a days, hours and minutes countdown.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.im.CircleTransform;
import com.ralbedor.happypregnant.doctor.chat.activity.ConsultChatActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultServiceModule;
import com.ralbedor.happypregnant.doctor.utils.DateUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class ConsultServiceAdapter extends b_2<ConsultServiceModule.ConsultServiceData> {

	private Context context;



	public ConsultServiceAdapter(Context context, List<ConsultServiceModule.ConsultServiceData> data) {
		super(R.layout.consult_service_item, data);
		this.context = context;
	}

	@Override
	protected d_2 a(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.consult_service_item, parent, false);
		return new ServiceHolder(view);
	}

	@Override
	protected void a(d_2 viewHolder, ConsultServiceModule.ConsultServiceData item) {
		ServiceHolder holder = (ServiceHolder) viewHolder;
		holder.bind(item);
	}

	public class ServiceHolder extends d_2 implements View.OnClickListener {

		private ImageView avatarView;

		private TextView nameView;

		private TextView ageGenderView;

		private TextView endTimeView;

		private TextView stateView;

		private TextView typeView;

		/**
		 * Record from the latest bind; onClick reads it and ignores taps while it is still null.
		 */
		private ConsultServiceModule.ConsultServiceData data;

		public ServiceHolder(View view) {
			super(view);
			view.setOnClickListener(this);
			avatarView = (ImageView) view.findViewById(R.id.consult_service_item_image_header);
			nameView = (TextView) view.findViewById(R.id.consult_service_text_name);
			ageGenderView = (TextView) view.findViewById(R.id.consult_service_item_text_age_gender);
			endTimeView = (TextView) view.findViewById(R.id.consult_service_text_endtime);
			stateView = (TextView) view.findViewById(R.id.consult_service_item_text_state);
			typeView = (TextView) view.findViewById(R.id.consult_service_item_text_type);
		}

		public void bind(ConsultServiceModule.ConsultServiceData data) {
			this.data = data;
			if (!TextUtils.isEmpty(this.data.getMember().getHeadPicUrl())) {
				Picasso.with(context).load(this.data.getMember().getHeadPicUrl()).transform(new CircleTransform()).into(avatarView);
			}
			nameView.setText(this.data.getRealName());
			int gender = this.data.getGender();
			String text = "";
			// Same gender mapping as the apply list but with a single space: 1 is male, 2 is
			// female, and anything else leaves only the age and unit.
			if (gender == 1) {
				text = (context.getString(R.string.gender_male)) + " ";
			} else if (gender == 2) {
				text = context.getString(R.string.gender_female) + " ";
			}
			ageGenderView.setText(text + this.data.getAge() + context.getString(R.string.year_old));
			// Buy types 0, 1 and 2 pick the single, weekly and monthly label; any other value
			// leaves the type text as it was.
			if(this.data.getBuyType() == 0) {
				typeView.setText(context.getString(R.string.service_single));
			} else if(this.data.getBuyType() == 1) {
				typeView.setText(context.getString(R.string.service_week));
			} else if(this.data.getBuyType() == 2) {
				typeView.setText(context.getString(R.string.service_month));
			}

			// Status 4: in service; 5 or 6: finished; 3: failed
			if (4 == this.data.getStatus()) {
				stateView.setText(context.getString(R.string.state_service));
				// A per-consultation service has no end time to count down, so a fixed label takes
				// the countdown's place.
				if(this.data.getBuyType() == 0) {
					endTimeView.setText(context.getString(R.string.service_single_value));
				} else {
					String endTime = DateUtils.formatIsoDateTime(this.data.getEndTime());
					setRemainingTime(endTimeView, endTime);
				}

			} else if (5 == this.data.getStatus() || 6 == this.data.getStatus()) {
				stateView.setText(context.getString(R.string.state_finish));
				endTimeView.setText(context.getString(R.string.service_end));
			} else if (3 == this.data.getStatus()) {
				stateView.setText(context.getString(R.string.state_fail));
				endTimeView.setText("");
			} else {
				// Unknown statuses get the default state text and leave the end time view as it
				// was.
				stateView.setText(context.getString(R.string.default_text));
			}
		}

		@Override
		public void onClick(View view) {

			if (data == null) {
				return;
			}

			// Only services in progress open a chat; finished, failed and other statuses ignore
			// the tap.
			if(data.getStatus() != 4) {
				return;
			}

			// Both branches open the same chat screen with the patient name. Package chats also
			// carry the formatted end time. chatType "single" or
			// "double" tells them apart.
			if(data.getBuyType() == 0) {
				Intent intent = new Intent(context, ConsultChatActivity.class);
				intent.putExtra("consult_id", data.getId());
				intent.putExtra("count", data.getOrderAmount());
				// The member id is turned into a string by concatenation before it is passed.
				intent.putExtra("id", "" + data.getMember().getId());
				intent.putExtra("name", data.getRealName());
				intent.putExtra("header", data.getMember().getHeadPicUrl());
				intent.putExtra("time", DateUtils.formatIsoDateTime(data.getApplyTime()));
				intent.putExtra("chatType", "single");
				context.startActivity(intent);
			} else {
				Intent intent = new Intent(context, ConsultChatActivity.class);
				intent.putExtra("consult_id", data.getId());
				intent.putExtra("count", data.getOrderAmount());
				intent.putExtra("id", "" + data.getMember().getId());
				intent.putExtra("name", data.getRealName());
				intent.putExtra("header", data.getMember().getHeadPicUrl());
				// The formatted end time is only added as an extra for package chats.
				String endTime = DateUtils.formatIsoDateTime(data.getEndTime());
				intent.putExtra("time", DateUtils.formatIsoDateTime(data.getApplyTime()));
				intent.putExtra("chatType", "double");
				intent.putExtra("endTime", endTime);
				context.startActivity(intent);
			}
		}

		// Shows the service time left until endTime as days, hours and minutes
		private void setRemainingTime(TextView endtimeView, String endTime) {
			if (!TextUtils.isEmpty(endTime)) {
				// The string from formatIsoDateTime is parsed back with this pattern, so both have
				// to use the same layout; the result is treated as seconds left, and zero or less
				// counts as ended.
				long remainTime = DateUtils.parseToSeconds(endTime, "yyyy-MM-dd HH:mm:ss");
				if (remainTime <= 0) {
					endtimeView.setText(context.getString(R.string.service_end));
				} else {
					// Days are split off first, then hours, then minutes; for example 90061
					// seconds gives 1 day, leaving 3661, which gives 1 hour, leaving 61, which
					// gives 1 minute.
					int date = (int)(remainTime / (60 * 60 * 24));
					remainTime -= date * 60 * 60 * 24;
					int hours = (int)(remainTime / (60 * 60));
					remainTime -= hours * 60 * 60;
					int minute = (int)(remainTime / 60);
					// The largest non-zero unit decides the format, so 0 days and 2 hours shows
					// only hours and minutes.
					if(date > 0) {
						endtimeView.setText("剩余服务时间：" + date + "天" + hours + "小时" + minute + "分");
					}else if(hours > 0) {
						endtimeView.setText("剩余服务时间：" + hours + "小时" + minute + "分");
					} else if(minute > 0) {
						endtimeView.setText("剩余服务时间：" + minute + "分");
					}
				}
			} else {
				// An empty end time clears the view instead of showing a countdown.
				endtimeView.setText("");
			}
		}

	}

}
