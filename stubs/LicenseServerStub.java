/*
 * STAND-IN, not the real licence server: a local stand-in for https://www.license-portal.example,
 * reached through the proxy setting of the licence code (network type "1", host 127.0.0.1, this
 * port). It ALWAYS REFUSES: /api/activate, /api/activateCheck and /api/inactivate answer HTTP 200
 * with "1" (login error); it never answers "0". GET / answers 200, so the network check passes.
 *
 * It accepts "CONNECT www.license-portal.example:443", then speaks TLS with a self-signed
 * certificate for that name, made at start with keytool in the given folder; clients trust it
 * through -Djavax.net.ssl.trustStore=<folder>/truststore.p12 (password "changeit").
 *
 * Run: java stubs/LicenseServerStub.java <port, 0 for a free one> <folder>
 * Prints "listening <port>", then each request line it answers.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class LicenseServerStub {

    private static final String HOST = "www.license-portal.example";
    private static final char[] PASS = "changeit".toCharArray();

    public static void main(String[] args) throws Exception {
        File dir = new File(args[1]);
        dir.mkdirs();
        File keystore = new File(dir, "server.p12");
        if (!keystore.exists()) {
            makeCertificate(dir, keystore);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keystore)) {
            ks.load(in, PASS);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
        System.out.println("listening " + server.getLocalPort());
        System.out.flush();
        while (true) {
            Socket socket = server.accept();
            new Thread(() -> serve(socket, tls)).start();
        }
    }

    private static void makeCertificate(File dir, File keystore) throws Exception {
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        File cert = new File(dir, "server.cer");
        run(keytool, "-genkeypair", "-alias", "license", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-storetype", "PKCS12",
                "-keystore", keystore.getPath(), "-storepass", "changeit", "-keypass", "changeit");
        run(keytool, "-exportcert", "-alias", "license", "-keystore", keystore.getPath(), "-storepass", "changeit",
                "-file", cert.getPath());
        run(keytool, "-importcert", "-noprompt", "-alias", "license", "-file", cert.getPath(), "-storetype", "PKCS12",
                "-keystore", new File(dir, "truststore.p12").getPath(), "-storepass", "changeit");
    }

    private static void run(String... command) throws Exception {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (p.waitFor() != 0) {
            throw new IOException("failed: " + String.join(" ", command));
        }
    }

    private static void serve(Socket socket, SSLContext tls) {
        try (Socket plain = socket) {
            BufferedReader in = reader(plain);
            String request = readHead(in);
            // Only a CONNECT to this one host on port 443 is tunnelled; any other request,
            // including a plain proxied GET or a CONNECT to another host, gets 400 and the
            // connection closes, whereas a general HTTP proxy would forward it. So, in this stub,
            // only traffic to the licence host can go through the proxy setting.
            if (request == null || !request.startsWith("CONNECT " + HOST + ":443 ")) {
                answer(plain.getOutputStream(), "400 Bad Request", "");
                return;
            }
            plain.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            plain.getOutputStream().flush();
            try (SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(plain, HOST, 443, false)) {
                secure.setUseClientMode(false);
                String line = readHead(reader(secure));
                if (line == null) {
                    return;
                }
                System.out.println(line);
                System.out.flush();
                String path = line.split(" ")[1];
                if (path.equals("/")) {
                    answer(secure.getOutputStream(), "200 OK", "OK");
                } else if (path.startsWith("/api/activate?") || path.startsWith("/api/activateCheck?")
                        || path.startsWith("/api/inactivate?")) {
                    // always the login error: never "0"
                    answer(secure.getOutputStream(), "200 OK", "1");
                } else {
                    answer(secure.getOutputStream(), "404 Not Found", "");
                }
            }
        } catch (IOException e) {
            System.out.println("error " + e);
        }
    }

    private static BufferedReader reader(Socket socket) throws IOException {
        return new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
    }

    /** Reads a request line and its headers; returns the request line. */
    private static String readHead(BufferedReader in) throws IOException {
        String first = in.readLine();
        for (String header = first; header != null && !header.isEmpty();) {
            header = in.readLine();
        }
        return first;
    }

    private static void answer(OutputStream out, String status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.US_ASCII);
        out.write(("HTTP/1.1 " + status + "\r\nContent-Type: text/plain\r\nContent-Length: " + bytes.length
                + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(bytes);
        out.flush();
    }
}
