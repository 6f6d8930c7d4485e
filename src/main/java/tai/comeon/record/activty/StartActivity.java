/*
 * Decides whether to go straight on to LauncherActivity. When ConfirmDialog.showIfNeeded returns
 * false, LauncherActivity starts at once; when it returns true, the callbacks decide, with confirm
 * opening LauncherActivity and cancel only closing this screen.
 */
package tai.comeon.record.activty;

import android.content.Intent;

import com.bfg.vdf.csdt.R;

import tai.comeon.record.base.BaseActivity;
import tai.comeon.record.view.ConfirmDialog;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initView() {

        // Every branch that acts also finishes this screen, so Back does not return to it.
        boolean isFirst = ConfirmDialog.showIfNeeded(this, new ConfirmDialog.Callback() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(currentActivity, LauncherActivity.class));
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });

        if (!isFirst) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }

    }
}
