// Stand-in for the outside mail backend at https://www.api-calls.example/ (the forgot-password
// mail endpoint ApiService.postForgetPasswordMail posts its form to). A small local HTTP server:
// it accepts the form, records the mail it would send, and answers as the backend's JSON
// (PasswordRecoveryModel: message, status, data). Point the app at it with the system property
// applock.api.url (see com.landatro.applock.api.ApiHostInterceptor), e.g. http://127.0.0.1:8089/.
package apicalls;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ForgotPasswordMailServer {
    public static final String PATH = "/vendor/vendor/api/auth/without_token_forgot_password_mail";

    /** The forms received, one a mail, in order. */
    public final List<Map<String, String>> mails = Collections.synchronizedList(new ArrayList<>());

    private final HttpServer server;

    public ForgotPasswordMailServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> form = new HashMap<>();
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            boolean ok = "POST".equals(exchange.getRequestMethod()) && form.containsKey("email");
            if (ok) mails.add(form);
            String json = ok
                    ? "{\"status\":true,\"message\":\"A reset mail was sent to " + form.get("email").replace("\"", "") + "\",\"data\":{}}"
                    : "{\"status\":false,\"message\":\"email is required\",\"data\":{}}";
            byte[] out = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(ok ? 200 : 422, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    /** The address to give applock.api.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
