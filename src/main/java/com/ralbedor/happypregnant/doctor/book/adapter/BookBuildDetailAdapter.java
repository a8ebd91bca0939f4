/*
 * Builds one editable form page as a RecyclerView list, one row per field, where the field's type
 * string picks the row layout and view holder. A row fills its value from savedValues by key, else
 * from the field's default, else empty, and passes prefilled values to the presenter with a false
 * flag; later changes reach the presenter through a text watcher with a true flag. Select rows
 * open a single-choice dialog, a multi-choice dialog, a date picker or a city picker, and each of
 * these writes its result into the row's text so the same watcher reports it. The presenter is the
 * hosting activity, which also receives picked addresses.
 */
package com.ralbedor.happypregnant.doctor.book.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.activity.form.FormBuildDetailActivity;
import com.ralbedor.happypregnant.doctor.mvp.model.form.BookBuildDetailData;
import com.ralbedor.happypregnant.doctor.mvp.presenter.form.FormView;
import com.ralbedor.happypregnant.doctor.utils.MoneyFormatter;
import com.ralbedor.happypregnant.doctor.utils.DateUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookBuildDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder builds holders only for
     * TEXT, NUMBER, SELECT, MORE, TEL and CARD.
     */
    private final int TYPE_TEXT = 0x01;
    private final int TYPE_NUMBER = 0x02;
    private final int TYPE_SELECT = 0x03;
    private final int TYPE_RESERVED_4 = 0x04;
    private final int TYPE_MORE = 0x05;
    private final int TYPE_RESERVED_6 = 0x06;
    private final int TYPE_RESERVED_7 = 0x07;
    private final int TYPE_RESERVED_8 = 0x08;
    private final int TYPE_RESERVED_9 = 0x09;
    private final int TYPE_TEL = 0x0A;
    private final int TYPE_CARD = 0x0B;
    /**
     * Position of this page in the pager, passed unchanged to every showFormResult call so each
     * report carries the page it came from.
     */
    private int formIndex;

    private FormBuildDetailActivity activity;
    private List<BookBuildDetailData> bookItems;
    /**
     * Values already entered on this page, keyed by field key; this adapter only reads them.
     */
    Map<String, String> savedValues;
    private FormView presenter;

    public BookBuildDetailAdapter(FormBuildDetailActivity activity, List<BookBuildDetailData> bookItems, Map<String, String> savedValues, int formIndex) {
        this.bookItems = bookItems;
        this.activity = activity;
        this.formIndex = formIndex;
        this.savedValues = savedValues;
        // cityPicker gets its value from its field initializer, which runs before this constructor
        // body even though the field is declared further down, so it is not null here.
        cityPicker.init(this.activity);
        // The activity also acts as the FormView that receives the field results.
        presenter = activity;
    }

    /**
     * TYPE_MORE reuses the select layout and holder but keeps its own view type, so multi-select
     * rows recycle in a separate pool; TEL and CARD likewise share one layout and holder.
     * getItemViewType only yields these six codes, so the null return is not reached.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case TYPE_TEXT:
                View textView = inflater.inflate(R.layout.book_item_text, parent, false);
                return new TextInputViewHolder(textView);
            case TYPE_NUMBER:
                View numberView = inflater.inflate(R.layout.book_item_number_lr, parent, false);
                return new NumberStepperViewHolder(numberView);
            case TYPE_SELECT:
                View selectView = inflater.inflate(R.layout.book_item_select, parent, false);
                return new SelectViewHolder(selectView);
            case TYPE_MORE:
                View selectViewMore = inflater.inflate(R.layout.book_item_select, parent, false);
                return new SelectViewHolder(selectViewMore);
            case TYPE_TEL:
                View telView = inflater.inflate(R.layout.book_item_number, parent, false);
                return new InputViewHolder(telView);
            case TYPE_CARD:
                View cardView = inflater.inflate(R.layout.book_item_number, parent, false);
                return new InputViewHolder(cardView);
        }
        return null;
    }

    /**
     * Dispatches on the holder class; each bind gets the field and its adapter position, which the
     * holder stores as a tag to guard its watcher.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextInputViewHolder) {
            ((TextInputViewHolder) holder).bind(bookItems.get(position), position);
        } else if (holder instanceof SelectViewHolder) {
            ((SelectViewHolder) holder).bind(bookItems.get(position), position);
        } else if (holder instanceof NumberStepperViewHolder) {
            ((NumberStepperViewHolder) holder).bind(bookItems.get(position), position);
        } else if (holder instanceof InputViewHolder) {
            ((InputViewHolder) holder).bind(bookItems.get(position), position);
        }
    }

    /**
     * "select", "selectDate" and "selectAddr" all map to TYPE_SELECT, and SelectViewHolder tells
     * them apart when clicked; any unlisted type string falls back to a text row.
     */
    @Override
    public int getItemViewType(int position) {
        String type = bookItems.get(position).getType();
        switch (type) {
            case "text":
                return TYPE_TEXT;
            case "number":
                return TYPE_NUMBER;
            case "select":
                return TYPE_SELECT;
            case "selectDate":
                return TYPE_SELECT;
            case "selectMore":
                return TYPE_MORE;
            case "selectAddr":
                return TYPE_SELECT;
            case "tel":
                return TYPE_TEL;
            case "card":
                return TYPE_CARD;
        }
        return TYPE_TEXT;
    }

    @Override
    public int getItemCount() {
        return bookItems == null ? 0 : bookItems.size();
    }

    /**
     * 单选弹窗
     */
    QMUIDialog choiceDialog;

    /**
     * Dismisses a dialog still held from an earlier call before building a new one over options;
     * picking index which writes options[which] into selectView, whose watcher then reports the
     * choice.
     */
    private void showSingleChoiceDialog(final TextView selectView, final String[] options) {
        if (choiceDialog != null) {
            choiceDialog.dismiss();
        }
        choiceDialog = new QMUIDialog.g(activity)
                .a(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectView.setText(options[which]);
                        dialog.dismiss();
                    }
                })
                .i();
        choiceDialog.show();
    }

    /**
     * 隐藏弹出的软键盘
     */
    private static void hideSoftKeyboard(Activity activity) {
        // If no view has focus, getCurrentFocus returns null; the exception that follows is caught
        // and logged, so the call simply does nothing.
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 多选弹窗的已选项
     */
    Map<String, int[]> selectedIndexes = new HashMap<>();

    /**
     * Indexes submitted for a field are kept in selectedIndexes under its key and handed back to
     * the dialog when it is rebuilt for that key; before the first submit that lookup yields null.
     * Clicking an item runs an empty listener, so the choice is only read when submit runs.
     */
    private void showMultiChoiceDialog(final TextView selectView, final String[] options, final String key) {
        final QMUIDialog.i multiDialog = new QMUIDialog.i(activity).a(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        }).a(selectedIndexes.get(key));
        multiDialog.a("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        }).a("提交", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                // Joins the options at the selected indexes with commas and no trailing comma:
                // indexes {0, 2} over options [a, b, c] give "a,c", and an empty selection gives
                // an empty string.
                StringBuilder result = new StringBuilder();
                for (int i = 0; i < multiDialog.c().length; i++) {
                    if (i == multiDialog.c().length - 1) {
                        result.append(options[multiDialog.c()[i]]);
                    } else {
                        result.append(options[multiDialog.c()[i]]).append(",");
                    }
                }
                // Saved under the field key so the next dialog built for this field gets the same
                // indexes.
                selectedIndexes.put(key, multiDialog.c());
                // Setting the text fires the row's watcher, which forwards the joined string, or
                // an empty one when nothing was picked, to the presenter.
                if (!TextUtils.isEmpty(result.toString())) {
                    selectView.setText(result.toString());
                } else {
                    selectView.setText("");
                }
                dialog.dismiss();
            }
        }).c(false);
        multiDialog.i().show();
    }

    /**
     * One city picker serves every address row of this adapter; each showCityPicker call replaces
     * its config and listener, so only the row clicked last receives the result.
     */
    CityPickerView cityPicker = new CityPickerView();

    private void showCityPicker(final TextView selectView) {
        // Each opening resets the title, starting province and city, and turns off cyclic
        // scrolling on the province, city and district wheels.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("四川省")
                .province("四川省")
                .city("成都市")
                .setCityWheelType(CityConfig.WheelType.CITY_DIS)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .build();
        cityPicker.setConfig(cityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The row shows the three names joined with no separator, while the activity gets
                // them separately through setAddress; the text change also reaches the presenter
                // through the row's watcher.
                selectView.setText(province.getName() + city.getName() + district.getName());
                activity.setAddress(province.getName(), city.getName(), district.getName());
            }

            @Override
            public void onCancel() {
                cityPicker.hide();
            }
        });
        //显示
        cityPicker.showCityPicker();
    }

    /**
     * Row for "tel" and "card" fields: a labelled EditText whose input type, length limit and
     * accepted characters depend on the field type, with the fill marker shown only when fill is
     * "1".
     */
    public class InputViewHolder extends RecyclerView.ViewHolder {
        private TextView keyView;
        private TextView fillView;
        private EditText valueView;

        /**
         * Watcher added by the last bind, kept so the next bind can detach it before reusing the
         * view.
         */
        private TextWatcher textWatcher;

        public InputViewHolder(View itemView) {
            super(itemView);
            keyView = itemView.findViewById(R.id.tv_key);
            fillView = itemView.findViewById(R.id.tv_fill);
            valueView = itemView.findViewById(R.id.et_value);
        }

        public void bind(final BookBuildDetailData data, final int position) {
            keyView.setText(data.getName());
            // The tag records which position the view now shows; watchers compare it with the
            // position they were built for and stay silent on a mismatch.
            valueView.setTag(position);
            if ("1".equals(data.getFill())) {
                fillView.setVisibility(View.VISIBLE);
            } else {
                fillView.setVisibility(View.GONE);
            }
            valueView.setHint(data.getPlaceholder());

            // Detaching the old watcher first stops the setText calls below from reporting the
            // previous field's key with the new field's text.
            if (textWatcher != null) {
                valueView.removeTextChangedListener(textWatcher);
            }
            // A non-empty saved value wins over the default, and an empty saved string counts as
            // missing. Prefilled text is reported with a false flag, while a row left empty is not
            // reported.
            if (!TextUtils.isEmpty(savedValues.get(data.getKey()))) {
                valueView.setText(savedValues.get(data.getKey()));
                presenter.showFormResult(formIndex, position, data.getKey(), valueView.getText().toString(), false, data.getType());
            } else if (!TextUtils.isEmpty(data.getDefaultVal())) {
                valueView.setText(data.getDefaultVal());
                presenter.showFormResult(formIndex, position, data.getKey(), valueView.getText().toString(), false, data.getType());
            } else {
                valueView.setText("");
            }

            InputFilter[] filters;
            // Tel fields take digits only, up to 11; the other type reaching this holder, card,
            // takes up to 18 characters drawn from the digits and X.
            if (data.getType().equals("tel")) {
                valueView.setInputType(InputType.TYPE_CLASS_NUMBER);
                filters = new InputFilter[]{new InputFilter.LengthFilter(11)};
            } else {
                valueView.setInputType(InputType.TYPE_CLASS_TEXT);
                filters = new InputFilter[]{new InputFilter.LengthFilter(18)};
                valueView.setKeyListener(DigitsKeyListener.getInstance("0123456789X"));
            }
            valueView.setFilters(filters);

            //给它的EditText加上改变的监听器
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Card input reaches the presenter only when it is 15 or 18 characters long
                    // and MoneyFormatter.isIdCard accepts it, so a 10-character entry is not
                    // reported; tel input is reported on each change.
                    if ((int) valueView.getTag() == position) {
                        if ("card".equals(data.getType())) {
                            if ((s.toString().length() == 15 | s.toString().length() == 18)
                                    & MoneyFormatter.isIdCard(s.toString())) {
                                presenter.showFormResult(formIndex, position, data.getKey(), s.toString(), true, data.getType());
                            }
                        } else {
                            presenter.showFormResult(formIndex, position, data.getKey(), s.toString(), true, data.getType());
                        }
                    }
                }
            };
            valueView.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Row for "number" fields: a decimal EditText with minus and plus buttons that change the
     * value by one.
     */
    public class NumberStepperViewHolder extends RecyclerView.ViewHolder {
        private TextView keyView;
        private TextView fillView;
        private EditText valueView;
        private ImageView minusView;
        private ImageView plusView;
        private TextWatcher textWatcher;

        public NumberStepperViewHolder(View itemView) {
            super(itemView);
            keyView = itemView.findViewById(R.id.tv_key);
            fillView = itemView.findViewById(R.id.tv_fill);
            valueView = itemView.findViewById(R.id.et_value);
            minusView = itemView.findViewById(R.id.iv_left);
            plusView = itemView.findViewById(R.id.iv_right);
        }

        public void bind(final BookBuildDetailData data, final int position) {
            keyView.setText(data.getName());
            valueView.setTag(position);
            if ("1".equals(data.getFill())) {
                fillView.setVisibility(View.VISIBLE);
            } else {
                fillView.setVisibility(View.GONE);
            }
            valueView.setHint(data.getPlaceholder());

            if (textWatcher != null) {
                valueView.removeTextChangedListener(textWatcher);
            }
            if (!TextUtils.isEmpty(savedValues.get(data.getKey()))) {
                valueView.setText(savedValues.get(data.getKey()));
            } else if (!TextUtils.isEmpty(data.getDefaultVal())) {
                valueView.setText(data.getDefaultVal());
            } else {
                valueView.setText("");
            }
            // Unlike the other rows, the prefilled value is reported even when it is empty.
            presenter.showFormResult(formIndex, position, data.getKey(), valueView.getText().toString(), false, data.getType());

            valueView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // The decrement applies only when the result stays at or above zero: "2.5" becomes
            // "1.5", while "0.5" would give -0.5 and is left unchanged. BigDecimal keeps decimal
            // input exact, and toPlainString avoids exponent notation in the field.
            minusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Empty text is first set to "0", which the watcher reports; from empty, a tap
                    // on minus therefore leaves "0" because the step to -1 is refused.
                    if (TextUtils.isEmpty(valueView.getText())) {
                        valueView.setText("0");
                    }
                    BigDecimal value = new BigDecimal(valueView.getText().toString());
                    BigDecimal result = value.subtract(BigDecimal.ONE);
                    if (result.signum() >= 0) {
                        valueView.setText(result.toPlainString());
                    }
                }
            });
            // Empty text becomes 0 before adding, so a first tap on an empty field yields "1";
            // each new text is reported through the watcher.
            plusView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(valueView.getText())) {
                        valueView.setText("0");
                    }
                    BigDecimal value = new BigDecimal(valueView.getText().toString());
                    valueView.setText(value.add(BigDecimal.ONE).toPlainString());
                }
            });

            //给它的EditText加上改变的监听器
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if ((int) valueView.getTag() == position) {
                        presenter.showFormResult(formIndex, position, data.getKey(), s.toString(), true, data.getType());
                    }
                }
            };

            valueView.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Row for "text" fields and any unrecognised type: a labelled EditText with the same prefill,
     * watcher and tag rules as the other input rows.
     */
    public class TextInputViewHolder extends RecyclerView.ViewHolder {
        private TextView keyView;
        private TextView fillView;
        private EditText valueView;
        private TextWatcher textWatcher;

        public TextInputViewHolder(View itemView) {
            super(itemView);
            keyView = itemView.findViewById(R.id.tv_key);
            fillView = itemView.findViewById(R.id.tv_fill);
            valueView = itemView.findViewById(R.id.et_value);
        }

        public void bind(final BookBuildDetailData data, final int position) {
            keyView.setText(data.getName());
            valueView.setTag(position);
            if ("1".equals(data.getFill())) {
                fillView.setVisibility(View.VISIBLE);
            } else {
                fillView.setVisibility(View.GONE);
            }
            valueView.setHint(data.getPlaceholder());

            if (textWatcher != null) {
                valueView.removeTextChangedListener(textWatcher);
            }
            if (!TextUtils.isEmpty(savedValues.get(data.getKey()))) {
                valueView.setText(savedValues.get(data.getKey()));
                presenter.showFormResult(formIndex, position, data.getKey(), valueView.getText().toString(), false, data.getType());
            } else if (!TextUtils.isEmpty(data.getDefaultVal())) {
                valueView.setText(data.getDefaultVal());
                presenter.showFormResult(formIndex, position, data.getKey(), valueView.getText().toString(), false, data.getType());
            } else {
                valueView.setText("");
            }

            if (data.getType().equals("number")) {
                valueView.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                valueView.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            //给它的EditText加上改变的监听器
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if ((int) valueView.getTag() == position) {
                        presenter.showFormResult(formIndex, position, data.getKey(), s.toString(), true, data.getType());
                    }
                }
            };
            valueView.addTextChangedListener(textWatcher);
        }
    }

    /**
     * Row for "select", "selectDate", "selectAddr" and "selectMore" fields: a tappable TextView
     * whose click opens the chooser that matches the field type.
     */
    public class SelectViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        private TextView fillView;
        private TextView keyView;
        private TextView valueView;
        private int selectedIndex = 0;
        private TimePickerView timePicker;
        private TextWatcher textWatcher;

        Calendar selectedDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance();

        public SelectViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_item);
            fillView = itemView.findViewById(R.id.tv_fill);
            keyView = itemView.findViewById(R.id.tv_key);
            valueView = itemView.findViewById(R.id.tv_value);

            // The calendars are taken when the holder is built, so the date range runs from 60
            // years before that moment up to it, and the picker opens on that day.
            minDate.add(Calendar.YEAR, -60);

            // Built once per holder and reused across binds; its callback writes the date,
            // formatted with DateUtils' pattern, into this holder's valueView, and the watcher
            // reports it.
            timePicker = new TimePickerBuilder(activity, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    valueView.setText(DateUtils.formatDate(DateUtils.getDatePattern(), date));
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setDate(selectedDate)
                    .setRangDate(minDate, maxDate)
                    .build();
        }

        public void bind(final BookBuildDetailData data, final int position) {
            keyView.setText(data.getName());
            valueView.setTag(position);
            valueView.setHint(data.getPlaceholder());
            if (textWatcher != null) {
                valueView.removeTextChangedListener(textWatcher);
            }
            if ("1".equals(data.getFill())) {
                fillView.setVisibility(View.VISIBLE);
            } else {
                fillView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(savedValues.get(data.getKey()))) {
                valueView.setText(savedValues.get(data.getKey()));
                presenter.showFormResult(formIndex, position, data.getKey(), valueView.getText().toString(), false, data.getType());
            } else if (!TextUtils.isEmpty(data.getDefaultVal())) {
                valueView.setText(data.getDefaultVal());
                presenter.showFormResult(formIndex, position, data.getKey(), valueView.getText().toString(), false, data.getType());
            } else {
                valueView.setText("");
            }


            // Clicking anywhere on the row opens the chooser, and every branch except the plain
            // select hides the keyboard first. Option lists come from getSelVal split on the
            // letter A, so "YesANo" gives [Yes, No].
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data.getType().equals("selectDate")) {
                        hideSoftKeyboard(activity);
                        timePicker.d();
                    } else if (data.getType().equals("selectMore")) {
                        hideSoftKeyboard(activity);
                        // The field key picks which stored indexes the multi-choice dialog uses
                        // and updates.
                        showMultiChoiceDialog(valueView, data.getSelVal().split("A"), data.getKey());
                    } else if (data.getType().equals("selectAddr")) {
                        hideSoftKeyboard(activity);
                        showCityPicker(valueView);
                    } else {
                        showSingleChoiceDialog(valueView, data.getSelVal().split("A"));
                    }
                }
            });

            //给它的TextView加上改变的监听器
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Choosers write through setText, so this watcher is how a selection reaches
                    // showFormResult, guarded by the same position tag as the input rows.
                    if ((int) valueView.getTag() == position) {
                        presenter.showFormResult(formIndex, position, data.getKey(), s.toString(), true, data.getType());
                    }
                }
            };
            valueView.addTextChangedListener(textWatcher);
        }
    }
}
