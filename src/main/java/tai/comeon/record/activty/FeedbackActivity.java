/*
 * Feedback form whose submit button requires both the content and the contact fields to be filled.
 * ButterKnife fills the three view fields and routes submit clicks to onViewClick through the
 * matching _ViewBinding class. On success it shows a tip, clears the content and closes the
 * screen. The top bar's right image button also closes it.
 */
package tai.comeon.record.activty;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bfg.vdf.csdt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.comeon.record.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.etphonenum)
    EditText etphonenum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("建议反馈");
        topBar.addRightImageButton(R.mipmap.back_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View view) {
        finish();
    }


    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit: {
                // If either field is empty, an info tip is shown and the screen stays open.
                if (TextUtils.isEmpty(etphonenum.getText()) || TextUtils.isEmpty(etContent.getText())) {
                    showInfoTip(etContent, "请先填写意见或者联系方式");
                } else {
                    showSuccessTip(etContent, "提交成功");
                    etContent.setText("");
                    finish();
                }
            }
            break;
        }
    }

}
