// Plain stand-in for a Pangle express (banner) ad; the stand-in never makes one.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    View getExpressAdView();

    void render();
}
