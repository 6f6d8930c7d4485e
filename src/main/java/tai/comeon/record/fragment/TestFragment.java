/*
 * Demo screen with four buttons that open a media picker for one image, up to nine images, up to
 * nine videos or up to nine audio files, then report the choice in a tip on the top bar. The
 * launcher is registered in onAttach so it exists before any button can be tapped, while titles
 * and listeners are set in lazyLoad. Each request carries a code from 1 to 4, and onMediaPicked
 * switches on the code returned with the result to choose the message. Views are found through
 * findViewCached, which stores lookups in viewCache, and onDestroyView empties that map so a
 * recreated view is not served old children.
 */
package tai.comeon.record.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;

import com.bfg.vdf.csdt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.bean.MediaPickerResult;
import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;

import java.util.LinkedHashMap;
import java.util.Map;

import tai.comeon.record.base.BaseFragment;

/**
 * 测试Fragment，演示图片/视频/音频选择
 * 不继承 AdFragment
 */
public final class TestFragment extends BaseFragment {
    /**
     * Maps a view id to a view found under getView(), filled on first lookup and emptied in
     * onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    private ActivityResultLauncher<MediaPickerParameter> mediaLauncher;

    /**
     * The launcher is null until onAttach has run; then the tap does nothing. The view argument is
     * not read.
     */
    private static final void pickSingleMedia(TestFragment fragment, View view) {
        ActivityResultLauncher<MediaPickerParameter> launcher = fragment.mediaLauncher;
        if (launcher != null) {
            MediaPickerParameter options = new MediaPickerParameter();
            options.image();
            options.requestCode(1);
            launcher.launch(options);
        }
    }

    private static final void pickImages(TestFragment fragment, View view) {
        ActivityResultLauncher<MediaPickerParameter> launcher = fragment.mediaLauncher;
        if (launcher != null) {
            MediaPickerParameter options = new MediaPickerParameter();
            options.image();
            // The user may pick at most nine items; code 2 marks the result as a multi-image pick.
            options.max(9);
            options.requestCode(2);
            launcher.launch(options);
        }
    }

    private static final void pickVideos(TestFragment fragment, View view) {
        ActivityResultLauncher<MediaPickerParameter> launcher = fragment.mediaLauncher;
        if (launcher != null) {
            MediaPickerParameter options = new MediaPickerParameter();
            options.video();
            options.max(9);
            options.requestCode(3);
            launcher.launch(options);
        }
    }

    private static final void pickAudio(TestFragment fragment, View view) {
        ActivityResultLauncher<MediaPickerParameter> launcher = fragment.mediaLauncher;
        if (launcher != null) {
            MediaPickerParameter options = new MediaPickerParameter();
            options.audio();
            options.max(9);
            options.requestCode(4);
            launcher.launch(options);
        }
    }

    /**
     * Nothing happens when nothing was picked. Code 1 shows the first item's path, codes 2 to 4
     * show a count, and any other code shows nothing; for example three videos picked under code 3
     * give "选择了3个视频".
     */
    private static final void onMediaPicked(TestFragment fragment, MediaPickerResult result) {
        if (result.isPicked()) {
            int type = result.getRequestCode();
            if (type != 1) {
                switch (type) {
                    case 2:
                        fragment.showInfoTip((QMUITopBarLayout) fragment.findViewCached(tai.comeon.record.R.id.topbar), "选择了" + result.getData().size() + "张图片");
                        return;
                    case 3:
                        fragment.showInfoTip((QMUITopBarLayout) fragment.findViewCached(tai.comeon.record.R.id.topbar), "选择了" + result.getData().size() + "个视频");
                        return;
                    case 4:
                        fragment.showInfoTip((QMUITopBarLayout) fragment.findViewCached(tai.comeon.record.R.id.topbar), "选择了" + result.getData().size() + "个音频");
                        return;
                    default:
                        return;
                }
            } else {
                // Assumes a picked single-image result holds at least one item.
                fragment.showInfoTip((QMUITopBarLayout) fragment.findViewCached(tai.comeon.record.R.id.topbar), result.getData().get(0).getPath());
                return;
            }
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * A cache hit returns at once. On a miss it returns null without caching when the fragment has
     * no view or the id is not under it; otherwise it stores the found view before returning it.
     */
    public View findViewCached(int viewId) {
        View content = this.viewCache.get(viewId);
        // The assignment inside the condition reuses content first as the root view and then as
        // the found child.
        if (content == null && (content = getView()) != null) {
            content = content.findViewById(viewId);
            if (content == null) {
                return null;
            }
            this.viewCache.put(viewId, content);
        }
        return content;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initView() {
        // All init in lazyLoad
    }

    /**
     * Every wiring step casts findViewCached results, so this must run once getView() is non-null,
     * or the cast null makes the call throw.
     */
    @Override
    protected void lazyLoad() {
        ((QMUITopBarLayout) findViewCached(tai.comeon.record.R.id.topbar)).setTitle(org.litepal.R.string.app_name);

        ((Button) findViewCached(tai.comeon.record.R.id.pick_single)).setOnClickListener(view -> {
            // Each lambda passes the fragment and the tapped view to a static helper that builds
            // one request.
            pickSingleMedia(TestFragment.this, view);
        });
        ((Button) findViewCached(tai.comeon.record.R.id.pick_images)).setOnClickListener(view -> {
            pickImages(TestFragment.this, view);
        });
        ((Button) findViewCached(tai.comeon.record.R.id.pick_videos)).setOnClickListener(view -> {
            pickVideos(TestFragment.this, view);
        });
        ((Button) findViewCached(tai.comeon.record.R.id.pick_audios)).setOnClickListener(view -> {
            pickAudio(TestFragment.this, view);
        });
    }

    /**
     * Registering in onAttach meets the Activity Result rule that launchers be registered before
     * the fragment reaches the created state.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mediaLauncher = registerForActivityResult(new MediaPickerContract(), result -> {
            onMediaPicked(TestFragment.this, result);
        });
    }

    /**
     * Clearing after the view is destroyed keeps cached children from outliving their view
     * hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
}
