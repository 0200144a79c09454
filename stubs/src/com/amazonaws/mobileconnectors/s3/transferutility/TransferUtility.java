// Stand-in for the AWS S3 transfer utility (not served here), a working replacement: upload()
// sends the file by one HTTP PUT to <S3 endpoint of the region>/<bucket>/<key> (path style, the key
// escaped as a URL path) on a background thread, reporting progress and state to the observer's
// listener.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import com.amazonaws.services.s3.AmazonS3Client;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Transfers are kept in memory only while they run; the AWS utility records them in a local
 * database so they can be paused, resumed or queried later, and it splits large files into
 * multipart uploads.
 */
public class TransferUtility {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final AmazonS3Client s3Client;
    private final Map<Integer, TransferObserver> transfers = new ConcurrentHashMap<>();

    private TransferUtility(AmazonS3Client s3Client) {
        this.s3Client = s3Client;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private AmazonS3Client s3Client;

        public Builder context(Context context) {
            return this;
        }

        public Builder s3Client(AmazonS3Client s3Client) {
            this.s3Client = s3Client;
            return this;
        }

        public TransferUtility build() {
            return new TransferUtility(s3Client);
        }
    }

    public TransferObserver upload(final String bucket, final String key, final File file) {
        final TransferObserver observer = new TransferObserver(NEXT_ID.getAndIncrement());
        transfers.put(observer.getId(), observer);
        new Thread(() -> {
            try {
                observer.changeState(TransferState.IN_PROGRESS, null);
                put(bucket, key, file, observer);
                observer.changeState(TransferState.COMPLETED, null);
            } catch (Exception e) {
                if (observer.canceled) {
                    observer.changeState(TransferState.CANCELED, null);
                } else {
                    observer.changeState(TransferState.FAILED, e);
                }
            } finally {
                transfers.remove(observer.getId());
            }
        }, "s3-upload").start();
        return observer;
    }

    public boolean cancel(int id) {
        TransferObserver observer = transfers.get(id);
        if (observer == null) {
            return false;
        }
        observer.canceled = true;
        return true;
    }

    /**
     * No Authorization header is sent because the client's credentials are never read, unlike the
     * AWS SDK, which signs each request with them.
     */
    private void put(String bucket, String key, File file, TransferObserver observer) throws Exception {
        String base = s3Client.getRegion().getS3Endpoint();
        HttpURLConnection connection = (HttpURLConnection)
                new URL(base + new URI(null, null, "/" + bucket + "/" + key, null).toASCIIString()).openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.setConnectTimeout(60_000);
        connection.setReadTimeout(100_000);
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        long total = file.length();
        connection.setFixedLengthStreamingMode(total);
        long sent = 0;
        try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                if (observer.canceled) {
                    throw new InterruptedException("cancelled");
                }
                out.write(buffer, 0, read);
                sent += read;
                observer.progress(sent, total);
            }
        }
        int code = connection.getResponseCode();
        if (code < 200 || code >= 300) {
            throw new java.io.IOException("upload refused: HTTP " + code);
        }
        connection.getInputStream().close();
    }
}
