// Stand-in for Firebase's FirebaseInstanceId, which no served Firebase version has: it holds a
// token that it makes once, a random id, as Firebase makes one for each install.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * Firebase's getToken() may return null; this never does.
     */
    public String getToken() {
        return token;
    }
}
