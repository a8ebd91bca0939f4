/*
 * Runs the newborn follow-up form: a scroll view of rows that is filled either with defaults and
 * prefilled values (initForAdd) or with a saved record (initForWatch). Tapping a row stores that
 * row's index in pendingIndex and asks the PregnantBabyAddView callback to open a chooser, passing
 * the index along; setSelectedValue switches on that index to update the right row. Most values
 * live only in the row views, but the month-centre address parts, fontanelle size and referral
 * details are also written into babyBean as they are set. On submit, checkInput validates the
 * rows, every row is copied into babyBean, and the callback's saveBabyInfo receives it. One of the
 * two init methods must run before any click, because only they set the callback.
 */
package com.ralbedor.happypregnant.doctor.view.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.PregnantBabyAddView;
import com.ralbedor.happypregnant.doctor.mvp.model.UserInfo;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantBabyBean;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantBabyWatchModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoBabyModule;
import com.ralbedor.happypregnant.doctor.utils.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * The view is built only through the two-argument constructor, so it is meant to be declared in
 * XML; all rows below are bound by ButterKnife during construction.
 */
public class PregnantBabyAddMainView extends ScrollView{
    /**
     * Free-text card number. checkInput requires it to be non-empty after trimming, and
     * setChildCard can overwrite it from outside.
     */
    @BindView(R.id.pregnant_baby_add_card_text_value)
    EditText mChildText; //儿保号卡

    @BindView(R.id.pregnant_baby_add_item_days)
    PregnantItemView mDaysItem; //实足日龄

    @BindView(R.id.pregnant_baby_add_item_sick)
    PregnantItemView mSickItem; //母亲妊娠期患病情况

    @BindView(R.id.pregnant_baby_add_item_baby_suffocate)
    PregnantItemView mBabySuffocateItem; //新生儿窒息

    @BindView(R.id.pregnant_baby_add_item_hearing)
    PregnantItemView mHearingItem; //新生儿听力筛查

    @BindView(R.id.pregnant_baby_add_item_abnormal)
    PregnantItemView mAbnormalItem; //先天畸形

    @BindView(R.id.pregnant_baby_add_item_jia_low)
    PregnantItemView mJiaLowItem; //甲低

    @BindView(R.id.pregnant_baby_add_item_bbt)
    PregnantItemView mBbtItem; //苯丙酮

    @BindView(R.id.pregnant_baby_add_item_other_check)
    PregnantItemView mOtherCheckItem; //其他

    @BindView(R.id.pregnant_baby_add_item_result)
    PregnantItemView mResultItem; //筛查结果

    /**
     * Option row that setSelectedValue reaches through monthIndex; addBabyInfoData copies its text
     * into the bean's month-rest value.
     */
    @BindView(R.id.pregnant_baby_add_item_month)
    PregnantItemView mMonthItem;

    @BindView(R.id.pregnant_baby_add_item_month_rest_name)
    PregnantItemView mMonthRestNameItem; //月子中心名称

    /**
     * Shows province, city and area joined with no separator. The separate parts are kept in
     * babyBean, and submit never reads them back from this row.
     */
    @BindView(R.id.pregnant_baby_add_item_month_rest_address)
    PregnantItemView mMonthRestAddressItem;

    /**
     * Street detail row. It is optional, but checkInput caps it at 25 characters.
     */
    @BindView(R.id.pregnant_baby_add_item_month_rest_address_detail)
    PregnantItemView mMonthRestAddressDetailItem;

    @BindView(R.id.pregnant_baby_add_item_feed_style)
    PregnantItemView mFeedStyleItem; //喂养方式

    @BindView(R.id.pregnant_baby_add_item_eat_size)
    PregnantItemView mEatSizeItem; //吃奶量

    @BindView(R.id.pregnant_baby_add_item_eat_count)
    PregnantItemView mEatCountItem; //次数

    @BindView(R.id.pregnant_baby_add_item_vomit)
    PregnantItemView mVomitItem; //呕吐

    @BindView(R.id.pregnant_baby_add_item_faeces)
    PregnantItemView mFaecesItem; //大便性状

    @BindView(R.id.pregnant_baby_add_item_faeces_count)
    PregnantItemView mFaecesCountItem; //大便次数

    @BindView(R.id.pregnant_baby_add_item_temperature)
    PregnantItemView mTemperatureItem; //体温

    @BindView(R.id.pregnant_baby_add_item_weight)
    PregnantItemView mWeightItem; //体重

    @BindView(R.id.pregnant_baby_add_item_breathe_frequency)
    PregnantItemView mBreatheFrequencyItem; //呼吸频率

    @BindView(R.id.pregnant_baby_add_item_pluse)
    PregnantItemView mPluseItem; //脉搏

    @BindView(R.id.pregnant_baby_add_item_face)
    PregnantItemView mFaceItem; //面色

    @BindView(R.id.pregnant_baby_add_item_oxygen)
    PregnantItemView mOxygenItem; //血氧饱和

    @BindView(R.id.pregnant_baby_add_item_jaundice)
    PregnantItemView mJaundiceItem; //有无黄疸部位

    @BindView(R.id.pregnant_baby_add_item_jaundice_face)
    PregnantItemView mJaundiceFaceItem; //黄疸部位 面部

    @BindView(R.id.pregnant_baby_add_item_jaundice_chest)
    PregnantItemView mJaundiceChestItem; //黄疸部位 胸部

    @BindView(R.id.pregnant_baby_add_item_jaundice_abdomen)
    PregnantItemView mJaundiceAbdomenItem; //黄疸部位 腹部

    /**
     * Only tested for emptiness on submit; the numbers actually saved are babyBean's behindX and
     * behindY, set by setBehindSize or initForWatch.
     */
    @BindView(R.id.pregnant_baby_add_item_behind)
    PregnantItemView mBehindItem; //前囟

    @BindView(R.id.pregnant_baby_add_item_behind_status)
    PregnantItemView mBehindStatusItem; //前囟状态

    @BindView(R.id.pregnant_baby_add_item_eye)
    PregnantItemView mEyeItem; //眼

    @BindView(R.id.pregnant_baby_add_item_ear)
    PregnantItemView mEarItem; //耳

    @BindView(R.id.pregnant_baby_add_item_nose)
    PregnantItemView mNoseItem; //鼻

    @BindView(R.id.pregnant_baby_add_item_mouth)
    PregnantItemView mMouthItem; //口腔

    @BindView(R.id.pregnant_baby_add_item_neck)
    PregnantItemView mNeckItem; //颈部包块

    @BindView(R.id.pregnant_baby_add_item_skin)
    PregnantItemView mSkinItem; //皮肤

    @BindView(R.id.pregnant_baby_add_item_heart)
    PregnantItemView mHeartItem; //心肺

    @BindView(R.id.pregnant_baby_add_item_abdomen)
    PregnantItemView mAbdomenItem;//腹部

