/*
 * Robolectric tests of the smaller screens. They cover RegisterActivity's title and loaded URL,
 * ContactActivity's field checks in order and the two mail intents of a valid send,
 * JobFairActivity's register button, and the titles, texts and Up handling of the About Us, Cafit
 * and Partner screens. assertSendFailsAt presses Send, checks one field's error, then clears it so
 * the next check starts clean.
 */
package com.ralbeto.cafitreboot.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ralbeto.cafitreboot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 11 to 14: the web page, contact, job fair, about, cafit and partner screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void registerShowsTheTitleAndLoadsTheUrl() {
        Intent intent = new Intent(app, RegisterActivity.class)
                .putExtra("url", "http://conference.example/job-fair.html").putExtra("title", "Companies");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        assertEquals("Companies", activity.getTitle().toString());
        WebView webView = activity.findViewById(R.id.webView);
        // The WebView shadow records the last URL passed to loadUrl, so this shows the "url" extra
        // reached it unchanged.
        assertEquals("http://conference.example/job-fair.html", shadowOf(webView).getLastLoadedUrl());
    }

    /** Presses Send and checks that the given field, and no other, failed. */
    private void assertSendFailsAt(ContactActivity activity, EditText field, String error) {
        ViewGroup form = (ViewGroup) field.getParent();
        // Send is taken to be the last child of the field's parent, so the form layout must keep
        // that button last.
        form.getChildAt(form.getChildCount() - 1).performClick();
        assertEquals(error, String.valueOf(field.getError()));
        // The failing field must also take focus, and no mail intent may be started.
        assertTrue(field.isFocused());
        assertNull(shadowOf(app).getNextStartedActivity());
        field.setError(null);
    }

    @Test
    public void contactFormChecksEachFieldInOrderThenComposesTwoMails() {
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // With every field empty, the name is checked first. Each later step fills the field that
        // failed and makes the next one fail.
        assertSendFailsAt(activity, activity.txt_name, "Please enter your Name");
        activity.txt_name.setText("Ann");
        activity.txt_mail.setText("ann@");
        assertSendFailsAt(activity, activity.txt_mail, "InValid mail format");
        // Surrounding spaces pass the mail check, and the mail body keeps them as typed.
        activity.txt_mail.setText(" ann@mail.example ");
        activity.txt_number.setText("12345");
        // A five-digit number is rejected and a ten-digit one is accepted.
        assertSendFailsAt(activity, activity.txt_number, "Please enter Valid mobile Number");
        activity.txt_number.setText("9876543210");
        assertSendFailsAt(activity, activity.txt_messgae, "Please enter Message");
        activity.txt_messgae.setText("Hello");

        // The test passes null as send's View argument, so the valid path does not depend on it.
        activity.send(null);
        // The latest start comes first.
        String[] to = {"mailto:contact@vendor.example", "mailto:office@association.example"};
        // Both intents are SENDTO with a mailto: address and the same text: a "Message" line
        // followed by the name, mail, number and message, one per line.
        for (String address : to) {
            Intent mail = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            assertEquals(address, mail.getDataString());
            assertEquals("Message\nAnn\n ann@mail.example \n9876543210\nHello", mail.getStringExtra(Intent.EXTRA_TEXT));
        }
        // There are exactly two starts; nothing else is left queued.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void jobFairRegisterOpensTheEventsRegistration() {
        JobFairActivity activity = Robolectric.buildActivity(JobFairActivity.class).setup().get();
        // The button opens RegisterActivity with the events registration URL and the title
        // "Registration".
        activity.findViewById(R.id.btn_register).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://events.example/registration/frontend/web/app/signup", intent.getStringExtra("url"));
        assertEquals("Registration", intent.getStringExtra("title"));
    }

    @Test
    public void textScreensShowTheirTitleAndTextAndUpGoesBack() {
        Class<?>[] screens = {AboutUsActivity.class, CafitActivity.class, PartnerActivity.class};
        String[] titles = {"About Us", "Cafit", "Partners"};
        int[] texts = {R.string.about_us_text, R.string.cafit_text, R.string.partner_text};
        for (int n = 0; n < screens.length; n++) {
            // Each screen is built through resume from a class in the list; asSubclass turns the
            // Class<?> into an activity type.
            Activity activity = Robolectric.buildActivity(screens[n].asSubclass(Activity.class)).setup().get();
            assertEquals(titles[n], activity.getTitle().toString());
            // The text is taken as the first child of the content frame, so these layouts must
            // keep their TextView there.
            TextView text = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(app.getString(texts[n]), text.getText().toString());
            // Clicking Up must finish the screen, by way of its onBackPressed call.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
        }
    }
}
