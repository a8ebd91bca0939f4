/*
 * Binds ranking rows in one of three modes chosen by the constructor's basis. A null basis puts
 * the medal or value on the right and hides the left rank. Any other basis shows the rank on the
 * left and the value on the right. "totalIncome" also formats that value as a two-decimal amount.
 * In every mode, medals go to the first three list positions, not to the item's own rank number.
 */
package com.ralbedor.happypregnant.doctor.adapter5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.mvp.model.user.RankModule;

import java.math.BigDecimal;
import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class RankAdapter extends b_2<RankModule.RankList> {

    private boolean isDefaultRank;
    private boolean isTotalIncome;

    public RankAdapter(List<RankModule.RankList> data, String basis) {
        super(R.layout.rank_item, data);
        // Only null selects the default layout. A non-null basis other than "totalIncome" gets the
        // ranked layout with the value shown as raw text.
        isDefaultRank = basis == null;
        isTotalIncome = "totalIncome".equals(basis);
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent
                .getContext()).inflate(R.layout.rank_item, parent, false);
        return new RankViewHolder(view);
    }

    /**
     * The holder's layout position, not item.getRank(), decides which rows get medal images.
     */
    @Override
    protected void a(d_2 holder, RankModule.RankList item) {
        ((RankViewHolder) holder).bind(item, holder.getLayoutPosition());
    }

    public class RankViewHolder extends d_2 {

        private TextView leftRankText;
        private TextView rightRankText;
        private TextView leftNameText;
        private View emptyView;
        private ImageView leftRankImage;
        private ImageView rightRankImage;

        public RankViewHolder(View itemView) {
            super(itemView);
            leftRankText = (TextView) itemView.findViewById(R.id.rank_item_text_left_rank);
            rightRankText = (TextView) itemView.findViewById(R.id.rank_item_text_right_rank);
            leftNameText = (TextView) itemView.findViewById(R.id.rank_item_text_text_left_name);
            leftRankImage = (ImageView) itemView.findViewById(R.id.rank_item_image_left_rank);
            rightRankImage = (ImageView) itemView.findViewById(R.id.rank_item_image_right_rank);
            emptyView = itemView.findViewById(R.id.rank_item_layout_empty);
        }

        public void bind(RankModule.RankList item, int position) {
            leftNameText.setText(item.getUserName());
            // In the default layout the left rank is hidden and the empty spacer is shown, so the
            // right column holds either a medal or the value.
            if (isDefaultRank) {
                leftRankText.setVisibility(View.GONE);
                leftRankImage.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                // Positions 0, 1 and 2 get p_m_1, p_m_2 and p_m_0 in that order; later rows show
                // text instead.
                if (position <= 2) {
                    rightRankImage.setVisibility(View.VISIBLE);
                    rightRankText.setVisibility(View.GONE);
                    if (position == 0) {
                        rightRankImage.setImageResource(R.mipmap.p_m_1);
                    } else if (position == 1) {
                        rightRankImage.setImageResource(R.mipmap.p_m_2);
                    } else if (position == 2) {
                        rightRankImage.setImageResource(R.mipmap.p_m_0);
                    }
                } else {
                    rightRankImage.setVisibility(View.GONE);
                    rightRankText.setVisibility(View.VISIBLE);
                    rightRankText.setText(item.getValue());
                }
            } else {
                // Resetting every view's visibility in each branch matters because the holder may
                // last have been bound in the other state.
                emptyView.setVisibility(View.GONE);
                rightRankImage.setVisibility(View.GONE);
                rightRankText.setVisibility(View.VISIBLE);
                // The value is read as a whole number with two implied decimals. "12345" gives
                // 123.45, and "12340" strips to 123.4. "12300" strips to 123 with scale 0 and
                // shows "123.0". "1000" strips to 1E+1 with scale -1, which Math.max lifts to 1,
                // giving "10.0".
                if (isTotalIncome) {
                    try {
                        long value = Long.valueOf(item.getValue());
                        BigDecimal income = BigDecimal.valueOf(value, 2).stripTrailingZeros();
                        rightRankText.setText(income.setScale(Math.max(income.scale(), 1)).toPlainString());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        rightRankText.setText(item.getValue());
                    }
                } else {
                    rightRankText.setText(item.getValue());
                }
                // Same medal rule as the default layout, but on the left side in place of the
                // numeric rank.
                if (position <= 2) {
                    leftRankImage.setVisibility(View.VISIBLE);
                    leftRankText.setVisibility(View.GONE);
                    if (position == 0) {
                        leftRankImage.setImageResource(R.mipmap.p_m_1);
                    } else if (position == 1) {
                        leftRankImage.setImageResource(R.mipmap.p_m_2);
                    } else if (position == 2) {
                        leftRankImage.setImageResource(R.mipmap.p_m_0);
                    }
                } else {
                    leftRankImage.setVisibility(View.GONE);
                    leftRankText.setVisibility(View.VISIBLE);
                    // Appending "" turns the rank into a String; passing a bare int to setText
                    // would be read as a resource id.
                    leftRankText.setText(item.getRank() + "");
                }
            }
        }
    }
}
