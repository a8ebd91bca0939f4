/*
 * Answers Bluetooth pairing requests for the broadcast's device by setting the fixed PIN in pin,
 * creating the bond and then cancelling the user prompt through PairingUtils, each call given the
 * device's runtime class. Any failure is only printed.
 */
package com.ralbedor.happypregnant.doctor.example.urionclass;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BluetoothConnectActivityReceiver extends BroadcastReceiver {

    String pin = "1234";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction()
                .equals("android.bluetooth.device.action.PAIRING_REQUEST")) {
            BluetoothDevice device = intent
                    .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            try {
                // The PIN is set before createBond so the bond uses it.
                PairingUtils.setPin(device.getClass(), device, pin);
                PairingUtils.createBond(device.getClass(), device);
                PairingUtils.cancelPairingUserInput(device.getClass(), device);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
