/*
 * Configures an MPAndroidChart PieChart for an income breakdown. applyDefaultStyle sets the look,
 * and fillIncomeData then supplies three slices and redraws. Slice order, colors and labels are
 * tied together by list position.
 */
package com.ralbedor.happypregnant.doctor.common;

import android.graphics.Color;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;

public class PieChartHelper {
    /**
     * Draws a white ring with a 60 percent hole and center text 收入分布 in grey at size 18. Entry
     * labels are white at size 10. Rotation is on, and a tap highlights a slice.
     */
    public static void applyDefaultStyle(PieChart pieChart) {
        pieChart.setUsePercentValues(false);
        pieChart.getDescription().g(false);
        pieChart.setHoleRadius(60f);
        pieChart.c(5, 10, 60, 10);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.b(1400, Easing.EasingOption.EaseInOutQuad);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.getDescription().g(false);
        pieChart.c(20f, 0f, 20f, 0f);
        pieChart.setDrawEntryLabels(true);
        pieChart.setEntryLabelColor(Color.WHITE);
        pieChart.setEntryLabelTextSize(10f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(50);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setDrawCenterText(true);
        pieChart.getLegend().a(Legend.LegendPosition.PIECHART_CENTER);
        pieChart.setCenterText("收入分布");
        pieChart.setCenterTextSize(18f);
        pieChart.setCenterTextColor(Color.GRAY);

        Legend l = pieChart.getLegend();
        l.a(Legend.LegendVerticalAlignment.TOP);
        l.a(Legend.LegendHorizontalAlignment.RIGHT);
        l.a(Legend.LegendOrientation.VERTICAL);
        l.a(false);
        l.g(false);
    }

    /**
     * The three amounts map to slices in a fixed order: per visit, per week, per month.
     */
    public static void fillIncomeData(PieChart mIncomePie, long perVisit, long perWeek, long perMonth) {
        ArrayList<PieEntry> entries = new ArrayList<>();

        ArrayList<Integer> colors = new ArrayList<>();

        // Colors are applied by index, so the first color goes to 包次, the second to 包周 and the
        // third to 包月; reordering either list changes the mapping.
        colors.add(Color.parseColor("#68c2bd"));
        colors.add(Color.parseColor("#267f79"));
        colors.add(Color.parseColor("#a0d6d5"));

        // Each amount is divided by 100 for display, so 12345 becomes 123.45.
        PieEntry icePieEntry0 = new PieEntry(Math.round(perVisit) / 100f, "包次");
        PieEntry icePieEntry1 = new PieEntry(Math.round(perWeek) / 100f, "包周");
        PieEntry icePieEntry2 = new PieEntry(Math.round(perMonth) / 100f, "包月");

        entries.add(icePieEntry0);
        entries.add(icePieEntry1);
        entries.add(icePieEntry2);

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.a(0f);
        dataSet.f(10f);

        dataSet.a(colors);

        dataSet.i(80f);
        dataSet.j(0.2f);
        dataSet.k(0.4f);

        // Values are drawn outside their slices rather than on them.
        dataSet.b(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);

        data.a(true);
        data.c(Color.GRAY);
        data.b(12f);

        mIncomePie.setData(data);

        mIncomePie.a((com.github.mikephil.charting.c.d[]) null);
        // invalidate forces a redraw so the newly set data appears.
        mIncomePie.invalidate();
    }
}
