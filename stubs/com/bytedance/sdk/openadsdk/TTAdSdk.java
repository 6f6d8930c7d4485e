// Plain stand-in for the Pangle ad SDK entry point: init records the config, start reports success after init.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * The context is unused here, while the real SDK initialises with it.
     */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config != null) callback.success();
        else callback.fail(-1, "not initialized");
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
