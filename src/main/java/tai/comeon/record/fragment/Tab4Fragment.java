/*
 * Shows a titled tab with a top-bar button that opens a single-image picker through the Activity
 * Result API. initView adds the button and registers the launcher; the listener reads
 * pickerLauncher only when tapped, so the launcher is set before any tap can use it. The result
 * callback only calls isPicked and keeps nothing, and onAdDismissed is empty, so this tab starts
 * nothing after an ad.
 */
package tai.comeon.record.fragment;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bfg.vdf.csdt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.bean.MediaPickerResult;
import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import tai.comeon.record.ad.AdFragment;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
        topbar.addRightTextButton("选择", R.id.topbar_right_btn)
                .setOnClickListener(v -> {
                    MediaPickerParameter options = new MediaPickerParameter();
                    options.image();
                    // Request code 1 travels with the picker request; the callback here does not
                    // read it back.
                    options.requestCode(1);
                    pickerLauncher.launch(options);
                });

        pickerLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public void onActivityResult(MediaPickerResult result) {
                result.isPicked();
            }
        });
    }

    @Override
    protected void onAdDismissed() {}
}
