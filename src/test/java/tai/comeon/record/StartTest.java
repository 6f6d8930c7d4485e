/*
 * Tests the first-run path. StartActivity shows a consent dialog, and agreeing leads to
 * LauncherActivity and then MainActivity. A later StartActivity skips the dialog and starts the
 * launcher directly. Disagreeing finishes without starting anything. print writes each screen's
 * class and title to standard output as the test passes it.
 */
package tai.comeon.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import tai.comeon.record.activty.LauncherActivity;
import tai.comeon.record.activty.StartActivity;

/** Consent on the first start, then the launcher, then the main screen. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static void print(Activity screen) {
        System.out.println("screen: " + screen.getClass().getSimpleName() + " - " + screen.getTitle());
    }

    @Test
    public void firstStartAsksConsentAndReachesMain() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        print(start);
        // Non-null shows that StartActivity's setup put up a dialog.
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(consent);
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(start.isFinishing());

        LauncherActivity launcher = Screens.follow(start, LauncherActivity.class);
        print(launcher);
        // No server answers: the request is retried, then the app goes on with ads off.
        Screens.idleUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        // idleUntil used peekNextStartedActivity, which leaves the intent queued, so follow can
        // still take it here.
        MainActivity main = Screens.follow(launcher, MainActivity.class);
        print(main);

        // A later start skips the dialog.
        ShadowAlertDialog.reset();
        // reset cleared the first dialog, so null shows that this second start showed none; the
        // agreement above must be remembered.
        StartActivity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void disagreeCloses() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Declining finishes the activity and queues no next activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
