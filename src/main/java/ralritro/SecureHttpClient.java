/*
 * Posts a string body to a URL and returns the decoded reply. post2 makes an eight-letter random
 * nonce and RSA-encrypts it with the embedded public key to form the token header. The body is
 * raw-deflated, then DES-encrypted with that nonce as key, and the reply is read whole and
 * raw-inflated into a string. Calls share one OkHttp client from a lazily built singleton.
 */
package ralritro;

import android.text.TextUtils;
import android.util.Base64;

import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;

import okio.BufferedSink;

public class SecureHttpClient {
    /**
     * Base64 text of an X.509 RSA public key; rsaEncrypt decodes this field.
     */
    public String publicKey =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGwrg4ViAhfH+ERykeWhvLOKT3\n"
                    + "Aj4D+8c18Jy0xlEdUt97MU14uGjJuwhnOubpVjJG1PguR3tdyqqsCXgmKHZG5daz\n"
                    + "E75uovZXSG1LVUf0GKA4Kpj4Nci+H347TXEVTjGSS/SnnLMeYtnPEoozqm0CQO53\n"
                    + "IMf/nWJ1op4iPqDaoQIDAQAB";

    public OkHttpClient client;

    public SecureHttpClient() {
        // Core size 0, up to 10 threads, 10-second keep-alive; the SynchronousQueue hands each
        // task straight to a thread rather than queuing it.
        Dispatcher dispatcher = new Dispatcher(new ShadowThreadPoolExecutor(0, 10, 10L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(), Util.threadFactory("OkHttp DisZ", false),
                "\u200bcom.scanengine.clean.files.rubbish.cache.model.api.OkHttpCleanEngine", false));
        // In OkHttp these limits govern asynchronously enqueued calls: at most two at once, in
        // total and per host.
        dispatcher.setMaxRequests(2);
        dispatcher.setMaxRequestsPerHost(2);

        client = new OkHttpClient.Builder()
                .followRedirects(true)
                .dispatcher(dispatcher)
                .retryOnConnectionFailure(true).build();
    }

    /**
     * The instance is built once, when this holder class is first initialized, with the JVM's
     * class-init locking.
     */
    public static class SingletonHolder {
        public static SecureHttpClient instance = new SecureHttpClient();
    }

    public static SecureHttpClient getInstance() {
        return SecureHttpClient.SingletonHolder.instance;
    }

