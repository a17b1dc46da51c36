package ralritro;

import android.content.Context;

import com.didiglobal.booster.instrument.ShadowThreadPoolExecutor;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;

public class NetworkHttp
{
   public static OkHttpClient client;
   public static okhttp3.Dispatcher dispatcher;

    /**
     * @return Dispatcher; if dispatcher is null, it will create a new one which with three thread
     */
    public static okhttp3.Dispatcher getDispatcher()
    {
        
        // Lazy creation is unsynchronized; two threads arriving together can each build a
        // dispatcher and the last assignment wins.
        if (dispatcher==null) {
            
            // Pool of 0 to 3 threads with a hand-off queue and a 10 second idle timeout, so no
            // threads stay alive while the client is idle.
            dispatcher = new Dispatcher(new ShadowThreadPoolExecutor(0, 3,
                    10, TimeUnit.SECONDS,  new SynchronousQueue(), Util.threadFactory("okHttp disk", false),
                    "\u200bcom.iap.net.HttpUtils", false));
        }
        // Limits are reapplied on every call, including to an existing dispatcher, so a caller's
        // change to them is reset the next time this runs.
        dispatcher.setMaxRequests(3);
        dispatcher.setMaxRequestsPerHost(3);

        return dispatcher;

    }



    /**
     * @return 网络可用时返回true
     */
    public static boolean isNetworkAvailable(Context context)
    {
        android.net.ConnectivityManager cm=(android.net.ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo ni=cm.getActiveNetworkInfo();
        // A null active network means there is no connection at all.
        return ni != null && ni.isAvailable();

    }

    public static OkHttpClient   getClient()
    {

        // The client is built once and cached; a later change to the stored connect timeout only
        // takes effect if client is set back to null.
        if (client == null) {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            client=builder
                    .dispatcher(getDispatcher())//select the task should be dispatch
                    .connectTimeout(getConnectTimeout(), TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)//input stream to read
                    .followRedirects(true)
                    .retryOnConnectionFailure(true)//Configure this client to retry  if the called host is unreachable.
                    .build();

        }
        return client;
    }

    /**
     * Connect timeout in seconds from storage, default 15; any stored value below 10 is replaced
     * by 15, so 5 becomes 15 while 12 stays 12.
     */
    public static int getConnectTimeout(){
        int connectTime = StorageFacade.getInt("DwrJ4s", 15);
        if (connectTime<10){
            connectTime = 15;
        }

        return  connectTime;
    }

    public static boolean isGzipEncoded(Response response)
    {
        String encoding = response.header("Content-Encoding");
        // The header is compared without regard to case, so "GZIP" also counts; a missing header
        // returns false.
        return encoding != null && "gzip".equalsIgnoreCase(encoding);
    }
    /**
     * Runs the request synchronously on the calling thread; the caller owns the response and must
     * close it.
     */
    public static okhttp3.Response execute3(OkHttpClient okHttpClient, Request request) throws Exception {
        okhttp3.Call call = okHttpClient.newCall(request);
        return call.execute();
    }
}
