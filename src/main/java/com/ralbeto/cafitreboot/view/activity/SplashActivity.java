/*
 * Shows the splash layout, may send the stored device token to the server, and then always
 * continues to MainActivity. KEY_SUPER_ADMIN serves as a "token already sent" flag. It is set true
 * only when the response body's status is 200, and once set, later launches skip the request.
 * Without a network or a token, or when the call fails, no flag is written, so the upload is tried
 * again on the next launch. Every path ends in procedd, which starts FCMHandler and opens
 * MainActivity two seconds later.
 */
package com.ralbeto.cafitreboot.view.activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.ralbeto.cafitreboot.MainActivity;
import com.ralbeto.cafitreboot.R;
import com.ralbeto.cafitreboot.view.Model;
import com.ralbeto.cafitreboot.view.PreferencesManager;
import com.ralbeto.cafitreboot.view.WebClient;
import com.ralbeto.cafitreboot.view.fcm.FCMHandler;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if (!new PreferencesManager(this).getBoolean(PreferencesManager.KEY_SUPER_ADMIN)) {
            if (isNetworkAvailable()) {
                String token = new PreferencesManager(SplashActivity.this).getString(PreferencesManager.KEY_DEVICE_TOKEN);
                if (token != null) {
                    // enqueue runs the request in the background. Retrofit delivers the callbacks
                    // on the main thread, so procedd can be called directly from them.
                    Call<Model> call = new WebClient().getService().putToken(token);
                    call.enqueue(new Callback<Model>() {
                        @Override
                        public void onResponse(Call<Model> call, Response<Model> response) {
                            Log.v("responce", "responce" + response);
                            if (response != null) {
                                if (response.body() != null) {
                                    Log.v("responce", "status - " + response.body().getMsg());
                                    // Only a body status of 200 counts as success. An HTTP-level
                                    // success with any other body status falls to procedd(1).
                                    if (response.body().getStatus() == 200) {
                                        Log.v("responce", "Ok");
                                        new PreferencesManager(SplashActivity.this).setBoolean(PreferencesManager.KEY_SUPER_ADMIN, true);
                                        procedd(0);
                                    } else {
                                        procedd(1);
                                    }
                                } else {
                                    procedd(2);
                                }
                            } else {
                                procedd(3);
                            }
                        }

                        @Override
                        public void onFailure(Call<Model> call, Throwable t) {
                            Log.v("responce", "Ok" + t.getMessage());
                            procedd(4);
                        }
                    });
                } else {
                    procedd(1);
                }
            } else {
                procedd(1);
            }
        } else {
            procedd(5);
        }
    }

    /**
     * The argument is only logged and marks the path taken: 0 sent, 1 bad status, no token or no
     * network, 2 empty body, 3 null response, 4 request failure, 5 already sent.
     */
    public void procedd(final int i) {
        startService(new Intent(SplashActivity.this, FCMHandler.class));
        Log.v("responce", "crash" + i);
        // The Handler is created on the main thread, so the delayed start runs there after 2000
        // ms.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // Finishing keeps the splash screen out of the back stack.
                finish();
            }
        }, 2000);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // This is null when no network is active, which is checked before isConnected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
