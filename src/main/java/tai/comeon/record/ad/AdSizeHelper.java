/*
 * Turns display metrics into ad sizes. The screen helpers return pixels, and the express helpers
 * divide by density to give dp.
 */
package tai.comeon.record.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes in pixels and ad view sizes in dp.
 */
public class AdSizeHelper {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getExpressWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Example: 1080 px at density 3.0 gives 360 dp.
        return dm.widthPixels / dm.density;
    }

    /**
     * uiHeight is in pixels; AdActivity passes the full screen height.
     */
    public static float getExpressHeight(Context context, int uiHeight) {
        return uiHeight / context.getResources().getDisplayMetrics().density;
    }
}
