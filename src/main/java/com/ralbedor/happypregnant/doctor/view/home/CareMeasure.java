/*
 * Custom view that takes a blood pressure reading over Bluetooth. startMeasure registers
 * bluetoothReceiver, gives a Handler to the shared static BluetoothClient and starts discovery;
 * when a matching device is found, the receiver connects the client, and the handler turns
 * numbered Messages into visibility changes and shown results. Clicking the start image or the
 * retry title writes a command to the device and clears ready, so the next result message is
 * shown. The done button returns the displayed values to the hosting Activity, and detaching from
 * the window disconnects the client. startMeasure must run before the click handlers, since it
 * creates the client and sets the adapter.
 */
package com.ralbedor.happypregnant.doctor.view.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.happypregnant.doctor.R;
import com.ralbedor.happypregnant.doctor.example.bluetooth.BluetoothClient;
import com.ralbedor.happypregnant.doctor.mvp.callback.home.HealthCheckView;
import com.ralbedor.happypregnant.doctor.mvp.model.home.HealthCheckUploadDataModule;
import com.ralbedor.happypregnant.doctor.widget.LoadingDialog;

public class CareMeasure extends RelativeLayout implements HealthCheckView {
    /**
     * Upload success only broadcasts an updatelist Intent to any receiver registered for that
     * action; the other upload callbacks below do nothing.
     */
    @Override
    public void onSuccess2(HealthCheckUploadDataModule.HealthCheckUploadData data) {
        Intent intent =new Intent("updatelist");
        getContext().sendBroadcast(intent);
    }
    @Override
    public void showUploadError(String message) {
    }
    public void handleUploadData(HealthCheckUploadDataModule.HealthCheckUploadData module) {
    }
    @Override
    public void onError2(String errorMsg) {
    }
    /**
     * In the result panel, handler message 6 fills the above row with the value read as high, the
     * middle row with the diastolic value and the bottom row with heart.
     */
    @BindView(R.id.check_care_messure_layout_mute) View mMuteView;
    @BindView(R.id.check_care_messure_image_pair) View mPariView;
    @BindView(R.id.check_care_messure_image_xueya) View mXueyaStartImage;
    @BindView(R.id.check_care_messure_mute_middle_text_value)TextView check_care_messure_mute_middle_text_value;
    @BindView(R.id.check_care_messure_mute_middle_text_unit)TextView check_care_messure_mute_middle_text_unit;
    @BindView(R.id.check_care_messure_mute_middle_text_unit_cn)TextView check_care_messure_mute_middle_text_unit_cn;
    @BindView(R.id.check_care_messure_mute_above_text_value)TextView check_care_messure_mute_above_text_value;
    @BindView(R.id.check_care_messure_mute_above_text_unit)TextView check_care_messure_mute_above_text_unit;
    @BindView(R.id.check_care_messure_mute_above_text_unit_cn)TextView check_care_messure_mute_above_text_unit_cn;
    @BindView(R.id.check_care_messure_mute_bottom_text_value)TextView check_care_messure_mute_bottom_text_value;
    @BindView(R.id.check_care_messure_mute_bottom_text_unit)TextView check_care_messure_mute_bottom_text_unit;
    @BindView(R.id.check_care_messure_mute_bottom_text_unit_cn)TextView check_care_messure_mute_bottom_text_unit_cn;
    ProgressDialog progressDialog;
    @BindView( R.id.again_text_title)
    TextView again_text_title;
    @BindView( R.id.remind_testing_title)
    TextView remind_testing_title;
    @BindView( R.id.test_done)
    View test_done;
    @BindView( R.id.health_measuring)
    View health_measuring;
    /**
     * Chooses the device kind; device matching, the connected message and the start commands act
     * only when it is 1.
     */
    private int measureType;
    private Handler handler;
    /**
     * Set by whichever discovery branch matched. With 0, the handler also sends a start command on
     * message 4; with 1, only the click handlers send one.
     */
    private int testType = 0;
    /**
     * Gate for results: the click handlers clear it just before writing the start command, and
     * message 6 is shown only while it is false and then sets it back, so repeated result messages
     * are ignored until the next start.
     */
    private Boolean ready = true;
    /**
     * Static, so every CareMeasure shares one client; ensureManager creates it on first use, and
     * it survives detaching, which only disconnects it and clears its handler.
     */
    private static BluetoothClient bloodPressureManager;
    private static final String SMS_ACTION = "android.provider.Telephony.SMS_RECEIVED";
    /**
     * Set when discovery matches a device or message 5 arrives; startpair clears it, and the
     * discovery-finished broadcast shows the not-found toast only while it is false.
     */
    public Boolean deviceFound = false;
    /**
     * Needs ensureManager to have run first, since the client field starts null.
     */
    public void sendStartCommand(){
        bloodPressureManager.write(new byte[]{});
    }

