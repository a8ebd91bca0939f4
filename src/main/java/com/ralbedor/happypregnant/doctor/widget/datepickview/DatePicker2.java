/*
 * A bottom popup with three NumberPicker columns, configured entirely through DatePickerBuilder.
 * The builder collects texts, colours, sizes, the year range and the start date, and build hands
 * the builder to the private constructor, which reads every option once. Months are shown as 1 to
 * 12 while Calendar counts 0 to 11, so the constructor adds one when filling the month column and
 * the confirm handler subtracts one. Changing the year or the month re-runs updateDays so the day
 * column's maximum follows the month's length; the day column has no listener of its own. Cancel
 * only dismisses.
 */
package com.ralbedor.happypregnant.doctor.widget.datepickview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.ralbedor.happypregnant.doctor.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * A year/month/day picker shown from the bottom of the screen. Confirming hands the chosen date to
 * the callback: year, month (0-based, as in Calendar), day, day of week (Calendar) and "yyyy-MM-dd".
 */
public class DatePicker2 extends PopupWindow {

    public interface DateSelectCallback {
        void onDateSelected(int year, int month, int day, int dayOfWeek, String date);
    }

    private final NumberPicker yearPicker, monthPicker, dayPicker;

    private DatePicker2(final DatePickerBuilder b) {
        super(LayoutInflater.from(b.context).inflate(R.layout.popup_date_picker, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        View view = getContentView();
        yearPicker = (NumberPicker) view.findViewById(R.id.date_picker_year);
        monthPicker = (NumberPicker) view.findViewById(R.id.date_picker_month);
        dayPicker = (NumberPicker) view.findViewById(R.id.date_picker_day);
        // Only the views' positions change: year moves to the end and day to the front, giving
        // day, month, year. Each picker keeps its id and its role.
        if (b.dayMonthYearOrder) {
            LinearLayout columns = (LinearLayout) view.findViewById(R.id.date_picker_columns);
            columns.removeView(yearPicker);
            columns.addView(yearPicker);
            columns.removeView(dayPicker);
            columns.addView(dayPicker, 0);
        }
        // Starts at the current date and time. A null or unparsable selectedDate leaves it at
        // today, and the parse error is only printed.
        Calendar selected = Calendar.getInstance();
        try {
            if (b.selectedDate != null) selected.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(b.selectedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The ranges are set before the values so each value is checked against the chosen range
        // rather than NumberPicker's default of 0 to 0.
        yearPicker.setMinValue(b.minYear);
        yearPicker.setMaxValue(b.maxYear);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        yearPicker.setValue(selected.get(Calendar.YEAR));
        monthPicker.setValue(selected.get(Calendar.MONTH) + 1);
        // The day range has to be set before the day value; otherwise a 31 would meet the column's
        // default maximum.
        updateDays();
        dayPicker.setValue(selected.get(Calendar.DAY_OF_MONTH));
        // One listener serves year and month. Going from day 31 of March to February of a leap
        // year lowers the maximum to 29, and NumberPicker pulls the day down to fit.
        NumberPicker.OnValueChangeListener daysFollow = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        yearPicker.setOnValueChangedListener(daysFollow);
        monthPicker.setOnValueChangedListener(daysFollow);
        for (NumberPicker p : new NumberPicker[]{yearPicker, monthPicker, dayPicker}) {
            p.setWrapSelectorWheel(b.cyclic);
            // NumberPicker.setTextSize exists only from API 29 and takes pixels, so the sp value
            // is multiplied by scaledDensity. The default itemTextSize of 0 keeps the layout's
            // size.
            if (Build.VERSION.SDK_INT >= 29 && b.itemTextSize > 0) p.setTextSize(b.itemTextSize * p.getResources().getDisplayMetrics().scaledDensity);
        }

        Button cancel = (Button) view.findViewById(R.id.date_picker_cancel);
        Button confirm = (Button) view.findViewById(R.id.date_picker_confirm);
        cancel.setText(b.cancelText);
        confirm.setText(b.confirmText);
        // TextView.setTextSize with one argument is in sp, so buttonTextSize is passed without
        // conversion.
        cancel.setTextSize(b.buttonTextSize);
        confirm.setTextSize(b.buttonTextSize);
        cancel.setTextColor(b.cancelColor);
        confirm.setTextColor(b.confirmColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // set() keeps the current time of day. Reading the fields back from Calendar gives
                // the 0-based month and the weekday, so month column 3 yields month 2 and "03" in
                // the string.
                Calendar date = Calendar.getInstance();
                date.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue());
                b.callback.onDateSelected(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                        date.get(Calendar.DAY_OF_WEEK), new SimpleDateFormat("yyyy-MM-dd").format(date.getTime()));
                dismiss();
            }
        });
    }

    /** The day column holds the days of the chosen month. */
    private void updateDays() {
        // Fixing day 1 stops a lenient roll-over; for instance, today's 31 combined with February
        // would land in March. getActualMaximum then gives 28 to 31, such as 29 for February in a
        // leap year.
        Calendar month = Calendar.getInstance();
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void show(Activity activity) {
        // Anchored to the activity's decor view at the bottom edge. Together with the MATCH_PARENT
        // width from the constructor, this spans the window's full width.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public static class DatePickerBuilder {
        private final Context context;
        private final DateSelectCallback callback;
        /**
         * The button texts default to empty strings, so the buttons show no text unless these are
         * set.
         */
        private String confirmText = "", cancelText = "", selectedDate;
        private boolean dayMonthYearOrder, cyclic = true;
        /**
         * An itemTextSize of 0 means the layout's own size is kept; buttons default to 16 sp.
         */
        private int buttonTextSize = 16, itemTextSize, cancelColor = 0xFF999999, confirmColor = 0xFF333333;
        private int minYear = 1900, maxYear = 2100;

        public DatePickerBuilder(Context context, DateSelectCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public DatePickerBuilder confirmText(String text) { confirmText = text; return this; }

        public DatePickerBuilder cancelText(String text) { cancelText = text; return this; }

        /** Columns in day, month, year order instead of year, month, day. */
        public DatePickerBuilder dayMonthYearOrder(boolean order) { dayMonthYearOrder = order; return this; }

        /** Whether the columns wrap round from the last value to the first. */
        public DatePickerBuilder cyclic(boolean cyclic) { this.cyclic = cyclic; return this; }

        public DatePickerBuilder buttonTextSize(int sp) { buttonTextSize = sp; return this; }

        public DatePickerBuilder itemTextSize(int sp) { itemTextSize = sp; return this; }

        public DatePickerBuilder cancelColor(int color) { cancelColor = color; return this; }

        public DatePickerBuilder confirmColor(int color) { confirmColor = color; return this; }

        public DatePickerBuilder minYear(int year) { minYear = year; return this; }

        public DatePickerBuilder maxYear(int year) { maxYear = year; return this; }

        /** The date shown first, "yyyy-MM-dd"; today when not set. */
        public DatePickerBuilder selectedDate(String date) { selectedDate = date; return this; }

        /**
         * Options are read once in the constructor, so changing the builder afterwards does not
         * alter a popup that is already built; each build makes a new popup.
         */
        public DatePicker2 build() {
            return new DatePicker2(this);
        }
    }
}
