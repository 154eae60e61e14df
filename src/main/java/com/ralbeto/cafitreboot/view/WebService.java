/*
 * Declares the one call, a form-encoded POST of the device token to the "token" path under
 * WebClient's base URL.
 */
package com.ralbeto.cafitreboot.view;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The token server's API. The body answers {"msg": …, "status": …}, read into Model.
 */
public interface WebService {

    @FormUrlEncoded
    @POST("token")
    Call<Model> putToken(@Field("token") String token);
}
