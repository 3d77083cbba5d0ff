/*
 * Stand-in for Google's geocoding web API (maps.googleapis.com), which can't be had. The app asks
 * it for a picked city's coordinates (GetCityCoordinateTask: GET
 * <base>/maps/api/geocode/json?address=<name>,<state>, the base taken from the system property
 * circle.geocode.url). It serves that path over HTTP on 127.0.0.1 and answers in the API's JSON
 * shape ({"results":[{"formatted_address":..,"geometry":{"location":{"lat":..,"lng":..}}}],
 * "status":"OK"}) from its data file cities.tsv beside this class; an address it doesn't know gets
 * no results and "ZERO_RESULTS", a request without an address "INVALID_REQUEST", as the API does.
 * Tests start it with start(0) and set circle.geocode.url to getEndpoint(); alone: GeocodeServer
 * <port>.
 */
package com.taltatia.circle.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class GeocodeServer {

    private static final String PATH = "/maps/api/geocode/json";

    private final HttpServer server;
    /** "name,state" in lower case to { latitude, longitude }. */
    private final Map<String, double[]> cities = new LinkedHashMap<String, double[]>();
    /** "name,state" in lower case to "Name, ST, USA". */
    private final Map<String, String> names = new LinkedHashMap<String, String>();

    private GeocodeServer(int port) throws IOException {
        readCities();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    GeocodeServer.this.handle(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port) and returns at once. */
    public static GeocodeServer start(int port) throws IOException {
        GeocodeServer server = new GeocodeServer(port);
        server.server.start();
        return server;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The value for circle.geocode.url. */
    public String getEndpoint() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void readCities() throws IOException {
        InputStream in = GeocodeServer.class.getResourceAsStream("cities.tsv");
        if (in == null) {
            throw new IllegalStateException("cities.tsv is not on the classpath");
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] cells = line.split("\t");
                if (cells.length != 4) {
                    throw new IOException("cities.tsv: expected 4 cells in: " + line);
                }
                String key = key(cells[0], cells[1]);
                cities.put(key, new double[] { Double.parseDouble(cells[2]), Double.parseDouble(cells[3]) });
                names.put(key, cells[0] + ", " + cells[1] + ", USA");
            }
        } finally {
            reader.close();
        }
    }

    private static String key(String name, String state) {
        return name.trim().toLowerCase(Locale.US) + "," + state.trim().toLowerCase(Locale.US);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!PATH.equals(exchange.getRequestURI().getPath()) || !"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 404, "{\"error_message\":\"Not found.\",\"results\":[],\"status\":\"NOT_FOUND\"}");
            return;
        }
        String address = null;
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            // Only address is read: key and every other parameter are ignored, where Google
            // refuses a request without a valid key with REQUEST_DENIED.
            for (String parameter : query.split("&")) {
                if (parameter.startsWith("address=")) {
                    address = URLDecoder.decode(parameter.substring("address=".length()), "UTF-8");
                }
            }
        }
        if (address == null || address.trim().isEmpty()) {
            send(exchange, 200, "{\"error_message\":\"Invalid request. Missing the 'address' parameter.\","
                    + "\"results\":[],\"status\":\"INVALID_REQUEST\"}");
            return;
        }
        // Only an exact "name,state" from cities.tsv is found, case and outer spaces aside; Google
        // geocodes free-form addresses.
        int comma = address.indexOf(',');
        String key = comma < 0 ? null : key(address.substring(0, comma), address.substring(comma + 1));
        double[] coordinates = key == null ? null : cities.get(key);
        if (coordinates == null) {
            send(exchange, 200, "{\"results\":[],\"status\":\"ZERO_RESULTS\"}");
            return;
        }
        // The result carries no address_components, place_id or viewport, which Google's results
        // have.
        send(exchange, 200, "{\"results\":[{\"formatted_address\":\"" + names.get(key) + "\","
                + "\"geometry\":{\"location\":{\"lat\":" + coordinates[0] + ",\"lng\":" + coordinates[1] + "},"
                + "\"location_type\":\"APPROXIMATE\"},\"types\":[\"locality\",\"political\"]}],\"status\":\"OK\"}");
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: GeocodeServer <port>");
            System.exit(2);
        }
        GeocodeServer server = start(Integer.parseInt(args[0]));
        System.out.println("GeocodeServer: serving " + server.getEndpoint() + PATH);
    }
}
