/*
 * Stand-in for Twitter's OAuth 1.0a sign-in (api.twitter.com/oauth/...), which TwitterLoginActivity
 * goes through with scribe's TwitterApi, its endpoints taken from the system property
 * circle.twitter.endpoint. It serves over HTTP on 127.0.0.1, for one Twitter account that is
 * signed in and approves every app:
 *   POST /oauth/request_token  - answers oauth_token, oauth_token_secret, oauth_callback_confirmed
 *   GET  /oauth/authorize?oauth_token=  - the approval page: redirects (302) to the oauth_callback
 *                                given with the request token, adding oauth_token and oauth_verifier
 *   POST /oauth/access_token   - trades the approved request token and its verifier for the
 *                                account's access token (the same one on every sign-in, as
 *                                Twitter's are), with user_id and screen_name.
 * Requests are refused with 401 unless their "Authorization: OAuth ..." header carries the
 * consumer key the server was started with and an HMAC-SHA1 signature made with its consumer
 * secret (and the request token's secret); a timestamp more than 5 minutes off this machine's clock
 * is refused with oauth_problem=timestamp_refused.
 */
package com.taltatia.circle.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TwitterServer {

    private static final Pattern OAUTH_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private static final long MAX_SKEW_SECONDS = 5 * 60;

    /** A request token handed out and not yet traded. */
    private static final class RequestToken {
        String secret;
        String callback;
        String verifier;
    }

    private final HttpServer server;
    private final String consumerKey;
    private final String consumerSecret;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, RequestToken> requestTokens = new ConcurrentHashMap<String, RequestToken>();

    public final String userId = "2244994945";
    public final String screenName = "circle_standin";
    public final String accessToken;
    public final String accessTokenSecret;

    private TwitterServer(int port, String consumerKey, String consumerSecret) throws IOException {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
        accessToken = userId + "-" + token();
        accessTokenSecret = token();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) for the app with this key pair. */
    public static TwitterServer start(int port, String consumerKey, String consumerSecret) throws IOException {
        TwitterServer server = new TwitterServer(port, consumerKey, consumerSecret);
        server.server.start();
        return server;
    }

    /** The value for circle.twitter.endpoint. */
    public String getEndpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);

        if ("GET".equals(method) && "/oauth/authorize".equals(path)) {
            RequestToken request = query.get("oauth_token") == null ? null : requestTokens.get(query.get("oauth_token"));
            if (request == null) {
                answer(exchange, 401, "Invalid request token.");
                return;
            }
            request.verifier = token();
            String callback = request.callback + (request.callback.contains("?") ? "&" : "?")
                    + "oauth_token=" + encode(query.get("oauth_token")) + "&oauth_verifier=" + encode(request.verifier);
            exchange.getResponseHeaders().set("Location", callback);
            exchange.sendResponseHeaders(302, -1);
            return;
        }
        if (!"POST".equals(method) || !(path.equals("/oauth/request_token") || path.equals("/oauth/access_token"))) {
            answer(exchange, 404, "Sorry, that page does not exist.");
            return;
        }

        Map<String, String> oauth = new TreeMap<String, String>();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.startsWith("OAuth ")) {
            Matcher matcher = OAUTH_PARAM.matcher(authorization);
            while (matcher.find()) {
                oauth.put(matcher.group(1), decode(matcher.group(2)));
            }
        }
        RequestToken request = path.equals("/oauth/access_token") && oauth.get("oauth_token") != null
                ? requestTokens.get(oauth.get("oauth_token")) : null;
        if (path.equals("/oauth/access_token") && request == null) {
            answer(exchange, 401, "Invalid request token.");
            return;
        }
        String problem = checkSignature(method, path, exchange.getRequestHeaders().getFirst("Host"), oauth, query,
                form(body), request == null ? "" : request.secret);
        if (problem != null) {
            answer(exchange, 401, "oauth_problem=" + problem);
            return;
        }

        if (path.equals("/oauth/request_token")) {
            RequestToken created = new RequestToken();
            created.secret = token();
            created.callback = oauth.get("oauth_callback");
            if (created.callback == null || created.callback.isEmpty()) {
                answer(exchange, 401, "oauth_problem=parameter_absent&oauth_parameters_absent=oauth_callback");
                return;
            }
            String key = token();
            requestTokens.put(key, created);
            answer(exchange, 200, "oauth_token=" + key + "&oauth_token_secret=" + created.secret + "&oauth_callback_confirmed=true");
        } else if (request.verifier == null || !request.verifier.equals(oauth.get("oauth_verifier"))) {
            answer(exchange, 401, "oauth_problem=verifier_invalid");
        } else {
            requestTokens.remove(oauth.get("oauth_token"));
            answer(exchange, 200, "oauth_token=" + accessToken + "&oauth_token_secret=" + accessTokenSecret
                    + "&user_id=" + userId + "&screen_name=" + screenName);
        }
    }

    /** Null when the request is signed by the app with the given token secret, else the problem. */
    private String checkSignature(String method, String path, String host, Map<String, String> oauth,
            Map<String, String> query, Map<String, String> body, String tokenSecret) {
        if (!consumerKey.equals(oauth.get("oauth_consumer_key"))) {
            return "consumer_key_unknown";
        }
        if (!"HMAC-SHA1".equals(oauth.get("oauth_signature_method")) || oauth.get("oauth_signature") == null) {
            return "signature_method_rejected";
        }
        try {
            long timestamp = Long.parseLong(oauth.get("oauth_timestamp"));
            if (Math.abs(System.currentTimeMillis() / 1000 - timestamp) > MAX_SKEW_SECONDS) {
                return "timestamp_refused";
            }
        } catch (NumberFormatException e) {
            return "parameter_absent&oauth_parameters_absent=oauth_timestamp";
        }
        List<String> pairs = new ArrayList<String>();
        // The parameters sit in maps keyed by name, so a name given twice in the query or twice in
        // the body is signed once, with its last value. OAuth 1.0a signs every occurrence.
        for (Map<String, String> params : List.of(oauth, query, body)) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (!param.getKey().equals("oauth_signature") && !param.getKey().equals("realm")) {
                    pairs.add(encode(param.getKey()) + "=" + encode(param.getValue()));
                }
            }
        }
        Collections.sort(pairs);
        // Twitter's endpoints are https and are signed as such. Here the base string URL is http
        // plus the Host header as sent, port included.
        String base = method + "&" + encode("http://" + host + path) + "&" + encode(String.join("&", pairs));
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec((encode(consumerSecret) + "&" + encode(tokenSecret)).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(base.getBytes(StandardCharsets.UTF_8)));
            return expected.equals(oauth.get("oauth_signature")) ? null : "signature_invalid";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static Map<String, String> form(String text) {
        Map<String, String> params = new TreeMap<String, String>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int equals = pair.indexOf('=');
                params.put(decode(equals < 0 ? pair : pair.substring(0, equals)), equals < 0 ? "" : decode(pair.substring(equals + 1)));
            }
        }
        return params;
    }

    /** OAuth's percent-encoding (RFC 3986 unreserved characters stay as they are). */
    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** TwitterServer [port [consumerKey consumerSecret]]; the app's own key pair by default. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 3023;
        TwitterServer server = start(port, args.length > 2 ? args[1] : "YOUR_TWITTER_API_KEY",
                args.length > 2 ? args[2] : "YOUR_TWITTER_API_SECRET");
        System.out.println("TwitterServer: " + server.getEndpoint() + " (account @" + server.screenName + ")");
    }
}
