/*
 * Creates a fresh Retrofit WebService on every getService call and reads the base URL system
 * property at that moment, so a property set before the call (as the tests do in setup) redirects
 * every later request.
 */
package com.ralbeto.cafitreboot.view;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit service of the token server. The base URL is the system property
 * BASE_URL_PROPERTY when it is set, so that runs and tests can point it at this machine.
 */
public class WebClient {

    public static final String BASE_URL_PROPERTY = "webclient.base.url";
    private static final String BASE_URL = "http://conference.example/api/";

    public WebService getService() {
        // Retrofit rejects a base URL that does not end in "/", which is why the tests append one
        // to their localhost address.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WebService.class);
    }
}
