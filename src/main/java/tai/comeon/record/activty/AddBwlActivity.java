/*
 * Creates, edits or deletes one note. With an "id" extra the note is loaded, its text shown and a
 * delete button added; otherwise a fresh note is used. Saving requires non-empty text, stamps the
 * current time and saves the same object, so edits update and new notes insert. A static launcher
 * starts the screen with or without the id.
 */
package tai.comeon.record.activty;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bfg.vdf.csdt.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.TuplesKt;

import java.util.LinkedHashMap;
import java.util.Map;

import org.litepal.LitePal;

import tai.comeon.record.R.id;
import tai.comeon.record.util.DateUtils;
import tai.comeon.record.ad.AdActivity;
import tai.comeon.record.entity.BjModel;

/**
 * 笔记-编辑页
 */

public final class AddBwlActivity extends AdActivity {



    /**
     * Set only in edit mode from the "id" extra.
     */
    private long noteId;

    /**
     * Starts as an unsaved note; edit mode replaces it with the stored one.
     */
    private BjModel note = new BjModel();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bwl;
    }

    @Override
    protected void initView() {

        ((QMUITopBarLayout)findCachedView(id.topBar)).setTitle("笔记");
        ((QMUITopBarLayout)findCachedView(id.topBar)).addLeftBackImageButton().setOnClickListener((view -> {
            finish();
        }));

        //处理编辑
        if (getIntent().hasExtra("id")) {
            noteId = this.getIntent().getLongExtra("id", 0L);
            this.note = LitePal.find(BjModel.class, noteId);
            ((EditText)findCachedView(id.content)).setText(this.note.getContent());

            ((QMUITopBarLayout)findCachedView(id.topBar)).addRightTextButton("删除", R.id.topbar_right_btn).setOnClickListener(v -> {
                showDeleteDialog();
            });
        }

        ((QMUIAlphaTextView)findCachedView(id.saveText)).setOnClickListener(x -> {

            // An empty note is refused with a toast and the screen stays open.
            if (((EditText)findCachedView(id.content)).getText() == null || ((EditText)findCachedView(id.content)).getText().length()  == 0) {
                Toast toast = Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT);
                toast.show();
            }  else {
                // The note's time is reset to now on every save, including edits.
                String time = DateUtils.getNowTime();
                this.note.setContent(((EditText)findCachedView(id.content)).getText().toString());
                this.note.setTime(time);
                this.note.save();
                finish();
            }

        });

        showAds((FrameLayout) findCachedView(id.bannerFrame), (FrameLayout)findCachedView(id.bannerFrame2));

    }

    /**
     * Id-to-view cache used by findCachedView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Looks a view up once and caches it; a missing id is not stored and is looked up again next
     * time.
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
     * Asks for confirmation; only the positive button deletes the note and closes, cancel just
     * dismisses.
     */
    public void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示")
                .setMessage("是否确定删除？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (di, which) -> {

                    setResult(0);
                    note.delete();

                    finish();
                });
        builder.show();
    }

    /**
     * Starts this screen, with or without the id extra that switches it to edit mode.
     */
    public static final class AddBwlLauncher {
        private AddBwlLauncher() {
        }

        public final void start(Context context) {
            // A null context is ignored and nothing starts.
            if (context != null) {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, AddBwlActivity.class, new kotlin.Pair[0]);
            }
        }

        /**
         * The id is sent under the "id" key, which initView reads as a long.
         */
        public final void startWithId(Context context, long id) {
            if (context != null) {
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(context, AddBwlActivity.class, new kotlin.Pair[]{TuplesKt.to("id", id)});
            }
        }
    }

    /**
     * Shared launcher.
     */
    public static final AddBwlActivity.AddBwlLauncher companion = new AddBwlActivity.AddBwlLauncher();
}
