/*
 * Checks PreferencesManager against the test application. It covers each key's default when unset,
 * the rule that a session needs a non-blank session token, the notification counter that adds 1
 * per call from 0, and lists stored as sets.
 */
package com.ralbeto.cafitreboot.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

/** Job 15: the typed preferences and their defaults. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesManagerTest {

    private final PreferencesManager preferences = new PreferencesManager(RuntimeEnvironment.getApplication());

    @Test
    public void unsetValuesGiveTheirDefaults() {
        // Each key has its own default: an empty token, -1 for language, 0 for city, notification
        // and location on, super admin off and no cart list.
        assertEquals("", preferences.getString(PreferencesManager.KEY_DEVICE_TOKEN));
        assertEquals(-1, preferences.getInt(PreferencesManager.KEY_LANGUAGE));
        assertEquals(0, preferences.getInt(PreferencesManager.KEY_CITY_ID));
        assertTrue(preferences.getBoolean(PreferencesManager.KEY_NOTIFICATION_ENABLED));
        assertTrue(preferences.getBoolean(PreferencesManager.KEY_LOCATION_ENABLED));
        assertFalse(preferences.getBoolean(PreferencesManager.KEY_SUPER_ADMIN));
        assertNull(preferences.getList(PreferencesManager.KEY_CART));
    }

    @Test
    public void sessionNeedsANonBlankToken() {
        assertFalse(preferences.hasSession());
        preferences.setString(PreferencesManager.KEY_SESSION_TOKEN, "  ");
        assertFalse(preferences.hasSession());
        preferences.setString(PreferencesManager.KEY_SESSION_TOKEN, "t");
        assertTrue(preferences.hasSession());
    }

    @Test
    public void countsAndListsAreStored() {
        preferences.incrementNotificationCount();
        preferences.incrementNotificationCount();
        // Two increments from unset give 2, so the count starts at 0.
        assertEquals(2, preferences.getInt(PreferencesManager.KEY_NOTIFICATION_COUNT));
        preferences.setList(PreferencesManager.KEY_CART, Arrays.asList("a", "b", "a"));
        // Three items with a duplicate come back as a two-element set, so repeats are dropped.
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), preferences.getList(PreferencesManager.KEY_CART));
    }
}
