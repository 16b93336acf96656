package com.galvino.movingrescue;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Debian's mosquitto as the app's MQTT broker (order alerts, job 50) on 127.0.0.1 at the port the app
 * uses (1883, fixed beside the server address of the start screen in ChoiceAddressActivity).
 */
public final class MqttBroker {

    public static final int PORT = 1883;
    public static final String MOSQUITTO = new File("/usr/sbin/mosquitto").canExecute() ? "/usr/sbin/mosquitto" : "mosquitto";

    private MqttBroker() {
    }

    /** Whether the mosquitto program is installed. */
    public static boolean installed() {
        try {
            Process p = new ProcessBuilder(MOSQUITTO, "-h").redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            p.waitFor();
            return true;
        } catch (IOException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /**
     * Starts mosquitto on 127.0.0.1:PORT, anonymous logins allowed, unless a broker already listens
     * there. Returns the started process (destroy it when done), or null when one was running.
     */
    public static Process start() throws IOException, InterruptedException {
        if (listening()) {
            return null;
        }
        File conf = File.createTempFile("mosquitto", ".conf");
        conf.deleteOnExit();
        Files.write(conf.toPath(), ("listener " + PORT + " 127.0.0.1\nallow_anonymous true\n").getBytes(StandardCharsets.UTF_8));
        Process broker = new ProcessBuilder(MOSQUITTO, "-c", conf.getPath())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        long end = System.currentTimeMillis() + 10_000;
        while (!listening() && broker.isAlive() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        if (!listening()) {
            broker.destroy();
            throw new IOException("mosquitto did not listen on 127.0.0.1:" + PORT);
        }
        // Another broker took the port first: use that one.
        return broker.isAlive() ? broker : null;
    }

    static boolean listening() {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.1", PORT), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
