/*
 * Tests the tools reached from the third tab of MainActivity: the garage list and car editor,
 * maintenance records, the loan calculator with its details screen, and RepaymentCalculator called
 * directly. The one-line helpers chain taps. tab3 opens a fresh MainActivity, switches tabs and
 * taps a button, and follow picks up the screen that button started. list resumes a list activity
 * again before reading its RecyclerView, as returning from an editor would. Stored rows live in
 * LitePal, and ads are suppressed before each test.
 */
package tai.comeon.record;

import static android.app.Activity.*;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static java.time.Duration.ofMillis;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static tai.comeon.record.Screens.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.bfg.vdf.csdt.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import tai.comeon.record.activty.*;
import tai.comeon.record.ad.AdConfig;
import tai.comeon.record.entity.*;
import tai.comeon.record.util.RepaymentCalculator;

/** From Tab3: garage, maintenance, loan calculator. */
@RunWith(RobolectricTestRunner.class)
public class Tab3ToolsTest {
    @Before public void noAds() { AdConfig.adsSuppressed = true; }

    /**
     * Returns its argument so taps chain or feed straight into follow.
     */
    static <A extends Activity> A tap(A a, int id) { a.findViewById(id).performClick(); idle(); return a; }
    static void type(Activity a, int id, String s) { ((TextView) a.findViewById(id)).setText(s); }
    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }
    static Activity tab3(int qib) { return tap(tap(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.tab3), qib); }
    /**
     * Advancing 50 ms runs posted and short-delayed work before R.id.s is read.
     */
    static RecyclerView list(Activity a) { getInstrumentation().callActivityOnResume(a); shadowOf(getMainLooper()).idleFor(ofMillis(50)); return a.findViewById(R.id.s); }
    /**
     * getChildAt counts laid-out rows on screen, not adapter positions.
     */
    static Activity row(Activity a, int i) { list(a).getChildAt(i).performClick(); idle(); return a; }
    /**
     * Grants storage access, taps the car image and answers the started picker intent with the
     * given code. The file URI is attached even for RESULT_CANCELED, so pictureRequired expects
     * the result code to be checked.
     */
    static void pick(Activity e, int result) {
        shadowOf(e.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        tap(e, R.id.iv_car);
        shadowOf(e).receiveResult(shadowOf(e).getNextStartedActivity(), result, new Intent().setData(Uri.parse("file:///sdcard/a.jpg")));
        idle();
    }
    static void delete(Activity a) {
        byText(a, "删除").performClick(); idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(BUTTON_POSITIVE).performClick(); idle();
        assertTrue(a.isFinishing());
    }

    @Test public void garage() {
        Activity g = follow(tab3(R.id.qib1), WdAcActivity.class);
        assertNotNull(byText(g, "还未添加爱车"));
        EditCkActivity e = follow(tap(g, R.id.q), EditCkActivity.class);
        type(e, R.id.tv_xp1, "Audi");
        pick(e, RESULT_OK);
        assertTrue(tap(e, R.id.tv_save).isFinishing());
        assertNotNull(byText(list(g), "Audi"));
        e = follow(row(g, 0), EditCkActivity.class);
        assertEquals("Audi", text(e, R.id.tv_xp1));
        // Glide's view-target tag on the image view shows Glide was asked to load the saved
        // picture into it.
        assertNotNull(e.findViewById(R.id.iv_car).getTag(R.id.glide_custom_view_target_tag));
        type(e, R.id.tv_xp1, "BMW");
        tap(e, R.id.tv_save);
        // Editing keeps a single row; the stored pic is the path of the picked URI.
        assertEquals(1, list(g).getChildCount());
        assertNotNull(byText(g, "BMW"));
        assertEquals("/sdcard/a.jpg", LitePal.findFirst(ChekuModel.class).getPic());
        delete(follow(row(g, 0), EditCkActivity.class));
        assertNotNull(byText(list(g), "还未添加爱车"));
    }

    // No picture, or the picker cancelled: refused, nothing stored.
    @Test public void pictureRequired() {
        // A fresh editor with no name, and the picker is cancelled, so no picture is set.
        EditCkActivity e = follow(tap(follow(tab3(R.id.qib1), WdAcActivity.class), R.id.q), EditCkActivity.class);
        pick(e, RESULT_CANCELED);
        tap(e, R.id.tv_save);
        assertEquals("请选择图片", toast());
        assertFalse(e.isFinishing());
        assertTrue(LitePal.findAll(ChekuModel.class).isEmpty());
    }

    /**
     * Types name, a date and an amount straight into the fields and expects save to finish
     * AddbyActivity.
     */
    static void save(Activity a, String name, String money) {
        type(a, R.id.firstValue, name); type(a, R.id.secondValue, "2024-3-5"); type(a, R.id.thirdValue, money);
        assertTrue(tap(a, R.id.saveButton).isFinishing());
    }

    @Test public void maintenance() {
        // m stays open so qib5 on the same tab can add a second record. That record must appear in
        // the still-open list w.
        Activity m = tab3(R.id.qib2), w = follow(m, WdbyActivity.class);
        assertNotNull(byText(w, "还未添加保养记录"));
        save(follow(tap(w, R.id.q), AddbyActivity.class), "机油", "300");
        assertEquals(1, list(w).getChildCount());
        save(follow(tap(m, R.id.qib5), AddbyActivity.class), "轮胎", "800");
        assertEquals(2, list(w).getChildCount());
        // Row 0 is 机油 with 300. Saving it as 刹车 replaces it; the count of 1 after deleting row 1
        // shows there were 2 rows.
        Activity a = follow(row(w, 0), AddbyActivity.class);
        assertEquals("300", text(a, R.id.thirdValue));
        save(a, "刹车", "500");
        assertNull(byText(list(w), "机油"));
        assertNotNull(byText(w, "刹车"));
        delete(follow(row(w, 1), AddbyActivity.class));
        assertEquals(1, list(w).getChildCount());
        assertNull(byText(w, "轮胎"));
    }

    /**
     * Each missing input gets its own toast, checked in order: amount, months, rate, first date.
     */
    static void tip(Activity s, String t) { tap(s, R.id.btnCalculate); assertEquals(t, toast()); }

    @Test public void loan() {
        SyLoansActivity s = follow(tab3(R.id.qib3), SyLoansActivity.class);
        tip(s, "请输入贷款金额");
        type(s, R.id.etAmount, "100000");
        tip(s, "请输入贷款期数");
        type(s, R.id.etMonths, "12");
        tip(s, "请输入年利率");
        type(s, R.id.etRate, "4.9");
        tip(s, "请选择首次还款日期");
        tap(s, R.id.tvFirstDate);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 0 is January, and the field shows 2024-1 unpadded.
        d.updateDate(2024, 0, 20);
        d.getButton(BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2024-1", text(s, R.id.tvFirstDate));
        LoanDetailsActivity l = follow(tap(s, R.id.btnCalculate), LoanDetailsActivity.class);
        // Equal instalments: r = 4.9%/12 ≈ 0.0040833, and 100000·r·(1+r)^12/((1+r)^12−1) ≈
        // 8556.166, shown 8556.17. Interest is 12 × 8556.166 − 100000 ≈ 2673.99.
        check(l, 0, "2673.99", "8556.17");
        // Equal principal: 100000/12 ≈ 8333.33 plus first-month interest 408.33 gives 8741.67.
        // Interest falls by a twelfth each month, 408.33 × 6.5 = 2654.17.
        check(tap(l, R.id.tabEqualPrincipal), 1, "2654.17", "8741.67");
    }

    @SuppressWarnings("unchecked")
    static void check(LoanDetailsActivity l, int tab, String interest, String first) {
        // Assumes fragment index tab is the page the ViewPager shows.
        assertEquals(tab, ((ViewPager) l.findViewById(R.id.viewPager)).getCurrentItem());
        View v = l.getSupportFragmentManager().getFragments().get(tab).getView();
        TextView t = v.findViewById(R.id.tvInterest);
        // The interest text is filled later, so wait until it is non-empty.
        idleUntil(() -> t.length() > 0);
        assertEquals(interest, t.getText().toString());
        List<MortgageModel> r = ((BaseQuickAdapter<MortgageModel, ?>) ((RecyclerView) v.findViewById(R.id.rvRows)).getAdapter()).getData();
        assertEquals(12, r.size());
        for (int i = 0; i < 12; i++) assertEquals(String.format("2024-%02d", i + 1), r.get(i).getDate());
        // Equal instalments repeat for rows 0 to 10, since the last row takes the rounding. Equal
        // principal changes every month, so only row 0 is compared.
        for (int i = 0; i < (tab == 0 ? 11 : 1); i++) assertEquals(first, r.get(i).getYuegong());
        assertEquals("0.00", r.get(11).getShengyu());
    }

    // Zero rate skips the annuity formula; the last instalment takes the rounding; dates cross the year.
    @Test public void calculatorRules() {
        // 1000 over 3 months at rate 0 from 2024-11-5 gives 333.33 for the first two rows and 1000
        // − 666.66 = 333.34 for the last. The last row's date is two months on, 2025-01.
        CalculateModel m = new CalculateModel(1000, 3, "0", "2024-11-5");
        List<MortgageModel> r = new RepaymentCalculator().calculateRepayments(m);
        assertEquals("0.00", m.getTotalInterest());
        assertEquals("333.33", r.get(0).getYuegong());
        assertEquals("333.34", r.get(2).getYuegong());
        assertEquals("0.00", r.get(2).getShengyu());
        assertEquals("2025-01", r.get(2).getDate());
        // Total payment is set by calculateInterest, not calculateRepayments; with no interest it
        // is the 1000 principal.
        new RepaymentCalculator().calculateInterest(m);
        assertEquals("1000.00", m.getTotalPayment());
    }
}
