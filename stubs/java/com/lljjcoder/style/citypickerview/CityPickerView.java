// Stand-in for the province/city/district picker of the com.lljjcoder city picker library. Its
// places come from the data file assets/city_data.json (a list of provinces, each with its cities,
// each with its districts). showCityPicker() shows a dialog with a wheel for each level; the
// confirm button reports the picked places to the listener, the cancel button calls onCancel().
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CityPickerView {

    static final String DATA_FILE = "city_data.json";

    private Context context;
    private JSONArray provinces = new JSONArray();
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private Dialog dialog;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker districtWheel;

    /** Reads the places. */
    public void init(Context context) {
        this.context = context;
        try {
            InputStream in = context.getAssets().open(DATA_FILE);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            provinces = new JSONArray(out.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + DATA_FILE, e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        hide();
        // This stub builds a plain dialog with three NumberPicker wheels and fixed cancel and
        // confirm buttons, instead of the library's own popup of wheel views.
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(config.title);
        root.addView(title);

        LinearLayout wheels = new LinearLayout(context);
        provinceWheel = wheel(wheels);
        cityWheel = wheel(wheels);
        districtWheel = wheel(wheels);
        root.addView(wheels);
        fill(provinceWheel, names(provinces, true), config.province, config.provinceCyclic);
        fillCities(config.city);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(null);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDistricts();
            }
        });

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
                if (listener != null) {
                    // This stub's beans hold only the picked names, whereas the library's place
                    // beans also carry their ids and child lists.
                    listener.onSelected(new ProvinceBean(picked(provinceWheel)), new CityBean(picked(cityWheel)),
                            new DistrictBean(picked(districtWheel)));
                }
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);
        dialog.setContentView(root);
        dialog.show();
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private NumberPicker wheel(LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(context);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private JSONArray cities() {
        return provinces.optJSONObject(provinceWheel.getValue()).optJSONArray("city");
    }

    private void fillCities(String first) {
        fill(cityWheel, names(cities(), true), first, config.cityCyclic);
        fillDistricts();
    }

    private void fillDistricts() {
        JSONObject city = cities().optJSONObject(cityWheel.getValue());
        fill(districtWheel, names(city.optJSONArray("area"), false), null, config.districtCyclic);
    }

    /** The names in a list of places (objects with a name) or of plain names. */
    private static String[] names(JSONArray list, boolean objects) {
        String[] names = new String[list.length()];
        for (int i = 0; i < names.length; i++) {
            names[i] = objects ? list.optJSONObject(i).optString("name") : list.optString(i);
        }
        return names;
    }

    private static void fill(NumberPicker wheel, String[] names, String first, boolean cyclic) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(names.length - 1, 0));
        wheel.setDisplayedValues(names.length == 0 ? new String[]{""} : names);
        wheel.setWrapSelectorWheel(cyclic);
        int value = 0;
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(first)) {
                value = i;
            }
        }
        wheel.setValue(value);
    }

    private static String picked(NumberPicker wheel) {
        return wheel.getDisplayedValues()[wheel.getValue()];
    }
}
