/*
 * Tests the settings tab and the privacy page loader. rowsOpenScreens taps each row, checks what
 * it starts and walks through the feedback form's checks. privacyPagesFallBack points the app at a
 * MockWebServer through the record.baseUrl system property. It then checks which URL the WebView
 * loads for a good answer, an error answer and no mock server. base holds the property from before
 * the test so tearDown can put it back, and each test's server is shut down afterwards.
 */
package tai.comeon.record;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import com.bfg.vdf.csdt.R;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import tai.comeon.record.activty.*;
import tai.comeon.record.ad.AdConfig;

/** Settings rows, feedback, privacy pages, about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    MockWebServer server = new MockWebServer();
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

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Screens.idle();
    }

    /**
     * Taps a row and expects it to start PrivacyActivity, returning its "type" extra. -1 means the
     * extra was absent.
     */
    private static int type(Activity a, int id) {
        tap(a, id);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), i.getComponent().getClassName());
        return i.getIntExtra("type", -1);
    }

    @Test
    public void rowsOpenScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.tab6);
        // The policy row opens type 0; both the privacy row and the user-notice row open type 1.
        assertEquals(0, type(main, R.id.policy));
        assertEquals(1, type(main, R.id.layoutPrivacy));
        assertEquals(1, type(main, R.id.qib_user_notice));
        tap(main, R.id.layoutAbout);
        assertNotNull(Screens.byText(Screens.follow(main, AboutActivity.class), "V1.4"));
        tap(main, R.id.feedback);
        FeedbackActivity fb = Screens.follow(main, FeedbackActivity.class);
        // With both fields empty, a prompt toast is shown. With content only, a second toast
        // follows (two shown in all) and the form stays open. Adding a contact number lets it
        // finish.
        tap(fb, R.id.btnSubmit);
        assertEquals("请先填写意见或者联系方式", Screens.toast());
        ((EditText) fb.findViewById(R.id.etContent)).setText("好");
        tap(fb, R.id.btnSubmit);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(fb.isFinishing());
        ((EditText) fb.findViewById(R.id.etphonenum)).setText("138");
        tap(fb, R.id.btnSubmit);
        assertTrue(fb.isFinishing());
    }

    /**
     * Opens PrivacyActivity for the type and returns the first URL its WebView loads. When json is
     * given, it is queued as the server's single answer and the property is pointed at the server.
     * The request's form body must then start with the id for that type, 0 or the UserRule
     * variant. With null, the property is left as the caller set it.
     */
    private String page(int type, String json) throws Exception {
        if (json != null) {
            server.enqueue(new MockResponse().setBody(json));
            System.setProperty("record.baseUrl", server.url("/").toString());
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
        Activity a = Robolectric.buildActivity(PrivacyActivity.class, i).setup().get();
        WebView w = a.findViewById(R.id.webView);
        // The URL appears only after the request finishes, so a single idle could return too
        // early.
        Screens.idleUntil(() -> shadowOf(w).getLastLoadedUrl() != null);
        if (json != null) {
            String form = server.takeRequest().getBody().readUtf8();
            assertTrue(form, form.startsWith(type == 0 ? "umengid=com.bfg.vdf.csdt&" : "umengid=com.bfg.vdf.csdt.UserRule&"));
        }
        return shadowOf(w).getLastLoadedUrl();
    }

    @Test
    public void privacyPagesFallBack() throws Exception {
        String[] assets = {"privacy_policy.html", "user_agreement.html"};
        for (int t = 0; t < 2; t++) {
            // A code-200 answer gives obj.pageUrl under a fixed host, not the mock server, for
            // example "p.html" to .../m/p.html. Code 500 falls back to the bundled asset for that
            // type.
            assertEquals("https://203.0.113.10/m/p.html", page(t, "{\"code\":200,\"obj\":{\"pageUrl\":\"p.html\"}}"));
            String asset = "file:///android_asset/" + assets[t];
            assertEquals(asset, page(t, "{\"code\":500}"));
            // With the property restored, no mock server answers, and the same asset is expected.
            System.setProperty("record.baseUrl", base);
            assertEquals(asset, page(t, null));
        }
    }
}
