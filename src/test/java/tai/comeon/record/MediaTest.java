/*
 * Taps the picker buttons of TestFragment and Tab4, answers each ACTION_GET_CONTENT request with a
 * made-up result and reads the toast it leaves; it also drives SimplePlayer's title, full screen
 * and back handling. One MainActivity is built per test in start, and pick and tab work on it.
 */
package tai.comeon.record;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static tai.comeon.record.Screens.*;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.bfg.vdf.csdt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import tai.comeon.record.activty.SimplePlayer;
import tai.comeon.record.ad.AdConfig;

/** Media picking in TestFragment and Tab4, and the video player. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    MainActivity main;

    @Before
    public void start() {
        AdConfig.adsSuppressed = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Taps the view, checks the picker intent, answers with n items (-1: cancel); returns the toast.
    String pick(View v, String type, boolean multi, int n) {
        v.performClick();
        idle();
        Intent req = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, req.getAction());
        assertEquals(type, req.getType());
        assertEquals(multi, req.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Intent data = new Intent().setData(Uri.parse("file:///sdcard/0.jpg"));
        if (n > 1) {
            data.setClipData(ClipData.newRawUri("", Uri.parse("file:///sdcard/0")));
            for (int i = 1; i < n; i++) data.getClipData().addItem(new ClipData.Item(Uri.parse("file:///" + i)));
        }
        // Cleared so the toast read afterwards comes from this result, or is null when none is
        // shown.
        ShadowToast.reset();
        // A negative n answers RESULT_CANCELED with no data.
        shadowOf(main).receiveResult(req, n < 0 ? Activity.RESULT_CANCELED : Activity.RESULT_OK, n < 0 ? null : data);
        idle();
        return toast();
    }

    View tab(int id, int button) {
        main.findViewById(id).performClick();
        idle();
        return main.findViewById(button);
    }

    @Test
    public void pickImagesShowsCount() {
        assertEquals("选择了3张图片", pick(tab(R.id.tab5, R.id.pick_images), "image/*", true, 3));
    }

    @Test
    public void videosAudioSingleAndCancel() {
        assertEquals("选择了2个视频", pick(tab(R.id.tab5, R.id.pick_videos), "video/*", true, 2));
        // The tab5 fragment is still shown, so its other buttons are found without another tab
        // tap.
        assertEquals("选择了4个音频", pick(main.findViewById(R.id.pick_audios), "audio/*", true, 4));
        View single = main.findViewById(R.id.pick_single);
        assertEquals("/sdcard/0.jpg", pick(single, "image/*", false, 1));
        // Cancelling leaves no toast.
        assertNull(pick(single, "image/*", false, -1));
    }

    @Test
    public void tab4PicksAnImage() {
        // Only the picker request is checked; the toast is ignored.
        pick(byText(tab(R.id.tab4, R.id.list).getRootView(), "选择"), "image/*", false, 1);
    }

    @Test
    public void playerShowsTitleAndBackLeavesFullScreen() {
        // rawId carries a file path here, which the player takes as its URL.
        Intent i = new Intent(main, SimplePlayer.class).putExtra("title", "行车").putExtra("rawId", "/sdcard/v.mp4");
        SimplePlayer p = Robolectric.buildActivity(SimplePlayer.class, i).setup().get();
        NiceVideoPlayer v = p.findViewById(R.id.video_player);
        assertEquals("/sdcard/v.mp4", v.getUrl());
        assertEquals("行车", ((QMUITopBarLayout) p.findViewById(R.id.topbar)).getTopBar().getTitle().toString());
        assertNotNull(byText(v, "行车"));
        byText(v, "全屏").performClick();
        assertTrue(v.isFullScreen());
        // The first back only leaves full screen; the second finishes the activity.
        p.onBackPressed();
        assertFalse(v.isFullScreen() || p.isFinishing());
        p.onBackPressed();
        assertTrue(p.isFinishing());
    }
}
