/*
 * Opens a serial RFCOMM socket to the device set by setDevice and starts a background thread that
 * polls the socket for 20-byte packets. Each recognised packet becomes a Message sent to the
 * Handler set by setHandler, with its Bundle carrying the "state", "high", "low" and "heart" ints.
 * Set the device and handler before calling connect. The state field goes from 1 to 0 to 2 on a
 * successful connect and back to 1 on disconnect. The streams are fetched when the read thread is
 * built, so write does nothing until reading has started.
 */
package com.ralbedor.happypregnant.doctor.example.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.ralbedor.happypregnant.doctor.example.util.HexUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

public class BluetoothClient {

    private BluetoothDevice device;

    private BluetoothSocket socket;

    private InputStream inputStream;

    private OutputStream outputStream;

    private ReadThread readThread;

    private Handler handler;

    // 1 = disconnected, 0 = socket connected, 2 = reading
    private int state;

    /**
     * The well-known Serial Port Profile service UUID, used to reach the device's serial channel.
     */
    private static final UUID SERIAL_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public BluetoothClient() {
        state = 1;
    }

    public int getState() {
        return state;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }

    /**
     * Drops the event when no handler is set; the what code names the event, and the four ints
     * travel in the Bundle.
     */
    private void sendMessage(int what, int state, int high, int low, int heart) {
        if (handler != null) {
            System.out.println("发送消息到前台");
            Message msg = handler.obtainMessage(what);
            Bundle extra = new Bundle();
            extra.putInt("state", state);
            extra.putInt("high", high);
            extra.putInt("low", low);
            extra.putInt("heart", heart);
            msg.setData(extra);
            msg.sendToTarget();
        }
    }

    /**
     * Does nothing when no device is set. On an IOException the socket is closed, onConnectFailed
     * runs and state keeps its previous value.
     */
    public void connect() {
        if (device != null) {
            try {
                socket = device.createRfcommSocketToServiceRecord(SERIAL_UUID);
                socket.connect();
                // State 0 lasts only until startReading sets it to 2 on the next line.
                state = 0;
                startReading();
            } catch (IOException e) {
                e.printStackTrace();
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException closeException) {
                        closeException.printStackTrace();
                    }
                }
                onConnectFailed();
            }
        }
    }

    /**
     * Bytes are silently dropped until the read thread's constructor has fetched outputStream;
     * write errors are only printed.
     */
    public void write(byte[] bytes) {
        if (outputStream != null) {
            try {
                outputStream.write(bytes);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the thread, which fetches both streams, then marks state 2 and reports what=5 with
     * zeros.
     */
    private void startReading() {
        if (socket != null) {
            readThread = new ReadThread();
            readThread.start();
            state = 2;
            sendMessage(5, 0, 0, 0, 0);
        }
    }

    /**
     * The read loop never tests the interrupt flag; it stops only when a stream call throws an
     * IOException.
     */
    public void disconnect() {
        try {
            if (socket != null) {
                socket.close();
                state = 1;
            }
            if (readThread != null) {
                readThread.interrupt();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private class ReadThread extends Thread {

        /**
         * Runs on the thread that calls startReading, so both streams are assigned before start();
         * an IOException leaves them null.
         */
        public ReadThread() {
            try {
                inputStream = socket.getInputStream();
                outputStream = socket.getOutputStream();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void run() {

            // Fixed at 20 bytes, the count that bytesToInts converts below.
            byte[] buffer = new byte[20];

            while (true) {
                try {

                    // Polls with available() so read is not reached with no data pending; the loop
                    // keeps spinning while the socket is idle.
                    if (inputStream.available() > 0) {
                        // Zeroing first stops bytes from a longer earlier packet from showing in a
                        // shorter one.
                        Arrays.fill(buffer, (byte) 0);
                        inputStream.read(buffer);

                        // Turns each signed byte into 0..255, so byte -4 becomes 252 and matches
                        // the tests against 251 to 253.
                        int[] convertBytes = HexUtils.bytesToInts(buffer, 20);

                        for (int i = 0; i < convertBytes.length; i++) {
                            System.out.println(i + "f====" + convertBytes[i]);
                        }

                        // Each packet is matched against the device's status and result patterns
                        if (convertBytes[3] == 3 && convertBytes[4] == 1 && convertBytes[5] == 1) {
                            // The tests below are not exclusive: a packet with byte 2 = 252 and
                            // byte 3 = 15 sends two what=6 messages.
                            sendMessage(4, 1, 0, 0, 0);
                        }

                        if (convertBytes[2] == 251) {
                            sendMessage(7, 1, 0, 0, 0);
                        }


                        // Result packet: bytes 3, 4 and 5 become high, low and heart.
                        if (convertBytes[2] == 252) {

                            System.out.println("高压===" + convertBytes[3]);
                            System.out.println("低压===" + convertBytes[4]);
                            System.out.println("心率===" + convertBytes[5]);

                            sendMessage(6, 1, convertBytes[3], convertBytes[4], convertBytes[5]);
                        }

                        // A second result layout, read from bytes 14, 16 and 18.
                        if (convertBytes[3] == 15) {
                            System.out.println("高压===" + convertBytes[14]);
                            System.out.println("低压===" + convertBytes[16]);
                            System.out.println("心率===" + convertBytes[18]);
                            sendMessage(6, 1, convertBytes[14], convertBytes[16], convertBytes[18]);
                        }


                        if (convertBytes[2] == 253) {

                            // The error code goes out in the "high" slot of a what=9 message.
                            int error = convertBytes[3];

                            sendMessage(9, 1, error, 0, 0);
                        }

                        if (convertBytes[3] == 3 && convertBytes[4] == 1 && convertBytes[5] == 7) {
                            sendMessage(2, 1, 0, 0, 0);
                        }
                    }
                } catch (IOException e) {
                    // The thread ends after onReadFailed, but state stays at 2.
                    e.printStackTrace();
                    onReadFailed();
                    interrupt();
                    break;
                }
            }
        }
    }

    private void onReadFailed() {

    }

    private void onConnectFailed() {

    }
}
