// Stands in for the TV streaming device: its ECP HTTP interface (port 8060) and its SSDP discovery answer.
package tvdevice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * Serves ECP over HTTP and answers SSDP searches as an ECP device does, but also logs each
 * accepted key or launch command and each GET query path in received, which a device does not
 * keep; received() returns a copy of that log and clear() empties it.
 */
public class TvDevice {
    private final String name;
    private final boolean isTv;
    private final Map<String, String> apps; // app id -> app name, in order
    private final String host;
    private final int port;
    private final int ssdpPortWanted;
    private final String uuid = UUID.randomUUID().toString();
    private final List<String> received = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private DatagramSocket ssdp;

    public TvDevice(String name, boolean isTv, Map<String, String> apps) {
        this(name, isTv, apps, "127.0.0.1", 8060, 0);
    }

    // port or ssdpPort 0 picks a free port.
    public TvDevice(String name, boolean isTv, Map<String, String> apps, String host, int port, int ssdpPort) {
        this.name = name;
        this.isTv = isTv;
        this.apps = new LinkedHashMap<>(apps);
        this.host = host;
        this.port = port;
        this.ssdpPortWanted = ssdpPort;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::handle);
        server.start();
        // A plain unicast socket on host, where an ECP device listens on the SSDP multicast group
        // at port 1900, so only searches sent straight to ssdpPort() get a reply.
        ssdp = new DatagramSocket(new InetSocketAddress(host, ssdpPortWanted));
        Thread thread = new Thread(this::answerSearches, "ssdp");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        server.stop(0);
        ssdp.close();
    }

    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public void clear() {
        received.clear();
    }

    public int httpPort() {
        return server.getAddress().getPort();
    }

    public int ssdpPort() {
        return ssdp.getLocalPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/", 4); // "", command, argument
        String command = parts.length > 1 ? parts[1] : "";
        String argument = parts.length > 2 ? parts[2] : "";
        boolean post = exchange.getRequestMethod().equals("POST");
        exchange.getRequestBody().readAllBytes();
        if (!post && command.equals("query")) {
            received.add("query " + exchange.getRequestURI().getPath().substring("/query/".length()));
        }
        if (post && command.matches("keypress|keydown|keyup|launch") && !argument.isEmpty()) {
            received.add(command + " " + argument);
            send(exchange, 200, null, new byte[0]);
        } else if (!post && command.equals("query") && argument.equals("device-info")) {
            // Only five fields, with fixed vendor and model names; a device's reply carries many
            // more.
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<device-info>\n"
                    + "<udn>" + uuid + "</udn>\n<vendor-name>Stand-in</vendor-name>\n<model-name>Stand-in TV</model-name>\n"
                    + "<is-tv>" + isTv + "</is-tv>\n<friendly-device-name>" + escape(name) + "</friendly-device-name>\n"
                    + "</device-info>\n";
            send(exchange, 200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
        } else if (!post && command.equals("query") && argument.equals("apps")) {
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<apps>\n");
            // Every app gets the fixed type appl and version 1.0, where a device reports each
            // app's own.
            apps.forEach((id, app) -> xml.append("<app id=\"").append(escape(id)).append("\" type=\"appl\" version=\"1.0\">")
                    .append(escape(app)).append("</app>\n"));
            xml.append("</apps>\n");
            send(exchange, 200, "text/xml; charset=utf-8", xml.toString().getBytes(StandardCharsets.UTF_8));
        } else if (!post && command.equals("query") && argument.equals("icon") && parts.length == 4 && apps.containsKey(parts[3])) {
            send(exchange, 200, "image/png", icon(parts[3]));
        } else {
            send(exchange, 404, null, new byte[0]);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // A solid 16x16 square whose colour comes from the app id.
    private static byte[] icon(String id) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((id.hashCode() & 0xff) / 255f, 0.7f, 0.9f);
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // Answers an M-SEARCH whose ST is roku:ecp or ssdp:all with the device's LOCATION.
    private void answerSearches() {
        byte[] buffer = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                String request = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                if (!request.startsWith("M-SEARCH")) {
                    continue;
                }
                String target = "";
                for (String line : request.split("\r?\n")) {
                    if (line.toUpperCase().startsWith("ST:")) {
                        target = line.substring(3).trim();
                    }
                }
                if (!target.equalsIgnoreCase("roku:ecp") && !target.equalsIgnoreCase("ssdp:all")) {
                    continue;
                }
                String reply = "HTTP/1.1 200 OK\r\nCache-Control: max-age=3600\r\nST: roku:ecp\r\n"
                        + "LOCATION: http://" + host + ":" + httpPort() + "/\r\nUSN: uuid:" + uuid + "\r\n\r\n";
                byte[] data = reply.getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(data, data.length, packet.getSocketAddress()));
            } catch (IOException e) {
                // socket closed by stop(), or a bad packet: the loop condition decides
            }
        }
    }
}
