/*
 * Hosts six fragment pages in a pager that ignores swipes, so the only way to change page is a tap
 * on one of six text labels. initView builds the fragment list in tab order, gives it to the
 * pager's adapter, then attaches one click listener per label. selectTab moves the pager and
 * recolours the labels together. The fragment order must match TAB_IDS index for index, since the
 * same index picks both the page and the label.
 */
package tai.comeon.record;

import android.widget.TextView;

import com.bfg.vdf.csdt.R;

import java.util.ArrayList;
import java.util.List;

import tai.comeon.record.adapter.FragmentAdapter;
import tai.comeon.record.base.BaseActivity;
import tai.comeon.record.base.BaseFragment;
import tai.comeon.record.fragment.SettingFragment;
import tai.comeon.record.fragment.Tab1Frament;
import tai.comeon.record.fragment.Tab2Frament;
import tai.comeon.record.fragment.Tab3Frament;
import tai.comeon.record.fragment.Tab4Fragment;
import tai.comeon.record.fragment.TestFragment;
import tai.comeon.record.view.LockableViewPager;

/**
 * The six tabs: a pager that does not swipe, switched by the labels below it.
 */
public class MainActivity extends BaseActivity {

    /**
     * Index i here is also page i of the fragment list built in initView.
     */
    private static final int[] TAB_IDS = {R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5, R.id.tab6};
    private static final int COLOR_SELECTED = 0xFF2F7CF6;
    private static final int COLOR_NORMAL = 0xFF888888;

    private LockableViewPager viewPager;
    private final TextView[] tabs = new TextView[TAB_IDS.length];

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new Tab1Frament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new Tab4Fragment());
        fragments.add(new TestFragment());
        fragments.add(new SettingFragment());

        viewPager = findViewById(R.id.viewPager);
        viewPager.setSwipeable(false);
        // Keeps one page on each side of the current one. With the adapter's resume-only-current
        // behaviour, those neighbours exist but are not resumed.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));

        for (int i = 0; i < TAB_IDS.length; i++) {
            // A per-pass copy of i, because the lambda needs an effectively final value.
            final int index = i;
            tabs[i] = findViewById(TAB_IDS[i]);
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        // Must run after the loop has filled every tab, because selectTab touches each label.
        selectTab(0);
    }

    private void selectTab(int index) {
        // false jumps straight to the page without the scroll animation.
        viewPager.setCurrentItem(index, false);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == index ? COLOR_SELECTED : COLOR_NORMAL);
            tabs[i].setSelected(i == index);
        }
    }
}
