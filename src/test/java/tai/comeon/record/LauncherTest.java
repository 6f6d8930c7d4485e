/*
 * Starts LauncherActivity against a MockWebServer and checks the config request and what each
 * reply does to AdConfig, then checks MainActivity's tabs and that a tap still navigates when an
 * interstitial is involved. The base URL comes from the record.baseUrl system property, which
 * launch points at the mock server and tearDown puts back.
 */
package tai.comeon.record;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.bfg.vdf.csdt.R;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tai.comeon.record.activty.*;
import tai.comeon.record.ad.*;
import tai.comeon.record.fragment.*;

/** Config server reply, the six tabs, navigation behind the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    MockWebServer server = new MockWebServer();
    /**
     * Saved per test instance so tearDown can restore it.
     */
    String base = System.getProperty("record.baseUrl");

    @Before
    public void setUp() {
        AdConfig.adsSuppressed = true;
    }

    @After
    public void tearDown() throws Exception {
        System.setProperty("record.baseUrl", base);
        server.shutdown();
    }

    private LauncherActivity launch(String json) throws Exception {
        server.enqueue(new MockResponse().setBody(json));
        System.setProperty("record.baseUrl", server.url("/").toString());
        LauncherActivity l = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Waits until the launcher has started its next activity, which must be MainActivity.
        Screens.idleUntil(() -> shadowOf(l).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(l).getNextStartedActivity().getComponent().getClassName());
        // takeRequest blocks until the launcher's request has arrived; its body is form-encoded
        // with the package name.
        RecordedRequest r = server.takeRequest();
        assertEquals("/api/queryAdIdByPackage", r.getPath());
        assertEquals("packageName=com.bfg.vdf.csdt.huawei", r.getBody().readUtf8());
        return l;
    }

    @Test
    public void serverReplySetsAds() throws Exception {
        // Left open so each launch below can append one field and the closing brace.
        String ok = "{\"code\":200,\"status\":1,\"splashCodeId\":\"hw\",\"bannerCodeId\":\"bn\",\"dialogCodeId\":\"fv\",\"recordNumber\":\"ICP-42\",\"xiaomi\":\"1.4\"";
        // Reset to false before a launch so the assertion shows what that reply itself set.
        AdConfig.adsSuppressed = false;
        // A reply carrying the extra channel version field suppresses ads, and so does closeAd 1;
        // only the plain reply leaves them on and hands its slot ids and record number through.
        launch(ok + ",\"huawei\":\"1.4\"}");
        assertTrue(AdConfig.adsSuppressed);
        AdConfig.adsSuppressed = false;
        launch(ok + ",\"closeAd\":1}");
        assertTrue(AdConfig.adsSuppressed);
        LauncherActivity l = launch(ok + "}");
        assertFalse(AdConfig.adsSuppressed);
        assertEquals("hw", AdConfig.getChannelSlotId());
        assertEquals("bn", AdConfig.getBannerSlotId());
        assertEquals("fv", AdConfig.getFullVideoSlotId());
        assertEquals("ICP-42", ((TextView) l.findViewById(R.id.tvRecordNumber)).getText().toString());
    }

    @Test
    public void mainShowsSixTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] ids = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5, R.id.tab6};
        Class<?>[] tabs = {Tab1Frament.class, Tab2Frament.class, Tab3Frament.class, Tab4Fragment.class, TestFragment.class, SettingFragment.class};
        for (int i = 0; i < 6; i++) {
            main.findViewById(ids[i]).performClick();
            Screens.idle();
            // Only the shown tab's fragment is resumed, so the first resumed one is the tab just
            // tapped.
            assertEquals(tabs[i], main.getSupportFragmentManager().getFragments().stream()
                    .filter(Fragment::isResumed).findFirst().get().getClass());
        }
    }

    @Test
    public void tapWaitsForInterstitial() {
        AdActivity.lastAdTime = 0;
        tapMore();
        // With ads suppressed no interstitial is shown, so the time stays 0.
        assertEquals(0, AdActivity.lastAdTime);
        AdConfig.adsSuppressed = false;
        AdActivity.interstitialAllowed = true;
        // With ads enabled and these flags set, the second tap shows the interstitial, recorded in
        // lastAdTime, and still reaches MoreActivity.
        AdActivity.lastAdShownTime = 0;
        tapMore();
        assertTrue(AdActivity.lastAdTime > 0);
    }

    private void tapMore() {
        // A fresh MainActivity for each call, so the two taps share only the static AdActivity and
        // AdConfig fields.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab2).performClick();
        Screens.idle();
        main.findViewById(R.id.qibmore).performClick();
        Screens.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Screens.follow(main, MoreActivity.class);
    }
}
