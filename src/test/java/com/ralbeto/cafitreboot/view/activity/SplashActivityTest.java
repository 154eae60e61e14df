/*
 * Robolectric tests of launch, token upload, token refresh and push messages, run against a real
 * HTTP server on a free localhost port. The server records each request's path and body and
 * answers with JSON whose status field comes from answerStatus, so each test picks the server's
 * verdict. WebClient is pointed at the server through its system property while the test runs.
 * launchAndWait checks that the splash starts FCMHandler and hands over at two seconds, then
 * returns the next activity.
 */
package com.ralbeto.cafitreboot.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;
import com.ralbeto.cafitreboot.MainActivity;
import com.ralbeto.cafitreboot.view.PreferencesManager;
import com.ralbeto.cafitreboot.view.WebClient;
import com.ralbeto.cafitreboot.view.fcm.FCMHandler;
import com.ralbeto.cafitreboot.view.fcm.FCMIIDService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;
import java.util.Scanner;

/** Jobs 1 to 4: launch, token upload, token refresh and push messages. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final PreferencesManager preferences = new PreferencesManager(app);
    /**
     * The list is thread-safe because the server's handler threads add to it while the test thread
     * reads it.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();
    private HttpServer server;
    /**
     * This value goes into the JSON status field and stays 0 unless a test sets it.
     */
    private int answerStatus;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below for the base URL; a
        // backlog of 0 means the default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody(); OutputStream out = exchange.getResponseBody()) {
                // A Scanner with the \A delimiter reads the whole body as one token, so a form
                // upload is recorded as "/token token=token-1".
                received.add(exchange.getRequestURI().getPath() + " " + new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                byte[] body = ("{\"msg\":\"m\",\"status\":" + answerStatus + "}").getBytes(StandardCharsets.UTF_8);
                // The HTTP code is always 200; only the body's status field varies between tests.
                exchange.sendResponseHeaders(200, body.length);
                out.write(body);
            }
        });
        server.start();
        System.setProperty(WebClient.BASE_URL_PROPERTY, "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Clearing the property sends later WebClient users back to the built-in base URL.
        System.clearProperty(WebClient.BASE_URL_PROPERTY);
    }

    /** Launches the splash and waits until it hands over (it starts FCMHandler then); returns the next activity. */
    private Intent launchAndWait() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Polls up to 500 times, 20 ms of real time apiece, so the network callback can post to
        // the main looper before FCMHandler's start is seen.
        for (int n = 0; n < 500 && shadowOf(app).peekNextStartedService() == null; n++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(FCMHandler.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // 1900 ms after the service start nothing has opened yet; the next 100 ms reach two
        // seconds, and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(app).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void launchStartsFcmHandlerAndOpensMainAfterTwoSeconds() throws Exception {
        // Setting the super admin flag in advance marks the token as already sent, so no request
        // reaches the server.
        preferences.setBoolean(PreferencesManager.KEY_SUPER_ADMIN, true);
        assertEquals(MainActivity.class.getName(), launchAndWait().getComponent().getClassName());
        assertTrue(received.isEmpty());
    }

    @Test
    public void status200MarksTheTokenSentAndLaterLaunchesSkipIt() throws Exception {
        preferences.setString(PreferencesManager.KEY_DEVICE_TOKEN, "token-1");
        answerStatus = 200;
        assertEquals(MainActivity.class.getName(), launchAndWait().getComponent().getClassName());
        // The upload posts the stored device token to /token, and status 200 in the body sets the
        // super admin flag.
        assertEquals("[/token token=token-1]", received.toString());
        assertTrue(preferences.getBoolean(PreferencesManager.KEY_SUPER_ADMIN));

        // The second launch sends nothing, since the flag is now set.
        launchAndWait();
        assertEquals(1, received.size());
    }

    @Test
    public void otherStatusOrFailureLeavesTheTokenForTheNextLaunch() throws Exception {
        preferences.setString(PreferencesManager.KEY_DEVICE_TOKEN, "token-1");
        // With status 500 in the body, the upload happens but the flag stays unset.
        answerStatus = 500;
        assertEquals(MainActivity.class.getName(), launchAndWait().getComponent().getClassName());
        assertEquals(1, received.size());
        assertFalse(preferences.getBoolean(PreferencesManager.KEY_SUPER_ADMIN));

        // With the server stopped the request fails, yet the splash still opens MainActivity after
        // two seconds and the flag stays unset.
        server.stop(0);
        assertEquals(MainActivity.class.getName(), launchAndWait().getComponent().getClassName());
        assertFalse(preferences.getBoolean(PreferencesManager.KEY_SUPER_ADMIN));
    }

    @Test
    public void tokenRefreshStoresTheDeviceToken() {
        // FCMIIDService stores the token that Firebase reports under the "device_token" key.
        Robolectric.buildService(FCMIIDService.class).create().startCommand(0, 1);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), preferences.getString("device_token"));
    }

    @Test
    public void pushMessageShowsANotificationThatOpensTheApp() {
        // The message data travels as extras of the start intent, and FCMHandler reads them as its
        // "title" and "body" keys.
        Intent message = new Intent().putExtra("title", "Keynote").putExtra("body", "Starts at 10");
        Robolectric.buildService(FCMHandler.class, message).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Keynote", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Starts at 10", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        // The notification's tap intent targets SplashActivity, so opening it starts the app from
        // its launch screen.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