    @BindView(R.id.pregnant_baby_add_item_umbilical_cord)
    PregnantItemView mUmbilicalCordItem; //脐带

    @BindView(R.id.pregnant_baby_add_item_external_genital_organs)
    PregnantItemView mExternalGenitalOrgansItem; //外生殖

    @BindView(R.id.pregnant_baby_add_item_anus)
    PregnantItemView mAnusItem; //肛门

    @BindView(R.id.pregnant_baby_add_item_spine)
    PregnantItemView mSpineItem; //脊柱

    @BindView(R.id.pregnant_baby_add_item_arms)
    PregnantItemView mArmsItem; //四肢活动

    @BindView(R.id.pregnant_baby_add_item_guide)
    PregnantItemView mGuideItem; //指导

    /**
     * Displays the referral. On submit its text is only checked for emptiness; the bean's referral
     * fields come from setReferral, setReferralDetail or initForWatch.
     */
    @BindView(R.id.pregnant_baby_add_item_zz)
    PregnantItemView mZzItem; //转诊

    /**
     * Next-visit date. In add mode initForAdd derives it from the birth date; in watch mode it
     * shows the record's last visit date.
     */
    @BindView(R.id.pregnant_baby_add_item_next)
    PregnantItemView mNextItem;

    @BindView(R.id.pregnant_baby_add_item_address)
    PregnantItemView mAddressItem;

    /**
     * Filled from the session user in add mode and from the record in watch mode; addBabyInfoData
     * copies neither this row nor the unit row into the bean.
     */
    @BindView(R.id.pregnant_baby_add_item_dcotor)
    PregnantItemView mDoctorItem;

    @BindView(R.id.pregnant_baby_add_item_unit)
    PregnantItemView mUnitItem;

    @BindView(R.id.pregnant_women_add_item_button_submit)
    Button mSubmitButton;//提交按钮

    /**
     * Assigned only by initForAdd and initForWatch. Every click handler and the submit handler
     * dereference it, so a click before either init would fail with a null pointer.
     */
    private PregnantBabyAddView callback;

    /**
     * Row identifiers handed to the callback and switched on by setSelectedValue. Because they are
     * final ints with constant initializers they can serve as case labels, and they must stay
     * pairwise distinct or the switch will not compile. Values 6, 7 and 13 are unassigned and
     * monthIndex is 32, so the numbers do not follow screen order.
     */
    private final int suffocateIndex = 0;
    private final int hearingIndex = 1;
    private final int abnormalIndex = 2;
    private final int lowIndex = 3;
    private final int bbtIndex = 4;
    private final int resultIndex = 5;
    private final int monthIndex = 32;
    private final int feedStyleIndex = 8;
    private final int vomitIndex = 9;
    private final int faecesIndex = 10;
    private final int faceIndex = 11;
    private final int jaundiceIndex = 12;

    private final int behindStatusIndex = 14;
    private final int eyeIndex = 15;
    private final int earIndex = 16;
    private final int noseIndex = 17;
    private final int mouthIndex = 18;
    private final int neckIndex = 19;
    private final int skinIndex = 20;
    private final int heartIndex = 21;
    private final int abdomenIndex = 22;
    private final int umbilicalCordIndex = 23;
    private final int externalGenitalOrgansIndex = 24;
    private final int anusIndex = 25;
    private final int spineIndex = 26;
    private final int armsIndex = 27;
    private final int guideIndex = 28;
    private final int zzIndex = 29;
    private final int nextIndex = 30;
    private final int addressIndex = 31;
    /**
     * Index of the row whose chooser was opened most recently. The card, month-centre address and
     * fontanelle-size handlers leave it unchanged.
     */
    private int pendingIndex;

    /**
     * Holds curWeek in add mode and 0 in watch mode. It is forwarded to showBabyAddStep and
     * saveBabyInfo.
     */
    private int pregnancyWeek;

    /**
     * One bean per view, reused across submits. Address parts, fontanelle size and referral fields
     * accumulate in it as they are set, and addBabyInfoData fills in the rest before handing over
     * this same instance.
     */
    private PregnantBabyBean babyBean = new PregnantBabyBean();

    /**
     * Stays null until an init method receives data. It is passed unchanged to saveBabyInfo.
     */
    private String pregnantId = null;

