/*
 * When Firebase issues a new instance ID token, reads it and saves it in the app's preferences
 * under the device-token key; nothing is sent over the network here.
 */
package com.ralbeto.cafitreboot.view.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.ralbeto.cafitreboot.view.PreferencesManager;

public class FCMIIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("ContentValues", "Refreshed token");

        sendRegistrationToServer(refreshedToken);
    }



    // Stores the token locally as the device token.
    private void sendRegistrationToServer(String refreshedToken) {
        // The application context is used, so the preferences object does not depend on this
        // service instance staying alive.
        PreferencesManager preferences=new PreferencesManager(getApplicationContext());
        preferences.setString(PreferencesManager.KEY_DEVICE_TOKEN,refreshedToken);
    }
}
