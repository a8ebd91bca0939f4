/*
 * Lists forms stored as string maps, showing each form's name and input time, and opens a form
 * screen on tap. The override that takes a parent and view type inflates the item layout into a
 * FormItemHolder. The override that takes a holder and a map passes the map to bind, which keeps
 * it for the click. The click turns the map into JSON with Gson and picks the editable or the
 * read-only screen from the adapter's type. formatDate reformats the parsed input time to minute
 * precision.
 */
package com.ralbedor.happypregnant.doctor.book.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.form.FormBuildDetailActivity;
import com.ralbedor.happypregnant.doctor.activity.form.FormDetailViewActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class FormListAdapter extends b_2<Map<String, String>> {

	private Context context;

	private List<Map<String, String>> items;

	/**
	 * Passed unchanged to the opened form screen as the "headUrl" extra.
	 */
	private String headUrl;

	/**
	 * Decides which screen a tap opens; see onClick.
	 */
	private int type;

	public FormListAdapter(Context context, List<Map<String, String>> items,
			String headUrl, int type) {
		super(R.layout.item_form_list, items);
		this.context = context;
		this.items = items;
		this.headUrl = headUrl;
		this.type = type;
	}

	@Override
	protected d_2 a(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_form_list, parent, false);
		return new FormItemHolder(view);
	}

	@Override
	protected void a(d_2 viewHolder, Map<String, String> item) {
		FormItemHolder holder = (FormItemHolder) viewHolder;
		holder.bind(item);
	}

	public class FormItemHolder extends d_2 implements
			View.OnClickListener {

		private TextView titleView;

		private TextView timeView;

		private Map<String, String> data;

		public FormItemHolder(View view) {
			super(view);
			view.setOnClickListener(this);
			titleView = (TextView) view.findViewById(R.id.news_item_text_title);
			timeView = (TextView) view.findViewById(R.id.news_item_text_time);
		}

		public void bind(Map<String, String> data) {
			this.data = data;

			// The map is read under the keys "name" and "input_date".
			titleView.setText(data.get("name"));

			SimpleDateFormat formatter = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			// If the date is missing or does not parse, the exception is swallowed and the time
			// text is cleared.
			try {
				// The stored time has to include seconds to match the parse pattern.
				Date date = formatter.parse(data.get("input_date"));
				timeView.setText(formatDate(date));
			} catch (Exception e) {
				e.getMessage();
				timeView.setText("");
			}

		}

		@Override
		public void onClick(View view) {
			if (data != null) {
				Intent intent = null;
				// Types 2 and -1 open the editable form, all others the read-only view
				if (type == 2 || type == -1) {
					intent = new Intent(context,
							FormBuildDetailActivity.class);
				} else {
					intent = new Intent(context,
							FormDetailViewActivity.class);
				}
				// The map is sent as a JSON string under "data", so the opened screen has to read
				// it back from JSON.
				String dataString = new Gson().toJson(data);
				intent.putExtra("headUrl", headUrl);
				intent.putExtra("data", dataString);
				context.startActivity(intent);
			}
		}
	}

	public String formatDate(Date date) {
		// Drops the seconds from the parsed time, so only the date, hours and minutes are shown.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		return df.format(date);
	}
}
