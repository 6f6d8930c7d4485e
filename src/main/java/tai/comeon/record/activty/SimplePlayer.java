/*
 * Plays one video with a titled top bar and a native player. The title and the video source come
 * from the "title" and "rawId" intent extras, and rawId is passed to the player unchanged as its
 * source. onDestroy releases the player through the shared NiceVideoPlayerManager, and a back
 * press leaves fullscreen before closing the screen.
 */
package tai.comeon.record.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bfg.vdf.csdt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import tai.comeon.record.ad.AdActivity;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initView() {
        initPlayer();
    }

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        // The back button is placed on the right side of the bar, not the left.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(view->{onBackClick(view);});

        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        // A null second argument means no request headers.
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    private void onBackClick(View view){
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the player held by the shared manager before the activity itself is torn down.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // While in fullscreen, Back only exits fullscreen; a later press reaches the default
        // handling.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }
}
