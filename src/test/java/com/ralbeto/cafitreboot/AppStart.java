/*
 * Drives a full launch under Robolectric. It points WebClient at a localhost port, starts
 * FCMIIDService so a token is stored, launches the app's launcher activity, waits for the splash
 * to finish, then shows the activity the splash started. show builds each activity through its
 * lifecycle and prints its title and visible texts by way of printTexts.
 */
package com.ralbeto.cafitreboot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbeto.cafitreboot.view.WebClient;
import com.ralbeto.cafitreboot.view.fcm.FCMIIDService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app on its host, Robolectric, as Android does, and prints what the user sees. Not a
 * test: run it as the README says, with the token server stand-in on -Dport (default 8080).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This must be set before the splash builds its WebService, since WebClient reads the
        // property on each getService call.
        System.setProperty(WebClient.BASE_URL_PROPERTY, "http://localhost:" + System.getProperty("port", "8080") + "/");
        // Firebase's part: it starts FCMIIDService once it has made a token.
        Robolectric.buildService(FCMIIDService.class).create().startCommand(0, 1);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = show(launch);
        // The splash hands over once the token upload has answered, two seconds later.
        for (int n = 0; n < 500 && !splash.isFinishing(); n++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        show(shadowOf(app).getNextStartedActivity());
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // The intent names its component by class name; the class is loaded and checked to be an
        // Activity before Robolectric builds it.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + type.getSimpleName() + ": " + activity.getTitle());
        printTexts(activity.getWindow().getDecorView());
        return activity;
    }

    private static void printTexts(View view) {
        // Walks the view tree depth first. TextView subclasses such as buttons count too, and
        // hidden or empty ones print nothing.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int n = 0; n < ((ViewGroup) view).getChildCount(); n++) {
                printTexts(((ViewGroup) view).getChildAt(n));
            }
        }
    }
}
