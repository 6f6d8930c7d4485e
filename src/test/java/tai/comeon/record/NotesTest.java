/*
 * Drives the notes list on MainActivity's third tab through Robolectric and checks LitePal storage
 * alongside the screen. The write helper takes the AddBwlActivity that MainActivity started, types
 * text, taps save and runs the looper. The single test adds, edits and deletes notes. The list is
 * counted only after a pause/resume cycle of the main activity.
 */
package tai.comeon.record;

import static org.junit.Assert.*;
import static tai.comeon.record.Screens.*;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bfg.vdf.csdt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import tai.comeon.record.activty.AddBwlActivity;
import tai.comeon.record.ad.AdConfig;
import tai.comeon.record.entity.BjModel;
import tai.comeon.record.fragment.Tab3Frament;

/** Notes on the third tab. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    @Before
    public void noAds() {
        AdConfig.adsSuppressed = true;
    }

    /**
     * Expects m's most recently started activity to be AddBwlActivity. Idling after the save click
     * lets posted work finish before the caller checks the toast, isFinishing or the database. The
     * editor is returned so callers can check whether it closed.
     */
    private static AddBwlActivity write(MainActivity m, String text) {
        AddBwlActivity a = follow(m, AddBwlActivity.class);
        ((EditText) a.findViewById(R.id.content)).setText(text);
        a.findViewById(R.id.saveText).performClick();
        idle();
        return a;
    }

    @Test
    public void addEditDeleteNotes() {
        // setup() takes MainActivity through create, start and resume. The controller c is kept
        // for the pause/resume cycles the test runs before each list count.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity m = c.get();
        m.findViewById(R.id.tab3).performClick();
        idle();
        assertNotNull(byText(m, "还未添加笔记"));
        // get() throws if no Tab3Frament is attached yet, which is why the tab is tapped and idled
        // first.
        RecyclerView rv = m.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Tab3Frament).findFirst().get().requireView().findViewById(R.id.rv);
        // The empty text is tried first and must be refused: a toast, the editor stays open and no
        // BjModel is stored. Then "a" and "b" are saved, and each of those editors finishes.
        for (String t : new String[]{"", "a", "b"}) {
            m.findViewById(R.id.qibadd).performClick();
            idle();
            AddBwlActivity a = write(m, t);
            if (t.isEmpty()) {
                assertEquals("内容不能为空", toast());
                assertFalse(a.isFinishing());
                assertEquals(0, LitePal.findAll(BjModel.class).size());
            } else assertTrue(a.isFinishing());
        }
        c.pause().resume();
        idle();
        assertEquals(2, rv.getAdapter().getItemCount());
        assertNotNull(byText(m, "b"));

        // Row 0 is the first saved note, "a". findFirst returns the lowest id, so reading "c"
        // there with the count still 2 shows the edit replaced it instead of adding a row.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        AddBwlActivity e = write(m, "c");
        assertTrue(e.isFinishing());
        assertEquals("c", LitePal.findFirst(BjModel.class).getContent());
        assertEquals(2, LitePal.findAll(BjModel.class).size());

        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // The editor is followed without write so its prefilled text can be checked. It is then
        // deleted through the 删除 view and the confirm dialog's positive button.
        AddBwlActivity d = follow(m, AddBwlActivity.class);
        assertEquals("b", ((EditText) d.findViewById(R.id.content)).getText().toString());
        byText(d, "删除").performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(d.isFinishing());
        c.pause().resume();
        idle();
        assertEquals(1, rv.getAdapter().getItemCount());
        assertNotNull(byText(m, "c"));
    }
}
