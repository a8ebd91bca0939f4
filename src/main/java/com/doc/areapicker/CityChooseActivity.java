package com.doc.areapicker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.doc.areapicker.mvp.module.AddressModule;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.ralbedor.happypregnant.doctor.R;

/**
 * Lets the user choose a province, city and district. The choice goes back to the caller with
 * result code RESULT_ADDRESS and the AddressModule under "addressDetail"; cancelling just closes.
 */
public class CityChooseActivity extends AppCompatActivity {
    public static final int RESULT_ADDRESS = 0x46;

    private final CityPickerView cityPicker = new CityPickerView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tap on the screen opens the picker again after it was dismissed.
        TextView hint = new TextView(this);
        hint.setText(R.string.city_choose_hint);
        hint.setGravity(Gravity.CENTER);
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityPicker.showCityPicker();
            }
        });
        setContentView(hint);

        cityPicker.init(this);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                Intent data = new Intent();
                data.putExtra("addressDetail", new AddressModule(province.getName(), city.getName(), district.getName()));
                setResult(RESULT_ADDRESS, data);
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        cityPicker.showCityPicker();
    }
}
