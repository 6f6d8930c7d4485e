/*
 * Static helpers shared by the Robolectric tests. idle and idleUntil run the paused main looper,
 * and follow turns the next intent an activity started into a set-up instance of the expected
 * class. byText searches a view tree depth-first for a TextView with the given text, and toast
 * reads the latest toast. The helpers hold no state; they read Robolectric's shadow state.
 */
package tai.comeon.record;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Test helpers: drive the main looper, follow started activities, find views by text. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper (and its delayed tasks) until the condition holds, for 10 s at most. */
    public static void idleUntil(BooleanSupplier done) {
        // Each round checks, advances the looper clock 100 ms and sleeps 50 ms so background
        // threads can post back. 200 rounds are 10 s of sleeping and 20 s of looper time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checking again lets a result reached in the final round pass.
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    public static void idle() {
        // Runs only tasks already due; delayed ones need idleUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that `from` started last, created and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so calling follow twice for
        // one start fails.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + next);
        }
        T started = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return started;
    }

    public static View byText(View root, String text) {
        // Depth-first in child order, and the first match wins. contentEquals compares characters,
        // so styled text matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static View byText(Activity activity, String text) {
        return byText(activity.getWindow().getDecorView(), text);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
