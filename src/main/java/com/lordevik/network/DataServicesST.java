/*
 * Declares the single gateway call: the request is POSTed as the body to gateway_no_lrc.php and
 * the reply is decoded into STS_GenericResponse.
 */
package com.lordevik.network;

import com.lordevik.model.STS_GenericRequest;
import com.lordevik.model.STS_GenericResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DataServicesST {

    @POST("gateway_no_lrc.php")
    Call<STS_GenericResponse> getGenericResponse(@Body STS_GenericRequest stsGenericRequest);
}
