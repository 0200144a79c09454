// Stand-in for the app's backend (stub server): the object store and web/download hosts. A PUT
// (the OSS/S3 upload stand-ins, path style /<bucket>/<key>) stores the bytes; a GET returns what was
// stored under that path (also when asked without the bucket, as the app's "domain" addresses do),
// else small generated placeholder bytes of the asked kind (PNG/JPEG image, HTML page, JSON, zip).
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class FileStore {
    /** The host the upload-application answers point the upload clients at. */
    static final String UPLOAD_HOST = "files.vendor.example";

    private final State state;

    FileStore(State state) {
        this.state = state;
    }

    Router.Reply serve(Router.Req req) throws Exception {
        String path = "/" + req.path;
        switch (req.method) {
            case "PUT", "POST" -> {
                state.files.put(path, req.body);
                return new Router.Reply(200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            }
            case "DELETE" -> {
                return new Router.Reply(state.files.remove(path) != null ? 204 : 404, "text/plain", new byte[0]);
            }
            default -> {
                byte[] stored = stored(path);
                String type = type(path);
                return new Router.Reply(200, type, stored != null ? stored : placeholder(path, type));
            }
        }
    }

    private byte[] stored(String path) {
        byte[] b = state.files.get(path);
        if (b != null) return b;
        for (Map.Entry<String, byte[]> e : state.files.entrySet()) {
            String k = e.getKey();
            // "/<bucket>" + path: the download address leaves out the bucket the upload named.
            if (k.endsWith(path) && k.indexOf('/', 1) == k.length() - path.length()) return e.getValue();
        }
        return null;
    }

    private static String type(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png") || p.endsWith(".webp") || p.endsWith(".gif")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".json")) return "application/json";
        if (p.endsWith(".zip") || p.endsWith(".tbs")) return "application/zip";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".js")) return "application/javascript";
        if (p.endsWith(".css")) return "text/css";
        if (p.endsWith(".txt")) return "text/plain";
        return "text/html; charset=utf-8";
    }

    private static byte[] placeholder(String path, String type) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        switch (type) {
            case "image/png", "image/jpeg" -> {
                BufferedImage img = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f));
                g.fillRect(0, 0, 64, 48);
                g.dispose();
                ImageIO.write(img, type.equals("image/png") ? "png" : "jpg", out);
            }
            case "application/json" -> out.write("{}".getBytes(StandardCharsets.UTF_8));
            case "application/zip" -> new ZipOutputStream(out).close();
            case "video/mp4" -> out.write(new byte[] {0, 0, 0, 8, 'f', 'r', 'e', 'e'});
            case "text/html; charset=utf-8" -> out.write(("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<title>stub page</title></head><body><p>Stub server page for " + path.replace("<", "&lt;")
                    + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            default -> out.write(("stub file " + path).getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }
}
