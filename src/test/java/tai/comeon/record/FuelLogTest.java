/*
 * Adds fuel records through AddActivity the way a user would and checks the saved JyjlModel rows
 * and the four DetailsActivity screens, plus empty-field tips, a comma-decimal locale and
 * DateUtil.daysBetween. Helpers tap a view and then let pending work run; add fills one record but
 * leaves saving to the caller, so a test can still edit fields first.
 */
package tai.comeon.record;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static tai.comeon.record.Screens.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.widget.TextView;

import com.bfg.vdf.csdt.R;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import tai.comeon.record.activty.AddActivity;
import tai.comeon.record.activty.DetailsActivity;
import tai.comeon.record.ad.AdConfig;
import tai.comeon.record.entity.JyjlModel;
import tai.comeon.record.util.DateUtil;

/** Fuel log from the first tab. */
@RunWith(RobolectricTestRunner.class)
public class FuelLogTest {
    @Before
    public void noAds() {
        AdConfig.adsSuppressed = true;
    }

    @After
    public void usLocale() {
        // The default locale is global to the JVM, so the German default set by
        // oneDayOnCommaLocale would otherwise reach later tests.
        Locale.setDefault(Locale.US);
    }

    private static TextView tv(Activity a, int id) {
        return a.findViewById(id);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static void save(Activity a) {
        byText(a, "保存").performClick();
        idle();
    }

    private static void km(Activity a, String km) {
        click(a, R.id.fourthValue);
        // The dialog's input is found as the view whose text is still empty, then the dialog is
        // confirmed.
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) byText(d.getWindow().getDecorView(), "")).setText(km);
        byText(d.getWindow().getDecorView(), "确定").performClick();
        idle();
    }

    private static AddActivity add(MainActivity m, int y, int mo, int d, String price, String amount, String km) {
        click(m, R.id.entry_add);
        AddActivity a = follow(m, AddActivity.class);
        click(a, R.id.firstValue);
        DatePickerDialog p = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so month 2 is March and the field reads 2024-3-1.
        p.updateDate(y, mo, d);
        p.getButton(Dialog.BUTTON_POSITIVE).performClick();
        tv(a, R.id.secondValue).setText(price);
        tv(a, R.id.thirdValue).setText(amount);
        km(a, km);
        return a;
    }

    @Test
    public void addTwoRecordsAndSeeStatistics() {
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(m, R.id.tab1);
        click(m, R.id.entry_spend);
        // With no record yet the statistics entry only shows a tip and starts nothing.
        assertEquals("请先添加加油记录", toast());
        assertNull(shadowOf(m).getNextStartedActivity());

        AddActivity a = add(m, 2024, 2, 1, "7.5", "300", "1000");
        assertEquals("2024-3-1", tv(a, R.id.firstValue).getText().toString());
        // The first record has no earlier one, so its last-trip distance is typed in by hand.
        tv(a, R.id.fifthValue).setText("400");
        save(a);
        assertTrue(a.isFinishing());
        a = add(m, 2024, 2, 11, "8", "200", "1300");
        // Prefilled from the kilometre readings, 1300 - 1000.
        assertEquals("300", tv(a, R.id.fifthValue).getText().toString());
        save(a);
        double[] litres = LitePal.findAll(JyjlModel.class).stream().mapToDouble(JyjlModel::getJyl).toArray();
        // Litres equal amount over price: 300 / 7.5 = 40 and 200 / 8 = 25.
        assertArrayEquals(new double[]{40.0, 25.0}, litres, 0);

        int[] entries = {R.id.entry_spend, R.id.entry_consumption, R.id.entry_kilometre, R.id.entry_price};
        // Rows follow entries; e.g. 700.0km is 400 + 300, 70.00km/天 is 700 over the 10 days from
        // 2024-3-1 to 2024-3-11, and 7.75元/L is the mean of 7.5 and 8.
        String[][] want = {
                {"500.0元", "200.0元", "20.00元/天", "500.0元"},
                {"65.0L", "25.0L", "5.71L/百公里", "65.0L"},
                {"700.0km", "300km", "70.00km/天", "700.0km"},
                {"8.0元/L", "8.0元/L", "7.75元/L", "8.00元/L"}};
        int[] ids = {R.id.tv_title1, R.id.tv_xp1, R.id.tv_xp2, R.id.tv_xp3};
        for (int t = 0; t < 4; t++) {
            click(m, entries[t]);
            DetailsActivity d = follow(m, DetailsActivity.class);
            for (int i = 0; i < 4; i++) assertEquals(want[t][i], tv(d, ids[i]).getText().toString());
            // Each statistics list shows one row per saved record.
            assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) d.findViewById(R.id.rv)).getAdapter().getItemCount());
        }
    }

    // A comma-decimal locale still saves the litres; records on one day average over one day.
    @Test
    public void oneDayOnCommaLocale() {
        Locale.setDefault(Locale.GERMANY);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        AddActivity a = add(m, 2024, 2, 1, "7.5", "300", "1000");
        tv(a, R.id.fifthValue).setText("400");
        save(a);
        save(add(m, 2024, 2, 1, "8", "200", "1300"));
        assertEquals(2, LitePal.findAll(JyjlModel.class).size());
        click(m, R.id.entry_spend);
        // The figure is formatted with the default locale's decimal comma.
        assertEquals("200,00元/天", tv(follow(m, DetailsActivity.class), R.id.tv_xp2).getText().toString());
    }

    @Test
    public void emptyFieldsShowTipsAndSaveNothing() {
        AddActivity a = Robolectric.buildActivity(AddActivity.class).setup().get();
        String[] tips = {"日期不能为空", "今日油价不能为空", "加油金额不能为空", "当前公里数不能为空"};
        int[] fill = {R.id.firstValue, R.id.secondValue, R.id.thirdValue, 0};
        // Each save shows the tip for the first empty field, then that field is filled; fill[3] is
        // never read because the kilometre is set through its dialog.
        for (int i = 0; i < 4; i++) {
            save(a);
            assertEquals(tips[i], toast());
            // Any non-empty text gets past these checks, so the date string is reused for price
            // and amount.
            if (i < 3) tv(a, fill[i]).setText("2024-3-1");
        }
        km(a, "");
        assertEquals("请填入公里数", toast());
        // An empty kilometre keeps the dialog open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        km(a, "900");
        // With no earlier record nothing is prefilled.
        assertEquals("", tv(a, R.id.fifthValue).getText().toString());
        save(a);
        assertEquals("上次行驶不能为空", toast());
        assertFalse(a.isFinishing());
        assertTrue(LitePal.findAll(JyjlModel.class).isEmpty());
    }

    @Test
    public void daySpanCrossesMonthsAndYears() {
        // 2024 is a leap year, so Feb 28 to Mar 1 is 2 days and the year has 366; an unreadable
        // date gives 0.
        assertEquals(2, DateUtil.daysBetween("2024-2-28", "2024-3-1"));
        assertEquals(366, DateUtil.daysBetween("2024-1-1", "2025-1-1"));
        assertEquals(0, DateUtil.daysBetween("", "2024-3-1"));
    }
}
