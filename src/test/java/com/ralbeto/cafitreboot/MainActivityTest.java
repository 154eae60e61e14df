/*
 * Robolectric tests of a MainActivity built fresh before each test. They cover the drawer's
 * navigation items and Back handling, the auto-advancing speaker pager, the countdown texts, the
 * two horizontal logo lists, the home screen's link intents and the settings menu item. Started
 * activities are read off the application's shadow one at a time, so each action is paired with
 * the intent it should produce.
 */
package com.ralbeto.cafitreboot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbeto.cafitreboot.view.activity.AboutUsActivity;
import com.ralbeto.cafitreboot.view.activity.CafitActivity;
import com.ralbeto.cafitreboot.view.activity.ContactActivity;
import com.ralbeto.cafitreboot.view.activity.JobFairActivity;
import com.ralbeto.cafitreboot.view.activity.PartnerActivity;
import com.ralbeto.cafitreboot.view.activity.RegisterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.time.Duration;

/** Jobs 5 to 10: the home screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call sees the next start, and
     * it gives null when none is left.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Checks that an intent targets RegisterActivity with the given "url" and "title" extras, the
     * pair that screen reads.
     */
    private void assertRegister(Intent intent, String url, String title) {
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
        assertEquals(title, intent.getStringExtra("title"));
    }

    /** Runs the drawer's slide to its end: nothing draws under Robolectric, which would drive it. */
    private void settleDrawer() {
        // Twenty rounds of 50 ms make one simulated second. computeScroll advances the drawer's
        // slide after each step, so isDrawerOpen reflects the finished close.
        for (int n = 0; n < 20; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
        NavigationView navigation = activity.findViewById(R.id.nav_view);
        int[] items = {R.id.nav_about, R.id.nav_cafit, R.id.nav_partner, R.id.nav_contact, R.id.nav_job};
        Class<?>[] screens = {AboutUsActivity.class, CafitActivity.class, PartnerActivity.class,
                ContactActivity.class, JobFairActivity.class};
        for (int n = 0; n < items.length; n++) {
            // The drawer opens without animation, so it is open at once. Each item must then both
            // start its screen and close the drawer.
            drawer.openDrawer(GravityCompat.START, false);
            navigation.getMenu().performIdentifierAction(items[n], 0);
            assertEquals(screens[n].getName(), nextStarted().getComponent().getClassName());
            settleDrawer();
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }
        // The register and location items are checked only for their intents; location gives a
        // geo: query URI.
        navigation.getMenu().performIdentifierAction(R.id.nav_register, 0);
        assertRegister(nextStarted(), "https://conference.example/registration/frontend/web/app/signup", "Registration");
        navigation.getMenu().performIdentifierAction(R.id.location, 0);
        assertTrue(nextStarted().getDataString().startsWith("geo:0,0?q=1 Example Road"));
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() {
        drawer.openDrawer(GravityCompat.START, false);
        // The first Back only closes the drawer and keeps the activity; only the second Back
        // finishes it.
        activity.onBackPressed();
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void speakerPagerShowsTenSpeakersAndAdvancesEveryFiveSecondsThenWraps() {
        // There are ten speaker pages. The pager starts on the first, and that page's view already
        // shows the speaker's name.
        assertEquals(10, activity.viewPager.getAdapter().getCount());
        assertEquals(0, activity.viewPager.getCurrentItem());
        TextView name = activity.viewPager.getChildAt(0).findViewById(R.id.txt_speaker_name);
        assertEquals("Aaron Blake", name.getText().toString());
        // Each 5 s of simulated time moves one page on; after the tenth page the next step wraps
        // back to page 0.
        for (int page = 1; page < 10; page++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(page, activity.viewPager.getCurrentItem());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    /**
     * Mirrors the format of the four countdown texts, joined by "|". For example, 90061000 ms is
     * 25 whole hours, giving "1 Days" and "1 H "; 1501 minutes mod 60 gives ": 1 M : ", and 90061
     * seconds mod 60 gives "1 S".
     */
    private static String countdown(long millis) {
        return (millis / (1000 * 60 * 60)) / 24 + " Days|" + (millis / (1000 * 60 * 60)) % 24 + " H |: "
                + (millis / (1000 * 60)) % 60 + " M : |" + (millis / 1000) % 60 + " S";
    }

    @Test
    public void countdownFollowsGetTimeEverySecond() {
        String target = "2017-07-29 09:30:01";
        // A negative remaining time is clamped to 0, as the screen shows zeros once the target has
        // passed.
        String before = countdown(Math.max(0, MainActivity.getTime(target, MainActivity.getTodayDateInHH())));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String after = countdown(Math.max(0, MainActivity.getTime(target, MainActivity.getTodayDateInHH())));
        String shown = activity.txt_days.getText() + "|" + activity.txt_hours.getText() + "|"
                + activity.txt_min.getText() + "|" + activity.txt_sec.getText();
        // The screen is read between two samples taken a second apart, so it may match either one,
        // depending on when the one-second tick ran.
        assertTrue(shown, shown.equals(before) || shown.equals(after));

        // A start one day, one hour, one minute and one second before the target yields 86400000 +
        // 3600000 + 60000 + 1000 = 90061000 ms. An unparseable date gives 0.
        assertEquals(90061000L, MainActivity.getTime(target, "2017-07-28 08:29:00"));
        assertEquals(0L, MainActivity.getTime(target, "not a date"));
    }

    @Test
    public void logoListsHoldTheirImagesSideBySide() {
        // Expected sizes: 23 images in rv_list and 15 in rv_job. Both lists are horizontal, and
        // each first item is already bound to an image.
        RecyclerView[] lists = {activity.rv_list, activity.rv_job};
        int[] counts = {23, 15};
        for (int n = 0; n < 2; n++) {
            assertEquals(counts[n], lists[n].getAdapter().getItemCount());
            assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) lists[n].getLayoutManager()).getOrientation());
            assertNotNull(((ImageView) lists[n].getChildAt(0)).getDrawable());
        }
        // rv_list's first item is wider than rv_job's, which shows the two lists use different
        // item layouts.
        assertTrue(activity.rv_list.getChildAt(0).getWidth() > activity.rv_job.getChildAt(0).getWidth());
    }

    /**
     * Clicks a view, drains the main looper and returns the intent that the click started, or
     * null.
     */
    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // Lets ButterKnife's debouncing listener take the next click.
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted();
    }

    @Test
    public void homeLinksStartTheirIntents() {
        // The register, companies and job links open RegisterActivity with their URL and title.
        // The map link gives a geo: URI, and aufait and txter_aufait open the same web address.
        assertRegister(click(R.id.btn_register), "https://conference.example/registration/frontend/web/app/signup", "Registration");
        assertRegister(click(R.id.txt_view_companies), "http://conference.example/job-fair.html", "Companies");
        assertRegister(click(R.id.txt_view_job), "http://conference.example/job-vacancies.html", "Job Vacancies");
        assertTrue(click(R.id.txt_viewmap).getDataString().startsWith("geo:0,0?q="));
        assertEquals("http://www.vendor.example/", click(R.id.aufait).getDataString());
        assertEquals("http://www.vendor.example/", click(R.id.txter_aufait).getDataString());
        assertEquals("Powered by Vendor", activity.txt_aufait.getText().toString());
        assertEquals("Powered by Vendor", activity.txter_aufait.getText().toString());

        // With no app for geo: URIs, the map link leaves the screen as it is.
        shadowOf(app).checkActivities(true);
        assertEquals(null, click(R.id.txt_viewmap));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void settingsIsConsumedWithNoAction() {
        // RoboMenu lets the menu be inflated without a real toolbar; both calls must return true
        // and start nothing.
        RoboMenu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        assertEquals(null, nextStarted());
    }
}
