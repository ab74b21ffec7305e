// The library's one short example: sends one request and prints what the listener hears.
// Run: java -cp "target/classes:$(cat target/classpath.txt)" example/StsExample.java \
//          BASE_URL MERCHANT_NUMBER TERMINAL_ID BUSINESS_TYPE ACTION_CODE TRANS_TYPE CARD_NUMBER

import com.lordevik.model.STS_GenericRequest;
import com.lordevik.model.STS_GenericResponse;
import com.lordevik.network.GenericResponseST;
import com.lordevik.network.ServiceBuilderST;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The latch counted down by whichever callback fires lets main wait for the asynchronous answer.
 * One count suffices because exactly one request is sent.
 */
public class StsExample {

    public static void main(String[] args) throws Exception {
        // instanceOf takes the listener and the base URL from args[0]. The answer reaches the
        // listener after setRequest has returned.
        CountDownLatch done = new CountDownLatch(1);
        ServiceBuilderST client = ServiceBuilderST.instanceOf(new ServiceBuilderST.ResponseListenerST<GenericResponseST<STS_GenericResponse>>() {
            @Override
            public void onSuccessResponse(GenericResponseST<STS_GenericResponse> response) {
                print("success", response);
                done.countDown();
            }

            @Override
            public void onFailedResponse(GenericResponseST<STS_GenericResponse> response) {
                print("failed", response);
                done.countDown();
            }
        }, args[0]);

        STS_GenericRequest request = new STS_GenericRequest();
        request.setMerchantNumber(args[1]);
        // A non-numeric terminal id throws NumberFormatException here, before anything is sent. A
        // terminal id of 0 is refused by setRequest, as the tests show.
        request.setTerminalID(Integer.parseInt(args[2]));
        request.setBusinessType(args[3]);
        request.setActionCode(args[4]);
        request.setTransType(args[5]);
        request.setCardNumber(args[6]);

        // The returned text is "success" when the request went out, or a refusal such as "some
        // fields are not correct", in which case no callback ever comes.
        String sent = client.setRequest(request);
        System.out.println("setRequest: " + sent);
        // Waiting only after a successful send avoids a pointless 30-second wait on refusal. await
        // returns false if neither callback counted down in time.
        if ("success".equals(sent) && !done.await(30, TimeUnit.SECONDS)) {
            System.out.println("no answer within 30 seconds");
        }
        System.exit(0);
    }

    /**
     * The status is always printed. Data is null for HTTP errors and unreadable answers, so its
     * fields are printed only when present.
     */
    private static void print(String callback, GenericResponseST<STS_GenericResponse> result) {
        System.out.println(callback + ": statusCode " + result.getStatus().getStatusCode()
                + ", message " + result.getStatus().getMessage());
        STS_GenericResponse data = result.getData();
        if (data != null) {
            System.out.println("Response_Code " + data.getResponseCode() + ", Response_Text " + data.getResponseText()
                    + ", Card_Number " + data.getCard_Number() + ", Amount_Balance " + data.getAmountBalance());
        }
    }
}
