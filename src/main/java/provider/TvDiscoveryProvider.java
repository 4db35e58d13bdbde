/*
 * Searches the local network for devices on a background thread and reports each one to the
 * DiscoveryManager. search sends one SSDP M-SEARCH datagram, then reads replies; each reply's
 * LOCATION header gives the host, and deviceName asks that location for a display name before
 * onDeviceFound is called. onSearchFinished runs when listening ends, by timeout or by a caught
 * exception, and both callbacks run on the search thread, not the main thread.
 */
package provider;

import android.util.Log;

import discovery.DiscoveryManager;

import service.TvService;

import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;

/**
 * Finds devices with an SSDP M-SEARCH (ST roku:ecp). The address searched is the system property
 * ssdp.address (host:port), by default the SSDP group 239.255.255.250:1900.
 */
public class TvDiscoveryProvider {
    private static final String TAG = "TvDiscoveryProvider";
    private static final int LISTEN_MILLIS = 3000;

    public final DiscoveryManager manager;

    public TvDiscoveryProvider(DiscoveryManager manager) {
        this.manager = manager;
    }

    public void start() {
        // Each call starts its own thread, so two calls run two independent searches.
        new Thread(this::search, TAG).start();
    }

    private void search() {
        String target = System.getProperty("ssdp.address", "239.255.255.250:1900");
        // The last colon splits host from port; a target with no colon makes the substring below
        // throw, and the general catch logs it.
        int colon = target.lastIndexOf(':');
        String message = "M-SEARCH * HTTP/1.1\r\nHOST: " + target + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: roku:ecp\r\n\r\n";
        try (DatagramSocket socket = new DatagramSocket()) {
            byte[] data = message.getBytes(StandardCharsets.UTF_8);
            InetAddress host = InetAddress.getByName(target.substring(0, colon));
            socket.send(new DatagramPacket(data, data.length, host, Integer.parseInt(target.substring(colon + 1))));
            socket.setSoTimeout(LISTEN_MILLIS);
            byte[] buffer = new byte[2048];
            // Only a receive timeout ends this loop, and the timeout restarts with each receive,
            // so listening stops 3000 ms after the last reply, not after the send. The buffer is
            // reused, and only getLength bytes of each reply are read.
            while (true) {
                DatagramPacket reply = new DatagramPacket(buffer, buffer.length);
                socket.receive(reply);
                String location = header(new String(reply.getData(), 0, reply.getLength(), StandardCharsets.UTF_8), "LOCATION");
                if (location != null) {
                    URI uri = URI.create(location);
                    // Replies are not de-duplicated here, so a device that answers twice is
                    // reported twice; deviceName's 2000 ms timeouts hold up this thread before the
                    // next receive.
                    manager.onDeviceFound(new TvService(uri.getHost(), deviceName(uri)));
                }
            }
        } catch (SocketTimeoutException e) {
            // no more replies
        } catch (Exception e) {
            Log.e(TAG, "search: " + e);
        }
        manager.onSearchFinished();
    }

    private static String header(String reply, String name) {
        for (String line : reply.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    /**
     * The friendly name from the device's device-info, or the address when it cannot be read.
     */
    private static String deviceName(URI location) {
        try {
            // resolve with an absolute path keeps scheme, host and port and replaces only the
            // path.
            HttpURLConnection connection = (HttpURLConnection) location.resolve("/query/device-info").toURL().openConnection();
            connection.setConnectTimeout(2000);
            connection.setReadTimeout(2000);
            try (InputStream in = connection.getInputStream()) {
                NodeList names = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("friendly-device-name");
                if (names.getLength() > 0 && !names.item(0).getTextContent().isEmpty()) {
                    return names.item(0).getTextContent();
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.d(TAG, "deviceName: " + e);
        }
        return location.getHost();
    }
}
