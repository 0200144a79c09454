// Stand-in for the Alibaba OSS SDK's OSSClient (not served here), a working replacement: uploads
// the file by one HTTP PUT to <endpoint>/<bucket>/<objectKey> (path style, the key escaped as a URL
// path; "https://" is put in front of an endpoint given without a scheme), signed the OSS way with
// the STS keys (Authorization "OSS <keyId>:<signature>", x-oss-security-token), reporting progress
// while the body is written.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The context is ignored and nothing is resumed: each call starts one thread that sends the whole
 * file again. The OSS SDK's resumable upload instead splits the file into parts and can continue
 * from a saved checkpoint.
 */
public class OSSClient {
    private static final String CONTENT_TYPE = "application/octet-stream";

    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        String e = endpoint == null ? "" : endpoint.trim();
        if (!e.startsWith("http://") && !e.startsWith("https://")) {
            e = "https://" + e;
        }
        while (e.endsWith("/")) {
            e = e.substring(0, e.length() - 1);
        }
        this.endpoint = e;
        this.credentialProvider = credentialProvider;
    }

    public OSSAsyncTask<ResumableUploadResult> asyncResumableUpload(
            final ResumableUploadRequest request,
            final OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> callback) {
        final OSSAsyncTask<ResumableUploadResult> task = new OSSAsyncTask<>();
        Thread thread = new Thread(() -> {
            try {
                ResumableUploadResult result = put(request, task);
                callback.onSuccess(request, result);
            } catch (ServiceException e) {
                // Refusals carry only the HTTP status and body, while the SDK's ServiceException
                // also gives the OSS error code and request id.
                callback.onFailure(request, null, e);
            } catch (Exception e) {
                callback.onFailure(request, new ClientException(
                        task.isCanceled() ? "upload cancelled" : String.valueOf(e.getMessage()),
                        e, task.isCanceled()), null);
            }
        }, "oss-upload");
        task.setThread(thread);
        thread.start();
        return task;
    }

    /**
     * Nothing is retried: one failed request ends the upload, whereas the SDK retries failed
     * requests as its client configuration sets.
     */
    private ResumableUploadResult put(ResumableUploadRequest request, OSSAsyncTask<?> task) throws Exception {
        File file = new File(request.getUploadFilePath());
        if (!file.isFile()) {
            throw new java.io.FileNotFoundException(file.getPath());
        }
        String resource = "/" + request.getBucketName() + "/" + request.getObjectKey();
        String objectUrl = endpoint + new URI(null, null, resource, null).toASCIIString();
        HttpURLConnection connection = (HttpURLConnection) new URL(objectUrl).openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.setConnectTimeout(60_000);
        connection.setReadTimeout(100_000);
        long total = file.length();
        connection.setFixedLengthStreamingMode(total);
        sign(connection, resource);
        OSSProgressCallback<ResumableUploadRequest> progress = request.getProgressCallback();
        long sent = 0;
        try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                if (task.isCanceled()) {
                    throw new InterruptedException("cancelled");
                }
                out.write(buffer, 0, read);
                sent += read;
                if (progress != null) {
                    progress.onProgress(request, sent, total);
                }
            }
        }
        int code = connection.getResponseCode();
        if (code < 200 || code >= 300) {
            throw new ServiceException(code, readAll(connection.getErrorStream()));
        }
        readAll(connection.getInputStream());
        return new ResumableUploadResult(code, connection.getHeaderField("ETag"), objectUrl);
    }

    private void sign(HttpURLConnection connection, String resource) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        connection.setRequestProperty("Date", date);
        connection.setRequestProperty("Content-Type", CONTENT_TYPE);
        OSSStsTokenCredentialProvider keys =
                credentialProvider == null ? null : credentialProvider.getFederationToken();
        if (keys == null) {
            return;
        }
        StringBuilder toSign = new StringBuilder("PUT\n\n").append(CONTENT_TYPE).append('\n').append(date).append('\n');
        if (!keys.getSecurityToken().isEmpty()) {
            connection.setRequestProperty("x-oss-security-token", keys.getSecurityToken());
            toSign.append("x-oss-security-token:").append(keys.getSecurityToken()).append('\n');
        }
        toSign.append(resource);
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(keys.getSecretKeyId().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String signature = Base64.getEncoder().encodeToString(
                mac.doFinal(toSign.toString().getBytes(StandardCharsets.UTF_8)));
        connection.setRequestProperty("Authorization", "OSS " + keys.getAccessKeyId() + ":" + signature);
    }

    private static String readAll(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        }
    }
}
