/*
 * Collects timing data for one HTTP call from OkHttp-style event callbacks into a three-level
 * tree. The recorder holds a list of RouteTiming entries, and each RouteTiming holds
 * ConnectionTiming and StageTiming lists that its add methods create. Most durations are the time
 * passed in minus a start field set by an earlier call, so a start setter must run before its
 * matching record call; otherwise the stored result is just the raw time. The recorder also keeps
 * the call's URL, status code, success flag and failure exception.
 */
package ralritro;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class CallTimingRecorder {

    /**
     * One generator, seeded from the wall clock, is shared by every recorder to draw its salt.
     */
    public static final Random random = new Random(System.currentTimeMillis());

    /**
     * Random id of this call.
     */
    public final long salt;

    public final List<RouteTiming> stages;

    public HttpUrl url;
    public HttpUrl startUrl;
    public int statusCode;
    public long callStartTime;
    public long callEndTime;
    public boolean succeeded;
    public IOException exception;

    /**
     * The flag is not read; only the stage list and the salt are set here.
     */
    public CallTimingRecorder(boolean ignored) {
        stages = new ArrayList<>();
        salt = random.nextLong();
    }

    @Override
    public String toString() {
        return describe(this);
    }

    /** start a stage */
    public RouteTiming newStage() {
        // Stages are appended in creation order, and each is also returned so the caller can fill
        // it in.
        RouteTiming stage = new RouteTiming();
        stages.add(stage);
        return stage;
    }

    /**
     * Must run before onCallEnd or onCallFailed, because both subtract this start time.
     */
    public void onCallStart(Call call, long timeNanos) {
        this.callStartTime = timeNanos;
        this.url = call.request().url();
    }

    public void onCallEnd(Call call, long timeNanos) {
        // Stores elapsed time, not an end timestamp: a start of 1000 and an end of 1750 give 750.
        this.callEndTime = timeNanos - callStartTime;
        this.succeeded = true;
    }

    /**
     * Records the elapsed time and the cause, but leaves succeeded false.
     */
    public void onCallFailed(IOException ioe, Call call, long timeNanos) {
        this.callEndTime = timeNanos - callStartTime;
        this.exception = ioe;
    }

    public void onResponse(Response response) {
        this.statusCode = response.code();
    }

    public static String describe(Object obj) {
        return String.valueOf(obj);
    }

    public static class RouteTiming {
        public final byte networkType;
        public final List<ConnectionTiming> connections;
        public final List<StageTiming> stages;
        public long endTime;
        public long duration;

        public RouteTiming() {
            this.connections = new ArrayList<>();
            this.stages = new ArrayList<>();
            // The network type is sampled once, when the route entry is built, from the app
            // context.
            this.networkType = NetworkUtils2.getNetworkType(AppContext.getContext());
        }

        public ConnectionTiming addConnection() {
            ConnectionTiming stageTiming = new ConnectionTiming();
            connections.add(stageTiming);
            return stageTiming;
        }

        public StageTiming addStage() {
            StageTiming stage = new StageTiming();
            stages.add(stage);
            return stage;
        }

        @Override
        public String toString() {
            return describe(this);
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        /**
         * Measured from endTime, so setEndTime must come first: an endTime of 200 and a nanoTime
         * of 500 give 300.
         */
        public void setDuration(long nanoTime) {
            this.duration = nanoTime - endTime;
        }
    }

    public static class ConnectionTiming {
        public InetSocketAddress address;
        public long startTime;
        public long routeTime;
        public long handshakeDuration;
        public long secureTime;
        public long totalDuration;

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        /**
         * The given time becomes the base that setTotalEnd measures from; the proxy argument is
         * not kept.
         */
        public void recordRoute(long timeNanos, InetSocketAddress address, Proxy local) {
            this.address = address;
            this.routeTime = timeNanos;
        }

        /**
         * Measured from startTime, so setStartTime must come first.
         */
        public void setHandshakeEnd(long timeNanos) {
            this.handshakeDuration = timeNanos - startTime;
        }

        public void setSecureTime(long timeNanos) {
            this.secureTime = timeNanos;
        }

        public void recordClosed(long timeNanos) {
        }

        /**
         * Measured from routeTime, not startTime, so recordRoute must run first.
         */
        public void setTotalEnd(long timeNanos) {
            this.totalDuration = timeNanos - routeTime;
        }

        @Override
        public String toString() {
            return describe(this);
        }

    }

    public static class StageTiming {

        public long startTime;
        public long lastTime;
        public long sentTime;
        public long responseTime;

        public long setupStart;
        public long createdAt;
        public long duration; // responseTime - requestStart
        public long totalDuration; // endTime - setupStart
        public long connectDuration; // lastTime - beginTime
        public long waitDuration; // response time - sentTime

        public long startMark;
        public long beginTime;
        public long requestStart;
        public long endTime;

        /**
         * Defaults to elapsed realtime in milliseconds since boot; setCreatedAt overrides it with
         * any value the caller passes.
         */
        public StageTiming() {
            this.createdAt = SystemClock.elapsedRealtime();
        }

        public void setCreatedAt(long stageTime) {
            this.createdAt = stageTime;
        }

        public void setSetupStart(long timeNanos) {
            this.setupStart = timeNanos;
        }

        public void setBeginTime(long timeNanos) {
            this.beginTime = timeNanos;
        }

        /**
         * The first argument is kept as startTime; connectDuration is the second argument minus
         * beginTime from setBeginTime, e.g. a beginTime of 40 and a timeNanos of 100 give 60.
         */
        public void recordConnect(long time, long timeNanos) {
            this.startTime = time;
            this.lastTime = timeNanos;
            this.connectDuration = lastTime - beginTime;
        }

        /**
         * The first argument is kept as startMark; totalDuration is measured from setupStart, so
         * setSetupStart must come first.
         */
        public void recordEnd(long startTime, long timeNanos) {
            this.startMark = startTime;
            this.endTime = timeNanos;
            this.totalDuration = timeNanos - setupStart;
        }

        /**
         * duration is measured from requestStart, so setRequestStart must come first; the request
         * argument is not kept.
         */
        public void recordRequest(long timeNanos, Request request) {
            this.responseTime = timeNanos;
            this.duration = responseTime - requestStart;
        }

        public void recordIdle(long timeNanos) {
        }

        public void setSentTime(long timeNanos) {
            this.sentTime = timeNanos;
            Math.max(lastTime, responseTime);
        }

        public void setRequestStart(long requestStart) {
            this.requestStart = requestStart;
        }

        /**
         * waitDuration is measured from sentTime, so setSentTime must come first.
         */
        public void recordResponse(Response response, long timeNanos) {
            this.waitDuration = timeNanos - sentTime;
            response.code();
        }

        @Override
        public String toString() {
            return describe(this);
        }

    }
}
