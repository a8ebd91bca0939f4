package com.ralbedor.happypregnant.doctor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (run by name: mvn -q test -Dtest=AppStart): the stand-in server, then the launcher activity that the
 * manifest names, each screen it starts in turn until the chain rests; prints the resting screen and its texts.
 */
public class AppStart extends StandInTest {
    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        Activity screen = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        for (Intent next; ; screen = start(next)) {
            idle(6000);
            next = shadowOf(screen).getNextStartedActivity();
            if (next == null) break;
        }
        System.out.println("Stand-in server: " + server.url());
        System.out.println("Resting screen: " + screen.getClass().getName());
        for (String text : texts(screen.getWindow().getDecorView())) System.out.println("  " + text);
    }
}
