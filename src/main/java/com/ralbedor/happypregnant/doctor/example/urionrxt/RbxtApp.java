/*
 * Holds one BluetoothClient and one Handler for the whole app. onCreate builds the handler, then
 * the client, and wires them together so client messages reach this handler. handleMessage reads a
 * Parcelable "bean" from each message and passes it to the registered DataListener, choosing the
 * cast from the what code. Messages arriving while no listener is set are dropped.
 */
package com.ralbedor.happypregnant.doctor.example.urionrxt;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.ralbedor.happypregnant.doctor.example.listener.DataListener;
import com.ralbedor.happypregnant.doctor.example.bean.BaseBean;
import com.ralbedor.happypregnant.doctor.example.bean.ReportBean;
import com.ralbedor.happypregnant.doctor.example.bean.SignalBean;
import com.ralbedor.happypregnant.doctor.example.bluetooth.BluetoothClient;

public class RbxtApp extends Application {

    public static final int STATE_IDLE = 1;

    public static final int STATE_ACTIVE = 2;

    public static final int MODE_SINGLE = 1;

    public static final int MODE_DOUBLE = 2;

    private Handler handler;

    private BluetoothClient bluetooth;

    private DataListener listener;

    @Override
    public void onCreate() {
        super.onCreate();
        initHandler();
        initBluetooth();
        bluetooth.setHandler(handler);
    }

    /**
     * Keeps an existing client, so calling it again does not replace the connection.
     */
    public void initBluetooth() {
        if (bluetooth == null) {
            bluetooth = new BluetoothClient();
        }
    }

    public DataListener getListener() {
        return listener;
    }

    public void setListener(DataListener listener) {
        this.listener = listener;
    }

    public BluetoothClient getBluetooth() {
        return bluetooth;
    }

    private void initHandler() {
        // The no-argument Handler binds to the creating thread's looper, which is the main thread
        // in onCreate, so listener callbacks run on the UI thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                // Null when the message's Bundle has no "bean" entry.
                final BaseBean bean = msg.getData().getParcelable("bean");

                if (listener != null) {
                    // Only codes 0, 1, 2 and 9 are passed on, with 2 and 9 both cast to
                    // ReportBean; a bean of another subtype makes the cast throw.
                    switch (msg.what) {
                        case 0:
                            getListener().onData(bean);
                            break;
                        case 1:
                            getListener().onData((SignalBean) bean);
                            break;
                        case 2:
                            getListener().onData((ReportBean) bean);
                            break;
                        case 9:
                            getListener().onData((ReportBean) bean);
                            break;
                        default:
                            break;
                    }
                }
            }
        };
    }
}
