/*
 * Calls BluetoothDevice methods by reflection on the given class, with device as the target. Each
 * returns the Boolean the method gives and throws if the method is missing or the call fails.
 * setPin sends the pin's bytes in the platform default charset.
 */
package com.ralbedor.happypregnant.doctor.example.urionclass;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * Pairs with the meter without asking the user, through the hidden BluetoothDevice methods.
 */
public class PairingUtils {

    public static boolean setPin(Class btClass, BluetoothDevice device, String pin) throws Exception {
        Method setPin = btClass.getMethod("setPin", byte[].class);
        return (Boolean) setPin.invoke(device, (Object) pin.getBytes());
    }

    public static boolean createBond(Class btClass, BluetoothDevice device) throws Exception {
        Method createBond = btClass.getMethod("createBond");
        return (Boolean) createBond.invoke(device);
    }

    public static boolean cancelPairingUserInput(Class btClass, BluetoothDevice device) throws Exception {
        Method cancel = btClass.getMethod("cancelPairingUserInput");
        return (Boolean) cancel.invoke(device);
    }
}
