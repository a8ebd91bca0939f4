/*
 * Finds the device's most recently known position and turns it into an address line and city name
 * for a callback. Each call starts a new thread that scans the enabled providers, keeps the fix
 * with the latest time, then asks the Geocoder for one address. The listener gets onFailed when no
 * fix is found and onLocated otherwise, in both cases on that worker thread, so a listener
 * touching views has to hand the work to the main thread itself.
 */
package com.doc.citypicker;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;

/**
 * Finds where the phone is: the newest last-known position of the enabled providers, with its
 * address and city when the geocoder knows them. Reports on a background thread, because the
 * geocoder may go to the network.
 */
public class LocationHelper {

    public interface LocationListener {
        void onLocated(String address, String city, String lat, String lng);

        void onFailed();
    }

    public static void startLocation(final Context context, final LocationListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                Location location = null;
                try {
                    // getProviders(true) lists only enabled providers; cached fixes are compared
                    // by time, so a network fix from 10 s ago beats a GPS fix from an hour ago.
                    for (String provider : manager.getProviders(true)) {
                        Location last = manager.getLastKnownLocation(provider);
                        if (last != null && (location == null || last.getTime() > location.getTime())) location = last;
                    }
                } catch (SecurityException e) {
                    // 未授予定位权限
                }
                // Reached when location permission is missing or no enabled provider has a cached
                // fix; no fresh fix is ever requested.
                if (location == null) {
                    listener.onFailed();
                    return;
                }
                // Both stay empty when the geocoder finds nothing or throws, so onLocated still
                // delivers the coordinates.
                String address = "", city = "";
                try {
                    List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (found != null && !found.isEmpty()) {
                        address = found.get(0).getAddressLine(0);
                        city = found.get(0).getLocality();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                listener.onLocated(address, city, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
            }
        }).start();
    }
}
