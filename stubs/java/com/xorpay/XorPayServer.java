// Stand-in for the xorpay payment service (https://xorpay.com/api/), which is not rebuilt: a small HTTP server on
// 127.0.0.1. Whoever needs it starts it and points the app at it with the system property pay.base_url:
//     System.setProperty("pay.base_url", XorPayServer.start());
// "POST pay/<aid>" creates the order it is asked for; "GET query2/<aid>?order_id=" reports it unpaid ("new") until a
// test's own call to markPaid, which hands the order's notify fields in-process to the stand-in for the app maker's
// notify server (cn.bmob.v3.VipNotifyServer) instead of calling the notify_url. Nothing else grants anything.
package com.xorpay;

import cn.bmob.v3.VipNotifyServer;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class XorPayServer {
    /** Orders by order_id: the form fields they were created with, plus "aoid" and "status". */
    private static final Map<String, Map<String, String>> ORDERS = new ConcurrentHashMap<>();
    private static ServerSocket server;

    private XorPayServer() {
    }

    /** Starts the server once; returns its base URL, e.g. http://127.0.0.1:40123/api/. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            Thread t = new Thread(XorPayServer::serve, "xorpay-stand-in");
            t.setDaemon(true);
            t.start();
        }
        return "http://127.0.0.1:" + server.getLocalPort() + "/api/";
    }

    /**
     * Marks an order paid, as a test's stand-in for the customer paying, and notifies the order's notify server once.
     * False if there is no such order.
     */
    public static boolean markPaid(String orderId) throws Exception {
        Map<String, String> order = ORDERS.get(orderId);
        if (order == null) return false;
        if (!"payed".equals(order.put("status", "payed")) && order.get("notify_url") != null) {
            Map<String, String> notify = new HashMap<>();
            for (String field : new String[]{"aoid", "order_id", "more"}) notify.put(field, order.get(field));
            notify.put("pay_price", order.get("price"));
            VipNotifyServer.becomeVip(notify);
        }
        return true;
    }

    private static void serve() {
        while (true) {
            try (Socket socket = server.accept()) {
                handle(socket);
            } catch (IOException e) {
                if (server.isClosed()) return;
            }
        }
    }

    private static void handle(Socket socket) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        String[] requestLine = String.valueOf(in.readLine()).split(" ");
        int length = 0;
        for (String header; (header = in.readLine()) != null && !header.isEmpty(); ) {
            if (header.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(header.substring(15).trim());
        }
        char[] body = new char[length];
        for (int read = 0; read < length; ) {
            int n = in.read(body, read, length - read);
            if (n < 0) break;
            read += n;
        }
        String target = requestLine.length > 1 ? requestLine[1] : "/";
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> params = parse(q < 0 ? "" : target.substring(q + 1));
        params.putAll(parse(new String(body)));

        String json;
        int code = 200;
        if ("POST".equals(requestLine[0]) && path.startsWith("/api/pay/")) {
            json = createOrder(params);
        } else if ("GET".equals(requestLine[0]) && path.startsWith("/api/query2/")) {
            Map<String, String> order = ORDERS.get(String.valueOf(params.get("order_id")));
            json = "{\"status\":\"" + (order == null ? "not_exist" : order.get("status")) + "\"}";
        } else {
            code = 404;
            json = "{\"status\":\"not_found\"}";
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        OutputStream out = socket.getOutputStream();
        out.write(("HTTP/1.1 " + code + (code == 200 ? " OK" : " Not Found") + "\r\nContent-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }

    private static String createOrder(Map<String, String> params) {
        String orderId = params.get("order_id");
        if (orderId == null || orderId.isEmpty() || params.get("price") == null || params.get("pay_type") == null) {
            return "{\"status\":\"missing_argument\"}";
        }
        if (ORDERS.containsKey(orderId)) {
            return "{\"status\":\"order_payed_or_exist\"}";
        }
        String aoid = Long.toHexString(System.nanoTime()) + Integer.toHexString(ORDERS.size());
        params.put("aoid", aoid);
        params.put("status", "new");
        ORDERS.put(orderId, params);
        String qr = "http://127.0.0.1:" + server.getLocalPort() + "/api/cashier/" + aoid;
        return "{\"status\":\"ok\",\"aoid\":\"" + aoid + "\",\"expires_in\":7200,\"info\":{\"qr\":\"" + qr + "\"}}";
    }

    private static Map<String, String> parse(String form) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }
}
