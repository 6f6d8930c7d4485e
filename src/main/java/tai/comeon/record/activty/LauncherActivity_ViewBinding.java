/*
 * Binds LauncherActivity's splash container and record-number view by ID. findRequiredViewAsType
 * throws if a view is missing or of the wrong type, and unbind does nothing, so the target keeps
 * its references.
 */
package tai.comeon.record.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bfg.vdf.csdt.R;

public class LauncherActivity_ViewBinding implements Unbinder {
    @UiThread
    public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container,
                "field 'mSplashContainer'", FrameLayout.class);
        target.tvRecordNumber = Utils.findRequiredViewAsType(source, R.id.tvRecordNumber,
                "field 'tvRecordNumber'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
