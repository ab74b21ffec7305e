/*
 * Tests ServiceBuilderST against a MockWebServer on loopback: each test enqueues a canned answer,
 * calls setRequest, then reads which callback fired and with what response from two blocking
 * queues the listener fills. They cover the POST shape, the mapping of response codes to success
 * or failed, HTTP errors and unparseable bodies, listener binding at send time, and refusal of
 * incomplete requests. Each test drains its recorded request with takeRequest so later tests see
 * only their own.
 */
package com.lordevik.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lordevik.model.STS_GenericRequest;
import com.lordevik.model.STS_GenericResponse;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The client is one shared instance per JVM, so all tests run against one server. */
public class ServiceBuilderSTTest {

    private static MockWebServer sServer;
    /**
     * JUnit builds a new instance per test, so the queues start empty each time; add throws if
     * more than four callbacks pile up.
     */
    private final BlockingQueue<String> mCallbacks = new ArrayBlockingQueue<>(4);
    private final BlockingQueue<GenericResponseST<STS_GenericResponse>> mResponses = new ArrayBlockingQueue<>(4);
    private ServiceBuilderST mClient;

    @BeforeClass
    public static void startServer() throws Exception {
        sServer = new MockWebServer();
        // Port 0 lets the system pick a free port for the whole class.
        sServer.start(java.net.InetAddress.getLoopbackAddress(), 0);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        sServer.shutdown();
    }

    @Before
    public void setUp() {
        // Called before every test, this points the shared client at a listener writing to this
        // test's queues.
        mClient = ServiceBuilderST.instanceOf(new ServiceBuilderST.ResponseListenerST<GenericResponseST<STS_GenericResponse>>() {
            @Override
            public void onSuccessResponse(GenericResponseST<STS_GenericResponse> response) {
                mCallbacks.add("success");
                mResponses.add(response);
            }

            @Override
            public void onFailedResponse(GenericResponseST<STS_GenericResponse> response) {
                mCallbacks.add("failed");
                mResponses.add(response);
            }
        }, sServer.url("/").toString());
    }

    /**
     * Every field is filled and the terminal id is nonzero, so setRequest accepts it; tests blank
     * single fields to provoke refusal.
     */
    private static STS_GenericRequest completeRequest() {
        STS_GenericRequest request = new STS_GenericRequest();
        request.setMerchantNumber("M100");
        request.setTerminalID(7);
        request.setBusinessType("GIFT");
        request.setActionCode("05");
        request.setTransType("SALE");
        request.setCardNumber("6000123");
        return request;
    }

    /**
     * A timed-out poll yields null and fails the assert. The response is added just after the
     * name, hence the second short wait.
     */
    private GenericResponseST<STS_GenericResponse> awaitCallback(String expected) throws Exception {
        assertEquals(expected, mCallbacks.poll(5, TimeUnit.SECONDS));
        return mResponses.poll(1, TimeUnit.SECONDS);
    }

    @Test
    public void approvedRequestIsPostedAsXmlAndReportedAsSuccess() throws Exception {
        sServer.enqueue(new MockResponse().setBody("<Response><Response_Code>0</Response_Code>"
                + "<Response_Text>Approved</Response_Text><Card_Number>6000123</Card_Number>"
                + "<Amount_Balance>25.5</Amount_Balance></Response>"));

        // "success" here only means the request was sent; approval arrives through the callback.
        assertEquals("success", mClient.setRequest(completeRequest()));

        GenericResponseST<STS_GenericResponse> result = awaitCallback("success");
        assertEquals(0, result.getStatus().getStatusCode());
        assertEquals("success", result.getStatus().getMessage());
        assertEquals("Approved", result.getData().getResponseText());
        // Card_Number is parsed into a long, hence 6000123L.
        assertEquals(6000123L, result.getData().getCard_Number());
        // A delta of 0.0 demands an exact match, which works because 25.5 is exact in binary.
        assertEquals(25.5, result.getData().getAmountBalance(), 0.0);

        RecordedRequest recorded = sServer.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("POST", recorded.getMethod());
        assertEquals("/gateway_no_lrc.php", recorded.getPath());
        String body = recorded.getBody().readUtf8();
        // Using contains keeps the check independent of element order and any XML declaration.
        for (String element : new String[]{"<Merchant_Number>M100</Merchant_Number>", "<Terminal_ID>7</Terminal_ID>",
                "<Business_Type>GIFT</Business_Type>", "<Action_Code>05</Action_Code>",
                "<Trans_Type>SALE</Trans_Type>", "<Card_Number>6000123</Card_Number>"}) {
            assertTrue(body, body.contains(element));
        }
    }

