// Stand-in for the pie chart view of the MPAndroidChart library (shrunk names c(...) extra offsets,
// b(...) animate, a(c.d[]) highlight). It keeps the data it is given (getData()) and draws it still:
// the slices in their colours, the hole, the centre text, the entry labels and values. Touch
// rotation, highlighting and the animation are not done.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.c.d;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private int holeColor = 0xffffffff;
    private float rotationAngle = 270f;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = 0xffffffff;
    private float entryLabelTextSize = 13f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float centerTextSize = 12f;
    private int centerTextColor = 0xff000000;
    private final float[] extraOffsets = new float[4];

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub never draws the description, so settings made on it have no effect, unlike the
     * library's chart, which draws an enabled description.
     */
    public Description getDescription() {
        return description;
    }

    /**
     * This stub never draws the legend, whereas the library's chart lays out and draws an enabled
     * legend.
     */
    public Legend getLegend() {
        return legend;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public PieData getData() {
        return data;
    }

    /** highlightValues */
    public void a(d[] highlights) {
    }

    /** setExtraOffsets */
    public void c(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** animateY: shown at once. */
    public void b(int durationMillis, Easing.EasingOption easing) {
        // This stub redraws at once and ignores the duration and easing, whereas the library's
        // animateY grows the slices over the given time.
        invalidate();
    }

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /**
     * Ignored: this stub has no touch handling, while the library lets a drag rotate the pie when
     * this is enabled.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    /**
     * Ignored here, whereas the library highlights the touched slice when this is enabled.
     */
    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean draw) {
        drawEntryLabels = draw;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setDrawHoleEnabled(boolean draw) {
        drawHole = draw;
    }

    /**
     * Ignored: this stub draws no transparent circle around the hole, unlike the library.
     */
    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setDrawCenterText(boolean draw) {
        drawCenterText = draw;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float left = extraOffsets[0] * density;
        float top = extraOffsets[1] * density;
        float width = getWidth() - left - extraOffsets[2] * density;
        float height = getHeight() - top - extraOffsets[3] * density;
        float radius = Math.min(width, height) / 2;
        float cx = left + width / 2;
        float cy = top + height / 2;
        if (data != null && radius > 0) {
            float total = 0;
            for (PieEntry entry : data.dataSet.entries) {
                total += entry.getValue();
            }
            RectF box = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            float angle = rotationAngle;
            for (int i = 0; i < data.dataSet.entries.size() && total > 0; i++) {
                PieEntry entry = data.dataSet.entries.get(i);
                float sweep = 360f * entry.getValue() / total;
                if (!data.dataSet.colors.isEmpty()) {
                    paint.setColor(data.dataSet.colors.get(i % data.dataSet.colors.size()));
                }
                canvas.drawArc(box, angle, sweep, true, paint);
                double middle = Math.toRadians(angle + sweep / 2);
                float x = cx + (float) Math.cos(middle) * radius * 0.8f;
                float y = cy + (float) Math.sin(middle) * radius * 0.8f;
                if (drawEntryLabels) {
                    text(canvas, entry.getLabel(), x, y, entryLabelColor, entryLabelTextSize * density);
                }
                if (data.drawValues) {
                    String value = usePercentValues ? Math.round(100 * entry.getValue() / total) + "%" : String.valueOf(entry.getValue());
                    text(canvas, value, x, y + entryLabelTextSize * density, data.valueTextColor, data.valueTextSize * density);
                }
                angle += sweep;
            }
        }
        if (drawHole && radius > 0) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText != null) {
            text(canvas, centerText.toString(), cx, cy, centerTextColor, centerTextSize * density);
        }
    }

    private void text(Canvas canvas, String text, float x, float y, int color, float size) {
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x, y, paint);
    }
}
