/*
 * Stand-in for Amazon S3, which the app uploads images to (UploadFileToS3Task: a PUT signed with
 * AWS signature version 2 to <endpoint>/<bucket>/<key>, the endpoint taken from the system property
 * circle.s3.endpoint). It serves path-style requests over HTTP on 127.0.0.1 and keeps the uploaded
 * objects as files under a directory on this machine (<dir>/<bucket>/<key>): PUT stores the body and
 * answers 200 with the body's MD5 as ETag, GET and HEAD serve a stored object without credentials
 * (the app uploads public-read), and the placeholder images in defaults/ beside this class as the
 * objects of the bucket circle-standin-defaults. A PUT is refused with 403 and an S3-style XML
 * error unless its Authorization header reads "AWS <accessKeyId>:<signature>" with an access key
 * of the shape EventsHandler.getAwsTemporaryToken hands out; once credentials are told with
 * allowCredentials, only those keys are taken and the signature is checked with the secret. A Date
 * more than 15 minutes off this machine's clock is refused with RequestTimeTooSkewed, as S3 does.
 */
package com.taltatia.circle.server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class S3Server {

    /** "AWS <accessKeyId>:<signature>", the signature version 2 header. */
    private static final Pattern AUTHORIZATION = Pattern.compile("AWS ([^:\\s]+):(\\S+)");

    /** The access keys EventsHandler.getAwsTemporaryToken hands out: STANDIN and 8 bytes of hex. */
    private static final Pattern STANDIN_ACCESS_KEY = Pattern.compile("STANDIN[0-9A-F]{16}");

    private static final Pattern BUCKET = Pattern.compile("[a-z0-9][a-z0-9.-]{1,61}[a-z0-9]");

    private static final long MAX_SKEW_MILLIS = 15 * 60 * 1000L;

    private final HttpServer server;
    private final ExecutorService workers;
    private final File dir;
    /** Access key id to secret; empty while any key of the stand-in shape is taken. */
    private final Map<String, String> credentials = new ConcurrentHashMap<String, String>();
    /** Content types the objects were uploaded with, by "<bucket>/<key>". */
    private final Map<String, String> contentTypes = new ConcurrentHashMap<String, String>();

    private S3Server(int port, File dir) throws IOException {
        this.dir = dir.getCanonicalFile();
        if (!this.dir.isDirectory() && !this.dir.mkdirs()) {
            throw new IOException("can't make " + this.dir);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        workers = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread worker = new Thread(runnable, "S3Server-worker");
                worker.setDaemon(true);
                return worker;
            }
        });
        server.setExecutor(workers);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    S3Server.this.handle(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
    }

    /**
     * Starts a server on 127.0.0.1:port (0 picks a free port) that keeps the objects under dir (a
     * new temporary directory when dir is null) and returns at once.
     */
    public static S3Server start(int port, File dir) throws IOException {
        if (dir == null) {
            dir = Files.createTempDirectory("s3server").toFile();
        }
        S3Server server = new S3Server(port, dir);
        server.server.start();
        return server;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for circle.s3.endpoint. */
    public String getEndpoint() {
        return "http://127.0.0.1:" + getPort();
    }

    public File getDirectory() {
        return dir;
    }

    /**
     * Takes uploads signed with this key pair (an AwsTemporaryToken's accessKeyId and
     * secretAccessKey) and checks their signatures; from the first call on, other keys are refused.
     */
    public void allowCredentials(String accessKeyId, String secretAccessKey) {
        credentials.put(accessKeyId, secretAccessKey);
    }

    public void stop() {
        server.stop(0);
        workers.shutdown();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String rawPath = exchange.getRequestURI().getRawPath();
        String path = exchange.getRequestURI().getPath();
        // A path without a key, such as "/bucket" or "/bucket/", gets 400 here, where S3 lists the
        // bucket; virtual-hosted requests (bucket in the Host header) aren't served either.
        int slash = path.indexOf('/', 1);
        if (slash < 0 || slash == path.length() - 1) {
            drain(exchange);
            error(exchange, 400, "InvalidRequest", "Only /<bucket>/<key> is served.", path);
            return;
        }
        String bucket = path.substring(1, slash);
        String key = path.substring(slash + 1);
        File file = new File(new File(dir, bucket), key).getCanonicalFile();
        if (!BUCKET.matcher(bucket).matches() || !file.getPath().startsWith(dir.getPath() + File.separator + bucket + File.separator)) {
            drain(exchange);
            error(exchange, 400, "InvalidRequest", "Bad bucket or key.", path);
            return;
        }
        if ("PUT".equals(method)) {
            put(exchange, rawPath, path, bucket + "/" + key, file);
        } else if ("GET".equals(method) || "HEAD".equals(method)) {
            if (EventsHandler.DEFAULTS_BUCKET.equals(bucket)) {
                placeholder(key, file);
            }
            get(exchange, path, bucket + "/" + key, file, "HEAD".equals(method));
        } else {
            // DELETE and POST end here with 405, though S3 serves both.
            drain(exchange);
            error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", path);
        }
    }

    private void put(HttpExchange exchange, String rawPath, String path, String name, File file) throws IOException {
        Headers headers = exchange.getRequestHeaders();
        String refusal = checkAuthorization(exchange.getRequestMethod(), rawPath, headers);
        if (refusal != null) {
            drain(exchange);
            int colon = refusal.indexOf(':');
            error(exchange, 403, refusal.substring(0, colon), refusal.substring(colon + 1), path);
            return;
        }

        File parent = file.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            drain(exchange);
            error(exchange, 500, "InternalError", "Can't store the object.", path);
            return;
        }
        File temporary = new File(parent, "." + file.getName() + "." + UUID.randomUUID() + ".part");
        String etag;
        try {
            // Content-MD5 is never compared with the body, so a mismatch is stored instead of
            // refused with S3's BadDigest.
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            InputStream in = exchange.getRequestBody();
            OutputStream out = Files.newOutputStream(temporary.toPath());
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    md5.update(buffer, 0, read);
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
            Files.move(temporary.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            etag = "\"" + hex(md5.digest()) + "\"";
        } catch (Exception e) {
            temporary.delete();
            error(exchange, 500, "InternalError", "Can't store the object: " + e.getMessage(), path);
            return;
        }
        String contentType = headers.getFirst("Content-Type");
        if (contentType != null) {
            contentTypes.put(name, contentType);
        }
        System.out.println("S3Server: stored " + path + " (" + file.length() + " bytes) in " + file);
        exchange.getResponseHeaders().set("ETag", etag);
        exchange.sendResponseHeaders(200, -1);
    }

    private void get(HttpExchange exchange, String path, String name, File file, boolean headOnly) throws IOException {
        drain(exchange);
        if (!file.isFile()) {
            error(exchange, 404, "NoSuchKey", "The specified key does not exist.", path);
            return;
        }
        String contentType = contentTypes.get(name);
        if (contentType == null) {
            contentType = URLConnection.guessContentTypeFromName(file.getName());
        }
        Headers responseHeaders = exchange.getResponseHeaders();
        responseHeaders.set("Content-Type", contentType != null ? contentType : "application/octet-stream");
        if (headOnly) {
            responseHeaders.set("Content-Length", String.valueOf(file.length()));
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        // Range is not read and no ETag or Last-Modified is sent, so the whole file always goes
        // out, where S3 answers a Range with 206 and that part.
        exchange.sendResponseHeaders(200, file.length() == 0 ? -1 : file.length());
        OutputStream out = exchange.getResponseBody();
        Files.copy(file.toPath(), out);
        out.close();
    }

    /**
     * The placeholder images kept in defaults/ beside this class are the objects of EventsHandler's
     * DEFAULTS_BUCKET: one is stored there the first time it is asked for.
     */
    private synchronized void placeholder(String key, File file) throws IOException {
        if (file.isFile()) {
            return;
        }
        try (InputStream in = S3Server.class.getResourceAsStream("defaults/" + key)) {
            if (in != null) {
                file.getParentFile().mkdirs();
                Files.copy(in, file.toPath());
            }
        }
    }

    /** Null when the request may go on, else "Code:Message" of S3's refusal. */
    private String checkAuthorization(String method, String rawPath, Headers headers) {
        String authorization = headers.getFirst("Authorization");
        if (authorization == null) {
            return "AccessDenied:Anonymous users cannot upload; the request has no Authorization header.";
        }
        Matcher matcher = AUTHORIZATION.matcher(authorization.trim());
        if (!matcher.matches()) {
            return "InvalidArgument:Authorization header is invalid -- one and only one ' ' (space) required.";
        }
        String accessKeyId = matcher.group(1);
        String secret = credentials.get(accessKeyId);
        if (credentials.isEmpty() ? !STANDIN_ACCESS_KEY.matcher(accessKeyId).matches() : secret == null) {
            return "InvalidAccessKeyId:The AWS Access Key Id you provided does not exist in our records.";
        }

        String amzDate = headers.getFirst("x-amz-date");
        String date = amzDate != null ? amzDate : headers.getFirst("Date");
        if (date == null) {
            return "AccessDenied:AWS authentication requires a valid Date or x-amz-date header.";
        }
        try {
            long millis = ZonedDateTime.parse(date.trim(), DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli();
            if (Math.abs(millis - System.currentTimeMillis()) > MAX_SKEW_MILLIS) {
                return "RequestTimeTooSkewed:The difference between the request time and the current time is too large.";
            }
        } catch (DateTimeParseException e) {
            return "AccessDenied:AWS authentication requires a valid Date or x-amz-date header.";
        }

        // Until allowCredentials is called the signature is not checked at all, where S3 always
        // checks it.
        if (secret != null) {
            String stringToSign = stringToSign(method, rawPath, headers, amzDate != null ? "" : date);
            try {
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
                byte[] expected = mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8));
                byte[] given = Base64.getDecoder().decode(matcher.group(2));
                if (!MessageDigest.isEqual(expected, given)) {
                    return "SignatureDoesNotMatch:The request signature we calculated does not match the signature you provided.";
                }
            } catch (IllegalArgumentException e) {
                return "SignatureDoesNotMatch:The request signature is not Base64.";
            } catch (Exception e) {
                return "SignatureDoesNotMatch:The request signature can't be checked: " + e.getMessage();
            }
        }
        return null;
    }

    /** Signature version 2: the verb, Content-MD5, Content-Type, Date, the x-amz- headers, the path. */
    private static String stringToSign(String method, String rawPath, Headers headers, String date) {
        StringBuilder builder = new StringBuilder();
        builder.append(method).append('\n');
        builder.append(nullToEmpty(headers.getFirst("Content-MD5"))).append('\n');
        builder.append(nullToEmpty(headers.getFirst("Content-Type"))).append('\n');
        builder.append(date).append('\n');
        List<String> amzNames = new ArrayList<String>();
        for (String name : headers.keySet()) {
            if (name.toLowerCase(Locale.US).startsWith("x-amz-")) {
                amzNames.add(name);
            }
        }
        Collections.sort(amzNames, String.CASE_INSENSITIVE_ORDER);
        for (String name : amzNames) {
            List<String> values = new ArrayList<String>();
            for (String value : headers.get(name)) {
                values.add(value.trim());
            }
            builder.append(name.toLowerCase(Locale.US)).append(':').append(String.join(",", values)).append('\n');
        }
        // Only the path is signed; S3 also signs sub-resources from the query, such as ?acl, so
        // such requests sign differently here.
        builder.append(rawPath);
        return builder.toString();
    }

    private static void error(HttpExchange exchange, int status, String code, String message, String resource) throws IOException {
        String requestId = UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase(Locale.US);
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>"
                + escape(message) + "</Message><Resource>" + escape(resource) + "</Resource><RequestId>"
                + requestId + "</RequestId></Error>";
        byte[] body = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    /** Reads what is left of the request body, so the connection can take the answer. */
    private static void drain(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[8192];
        while (in.read(buffer) != -1) {
            // skip
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: S3Server <port> [<dir>]");
            System.exit(2);
        }
        S3Server server = start(Integer.parseInt(args[0]), args.length == 2 ? new File(args[1]) : null);
        System.out.println("S3Server: serving " + server.getEndpoint() + ", objects kept in " + server.getDirectory());
    }
}
