/*
 * Creates, edits or deletes a maintenance record with name, date and cost. An "id" extra loads the
 * record, fills the form and adds a delete button. Otherwise a fresh record is used. The save
 * button copies the three fields into the same record object, so edits update and new entries
 * insert. A static launcher starts the screen with or without the id.
 */
package tai.comeon.record.activty;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.icu.util.Calendar;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.bfg.vdf.csdt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.TuplesKt;

import java.util.LinkedHashMap;
import java.util.Map;

import org.litepal.LitePal;

import tai.comeon.record.R.id;
import tai.comeon.record.ad.AdActivity;
import tai.comeon.record.entity.ByjlModel;

public final class AddbyActivity extends AdActivity {

    /**
     * Default unsaved record, replaced by the loaded one in edit mode.
     */
    private ByjlModel record = new ByjlModel();

    /**
     * Stays -1 unless an id extra is present.
     */
    private long recordId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addby;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initView() {

        ((QMUITopBarLayout)findCachedView(id.topBar)).setTitle("保养");
        ((QMUITopBarLayout)findCachedView(id.topBar)).addLeftBackImageButton().setOnClickListener((view) -> {
            finish();
        });

        if (getIntent().hasExtra("id")) {
            recordId = getIntent().getLongExtra("id", 0L);
            // On edit the loaded record is reused, so save below updates it rather than inserting a
            // copy.
            record = LitePal.find(ByjlModel.class, recordId);

            ((EditText)findCachedView(id.firstValue)).setText(record.getName());
            ((TextView)findCachedView(id.secondValue)).setText(record.getTime());
            ((EditText)findCachedView(id.thirdValue)).setText(record.getMoney());

            ((QMUITopBarLayout)findCachedView(id.topBar)).addRightTextButton("删除", R.id.topbar_right_btn).setOnClickListener(v -> {
                showDeleteDialog();
            });
        }

        ((TextView)findCachedView(id.secondValue)).setOnClickListener((v) -> {
            Calendar c = Calendar.getInstance();
            new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
                ((TextView)findCachedView(id.secondValue)).setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });

        ((TextView)findCachedView(id.saveButton)).setOnClickListener((v) -> {
            record.setTime(((TextView)findCachedView(id.secondValue)).getText().toString());
            record.setName(((EditText)findCachedView(id.firstValue)).getText().toString());
            record.setMoney(((EditText)findCachedView(id.thirdValue)).getText().toString());
            record.save();

            finish();
        });


        ViewGroup bannerView = (ViewGroup) findViewById(R.id.bannerView);
        ViewGroup bannerView2 = (ViewGroup) findViewById(R.id.bannerView2);
        showAds(bannerView, bannerView2);
    }

    /**
     * Id-to-view cache used by findCachedView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Finds a view once and caches it; ids with no view are not stored.
     */
    public View findCachedView(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            if (view != null) {
                viewCache.put(viewId, view);
            }
        }
        return view;
    }

    /**
     * Only confirming deletes the record and closes the screen; cancel does nothing.
     */
    public void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示")
        .setMessage("是否确定删除？")
        .setNegativeButton("取消", null)
        .setPositiveButton("确定", (di, which) -> {
            setResult(0);
            record.delete();
            finish();
        });
        builder.show();
    }

    /**
     * Starts this screen, either to add a record or, with an id, to edit one.
     */
    public static final class AddbyLauncher {
        private AddbyLauncher() {
        }

        public final void start(Context context) {
            if (context != null) {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, AddbyActivity.class, new kotlin.Pair[0]);
            }
        }

        /**
         * Passes the id as a long under "id", the key initView checks.
         */
        public final void startWithId(Context context, long id) {
            if (context != null) {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, AddbyActivity.class, new kotlin.Pair[]{TuplesKt.to("id", id)});
            }
        }
    }

    public static final AddbyActivity.AddbyLauncher companion = new AddbyActivity.AddbyLauncher();
}