    /**
     * Inflating with this as the root attaches the layout as this ScrollView's content, and
     * ScrollView accepts only one direct child. Binding must come after inflation so that the
     * bound ids exist.
     */
    public PregnantBabyAddMainView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.pregnant_baby_add_main,this);
        ButterKnife.bind(this,view);
    }

    /**
     * Prepares an empty form for a new visit. It fills defaults and the session doctor first, then
     * copies non-empty values from babyData's show map, then computes the next-visit date from the
     * birth date. degree and isSafeSign affect only that date.
     */
    public void initForAdd(PregnantBabyAddView callback,
                  PregnantInfoBabyModule.PregnantInfoBabyData babyData,
                  int curWeek,
                  int degree,
                  int isSafeSign) {
        // Kept for showBabyAddStep and saveBabyInfo.
        pregnancyWeek = curWeek;

        this.callback = callback;

        //初始化默认就添加的值
        mFeedStyleItem.setValueStr("纯母乳");
        // These defaults let a new form pass checkInput's selection checks without the user
        // touching these rows.
        mVomitItem.setValueStr("无");
        mFaecesItem.setValueStr("糊状");
        mFaceItem.setValueStr("红润");
        mJaundiceItem.setValueStr("无");
        mBehindStatusItem.setValueStr("未发现异常");
        mEyeItem.setValueStr("未发现异常");
        mEarItem.setValueStr("未发现异常");
        mNoseItem.setValueStr("未发现异常");
        mMouthItem.setValueStr("未发现异常");
        mNeckItem.setValueStr("未发现异常");
        mHeartItem.setValueStr("未发现异常");
        mSkinItem.setValueStr("未发现异常");
        mAbdomenItem.setValueStr("未发现异常");
        mUmbilicalCordItem.setValueStr("未脱");
        mExternalGenitalOrgansItem.setValueStr("未发现异常");
        mAnusItem.setValueStr("未发现异常");
        mSpineItem.setValueStr("未发现异常");
        mArmsItem.setValueStr("未发现异常");
        mZzItem.setValueStr("无");
        mAddressItem.setValueStr("卫生服务机构");

        // Set before the babyData null check, so the doctor name and hospital appear even when no
        // data is given.
        UserInfo userInfo = UserSession.getInstance(getContext()).getUserInfo();
        mDoctorItem.setValueStr(userInfo.getRealName());
        mUnitItem.setValueStr(userInfo.getHospital());

        // With no data the form keeps only its defaults, pregnantId stays null, and no next-visit
        // date is computed.
        if (babyData == null) {
            return;
        }

        pregnantId = babyData.getPid();

        // The days row comes from the show-word object, not from the show map.
        mDaysItem.setValueStr(babyData.getShowWord().getSubstantialAge());

        Map<String, String> showMap = babyData.getShow();
        // Without the map, the days value and pregnantId are still applied but nothing further is
        // prefilled.
        if (showMap == null) {
            return;
        }

        // Each lookup below overwrites a row only when the map holds a non-empty value. A missing
        // or empty key leaves the row blank, or at its default where one was set.
        if (!TextUtils.isEmpty(showMap.get("母亲妊娠期患病情况"))) {
            mSickItem.setValueStr(showMap.get("母亲妊娠期患病情况"));
        }

        if (!TextUtils.isEmpty(showMap.get("新生儿窒息"))) {
            mBabySuffocateItem.setValueStr(showMap.get("新生儿窒息"));
        }

        if (!TextUtils.isEmpty(showMap.get("新生儿听力筛查"))) {
            mHearingItem.setValueStr(showMap.get("新生儿听力筛查"));
        }

        if (!TextUtils.isEmpty(showMap.get("是否畸形"))) {
            mAbnormalItem.setValueStr(showMap.get("是否畸形"));
        }


        if (!TextUtils.isEmpty(showMap.get("甲低"))) {
            mJiaLowItem.setValueStr(showMap.get("甲低"));
        }

        if (!TextUtils.isEmpty(showMap.get("苯丙酮尿症"))) {
            mBbtItem.setValueStr(showMap.get("苯丙酮尿症"));
        }

        if (!TextUtils.isEmpty(showMap.get("其他遗传代谢病"))) {
            mOtherCheckItem.setValueStr(showMap.get("其他遗传代谢病"));
        }

        if (!TextUtils.isEmpty(showMap.get("筛查结果"))) {
            mResultItem.setValueStr(showMap.get("筛查结果"));
        }

        if (!TextUtils.isEmpty(showMap.get("月子中心名称"))) {
            mMonthRestNameItem.setValueStr(showMap.get("月子中心名称"));
        }

        // The three parts are read separately so the bean can keep each one while the row shows
        // them joined.
        String province = showMap.get("月子中心地址省");
        String city = showMap.get("月子中心地址市");
        String area = showMap.get("月子中心地址区（县）");
        String addressStr = (province == null ? "" : province) +
                (city == null ? "" : city) +
                (area == null ? "" : area);
        // For example, a province with no city or area shows just the province, and the bean
        // receives null for city and area. When all three are null or empty, neither the row nor
        // the bean changes.
        if (!TextUtils.isEmpty(addressStr)) {
            mMonthRestAddressItem.setValueStr(addressStr);
            babyBean.setMonthRestProvice(province);
            babyBean.setMonthRestCity(city);
            babyBean.setMonthRestArea(area);
        }

        if (!TextUtils.isEmpty(showMap.get("月子中心地址街"))) {
            mMonthRestAddressDetailItem.setValueStr(showMap.get("月子中心地址街"));
        }

        // The birth date is the base for the next-visit date; the visit is scheduled a number of
        // days after it.
        String nextStr = showMap.get("出生日期");
        // 根据 degree 和 isSafeSign 计算下次日期距出生日期的天数
        int intervalDays = 42;
        // Trace: degree 5 with isSafeSign 1 gives 14 days, and with isSafeSign 0 gives 28. Degree
        // 20 gives 28 when isSafeSign is positive and otherwise keeps the default 42.
        if (degree > 0 && degree < 14) {
            if (isSafeSign > 0) {
                intervalDays = 14;
            } else {
                intervalDays = 28;
            }
        } else if (degree >= 14 && degree < 28) {
            if (isSafeSign > 0) {
                intervalDays = 28;
            }
        } else if (degree < 28 || degree >= 42) {
            intervalDays = 0;
        }
        if (!TextUtils.isEmpty(nextStr)) {
            // Days become milliseconds: 14 days is 14 × 86,400,000 = 1,209,600,000 ms. The 1000L
            // operand makes the whole product long, so no int overflow occurs. Without a birth
            // date the next-visit row stays empty.
            nextStr = DateUtils.plusMillis(nextStr, intervalDays * 1000L * 24L * 60L * 60L);
            mNextItem.setValueStr(nextStr);
        }

    }

    /**
     * Fills the form from a saved record. Unlike add mode it sets no defaults, so a null babyData
     * leaves every row as it was; only the callback and week are updated.
     */
    public void initForWatch(PregnantBabyAddView callback, PregnantBabyWatchModule.PregnantBabyWatchData babyData, String pregnantId) {

        // Watch mode always reports week 0 to the callback.
        pregnancyWeek = 0;

        this.callback = callback;

        if (babyData == null) {
            return;
        }

        this.pregnantId = pregnantId;

        // Seeding the bean here means a resubmit keeps the saved fontanelle numbers even if the
        // size picker is never reopened.
        babyBean.setBehindX("" + babyData.getAnterFont1());
        babyBean.setBehindY("" + babyData.getAnterFont2());

        mChildText.setText(babyData.getPpid());

        mDaysItem.setValueStr(babyData.getSubstantialAge());

        mSickItem.setValueStr(babyData.getPregSickSitu());

        mBabySuffocateItem.setValueStr(babyData.getNeonatAsph());

        mHearingItem.setValueStr(babyData.getNeonatHearScreen());

        mAbnormalItem.setValueStr(babyData.getBirthDefects());

        // The record stores these screenings as booleans; they are shown with the same two labels
        // the option rows use.
        mJiaLowItem.setValueStr(babyData.isHypothyroidism() ? "已查" : "未查");

        mBbtItem.setValueStr(babyData.isPhenylketonuria() ? "已查" : "未查");

        mOtherCheckItem.setValueStr(babyData.getOtherScreen());

        mResultItem.setValueStr(babyData.getScreenResult());


        mMonthItem.setValueStr(babyData.getMonthSHosp());

        mMonthRestNameItem.setValueStr(babyData.getMonthSName());

        // Going through setMonthRestAddress fills both the joined display row and the bean's
        // separate address parts.
        setMonthRestAddress(babyData.getMonthProvince(), babyData.getMonthCity(), babyData.getMonthArea());

        mMonthRestAddressDetailItem.setValueStr(babyData.getMonthStreet());

        mFeedStyleItem.setValueStr(babyData.getFeedingPatterns());

        // The empty-string prefix converts each numeric getter value into text for the row.
        mEatSizeItem.setValueStr("" + babyData.getSuckBreaAmount());

        mEatCountItem.setValueStr("" + babyData.getSuckBreaNum());

        mVomitItem.setValueStr(babyData.getVomit());

        mFaecesItem.setValueStr(babyData.getDBxz());

        mFaecesCountItem.setValueStr("" + babyData.getDBcs());

        mTemperatureItem.setValueStr("" + babyData.getBodyTempera());

        mWeightItem.setValueStr("" + babyData.getBodyWeight());

        mBreatheFrequencyItem.setValueStr("" + babyData.getRespiraRate());

        mPluseItem.setValueStr("" + babyData.getPulseRate());

        mFaceItem.setValueStr("" + babyData.getFacialColor());

        mOxygenItem.setValueStr("" + babyData.getIXybhd());

        mJaundiceItem.setValueStr("" + babyData.getJaundiceSite());

        mJaundiceFaceItem.setValueStr("" + babyData.getIHdeb());

        mJaundiceChestItem.setValueStr("" + babyData.getIHdxb());

        mJaundiceAbdomenItem.setValueStr("" + babyData.getIHdfb());

        // Joins the two values with a bare asterisk; setBehindSize uses spaces around it, so the
        // two paths display the same size slightly differently.
        mBehindItem.setValueStr(babyData.getAnterFont1() + "*" + babyData.getAnterFont2());

        mBehindStatusItem.setValueStr(babyData.getAnterFontShap());

        mEyeItem.setValueStr(babyData.getEyeAppea());
        mEarItem.setValueStr(babyData.getEarAppea());
        mNoseItem.setValueStr(babyData.getNose());
        mMouthItem.setValueStr(babyData.getMouth());
        mNeckItem.setValueStr(babyData.getNeckMass());
        mSkinItem.setValueStr(babyData.getSkin());
        mHeartItem.setValueStr(babyData.getHeartAuscult());
        mAbdomenItem.setValueStr(babyData.getBellyAuscult());
        mUmbilicalCordItem.setValueStr(babyData.getUmbilicalCord());
        mExternalGenitalOrgansItem.setValueStr(babyData.getExterGenit());
        mAnusItem.setValueStr(babyData.getAnus());
        mSpineItem.setValueStr(babyData.getSpine());
        mArmsItem.setValueStr(babyData.getLimbAcitvity());

        // Each true guidance flag adds its label in a fixed order: feeding, development, disease,
        // injury, oral care.
        ArrayList<String> guideList = new ArrayList<>();
        if (babyData.isGuidanFeed()) {
            guideList.add("喂养指导");
        }
        if (babyData.isGuidanDevel()) {
            guideList.add("发育指导");
        }
        if (babyData.isGuidanDisea()) {
            guideList.add("疾病指导");
        }
        if (babyData.isGuidanInjury()) {
            guideList.add("预防伤害指导");
        }
        if (babyData.isGuidanMouth()) {
            guideList.add("口腔保健指导");
        }


        String result = "";

        // Every label is followed by a comma. For example, feeding plus oral care builds
        // "喂养指导,口腔保健指导," before trimming.
        for (String str : guideList) {
            result += str + ",";
        }

        // 去掉最后一个逗号
        if (result.length() >= 1) {
            // Drops the trailing comma. When no flag is set the result stays empty and the guide
            // row shows nothing.
            result = result.substring(0,result.length() - 1);
        }

        mGuideItem.setValueStr(result);

        // 转诊 和无转诊
        if (babyData.getReferProposal() != null && !babyData.getReferProposal().equals("无")) {
            // The row shows reason and organ joined by a comma, while the bean keeps the proposal
            // value itself in zz. A null proposal or "无" takes the else branch, which clears
            // reason and organ.
            mZzItem.setValueStr(babyData.getReferReason() + "," + babyData.getReferOrgan());
            babyBean.setZz(babyData.getReferProposal());
            babyBean.setZzReason(babyData.getReferReason());
            babyBean.setZzOrgn(babyData.getReferOrgan());

        } else {
            mZzItem.setValueStr("无");
            babyBean.setZz("无");
            babyBean.setZzReason(null);
            babyBean.setZzOrgn(null);
        }
        // The stored last-visit timestamp is formatted by DateUtils for display in the next-visit
        // row.
        mNextItem.setValueStr(DateUtils.formatIsoDateTime(babyData.getLastVisitaDate()));
        mAddressItem.setValueStr(babyData.getLastVisitaLocat());
        mDoctorItem.setValueStr(babyData.getDoctorsName());
        // The unit always comes from the logged-in session, not from the record.
        mUnitItem.setValueStr(UserSession.getInstance(getContext()).getUserInfo().getHospital());
    }

    /**
     * Changes only the button's text and background. After this, checkInput returns false silently
     * unless that text matches the R.string.complete resource.
     */
    public void markAdded() {
        mSubmitButton.setText("已添加");
        mSubmitButton.setBackgroundResource(R.drawable.button_bg);
    }

    /**
     * Writes the card number field directly; nothing else in the form changes.
     */
    public void setChildCard(String currenctText) {
        mChildText.setText(currenctText);
    }

    /**
     * Shows the three parts joined with no separator between them, and keeps each in the bean.
     */
    public void setMonthRestAddress(String valueData, String umbilicalCord, String housePrinciple) {
        mMonthRestAddressItem.setValueStr((valueData == null ? "" : valueData) +
                (umbilicalCord == null ? "" : umbilicalCord) +
                (housePrinciple == null ? "" : housePrinciple));
        babyBean.setMonthRestProvice(valueData);
        babyBean.setMonthRestCity(umbilicalCord);
        babyBean.setMonthRestArea(housePrinciple);

    }

    /**
     * Shows the size as "x * y" and stores both parts in the bean. These bean values are what
     * submit saves; mBehindItem is only checked for emptiness.
     */
    public void setBehindSize(String x, String y) {
        mBehindItem.setValueStr(x + " * " + y );

        babyBean.setBehindX(x);
        babyBean.setBehindY(y);
    }

    /**
     * Sets a plain referral choice and clears any earlier reason and organ. This keeps the
     * 10-character checks in checkInput from seeing stale values.
     */
    public void setReferral(String str) {
        mZzItem.setValueStr(str);
        babyBean.setZz(str);
        babyBean.setZzReason(null);
        babyBean.setZzOrgn(null);
    }

    /**
     * Stores the referral together with its reason and organ. Those two are length-checked from
     * the bean, not from the row.
     */
    public void setReferralDetail(String valueStr, String reasonStr, String orgnStr) {
        mZzItem.setValueStr(valueStr);
        babyBean.setZz(valueStr);
        babyBean.setZzReason(reasonStr);
        babyBean.setZzOrgn(orgnStr);
    }

    /**
     * Routes a chosen value to the row matching index, normally the pendingIndex that was passed
     * to the callback. An unknown index, such as 6, 7 or 13, matches no case and is ignored. Only
     * the display changes here; bean fields are filled on submit.
     */
    public void setSelectedValue(String result, int index) {
        switch (index) {
            case suffocateIndex:
                mBabySuffocateItem.setValueStr(result);
                break;

            case hearingIndex:
                mHearingItem.setValueStr(result);
                break;

            case abnormalIndex:
                mAbnormalItem.setValueStr(result);
                break;

            case lowIndex:
                mJiaLowItem.setValueStr(result);
                break;

            case bbtIndex:
                mBbtItem.setValueStr(result);
                break;

            case resultIndex:
                mResultItem.setValueStr(result);
                break;

            case feedStyleIndex:
                mFeedStyleItem.setValueStr(result);
                break;

            case vomitIndex:
                mVomitItem.setValueStr(result);
                break;

            case faecesIndex:
                mFaecesItem.setValueStr(result);
                break;

            case faceIndex:
                mFaceItem.setValueStr(result);
                break;

            case jaundiceIndex:
                mJaundiceItem.setValueStr(result);
                break;

            case behindStatusIndex:
                mBehindStatusItem.setValueStr(result);
                break;

            case eyeIndex:
                mEyeItem.setValueStr(result);
                break;

            case earIndex:
                mEarItem.setValueStr(result);
                break;

            case noseIndex:
                mNoseItem.setValueStr(result);
                break;

            case mouthIndex:
                mMouthItem.setValueStr(result);
                break;

            case neckIndex:
                mNeckItem.setValueStr(result);
                break;

            case skinIndex:
                mSkinItem.setValueStr(result);
                break;

            case heartIndex:
                mHeartItem.setValueStr(result);
                break;

            case abdomenIndex:
                mAbdomenItem.setValueStr(result);
                break;

            case umbilicalCordIndex:
                mUmbilicalCordItem.setValueStr(result);
                break;

            case externalGenitalOrgansIndex:
                mExternalGenitalOrgansItem.setValueStr(result);
                break;

            case anusIndex:
                mAnusItem.setValueStr(result);
                break;

            case spineIndex:
                mSpineItem.setValueStr(result);
                break;

            case armsIndex:
                mArmsItem.setValueStr(result);
                break;

            case guideIndex:
                mGuideItem.setValueStr(result);
                break;

            // Changes only the displayed referral; the bean's zz, reason and organ are untouched
            // on this path.
            case zzIndex:
                mZzItem.setValueStr(result);
                break;

            case  nextIndex:
                mNextItem.setValueStr(result);
                break;

            case addressIndex:
                mAddressItem.setValueStr(result);
                break;

            // monthIndex is 32, placed after the other cases, but case order has no effect on a
            // switch.
            case monthIndex:
                mMonthItem.setValueStr(result);
                break;

            default:
                break;
        }
    }

    @OnClick(2131297186)
    public void cardAction() {
        // Passes the stored week along with this view. It uses no option list and does not touch
        // pendingIndex.
        callback.showBabyAddStep(this,pregnancyWeek);
    }

    @OnClick(R.id.pregnant_baby_add_item_baby_suffocate)
    public void babySuffocateAction() {
        // The index is set before the callback call so that a later setSelectedValue can find this
        // row.
        pendingIndex = suffocateIndex;

        String[] strings = getResources().getStringArray(R.array.baby_baby_suffocate);
        // Arrays.asList returns a fixed-size view of the array, so it is copied into an ArrayList
        // that the callback can treat as an ordinary list.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.showBabyOptions(this,getContext().getString(R.string.pregnant_baby_add_baby_suffocate),list,pendingIndex);

    }

    @OnClick(R.id.pregnant_baby_add_item_hearing)
    public void hearingAction() {
        pendingIndex = hearingIndex;

        String[] strings = getResources().getStringArray(R.array.baby_hearing);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.showBabyOptions(this,getContext().getString(R.string.pregnant_baby_add_hearing),list,pendingIndex);

    }

    @OnClick(R.id.pregnant_baby_add_item_abnormal)
    public void abnormalAction() {
        pendingIndex = abnormalIndex;

        String[] strings = getResources().getStringArray(R.array.baby_abnormal);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.showBabyOptions(this,getContext().getString(R.string.pregnant_baby_add_abnormal),list,pendingIndex);

    }

    @OnClick(R.id.pregnant_baby_add_item_jia_low)
    public void jiaLowAction() {
        // The thyroid and the following check row share one option array and differ only in title
        // and index.
        pendingIndex = lowIndex;

        String[] strings = getResources().getStringArray(R.array.baby_check);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.showBabyOptions(this,getContext().getString(R.string.pregnant_baby_add_low),list,pendingIndex);

    }

    @OnClick(R.id.pregnant_baby_add_item_bbt)
    public void bbtAction() {
        pendingIndex = bbtIndex;

        String[] strings = getResources().getStringArray(R.array.baby_check);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.showBabyOptions(this,getContext().getString(R.string.pregnant_baby_add_bbt),list,pendingIndex);

    }

    @OnClick(R.id.pregnant_baby_add_item_result)
    public void resultAction() {
        pendingIndex = resultIndex;

        String[] strings = getResources().getStringArray(R.array.baby_result);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.showBabyOptions(this,getContext().getString(R.string.pregnant_baby_add_result),list,pendingIndex);

    }

    @OnClick(R.id.pregnant_baby_add_item_month)
    public void monthAction() {
        // Options come from the month array, and the result is expected back under monthIndex.
        pendingIndex = monthIndex;

        String[] strings = getResources().getStringArray(R.array.baby_month);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.showBabyOptions(this,getContext().getString(R.string.pregnant_baby_add_month),list,pendingIndex);
    }

    /**
     * Does not set pendingIndex. The address parts arrive through setMonthRestAddress, which
     * updates both the row and the bean.
     */
    @OnClick(R.id.pregnant_baby_add_item_month_rest_address)
    public void monthAddressAction() {
        // 月子中心地址
        callback.showBabyAddView(this);
    }

    @OnClick(R.id.pregnant_baby_add_item_feed_style)
    public void feedStyleAction() {
        pendingIndex = feedStyleIndex;

        String[] strings = getResources().getStringArray(R.array.baby_feed_style);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.showBabyOptions(this,getContext().getString(R.string.pregnant_baby_add_feed_style),list,pendingIndex);

    }

    @OnClick(R.id.pregnant_baby_add_item_vomit)
    public void vomitAction() {
        pendingIndex = vomitIndex;

        String[] strings = getResources().getStringArray(R.array.baby_vomit);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.showBabyOptions(this,getContext().getString(R.string.pregnant_baby_add_vomit),list,pendingIndex);

    }


    @OnClick(R.id.pregnant_baby_add_item_faeces)
    public void faecesAction() {
        pendingIndex = faecesIndex;

        String[] strings = getResources().getStringArray(R.array.baby_faeces);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.showBabyOptions(this,getContext().getString(R.string.pregnant_baby_add_faeces),list,pendingIndex);

    }

    @OnClick(R.id.pregnant_baby_add_item_face)
    public void faceAction() {
        // Same argument pattern as the option rows, but the call goes to the callback's
        // submitBabyInfo.
        pendingIndex = faceIndex;

        String[] strings = getResources().getStringArray(R.array.baby_face);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.submitBabyInfo(this,getContext().getString(R.string.pregnant_baby_add_face),list,pendingIndex);

    }

    @OnClick(R.id.pregnant_baby_add_item_jaundice)
    public void jaundiceAction() {
        pendingIndex = jaundiceIndex;

        String[] strings = getResources().getStringArray(R.array.baby_jaundice);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.showBabyOptions(this,getContext().getString(R.string.pregnant_baby_add_jaundice),list,pendingIndex);

    }

    @OnClick(R.id.pregnant_baby_add_item_behind)
    public void behindAction() {
        // Passes only this view and sets no index; the size comes back through setBehindSize.
        callback.hideBabyAddView(this);
    }

    @OnClick(R.id.pregnant_baby_add_item_behind_status)
    public void behindStatusAction() {
        pendingIndex = behindStatusIndex;

        String[] strings = getResources().getStringArray(R.array.baby_behind_status);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.submitBabyInfo(this,getContext().getString(R.string.pregnant_baby_add_behind_status),list,pendingIndex);

    }

    @OnClick(R.id.pregnant_baby_add_item_eye)
    public void eyeAction() {

        // Sets the index before showNormalOptions, which reads pendingIndex when it calls the
        // callback.
        pendingIndex = eyeIndex;
        showNormalOptions(getContext().getString(R.string.pregnant_baby_add_eye));
    }

    @OnClick(R.id.pregnant_baby_add_item_ear)
    public void earAction() {
        pendingIndex = earIndex;

        showNormalOptions(getContext().getString(R.string.pregnant_baby_add_ear));

    }

    @OnClick(R.id.pregnant_baby_add_item_nose)
    public void noseAction() {
        pendingIndex = noseIndex;

        showNormalOptions(getContext().getString(R.string.pregnant_baby_add_nose));

    }

    @OnClick(R.id.pregnant_baby_add_item_mouth)
    public void mouthAction() {
        pendingIndex = mouthIndex;

        showNormalOptions(getContext().getString(R.string.pregnant_baby_add_mouth));

    }


    @OnClick(R.id.pregnant_baby_add_item_neck)
    public void neckAction() {
        pendingIndex = neckIndex;

        showNormalOptions(getContext().getString(R.string.pregnant_baby_add_neck));
    }

    @OnClick(R.id.pregnant_baby_add_item_skin)
    public void skinAction() {
        // Unlike the other exam rows, skin has its own option array instead of the shared one.
        pendingIndex = skinIndex;
        String[] strings = getResources().getStringArray(R.array.baby_skin);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.submitBabyInfo(this,getContext().getString(R.string.pregnant_baby_add_skin),list,pendingIndex);

    }

    @OnClick(R.id.pregnant_baby_add_item_heart)
    public void heartAction() {
        pendingIndex = heartIndex;

        showNormalOptions(getContext().getString(R.string.pregnant_baby_add_heart));

    }

    @OnClick(R.id.pregnant_baby_add_item_abdomen)
    public void abdomenAction() {
        pendingIndex = abdomenIndex;

        showNormalOptions(getContext().getString(R.string.pregnant_baby_add_abdomen));

    }

    @OnClick(R.id.pregnant_baby_add_item_umbilical_cord)
    public void umbilicalCordAction() {
        pendingIndex = umbilicalCordIndex;

        String[] strings = getResources().getStringArray(R.array.baby_umbilical_cord);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.submitBabyInfo(this,getContext().getString(R.string.pregnant_baby_add_umbilical_cord),list,pendingIndex);

    }

    @OnClick(R.id.pregnant_baby_add_item_external_genital_organs)
    public void externalGenitalOrgansAction() {
        pendingIndex = externalGenitalOrgansIndex;

        showNormalOptions(getContext().getString(R.string.pregnant_baby_add_external_genital_organs));

    }

    @OnClick(R.id.pregnant_baby_add_item_anus)
    public void anusAction() {
        pendingIndex = anusIndex;

        showNormalOptions(getContext().getString(R.string.pregnant_baby_add_anus));

    }

    @OnClick(R.id.pregnant_baby_add_item_spine)
    public void spineAction() {
        pendingIndex = spineIndex;

        showNormalOptions(getContext().getString(R.string.pregnant_baby_add_spine));

    }

    @OnClick(R.id.pregnant_baby_add_item_arms)
    public void armsAction() {
        pendingIndex = armsIndex;
        showNormalOptions(getContext().getString(R.string.pregnant_baby_add_arms));

    }

    @OnClick(R.id.pregnant_baby_add_item_guide)
    public void guideAction() {
        // The guide row goes through the callback's updateBabyInfo with its own option array.
        pendingIndex = guideIndex;

        String[] strings = getResources().getStringArray(R.array.baby_guide);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.updateBabyInfo(this,getContext().getString(R.string.pregnant_baby_add_guide),list,pendingIndex);

    }

    @OnClick(R.id.pregnant_baby_add_item_zz)
    public void zzAction() {
        // Sets the index, but showBabyTags receives only the list. The referral result is expected
        // through setReferral or setReferralDetail, which also fill the bean.
        pendingIndex = zzIndex;

        // 转诊
        String[] strings = getResources().getStringArray(R.array.baby_zz);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.showBabyTags(this,list);
    }

    @OnClick(R.id.pregnant_baby_add_item_next)
    public void nextAction() {
        // Passes a null list with the index; the chosen date is expected back under nextIndex.
        pendingIndex = nextIndex;

        // 下次随访
        callback.showBabyField(this,null,pendingIndex);
    }

    @OnClick(R.id.pregnant_baby_add_item_address)
    public void addressAction() {
        // Offers the address options; the default value "卫生服务机构" was set in initForAdd.
        pendingIndex = addressIndex;

        String[] strings = getResources().getStringArray(R.array.baby_address);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.showBabyOptions(this,getContext().getString(R.string.pregnant_baby_add_address),list,pendingIndex);
    }

    /**
     * Shared helper for the exam rows that use the common option array. The caller must set
     * pendingIndex first, because the helper forwards whatever value is stored.
     */
    private void showNormalOptions(String title) {
        String[] strings = getResources().getStringArray(R.array.baby_normal);
        ArrayList<String> list = new ArrayList<>(Arrays.asList(strings));
        callback.submitBabyInfo(this,title,list,pendingIndex);

    }

    /**
     * Runs the required-field check, copies every displayed value into the bean, then hands it to saveBabyInfo with pregnancyWeek
     * and pregnantId. pregnantId may be null after initForAdd without data. The days value is
     * passed separately and is not stored in the bean.
     */
    @OnClick(R.id.pregnant_women_add_item_button_submit)
    public void addBabyInfoData() {
        // Validation failure stops here before any bean field is overwritten, so the bean keeps
        // its previous contents.
        if (!checkInput()) return;

        // Only the card number is read from an EditText; every other value comes from a row's
        // getValueStr.
        babyBean.setBabyCard(mChildText.getText().toString());
        babyBean.setSick(mSickItem.getValueStr());
        babyBean.setSuffocate(mBabySuffocateItem.getValueStr());
        babyBean.setHearing(mHearingItem.getValueStr());
        babyBean.setAbnormal(mAbnormalItem.getValueStr());
        babyBean.setLow(mJiaLowItem.getValueStr());
        babyBean.setBbt(mBbtItem.getValueStr());
        babyBean.setOtherCheck(mOtherCheckItem.getValueStr());
        babyBean.setResult(mResultItem.getValueStr());
        babyBean.setMonthRest(mMonthItem.getValueStr());
        babyBean.setMonthRestName(mMonthRestNameItem.getValueStr());
        babyBean.setMonthRestaddressDetail(mMonthRestAddressDetailItem.getValueStr());
        babyBean.setFeedStyle(mFeedStyleItem.getValueStr());
        babyBean.setEatSize(mEatSizeItem.getValueStr());
        babyBean.setEatCount(mEatCountItem.getValueStr());
        babyBean.setVomit(mVomitItem.getValueStr());
        babyBean.setFaeces(mFaecesItem.getValueStr());
        babyBean.setAecesCount(mFaecesCountItem.getValueStr());
        babyBean.setTemperature(mTemperatureItem.getValueStr());
        babyBean.setWeight(mWeightItem.getValueStr());
        babyBean.setBreatheFrequency(mBreatheFrequencyItem.getValueStr());
        babyBean.setPluse(mPluseItem.getValueStr());
        babyBean.setFace(mFaceItem.getValueStr());
        babyBean.setOxygen(mOxygenItem.getValueStr());
        babyBean.setJaundice(mJaundiceItem.getValueStr());
        babyBean.setJaundiceFae(mJaundiceFaceItem.getValueStr());
        babyBean.setJaundiceChest(mJaundiceChestItem.getValueStr());
        babyBean.setJaundiceAbdomen(mJaundiceAbdomenItem.getValueStr());
        // Fontanelle size, referral fields and month-centre address parts are not copied here; the
        // bean already holds them from their setters or from initForWatch.
        babyBean.setBehindStatus(mBehindStatusItem.getValueStr());

        babyBean.setEye(mEyeItem.getValueStr());
        babyBean.setEar(mEarItem.getValueStr());
        babyBean.setNose(mNoseItem.getValueStr());
        babyBean.setMouth(mMouthItem.getValueStr());
        babyBean.setNeck(mNeckItem.getValueStr());
        babyBean.setSkin(mSkinItem.getValueStr());
        babyBean.setHeart(mHeartItem.getValueStr());
        babyBean.setAbdomen(mAbdomenItem.getValueStr());
        babyBean.setUmbilicalCord(mUmbilicalCordItem.getValueStr());
        babyBean.setExternalGenitalOrgans(mExternalGenitalOrgansItem.getValueStr());
        babyBean.setAnus(mAnusItem.getValueStr());
        babyBean.setSpine(mSpineItem.getValueStr());
        babyBean.setArms(mArmsItem.getValueStr());
        babyBean.setGuide(mGuideItem.getValueStr());

        // The next-visit and address rows go in as displayed; the doctor and unit rows are not
        // sent.
        babyBean.setNext(mNextItem.getValueStr());
        babyBean.setAddress(mAddressItem.getValueStr());

        // Passes the shared bean instance, so later edits to this view also change the object the
        // callback received.
        callback.saveBabyInfo(pregnancyWeek, babyBean,pregnantId, mDaysItem.getValueStr(),this);

    }

    /**
     * Checks run in a fixed order and the first failure shows one toast and returns false. The
     * order is: button state, required fields top to bottom, then length limits.
     */
    private boolean checkInput() {

        // When the button text differs from the R.string.complete resource, submit is rejected
        // with no toast. markAdded changes that text.
        if (!mSubmitButton.getText().toString().equals(getContext().getString(R.string.complete))) {
            return false;
        }

        // Only the card number is trimmed, so a number made only of spaces fails. Other rows are
        // tested exactly as displayed.
        if (TextUtils.isEmpty(mChildText.getText().toString().trim())) {
            showToast("请输入儿保号");
            return false;
        }

        if (TextUtils.isEmpty(mFeedStyleItem.getValueStr())) {
            showToast("请选择喂养方式");
            return false;
        }

        if (TextUtils.isEmpty(mEatSizeItem.getValueStr())) {
            showToast("请输入吃奶量");
            return false;
        }

        if (TextUtils.isEmpty(mEatCountItem.getValueStr())) {
            showToast("请输入吃奶次数");
            return false;
        }

        if (TextUtils.isEmpty(mVomitItem.getValueStr())) {
            showToast("请选择呕吐情况");
            return false;
        }

        if (TextUtils.isEmpty(mFaecesItem.getValueStr())) {
            showToast("请选择大便情况");
            return false;
        }

        if (TextUtils.isEmpty(mFaecesCountItem.getValueStr())) {
            showToast("请输入大便次数");
            return false;
        }

        if (TextUtils.isEmpty(mTemperatureItem.getValueStr())) {
            showToast("请输入体温");
            return false;
        }

        if (TextUtils.isEmpty(mWeightItem.getValueStr())) {
            showToast("请输入体重");
            return false;
        }

        if (TextUtils.isEmpty(mBreatheFrequencyItem.getValueStr())) {
            showToast("请输入呼吸频率");
            return false;
        }

        if (TextUtils.isEmpty(mPluseItem.getValueStr())) {
            showToast("请输入脉搏");
            return false;
        }

        if (TextUtils.isEmpty(mFaceItem.getValueStr())) {
            showToast("请选择面色情况");
            return false;
        }

        if (TextUtils.isEmpty(mOxygenItem.getValueStr())) {
            showToast("请输入血氧饱和度");
            return false;
        }

        if (TextUtils.isEmpty(mJaundiceItem.getValueStr())) {
            showToast("请选择黄疸部位");
            return false;
        }

        if (TextUtils.isEmpty(mJaundiceFaceItem.getValueStr())) {
            showToast("请输入黄疸检测值（面部）");
            return false;
        }

        if (TextUtils.isEmpty(mJaundiceChestItem.getValueStr())) {
            showToast("请输入黄疸检测值（胸部）");
            return false;
        }

        if (TextUtils.isEmpty(mJaundiceAbdomenItem.getValueStr())) {
            showToast("请输入黄疸检测值（腹部）");
            return false;
        }

        // Checks the displayed size text rather than the bean's behindX and behindY values.
        if (TextUtils.isEmpty(mBehindItem.getValueStr())) {
            showToast("请输入前囟大小");
            return false;
        }

        if (TextUtils.isEmpty(mBehindStatusItem.getValueStr())) {
            showToast("请选择前囟状态");
            return false;
        }

        if (TextUtils.isEmpty(mEyeItem.getValueStr())) {
            showToast("请选择眼外观情况");
            return false;
        }

        if (TextUtils.isEmpty(mEarItem.getValueStr())) {
            showToast("请选择耳外观情况");
            return false;
        }

        if (TextUtils.isEmpty(mNoseItem.getValueStr())) {
            showToast("请选择鼻子情况");
            return false;
        }

        if (TextUtils.isEmpty(mMouthItem.getValueStr())) {
            showToast("请选择口腔情况");
            return false;
        }

        if (TextUtils.isEmpty(mNeckItem.getValueStr())) {
            showToast("请选择颈部包块情况");
            return false;
        }

        if (TextUtils.isEmpty(mSkinItem.getValueStr())) {
            showToast("请选择皮肤情况");
            return false;
        }

        if (TextUtils.isEmpty(mHeartItem.getValueStr())) {
            showToast("请选择心肺情况");
            return false;
        }

        if (TextUtils.isEmpty(mAbdomenItem.getValueStr())) {
            showToast("请选择腹部情况");
            return false;
        }

        if (TextUtils.isEmpty(mUmbilicalCordItem.getValueStr())) {
            showToast("请选择脐带情况");
            return false;
        }

        if (TextUtils.isEmpty(mExternalGenitalOrgansItem.getValueStr())) {
            showToast("请选择外生殖器情况");
            return false;
        }

        if (TextUtils.isEmpty(mAnusItem.getValueStr())) {
            showToast("请选择肛门情况");
            return false;
        }

        if (TextUtils.isEmpty(mSpineItem.getValueStr())) {
            showToast("请选择脊柱情况");
            return false;
        }

        if (TextUtils.isEmpty(mArmsItem.getValueStr())) {
            showToast("请选择四肢活动情况");
            return false;
        }

        if (TextUtils.isEmpty(mZzItem.getValueStr())) {
            showToast("请选择转诊情况");
            return false;
        }

        // Optional free-text fields are limited to 25 characters as counted by String.length. A
        // 26-character description fails, while an empty one passes.
        if (!TextUtils.isEmpty(mSickItem.getValueStr()) &&
                mSickItem.getValueStr().length() > 25) {
            showToast("母亲妊娠期患病描述不能超过25个字");
            return false;
        }

        if (!TextUtils.isEmpty(mOtherCheckItem.getValueStr()) &&
                mOtherCheckItem.getValueStr().length() > 25) {
            showToast("其他遗传代谢病描述不能超过25个字");
            return false;
        }

        if (!TextUtils.isEmpty(mMonthRestNameItem.getValueStr()) &&
                mMonthRestNameItem.getValueStr().length() > 25) {
            showToast("月子中心名称不能超过25个字");
            return false;
        }

        if (!TextUtils.isEmpty(mMonthRestAddressDetailItem.getValueStr()) &&
                mMonthRestAddressDetailItem.getValueStr().length() > 25) {
            showToast("月子中心地址街不能超过25个字");
            return false;
        }

        // Selection rows are limited to 10 characters, which matters when a chooser allows custom
        // text. The default "未发现异常" is 5 characters and passes.
        if (!TextUtils.isEmpty(mFaceItem.getValueStr()) &&
                mFaceItem.getValueStr().length() > 10) {
            showToast("面色不能超过10个字");
            return false;
        }

        if (!TextUtils.isEmpty(mEyeItem.getValueStr()) &&
                mEyeItem.getValueStr().length() > 10) {
            showToast("眼不能超过10个字");
            return false;
        }

        if (!TextUtils.isEmpty(mEarItem.getValueStr()) &&
                mEarItem.getValueStr().length() > 10) {
            showToast("耳不能超过10个字");
            return false;
        }

        if (!TextUtils.isEmpty(mNoseItem.getValueStr()) &&
                mNoseItem.getValueStr().length() > 10) {
            showToast("鼻不能超过10个字");
            return false;
        }

        if (!TextUtils.isEmpty(mMouthItem.getValueStr()) &&
                mMouthItem.getValueStr().length() > 10) {
            showToast("口腔不能超过10个字");
            return false;
        }

        if (!TextUtils.isEmpty(mNeckItem.getValueStr()) &&
                mNeckItem.getValueStr().length() > 10) {
            showToast("颈部包块不能超过10个字");
            return false;
        }

        if (!TextUtils.isEmpty(mBehindStatusItem.getValueStr()) &&
                mBehindStatusItem.getValueStr().length() > 10) {
            showToast("前囟状态不能超过10个字");
            return false;
        }

        if (!TextUtils.isEmpty(mSkinItem.getValueStr()) &&
                mSkinItem.getValueStr().length() > 10) {
            showToast("皮肤不能超过10个字");
            return false;
        }

        if (!TextUtils.isEmpty(mHeartItem.getValueStr()) &&
                mHeartItem.getValueStr().length() > 10) {
            showToast("心肺不能超过10个字");
            return false;
        }

        if (!TextUtils.isEmpty(mAbdomenItem.getValueStr()) &&
                mAbdomenItem.getValueStr().length() > 10) {
            showToast("腹部不能超过10个字");
            return false;
        }

        if (!TextUtils.isEmpty(mUmbilicalCordItem.getValueStr()) &&
                mUmbilicalCordItem.getValueStr().length() > 10) {
            showToast("脐带不能超过10个字");
            return false;
        }

        if (!TextUtils.isEmpty(mExternalGenitalOrgansItem.getValueStr()) &&
                mExternalGenitalOrgansItem.getValueStr().length() > 10) {
            showToast("外生殖器不能超过10个字");
            return false;
        }

        if (!TextUtils.isEmpty(mAnusItem.getValueStr()) &&
                mAnusItem.getValueStr().length() > 10) {
            showToast("肛门不能超过10个字");
            return false;
        }

        if (!TextUtils.isEmpty(mSpineItem.getValueStr()) &&
                mSpineItem.getValueStr().length() > 10) {
            showToast("脊柱不能超过10个字");
            return false;
        }

        if (!TextUtils.isEmpty(mArmsItem.getValueStr()) &&
                mArmsItem.getValueStr().length() > 10) {
            showToast("四肢活动度不能超过10个字");
            return false;
        }

        // Referral reason and organ are checked from the bean, because the referral row shows only
        // their joined text.
        if (!TextUtils.isEmpty(babyBean.getZzReason()) && babyBean.getZzReason().length() > 10) {
            showToast("转诊原因不能超过10个字");
            return false;
        }

        if (!TextUtils.isEmpty(babyBean.getZzOrgn()) && babyBean.getZzOrgn().length() > 10) {
            showToast("转诊机构不能超过10个字");
            return false;
        }

        return true;
    }

    /**
     * Short toast in the view's own context; used for every validation message.
     */
    private void showToast(String title) {
        Toast.makeText(getContext(),title, Toast.LENGTH_SHORT).show();
    }


}
