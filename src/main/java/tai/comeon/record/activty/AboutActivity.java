/*
 * Shows a static about screen with a fixed title and version label, and a top-bar image button
 * that closes the activity.
 */
package tai.comeon.record.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bfg.vdf.csdt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.comeon.record.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        // The right-hand image button gets the back icon, and pressing it just finishes the
        // activity.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClicked);
        version.setText("V1.4");
    }

    private void onBackClicked(View view) {
        finish();
    }

}
