/*
 * Builds one shared Retrofit client for the XML gateway and sends validated requests through it.
 * The first instanceOf call creates the single instance and fixes its base URL, and the
 * two-argument form also replaces the static listener that results go to. setRequest checks the
 * required request fields, enqueues the POST and returns at once. When the call completes, the
 * reply is wrapped in a GenericResponseST with a ResponseStatusST and passed to onSuccessResponse
 * or onFailedResponse. A listener must be registered through instanceOf(listener, baseUrl) before
 * setRequest for results to be delivered.
 */
package com.lordevik.network;

import com.lordevik.model.STS_GenericRequest;
import com.lordevik.model.STS_GenericResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class ServiceBuilderST {

    /**
     * Created by whichever instanceOf call runs first; the baseUrl of every later call is ignored.
     */
    private static ServiceBuilderST sDataBuilder;

    /**
     * this interface for getting response
     */
    public interface ResponseListenerST<T> {
        void onSuccessResponse(T response);

        void onFailedResponse(T response);
    }

    private DataServicesST mDataService;
    /**
     * Static and shared by all callers: each two-argument instanceOf call overwrites it, so the
     * last listener registered receives the results.
     */
    private static ResponseListenerST sResponseListener;

    /**
     * constructor with parameter baseUrl
     *
     * @param baseUrl          this can be empty string or null, it depend on user
     */

    private ServiceBuilderST(String baseUrl) {
        mDataService = initDataServices(baseUrl);
    }

    /**
     *
     * @param baseUrl this can be empty string or null, it depend on user
     *
     * @return  instance of class
     */
    public static synchronized ServiceBuilderST instanceOf(ResponseListenerST listener, String baseUrl) {
        sResponseListener = listener;
        if (sDataBuilder == null) {
            sDataBuilder = new ServiceBuilderST(baseUrl);
        }
        return sDataBuilder;
    }





    /**
     * returns the shared instance, created with baseUrl on first call
     *
     * @param baseUrl this can be empty string or null, it depend on user
     */
    public static synchronized ServiceBuilderST instanceOf(String baseUrl) {

        if (sDataBuilder == null) {
            sDataBuilder = new ServiceBuilderST(baseUrl);
        }
        return sDataBuilder;
    }

    private DataServicesST initDataServices(String baseUrl) {

        // Null or empty falls back to BASE_URL; a supplied URL must end with '/' or Retrofit's
        // builder throws.
        if (baseUrl == null || baseUrl.isEmpty()) {
            baseUrl = NetworkConstantST.BASE_URL;
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .build();
        return retrofit.create(DataServicesST.class);
    }

    /**
     *
     * @return  if the required fields are set return (success) else return (some fields are not correct)
     *
     */

    public String setRequest(STS_GenericRequest request) {

        String merchantNumber = request.getMerchantNumber();
        int terminalID = request.getTerminalID();
        String businessType = request.getBusinessType();
        String actionCode = request.getActionCode();
        String transactionType = request.getTransType();
        String cardNumber = request.getCardNumber();


        // merchantNumber, actionCode and cardNumber need only be non-null, businessType and
        // transType must also be non-empty, and terminalID must be non-zero; for example,
        // terminalID 0 returns the error text without any network call.
        if (merchantNumber != null && terminalID != 0 && businessType != null && !businessType.isEmpty()
                && actionCode != null && transactionType != null && !transactionType.isEmpty()
                && cardNumber != null) {


            GenericResponseST<STS_GenericResponse> genericResponseST = new GenericResponseST<>();
            final ResponseStatusST responseStatusST = new ResponseStatusST();
            // Captured now, so a later instanceOf call with another listener does not redirect
            // this request's result.
            final ResponseListenerST responseListener = sResponseListener;

            Call<STS_GenericResponse> call = mDataService.getGenericResponse(request);
            call.enqueue(new Callback<STS_GenericResponse>() {
                @Override
                public void onResponse(Call<STS_GenericResponse> call, Response<STS_GenericResponse> response) {
                    try {

                        // Retrofit leaves the body null, for example on a non-2xx HTTP reply, so
                        // statusCode carries the HTTP code such as 500 and message carries its
                        // reason phrase. Any exception in this block, including one thrown by the
                        // listener, is printed and not passed on.
                        if (response.body() == null) {
                            responseStatusST.setErrorCode(1);
                            responseStatusST.setStatusCode(response.code());
                            responseStatusST.setMessage(response.message());
                            genericResponseST.setStatus(responseStatusST);
                            responseListener.onFailedResponse(genericResponseST);
                        } else if (response.body().getResponseCode() == 0) {
                            // errorCode is 1 in every branch, so callers tell outcomes apart by
                            // statusCode (0 here, 1 for a gateway rejection, otherwise the HTTP
                            // code or 404) and by which listener method runs.
                            responseStatusST.setErrorCode(1);
                            responseStatusST.setStatusCode(0);
                            responseStatusST.setMessage("success");
                            genericResponseST.setData(response.body());
                            genericResponseST.setStatus(responseStatusST);


                            responseListener.onSuccessResponse(genericResponseST);

                        } else {
                            responseStatusST.setErrorCode(1);
                            responseStatusST.setStatusCode(1);
                            responseStatusST.setMessage("error");
                            // A non-zero Response_Code still hands over the decoded body, so the
                            // caller can read Response_Text.
                            genericResponseST.setData(response.body());
                            genericResponseST.setStatus(responseStatusST);


                            responseListener.onFailedResponse(genericResponseST);

                        }

                    }catch (Exception e){
                        e.printStackTrace();
                    }


                }

                @Override
                public void onFailure(Call<STS_GenericResponse> call, Throwable t) {
                    // Network errors and reply conversion errors land here; statusCode is 404
                    // whatever the cause, and the throwable's message is the only detail kept.
                    responseStatusST.setErrorCode(1);
                    responseStatusST.setStatusCode(404);
                    responseStatusST.setMessage(t.getMessage());
                    genericResponseST.setData(null);
                    genericResponseST.setStatus(responseStatusST);
                    if (responseListener != null) {
                        responseListener.onFailedResponse(genericResponseST);
                    }
                }
            });

           // Only confirms the request was queued; the gateway's verdict arrives later through the
           // listener.
           return "success";
        } else {
            return "some fields are not correct";
        }

    }

}
