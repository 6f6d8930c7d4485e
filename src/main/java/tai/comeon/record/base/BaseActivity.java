/*
 * Base for screens. onCreate sets the layout from getLayoutId, binds views with ButterKnife, then
 * calls initView, so subclasses can use bound or found views there. All three tip methods show the
 * same short toast and ignore the view argument. showLoadingTip keeps at most one loading dialog
 * by dismissing the old one first. onDestroy dismisses the dialog so it does not outlive the
 * activity.
 */
package tai.comeon.record.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the layout, binds the views, then calls initView; shows tips and a loading dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected BaseActivity activity;
    protected BaseActivity currentActivity;
    protected Context context;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        currentActivity = this;
        context = this;
        // Order matters: views exist only after setContentView, and binding has to finish before
        // initView uses them.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    public void showFailTip(View v, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showInfoTip(View v, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showSuccessTip(View v, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingTip(String msg) {
        // Without this, a second call would leave the first dialog on screen with no reference to
        // close it.
        dismissLoadingDialog();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Safe to call when nothing is showing or no dialog was ever created.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Subclasses override this to change back handling; by default it just closes the screen.
     */
    protected void doOnBackPressed() {
        finish();
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }
}