    @Test
    public void declinedRequestIsReportedAsFailedWithTheResponse() throws Exception {
        // Response_Code 1 yields the failed callback, yet the parsed data still comes along.
        sServer.enqueue(new MockResponse().setBody("<Response><Response_Code>1</Response_Code>"
                + "<Response_Text>Unknown card</Response_Text></Response>"));

        assertEquals("success", mClient.setRequest(completeRequest()));

        GenericResponseST<STS_GenericResponse> result = awaitCallback("failed");
        assertEquals(1, result.getStatus().getStatusCode());
        assertEquals("error", result.getStatus().getMessage());
        assertEquals(1, result.getData().getResponseCode());
        assertEquals("Unknown card", result.getData().getResponseText());
        // This drains the recorded request so the shared server's queue stays aligned for the next
        // test.
        sServer.takeRequest(1, TimeUnit.SECONDS);
    }

    @Test
    public void unreadableOrHttpErrorAnswerIsReportedAsFailedWithoutData() throws Exception {
        // A 500 status is reported with that code and no data.
        sServer.enqueue(new MockResponse().setResponseCode(500));

        assertEquals("success", mClient.setRequest(completeRequest()));

        GenericResponseST<STS_GenericResponse> error = awaitCallback("failed");
        assertEquals(500, error.getStatus().getStatusCode());
        assertNull(error.getData());
        sServer.takeRequest(1, TimeUnit.SECONDS);

        // A 200 answer whose body is not XML is reported as status 404 with a message and no data.
        sServer.enqueue(new MockResponse().setBody("gateway down"));

        assertEquals("success", mClient.setRequest(completeRequest()));

        GenericResponseST<STS_GenericResponse> result = awaitCallback("failed");
        assertEquals(404, result.getStatus().getStatusCode());
        assertNotNull(result.getStatus().getMessage());
        assertNull(result.getData());
        sServer.takeRequest(1, TimeUnit.SECONDS);
    }

    @Test
    public void answerGoesToTheListenerSetWhenTheRequestWasSent() throws Exception {
        // The one-second header delay keeps the answer pending while the listener is swapped.
        sServer.enqueue(new MockResponse().setHeadersDelay(1, TimeUnit.SECONDS)
                .setBody("<Response><Response_Code>0</Response_Code></Response>"));

        assertEquals("success", mClient.setRequest(completeRequest()));
        // Swapping the listener, with a null URL, after sending must not redirect the pending
        // answer; the next setUp rebinds the shared client anyway.
        ServiceBuilderST.instanceOf(new ServiceBuilderST.ResponseListenerST<Object>() {
            @Override
            public void onSuccessResponse(Object response) {
                mCallbacks.add("other listener");
            }

            @Override
            public void onFailedResponse(Object response) {
                mCallbacks.add("other listener");
            }
        }, null);

        awaitCallback("success");
        sServer.takeRequest(1, TimeUnit.SECONDS);
    }

    @Test
    public void incompleteRequestIsRefusedWithoutSending() {
        // The server is shared, so an unchanged count, not zero, proves nothing was sent.
        int sent = sServer.getRequestCount();
        STS_GenericRequest emptyBusinessType = completeRequest();
        emptyBusinessType.setBusinessType("");
        STS_GenericRequest noTerminal = completeRequest();
        noTerminal.setTerminalID(0);

        assertEquals("some fields are not correct", mClient.setRequest(emptyBusinessType));
        assertEquals("some fields are not correct", mClient.setRequest(noTerminal));
        // Refusal produces no callback, checked at once since nothing is in flight.
        assertTrue(mCallbacks.isEmpty());
        assertEquals(sent, sServer.getRequestCount());
    }
}
