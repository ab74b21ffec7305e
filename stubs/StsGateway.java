// A stand-in of the real stored-value card gateway, which can't be had here; not part of the library.
// Run: java stubs/StsGateway.java PORT CARD=BALANCE ...   (listens on 127.0.0.1 only)
// Answers POST /gateway_no_lrc.php: a known Card_Number is approved with its balance, any other is declined.

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

public class StsGateway {

    public static void main(String[] args) throws Exception {
        Map<String, String> cards = new HashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] card = args[i].split("=", 2);
            cards.put(card[0], card[1]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/gateway_no_lrc.php", exchange -> {
            String cardNumber;
            try (InputStream body = exchange.getRequestBody()) {
                cardNumber = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(body)
                        .getElementsByTagName("Card_Number").item(0).getTextContent();
            } catch (Exception e) {
                throw new IOException(e);
            }
            String balance = cards.get(cardNumber);
            String answer = balance != null
                    ? "<Response_Code>0</Response_Code><Response_Text>Approved</Response_Text>"
                            + "<Card_Number>" + cardNumber + "</Card_Number><Amount_Balance>" + balance + "</Amount_Balance>"
                    : "<Response_Code>1</Response_Code><Response_Text>Unknown card</Response_Text>"
                            + "<Card_Number>" + cardNumber + "</Card_Number>";
            System.out.println("card " + cardNumber + ": " + (balance != null ? "approved, balance " + balance : "unknown"));
            byte[] bytes = ("<Response>" + answer + "</Response>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("stand-in gateway on http://127.0.0.1:" + args[0] + "/");
    }
}