    /**
     * Returns unwrapped Base64 of the PKCS#1 v1.5 RSA ciphertext, or null when the key argument is
     * null or any step throws. Content must fit one RSA block (key size in bytes minus 11), else
     * doFinal throws and null is returned; post2's eight-byte nonce fits.
     */
    public final byte[] rsaEncrypt(byte[] content, String publicKey) {

        if (publicKey != null) {
            try {
                // 初始化公钥
                // 密钥材料转换
                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                // 产生公钥
                byte[] decodedKey = Base64.decode(this.publicKey, Base64.DEFAULT);
                RSAPublicKey pubKey = (RSAPublicKey) keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));

                // 数据加密 对数据加密 RSA/ECB/PKCS1Padding
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.ENCRYPT_MODE, pubKey);
                byte[] enBytes = cipher.doFinal(content);
                return Base64.encode(enBytes, Base64.NO_WRAP);
            } catch (Exception e) {
                return null;
            }

        }
        return null;
    }

    public static String charset = "utf-8";

    /**
     * Rejection sampling: nextInt(255) yields 0..254, and only 98..121 ('b'..'y') or 66..89
     * ('B'..'Y') are kept, so each draw succeeds with probability 48/255. The result is eight
     * ASCII letters, which is eight bytes, the length desEncrypt needs for a DES key.
     */
    public final String randomString() {
        SecureRandom random = new SecureRandom();
        char[] chars = new char[8];
        int num0 = 0;
        while (num0 < 8) {
            int num1 = random.nextInt(255);
            if (((num1 < 122) && (num1 > 97))) {
                chars[num0] = (char) num1;
                num0++;
            }
            if (((num1 < 90) && (num1 > 65))) {
                chars[num0] = (char) num1;
                num0++;
            }
        }
        return new String(chars);
    }

    /**
     * Raw DEFLATE at best compression (nowrap, so no zlib header or checksum), drained through a 1
     * KB buffer until finished; the input length only sets the stream's initial capacity.
     */
    public static final byte[] deflate(byte[] in) {
        Deflater df = new Deflater(Deflater.BEST_COMPRESSION, true);
        df.setInput(in);
        df.finish();
        ByteArrayOutputStream dos = new ByteArrayOutputStream(in.length);
        byte[] tmpbuff = new byte[1024];
        while (!df.finished()) {
            int byteCount = df.deflate(tmpbuff);
            dos.write(tmpbuff, 0, byteCount);
        }
        df.end();
        try {
            dos.flush();
            dos.close();
        } catch (IOException e) {
        }
        return dos.toByteArray();
    }

    /**
     * Reads the whole stream into memory, then raw-inflates it, so it reads the nowrap format
     * deflate writes. Any failure, malformed data included, returns an empty string instead of
     * throwing.
     */
    public static final String inflateToString(InputStream in, String charset) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        ByteArrayOutputStream dos = null;
        try {
            byte[] buffer = new byte[1024];
            int count = 0;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            byte[] indata = out.toByteArray();

            Inflater inflater = new Inflater(true);

            inflater.setInput(indata);
            inflater.finished();

            dos = new ByteArrayOutputStream(indata.length);

            byte[] tmpbuff = new byte[1024];
            while (!inflater.finished()) {
                int byteCount = inflater.inflate(tmpbuff);
                dos.write(tmpbuff, 0, byteCount);
            }
            inflater.end();
            try {
                dos.flush();
            } catch (IOException e) {
            }
            // Decodes with the given charset name; post2 passes utf-8.
            String rs = dos.toString(charset);
            try {
                out.close();
                dos.close();
            } catch (Throwable e) {
            }
            return rs;
        } catch (Throwable e) {
        } finally {
            try {
                out.close();
                if (dos != null) {
                    dos.close();
                }

            } catch (Throwable e) {
            }
        }
        return "";
    }

    /**
     * The key bytes come from the platform default charset, and DES needs at least eight of them;
     * failure of any step returns null.
     */
    public final byte[] desEncrypt(byte[] buff, String secretCode) {
        try {
            byte[] b = secretCode.getBytes();
            SecretKeySpec key = new SecretKeySpec(b, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] bytes = cipher.doFinal(buff);
            return bytes;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * An empty URL returns null; otherwise it returns the inflated reply or throws after reporting
     * the status code (-1 if no response arrived) and the error message.
     */
    public String post2(String url, final String content) throws Exception {

        if (TextUtils.isEmpty(url)) {
            return null;
        }
        InputStream is = null;
        Response response = null;
        int code = -1;
        try {
            // the random nonce is the DES key of the body and is sent RSA-encrypted as the token
            final String nonce = randomString();
            String token = null;
            // requireNonNull turns a failed RSA step into an exception caught below, so no request
            // goes out without a token.
            byte[] data = rsaEncrypt(nonce.getBytes(), this.publicKey);
            token = new String(Objects.requireNonNull(data));

            RequestBody body = new RequestBody() {
                @Override
                public MediaType contentType() {
                    return MediaType.parse("application/octet-stream");
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    // writeTo runs each time OkHttp sends the body, so compression and encryption
                    // repeat on every attempt; content bytes use the platform default charset.
                    byte[] message = content.getBytes();
                    byte[] defMessage = deflate(message);
                    byte[] desMessage = desEncrypt(defMessage, nonce);
                    sink.write(desMessage);
                }
            };

            Request.Builder requestBuilder = new Request.Builder().url(url).post(body).addHeader("token", token);
            Request request = requestBuilder.build();
            Response execute = client.newCall(request).execute();
            code = execute.code();
            response = execute;
            is = response.body().byteStream();
            // The reply is only inflated, with no DES step.
            return inflateToString(is, charset);

        } catch (Exception e) {
            ErrorReporter.report("scan_engine", "Http", url, "code=" + code + ",error=" + e.getMessage());
            throw new Exception(e);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                // If no response arrived, the null dereference here is caught and ignored along
                // with any close error.
                response.body().close();
            } catch (Throwable e) {
            }
        }
    }
}
