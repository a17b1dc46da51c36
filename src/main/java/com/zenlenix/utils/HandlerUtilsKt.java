package com.zenlenix.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.miletix.guard.StringFog;

import ralritro.ResultSupplier;
import ralritro.MainHandlerHolder;
import kotlin.Unit;

public final class HandlerUtilsKt {
    public static void postWithLifecycle$default(LifecycleOwner lifecycleOwner, long delayMillis, Lifecycle.Event event, ResultSupplier block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            delayMillis = 0;
        }
        if ((mask & 2) != 0) {
            event = Lifecycle.Event.ON_DESTROY;
        }
        postWithLifecycle(lifecycleOwner, delayMillis, event, block);
    }

    public static final void cancelPost(final ResultSupplier<Unit> block) {
        StringFog.decode("");
        MainHandlerHolder.DEFAULT.getHandler().removeCallbacks(() -> invokeNow(block));
    }

    public static final void runSafely(ResultSupplier<Unit> block) {
        StringFog.decode("");
        block.invoke();
    }

    public static final void invokeNow(ResultSupplier<Unit> block) {
        StringFog.decode("");
        block.invoke();
    }

    public static final void postWithLifecycle(final LifecycleOwner lifecycleOwner, long delayMillis, final Lifecycle.Event event, ResultSupplier<Unit> block) {
        StringFog.decode("");
        StringFog.decode("");
        StringFog.decode("");
        Runnable runnable = () -> runSafely(block);
        LifecycleObserver observer = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            public final void onDestroy() {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    release();
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public final void onPause() {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    release();
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public final void onStop() {
                if (event == Lifecycle.Event.ON_STOP) {
                    release();
                }
            }

            public final void release() {
                MainHandlerHolder.DEFAULT.getHandler().removeCallbacks(runnable);
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
        };
        lifecycleOwner.getLifecycle().addObserver(observer);
        MainHandlerHolder.DEFAULT.getHandler().postDelayed(runnable, delayMillis);
    }

    public static final void postDelayed2(long delayMillis, final ResultSupplier<Unit> block) {
        StringFog.decode("");
        MainHandlerHolder.DEFAULT.getHandler().postDelayed(() -> runImmediately(block), delayMillis);
    }

    public static final void runImmediately(ResultSupplier<Unit> block) {
        StringFog.decode("");
        block.invoke();
    }
}
