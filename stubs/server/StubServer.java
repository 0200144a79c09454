// Stand-in for the app's backend (stub server): starts HTTPS and HTTP listeners on the loopback
// address for the host names the app uses, with a self-signed certificate for those names, a
// trust store and a hosts file under the state folder, and hands each request to the router
// (API hosts) or the file store (upload, web resource and download hosts).
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    /** Gateways and API hosts: answered by the router, in the app's envelope. */
    static final List<String> API_HOSTS = List.of(
            "decogateway.vendor.example", "decogateway-dev.vendor.example",
            "decogateway-test.vendor.example", "decogateway-hotfix.vendor.example",
            "decogateway.example", "decogateway-dev.example", "decogateway-test.example",
            "decogateway-hotfix.example", "gateway.example", "gateway-dev.example",
            "api.example", "api-dev.example", "api-test.example", "api-pre.example", "api-hotfix.example",
            "eventtracking.vendor.example", "models.example", "upload-dev.example", "ai.example",
            "modelmanage-allinone.vendor.example", "modelmanage-allinone.decor.example");
    /** Web pages, resources, downloads and the upload (object storage) host: served by the file store. */
    static final List<String> FILE_HOSTS = List.of(
            FileStore.UPLOAD_HOST, "portal.vendor.example", "portal-test.vendor.example",
            "webresource.vendor.example", "webresource.example", "webresource.decostudio.example",
            "webresource.decoration.example", "webresource.company.example", "resources.example",
            "solution.vendor.example", "solution.decostudio.example", "videos.example", "media.example",
            "docs.example", "covers.example", "covers-dev.example", "covers-test.example",
            "allinone-editor.decostudio.example", "allinone-editor-dev.decostudio.example",
            "allinone-editor-dev.example", "decorapp.example", "dev.decorapp.example",
            "test.decorapp.example", "app.decor.example", "app-dev.decor.example", "app-test.decor.example");
    static final String STORE_PASS = "changeit";

    public static void main(String[] args) throws Exception {
        File stateDir = new File(args.length > 0 ? args[0] : "target/stub-server");
        int httpsPort = args.length > 1 ? Integer.parseInt(args[1]) : 443;
        int httpPort = args.length > 2 ? Integer.parseInt(args[2]) : 80;
        File dataDir = new File(args.length > 3 ? args[3] : "stubs/data");
        stateDir.mkdirs();
        List<String> hosts = new ArrayList<>(API_HOSTS);
        hosts.addAll(FILE_HOSTS);
        File keystore = makeCertificate(stateDir, hosts);
        writeHostsFile(stateDir, hosts);

        State state = State.load(dataDir);
        Router router = new Router(state);
        FileStore files = new FileStore(state);
        // Unlike the real backend, which the app reaches over the network, every listener here
        // binds only to the loopback address. It therefore answers only on this machine, and the
        // app's host names reach it only where the written hosts file is used to resolve them to
        // 127.0.0.1.
        InetAddress loopback = InetAddress.getLoopbackAddress();

        HttpsServer https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 64);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext(keystore)));
        HttpServer http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 64);
        for (HttpServer server : List.of(https, http)) {
            server.createContext("/", exchange -> handle(exchange, router, files));
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        }
        System.out.println("stub server: https " + httpsPort + ", http " + httpPort + " on "
                + loopback.getHostAddress() + ", state " + stateDir);
    }

    private static void handle(HttpExchange exchange, Router router, FileStore files) {
        try (exchange) {
            Router.Req req = Router.Req.read(exchange);
            Router.Reply reply = API_HOSTS.contains(req.host) ? router.route(req) : files.serve(req);
            byte[] body = reply.body;
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            System.out.println(req.method + " " + req.host + "/" + req.path + " -> " + reply.status);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A self-signed certificate whose SANs are all the host names; made again only when the
     * list of names changes.
     */
    private static File makeCertificate(File dir, List<String> hosts) throws Exception {
        File keystore = new File(dir, "keystore.jks");
        File truststore = new File(dir, "truststore.jks");
        File names = new File(dir, "cert-hosts.txt");
        String list = String.join(",", hosts);
        if (keystore.isFile() && truststore.isFile() && names.isFile()
                && Files.readString(names.toPath()).equals(list)) {
            return keystore;
        }
        keystore.delete();
        truststore.delete();
        File cert = new File(dir, "stub-server.crt");
        StringBuilder san = new StringBuilder("SAN=");
        for (String h : hosts) {
            san.append(san.length() > 4 ? "," : "").append("dns:").append(h);
        }
        keytool("-genkeypair", "-alias", "stub-server", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=stub-server", "-ext", san.toString(),
                "-keystore", keystore.getPath(), "-storetype", "JKS", "-storepass", STORE_PASS, "-keypass", STORE_PASS);
        keytool("-exportcert", "-rfc", "-alias", "stub-server", "-keystore", keystore.getPath(),
                "-storepass", STORE_PASS, "-file", cert.getPath());
        keytool("-importcert", "-noprompt", "-alias", "stub-server", "-file", cert.getPath(),
                "-keystore", truststore.getPath(), "-storetype", "JKS", "-storepass", STORE_PASS);
        Files.writeString(new File(dir, "truststore.password").toPath(), STORE_PASS);
        Files.writeString(names.toPath(), list);
        return keystore;
    }

    private static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool");
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IllegalStateException("keytool failed: " + out);
        }
    }

    private static void writeHostsFile(File dir, List<String> hosts) throws Exception {
        StringBuilder sb = new StringBuilder("# hosts file for -Djdk.net.hosts.file: the app's host names -> stub server\n");
        sb.append("127.0.0.1 localhost\n");
        for (String h : hosts) {
            sb.append("127.0.0.1 ").append(h).append('\n');
        }
        Files.writeString(new File(dir, "hosts").toPath(), sb.toString());
    }

    private static SSLContext sslContext(File keystore) throws Exception {
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, STORE_PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASS.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }
}
