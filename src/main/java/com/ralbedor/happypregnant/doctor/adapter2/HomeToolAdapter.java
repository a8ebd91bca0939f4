/*
 * Builds the home screen's tool grid from ToolData entries and routes a tapped tool to its screen
 * by matching substrings of its URL scheme. Each tile shows a name and an icon, taken either from
 * a remote URL through Picasso or from a drawable resource id. Supervision, visit and postpartum
 * tools first check the current user's session for an approved qualification and visit rights, and
 * show a toast instead of opening when a check fails. Any scheme that matches none of the known
 * keys goes to the host's ConsultClickListener.
 */
package com.ralbedor.happypregnant.doctor.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.form.FormListActivity;
import com.ralbedor.happypregnant.doctor.activity.home.ItemModelActivity;
import com.ralbedor.happypregnant.doctor.activity.home.PregnantAfterActivity;
import com.ralbedor.happypregnant.doctor.activity.know.KnowActivity;
import com.ralbedor.happypregnant.doctor.activity.preuniversity.PregnantForumActivity;
import com.ralbedor.happypregnant.doctor.activity.train.TrainActivity;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ToolData;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class HomeToolAdapter extends b_2<ToolData> {

    private Context context;

    /**
     * Host callback for the consult tool; it is called without a null check, so it has to be
     * supplied whenever such a tool can be tapped.
     */
    private ConsultClickListener listener;

    public interface ConsultClickListener {
        public void clickConsult();
    }

	public HomeToolAdapter(Context context, List<ToolData> data, ConsultClickListener listener) {
		super(R.layout.home_icon, data);
        this.context = context;
        this.listener = listener;
	}

	@Override
	protected d_2 a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_icon, parent, false);
        return new ToolHolder(view);
	}

	@Override
	protected void a(d_2 viewHolder, ToolData item) {
        ToolHolder holder = (ToolHolder) viewHolder;
        holder.bind(item);
	}

    public class ToolHolder extends d_2 implements View.OnClickListener {

        private ImageView iconView;

        private TextView titleView;

        private ToolData data;

        public ToolHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            iconView = (ImageView) view.findViewById(R.id.home_icon_image);
            titleView = (TextView) view.findViewById(R.id.home_icon_text_title);

        }

        public void bind(ToolData data) {
            this.data = data;
            titleView.setText(data.getName());
            // The icon is either a remote URL or a drawable resource id
            if (data.getIcon().startsWith("http")) {
                Picasso.with(context).load(data.getIcon()).into(iconView);
            } else {
                iconView.setImageResource(Integer.valueOf(data.getIcon()));
            }
        }

        @Override
        public void onClick(View view1) {
            // Supervision and visit tools require an approved qualification and visit rights
            if (data.getUrlScheme().contains("toSupervisor")) {
                // Only a qualification status of "3" passes; any other value stops here with a
                // toast.
                if (!UserSession.getInstance(context).getUserInfo().getTmpStatus().equals("3")) {
                    Toast.makeText(context, "请提交资质认证,并且审核通过", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A visit right of "0" blocks supervision in the same way it blocks visits below.
                if (UserSession.getInstance(context).getUserInfo().getVisitAuth().equals("0")) {
                    Toast.makeText(context, "无督导权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The static fields are set before startActivity, so the launched screen opens on
                // the first tab with the supervision type.
                ItemModelActivity.currentTabIndex = 0;
                ItemModelActivity.visitType = "督导";
                context.startActivity(new Intent(context, ItemModelActivity.class));
            } else if (data.getUrlScheme().contains("toVisit") || data.getUrlScheme().contains("toPostpartum")) {
                if (!UserSession.getInstance(context).getUserInfo().getTmpStatus().equals("3")) {
                    Toast.makeText(context, "请提交资质认证,并且审核通过", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (UserSession.getInstance(context).getUserInfo().getVisitAuth().equals("0")) {
                    Toast.makeText(context, "无访视权限", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Postpartum reuses the item model screen with the visit type, while plain visits
                // open PregnantAfterActivity.
                if (data.getUrlScheme().contains("toPostpartum")) {
                    ItemModelActivity.currentTabIndex = 0;
                    ItemModelActivity.visitType = "访视";
                    context.startActivity(new Intent(context, ItemModelActivity.class));
                    return;
                }
                context.startActivity(new Intent(context, PregnantAfterActivity.class));
            } else if (data.getUrlScheme().contains("toExam")) {
                context.startActivity(new Intent(context, TrainActivity.class));
            } else if (data.getUrlScheme().contains("toKnow")) {
                context.startActivity(new Intent(context, KnowActivity.class));
            } else if (data.getUrlScheme().contains("toSchool")) {
                context.startActivity(new Intent(context, PregnantForumActivity.class));
            } else if (data.getUrlScheme().contains("toCard")) {
                Intent intent = new Intent(context, FormListActivity.class);
                // The tool's mUrl is forwarded as "headUrl" for the form list screen.
                intent.putExtra("headUrl", data.getmUrl());
                context.startActivity(intent);
            } else {
                // Any other tool is the consult service, which the host routes by status.
                listener.clickConsult();
            }
        }

    }

}