    /**
     * Static and only assigned in startMeasure, so startpair needs an earlier startMeasure call.
     */
    private static BluetoothAdapter bluetoothAdapter;
    BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            String action = intent.getAction();

            if(action.equals("")){
                int success = intent.getIntExtra("cmd",0);

            }

        }

    };
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            System.out.println("action蓝牙=="+action);
            // Any exception in these steps, for example from a device without a name, is caught
            // and printed, and the remaining checks for that broadcast are skipped.
            try {
                if (BluetoothDevice.ACTION_FOUND.equals(action)) { //发现设备

                    final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE); //获取设备

                        if (device.getName().equals("") && measureType ==1) {
                        System.out.println("");
                        deviceFound = true;
                        testType =0;

                        // This branch connects on a new thread, keeping connect off the thread
                        // that runs onReceive; the Bluetooth BP branch below connects directly.
                        new Thread() {
                            @Override
                            public void run() {
                                bloodPressureManager.setDevice(device);
                                bloodPressureManager.connect();
                            }
                        }.start();
                    }
                    if (device.getName().equals("Bluetooth BP") && measureType ==1){
                        System.out.println("");
                        deviceFound = true;
                        testType =1;
                        bloodPressureManager.setDevice(device);
                        bloodPressureManager.connect();
                    }

                    System.out.println("device.getCityName()=="+device.getAddress());
                    System.out.println("device.getName()=="+device.getName());

                }

                //搜索完成

                if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                    if (!deviceFound) {
                        loadingDialog.hideLoading();
                        Toast.makeText(getContext(), "没有找到设备,请保持设备蓝牙开启", Toast.LENGTH_SHORT).show();
                    }
                }

                // A dropped link returns the view to the pairing state, with the same visibility
                // set as handler message 10.
                if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    loadingDialog.hideLoading();
                    test_done.setVisibility(GONE);
                    again_text_title.setVisibility(GONE);
                    mPariView.setVisibility(VISIBLE);
                    mXueyaStartImage.setVisibility(GONE);
                    mMuteView.setVisibility(GONE);
                    health_measuring.setVisibility(GONE);
                    remind_testing_title.setVisibility(GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();

            }

        }
    };
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    Context context;
    public CareMeasure(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.health_check_care_messure,this);
        // Binding must come before reading again_text_title here and before any click or handler
        // touches a bound view.
        ButterKnife.bind(this);
        String res = again_text_title.getText().toString();

        int intdex = res.indexOf("");
        if (intdex != -1) {
            SpannableStringBuilder style = new SpannableStringBuilder(res);
            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), intdex, intdex + "".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            again_text_title.setText(style);
        }
        // Created here so that it exists before startMeasure calls showLoading; every show and
        // hide in this class uses this one dialog.
        loadingDialog = new LoadingDialog(getContext());
    }
    public void startMeasure(int measureType) {
        this.measureType = measureType;
        ready = true;
        // The same receiver is registered once per action, and each startMeasure call registers it
        // again.
        IntentFilter intent1 = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        getContext().registerReceiver(bluetoothReceiver, intent1); // 注册广播
        IntentFilter intent2 = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED); //处理蓝牙搜索完成
        getContext().registerReceiver(bluetoothReceiver, intent2); // 注册广播
        IntentFilter intent3 = new IntentFilter(BluetoothDevice.ACTION_ACL_DISCONNECTED);//接收蓝牙断开广播
        getContext().registerReceiver(bluetoothReceiver, intent3); // 注册广播
        initHandler();
        ensureManager();
        // The handler is attached before discovery starts, so messages from the client during
        // connection reach this instance's handler.
        bloodPressureManager.setHandler(this.handler);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Discovery results arrive through bluetoothReceiver; the loading dialog shown below stays
        // up until a handler message or a receiver event hides it.
        bluetoothAdapter.startDiscovery(); //扫描
        mPariView.setVisibility(VISIBLE);
        loadingDialog.showLoading("正在连接设备...");
        mXueyaStartImage.setVisibility(GONE);
        mMuteView.setVisibility(GONE);
        again_text_title.setVisibility(GONE);
        remind_testing_title.setVisibility(GONE);

        IntentFilter filter = new IntentFilter();
        filter.addAction("");
        filter.addAction("android.provider.Telephony.SMS_RECEIVED");
        getContext().registerReceiver( smsReceiver, filter );
    }

    public void ensureManager() {
        if (bloodPressureManager == null) {
            bloodPressureManager = new BluetoothClient();
        }
    }
    protected LoadingDialog loadingDialog;
    private void initHandler() {
        // The no-argument Handler uses the looper of the thread calling startMeasure, so messages
        // are handled there and may update views when that is the UI thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                msg.getData().getInt("state");
                // Codes used: 2 hides loading with a toast, 4 may send a start command, 5 shows
                // the start image, 6 shows results, 9 shows an error and 10 resets to pairing; any
                // other code is ignored.
                switch (msg.what) {
                    case 2:

                        loadingDialog.hideLoading();
                        Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                        break;
                    case 4:
                        if (measureType ==1 && testType == 0){

                            byte[] startCmd = {};
                            bloodPressureManager.write(startCmd);

                        }
                        System.out.println("");
                        break;
                    case 5:
                        // 准备工作完毕，可以开始测量
                        loadingDialog.hideLoading();
                        if (measureType == 1) {
                            mXueyaStartImage.setVisibility(VISIBLE);
                            remind_testing_title.setVisibility(VISIBLE);
                            mPariView.setVisibility(GONE);
                            deviceFound = true;
                            Toast.makeText(getContext(), "血压设备已连接", Toast.LENGTH_SHORT).show();

                        }


                        break;
                    case 6:
                        // Example: after testblue clears ready, high 120 and heart 75 put 120 in
                        // the above row and 75 in the bottom row, show the done and retry controls
                        // and set ready; a second message 6 before another start does nothing.
                        if (!ready) {
                            int blood_ssy = msg.getData().getInt("high"); //收缩压
                            int blood_szy = msg.getData().getInt(""); //舒张压
                            int blood_pls  =  msg.getData().getInt("heart"); //脉率（心率）
                            System.out.println("(high===="+blood_ssy);
                            System.out.println(""+blood_szy);
                            System.out.println("(heart===="+blood_pls);
                            mXueyaStartImage.setVisibility(GONE);
                            mMuteView.setVisibility(VISIBLE);

                            check_care_messure_mute_middle_text_unit_cn.setText("");
                            check_care_messure_mute_middle_text_unit.setText("");
                            check_care_messure_mute_middle_text_value.setText(blood_szy+"");

                            check_care_messure_mute_above_text_unit_cn.setText("");
                            check_care_messure_mute_above_text_unit.setText("");
                            check_care_messure_mute_above_text_value.setText(blood_ssy+"");

                            check_care_messure_mute_bottom_text_unit_cn.setText("");
                            check_care_messure_mute_bottom_text_unit.setText("");
                            check_care_messure_mute_bottom_text_value.setText(blood_pls+"");
                            test_done.setVisibility(VISIBLE);
                            again_text_title.setVisibility(VISIBLE);
                            remind_testing_title.setVisibility(GONE);
                            health_measuring.setVisibility(GONE);
                            loadingDialog.hideLoading();
                            Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
                            ready = true;

                        }


                        break;
                    case 9:
                        // 测量异常
                        loadingDialog.hideLoading();
                        mXueyaStartImage.setVisibility(VISIBLE);
                        remind_testing_title.setVisibility(VISIBLE);
                        mPariView.setVisibility(GONE);
                        health_measuring.setVisibility(GONE);
                        // The error code is read from the high key; codes other than 1, 2, 3, 5,
                        // 11 and 12 keep the initial message text.
                        int e = msg.getData().getInt("high");
                        String errorString = "";
                        if (e == 1) {
                            errorString = "心跳信号太小或压力突降";
                        } else if (e == 2) {
                            errorString = "";
                        } else if (e == 3) {
                            errorString = "充气时间过长";

                        } else if (e == 5) {
                            errorString = "";
                        } else if (e == 11) {
                            errorString = "";
                        } else if (e == 12) {
                            errorString = "";
                        }
                        Toast.makeText(getContext(), errorString, Toast.LENGTH_SHORT).show();
                        break;

                    case 10:
                        //手机蓝牙断开
                        loadingDialog.hideLoading();
                        test_done.setVisibility(GONE);
                        again_text_title.setVisibility(GONE);
                        mPariView.setVisibility(VISIBLE);
                        mXueyaStartImage.setVisibility(GONE);
                        mMuteView.setVisibility(GONE);
                        health_measuring.setVisibility(GONE);
                        remind_testing_title.setVisibility(GONE);
                    // Message 10 has no break and falls into default, which only breaks.
                    default:
                        break;
                }
            }
        };
    }
    @OnClick(R.id.check_care_messure_image_pair)
    public void startpair(){
        // Cleared first, so the discovery-finished check reflects only this search.
        deviceFound = false;
        bluetoothAdapter.startDiscovery();
        loadingDialog.showLoading("正在连接设备...");
    }
    @OnClick(R.id.check_care_messure_image_xueya)
    public void testblue(){
        System.out.println("testtype=="+testType);
        // Both branches below run the same steps; ready is cleared before the write, so the result
        // message that follows is displayed.
        if (measureType ==1 && testType == 0){
            test_done.setVisibility(GONE);
            again_text_title.setVisibility(GONE);
            mMuteView.setVisibility(GONE);
            remind_testing_title.setVisibility(VISIBLE);
            health_measuring.setVisibility(VISIBLE);
            mXueyaStartImage.setVisibility(GONE);
            loadingDialog.showLoading("");
            Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
            byte[] startCmd;

                startCmd = new byte[]{};

            ready = false;
            bloodPressureManager.write(startCmd);

        }
        if (measureType ==1 && testType == 1){
            test_done.setVisibility(GONE);
            again_text_title.setVisibility(GONE);
            mMuteView.setVisibility(GONE);
            remind_testing_title.setVisibility(VISIBLE);
            health_measuring.setVisibility(VISIBLE);
            mXueyaStartImage.setVisibility(GONE);
            loadingDialog.showLoading("");
            Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
            byte[] startCmd;
            startCmd = new byte[]{};

            ready = false;
            bloodPressureManager.write(startCmd);
        }
        System.out.println("开始发送消息到蓝牙设备");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Assumes the shared client exists; clearing the handler means the client no longer holds
        // this view's handler, while the client object itself is kept for reuse.
        bloodPressureManager.disconnect();
        bloodPressureManager.setHandler(null);
    }

    //人体信息采集（血压）
    @OnClick(R.id.test_done)
    public void test_done(){
      // The values are read back from the result rows, so they are whatever message 6 last
      // displayed: the middle row as blood_szy and the above row as blood_ssy.
      String  szyValue  = check_care_messure_mute_middle_text_value.getText().toString();
      String  ssyValue  = check_care_messure_mute_above_text_value.getText().toString();


        // The context must be an Activity, because it receives result code 10 with these extras
        // and is then finished.
        Intent intent =new Intent();
        intent.putExtra("blood_szy",szyValue);
        intent.putExtra("blood_ssy",ssyValue);
        ((Activity)getContext()).setResult(10,intent);
        ((Activity)getContext()).finish();
    }

    @OnClick(R.id.again_text_title)
    public void next_test(){
        // Retry repeats testblue's steps, except that the testType 1 branch shows no toast.
        if (measureType ==1 && testType == 0){
            test_done.setVisibility(GONE);
            again_text_title.setVisibility(GONE);
            mMuteView.setVisibility(GONE);
            health_measuring.setVisibility(VISIBLE);
            remind_testing_title.setVisibility(VISIBLE);
            mXueyaStartImage.setVisibility(GONE);
            loadingDialog.showLoading("");
            Toast.makeText(getContext(), "", Toast.LENGTH_SHORT).show();
            byte[] startCmd;
            startCmd = new byte[]{};


            ready = false;
            bloodPressureManager.write(startCmd);

        }
        if (measureType ==1 && testType == 1){

            test_done.setVisibility(GONE);
            again_text_title.setVisibility(GONE);
            mMuteView.setVisibility(GONE);
            health_measuring.setVisibility(VISIBLE);
            remind_testing_title.setVisibility(VISIBLE);
            mXueyaStartImage.setVisibility(GONE);
            loadingDialog.showLoading("");
            byte[] startCmd;
            startCmd = new byte[]{};


            ready = false;
            bloodPressureManager.write(startCmd);
        }
        System.out.println("开始发送消息到蓝牙设备");

    }

}
