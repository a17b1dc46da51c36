/*
 * Probes HTTPS hosts to tell a plain TLS failure from a normal or pinned outcome. probeHostSsl
 * opens one connection on BackgroundRunner and maps the outcome to 0 or 2. probeHostAsync adds -1
 * when Wi-Fi is not usable. checkAllHosts probes two neighbouring entries of hosts, sums their
 * codes, and reports the sum to a listener, to a TaskCompletionSource and to
 * StatsReporter.fourthCount.
 */
package ralritro;

import android.content.Context;

import bolts.Task;
import bolts.TaskCompletionSource;

import com.miletix.guard.StringFog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import bolts.Continuation;

public class HostProbe {

    /**
     * Four entries. checkAllHosts indexes them modulo this length.
     */
    public static final String[] hosts;

    static {
        StringFog.brteqbvgw("");
        hosts = new String[]{
                StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""),
                StringFog.brteqbvgw(""),

        };
    }

    public static Task probeHostTask(String host) {
        return probeHostAsync(host);
    }

    public static int probeHost(String host) {
        return probeHostSsl(host);
    }


    /**
     * Runs on a Bolts background thread. The task always finishes with a result, -1 when WifiUtils
     * rejects the network and otherwise the probe's code, so whenAllResult in checkAllHosts
     * receives one integer per host.
     */
    public static Task<Integer> probeHostAsync(final String host) {
        final TaskCompletionSource completionSource = new TaskCompletionSource();
        bolts.Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                int result = -1;
                if (WifiUtils.isWifiUsable(AppFacade.getApplication())) {
                    result = HostProbe.probeHost(host);
                }
                completionSource.setResult(result);
                return null;
            }
        });
        return completionSource.getTask();
    }

    // Returns 2 when the handshake failed without a pinned certificate, otherwise 0.
    public static int probeHostSsl(final String host) {
        // The connection runs inside a FutureTask on BackgroundRunner.executor, and the caller
        // waits at most 15 seconds. A timeout or any exception from get counts as 0.
        FutureTask<Integer> futureTask = new FutureTask<Integer>(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                X509TrustManager x509TrustManager = null;

                try {
                    // Initializing the factory with a null KeyStore selects the platform's default
                    // trust store. If no X509TrustManager is found, null is passed on to
                    // PinnedTrustManager.
                    TrustManagerFactory factory = TrustManagerFactory
                            .getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    factory.init((KeyStore) null);

                    for (TrustManager trustManager : factory.getTrustManagers()) {
                        if (trustManager instanceof X509TrustManager) {
                            x509TrustManager = (X509TrustManager) trustManager;
                            break;
                        }
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (KeyStoreException e) {
                    e.printStackTrace();
                }

                final X509TrustManager defaultTrustManager = x509TrustManager;
                final PinnedTrustManager trustManager = new PinnedTrustManager(defaultTrustManager);

                InputStream is = null;

                try {
                    SSLContext sslContext = SSLContext.getInstance(StringFog.brteqbvgw(""));
                    sslContext.init(null, new TrustManager[]{trustManager}, null);
                    URL url = new URL(StringFog.brteqbvgw("") + host);
                    // This replaces the process-wide default socket factory, so HTTPS connections
                    // opened later in the process also use the pinned trust manager.
                    HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
                    HttpsURLConnection urlConnection = (HttpsURLConnection) url.openConnection();
                    urlConnection.setConnectTimeout(10000);
                    urlConnection.setReadTimeout(5000);
                    urlConnection.setRequestMethod(StringFog.brteqbvgw(""));
                    final HostnameVerifier verifier = urlConnection.getHostnameVerifier();

                    // The hostname verifier is installed by reflection, using a method name looked
                    // up at run time. The wrapper returns the connection's original verifier
                    // result unchanged.
                    Method setHostnameVerifierMethod = urlConnection.getClass().getMethod(StringFog.brteqbvgw(""), HostnameVerifier.class);

                    setHostnameVerifierMethod.invoke(urlConnection, new HostnameVerifier() {
                        @Override
                        public boolean verify(String hostname, SSLSession session) {
                            boolean result = verifier.verify(hostname, session);
                            trustManager.toString();
                            return result;
                        }
                    });

                    is = urlConnection.getInputStream();
                    urlConnection.getResponseCode();

                    return 0;
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                    return 0;
                } catch (KeyManagementException e) {
                    e.printStackTrace();
                    return 0;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return 0;
                } catch (SSLHandshakeException e) {

                    // Only a handshake failure can yield 2, and only when trustManager.isPinned()
                    // is false. Every other exception is logged and yields 0.
                    if (trustManager.isPinned()) {
                        e.printStackTrace();
                        return 0;
                    }
                    return 2;
                } catch (IOException e) {
                    e.printStackTrace();
                    return 0;
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                    return 0;
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    return 0;
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                    return 0;
                } finally {
                    // is is still null when the connection fails before getInputStream. The
                    // resulting exception from close is caught and ignored.
                    try {
                        is.close();
                    } catch (Throwable igore) {

                    }
                }
            }
        });
        BackgroundRunner.executor.execute(futureTask);
        int result = 0;
        try {
            result = futureTask.get(15, TimeUnit.SECONDS);
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    /**
     * The overall result follows the sign of the summed codes.
     */
    public static void checkAllHosts(final Context context, final TaskCompletionSource completionSource, final StateListener2 listener) {
        Task.callInBackground(
                new Callable<List<Task<Integer>>>() {
                    @Override
                    public List<Task<Integer>> call() throws Exception {
                        Random random = new Random();
                        List<Task<Integer>> tasks = new ArrayList<Task<Integer>>();

                        // nextInt may be negative, so the remainder is negated. For example,
                        // nextInt of -7 with four hosts gives -3, then index1 3 and index2 (3+1)%4
                        // = 0, so the pair wraps around the array.
                        int index1 = random.nextInt() % hosts.length;
                        if (index1 < 0) {
                            index1 = 0 - index1;
                        }
                        int index2 = (index1 + 1) % hosts.length;
                        tasks.add(HostProbe.probeHostTask(hosts[index1]));
                        tasks.add(HostProbe.probeHostTask(hosts[index2]));
                        return tasks;
                    }
                }
        ).onSuccessTask(new Continuation<List<Task<Integer>>, Task<List<Integer>>>() {
            @Override
            public Task<List<Integer>> then(Task<List<Task<Integer>>> listTask) throws Exception {
                return Task.whenAllResult(listTask.getResult());
            }
        }).continueWith(new Continuation<List<Integer>, Void>() {
            @Override
            public Void then(Task<List<Integer>> listTask) throws Exception {
                // The codes are -1, 0 or 2 for each host. Both hosts without Wi-Fi give -2, so
                // onTimeout(-1). -1 and 2 give 1, so onTimeout(2). Only two zeros give 0.
                int _statusCode = 0;
                for (Integer value : listTask.getResult()) {
                    _statusCode += value;
                }

                if (listener != null) {
                    if (_statusCode < 0) {
                        listener.onTimeout(-1);
                    } else if (_statusCode > 0) {
                        listener.onTimeout(2);
                    } else {
                        listener.onTimeout(0);
                    }
                }

                // Any non-zero sum faults the completion source, so a caller waiting on it sees an
                // error both when Wi-Fi is unusable and when a handshake fails.
                if (_statusCode != 0) {

                    completionSource.setError(new Exception());
                } else {
                    completionSource.setResult(null);
                }
                StatsReporter.fourthCount = _statusCode;
                return null;
            }
        });
    }
}
