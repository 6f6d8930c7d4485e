/*
 * Form screen for adding a car or editing a stored one. It keeps a name, a date picked from a
 * dialog, a price and a required picture. With an "id" extra, initView loads that ChekuModel,
 * fills the fields and adds a delete button. Without one, the fresh model is inserted on save.
 * Tapping the image asks for a storage permission and then launches a one-image media picker. The
 * picker's result updates picPath, which save writes into the model before closing.
 */
package tai.comeon.record.activty;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.icu.util.Calendar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.RequiresApi;

import com.bfg.vdf.csdt.R;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.model.MediaPickerParameter;
import com.quexin.pickmedialib.result.contract.MediaPickerContract;
import com.quexin.pickmedialib.util.permission.PermissionUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

import tai.comeon.record.R.id;
import tai.comeon.record.ad.AdActivity;
import tai.comeon.record.entity.ChekuModel;

public final class EditCkActivity extends AdActivity {

    public static final Launcher Companion = new Launcher();

    /**
     * Assigned near the end of initView; the image click handler reads it at click time.
     */
    private ActivityResultLauncher<MediaPickerParameter> pickerLauncher;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * A fresh model unless initView replaces it with the stored row for the intent's id.
     */
    private ChekuModel car = new ChekuModel();
    private long carId = -1L;
    /**
     * Empty means no picture chosen, which blocks saving.
     */
    private String picPath = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_ck;
    }

    @Override
    @RequiresApi(24)
    protected void initView() {

        ((QMUITopBarLayout) findCachedViewById(id.topbar)).setTitle("我的爱车");

        ((QMUITopBarLayout) findCachedViewById(id.topbar)).addLeftBackImageButton().setOnClickListener(view -> finish());

        if (getIntent().hasExtra("id")) {
            // The id is expected to refer to a stored car row.
            carId = getIntent().getLongExtra("id", 0L);
            car = LitePal.find(ChekuModel.class, carId);
            ((EditText) findCachedViewById(id.tv_xp1)).setText(car.getName());
            ((TextView) findCachedViewById(id.tv_xp2)).setText(car.getTime());
            ((EditText) findCachedViewById(id.tv_xp3)).setText(car.getPrice());
            picPath = car.getPic();
            // Shows the stored picture; picPath also keeps it so saving works without choosing a
            // new one.
            Glide.with(activity).load(picPath).into((QMUIRadiusImageView2) findCachedViewById(id.iv_car));
            ((QMUITopBarLayout) findCachedViewById(id.topbar)).addRightTextButton("删除", R.id.topbar_right_btn)
                    .setOnClickListener(view -> showDeleteDialog());
        }

        ((QMUIRadiusImageView2) findCachedViewById(id.iv_car)).setOnClickListener(view ->
                PermissionUtils.requestPermission(activity, "添加本地图片", new PermissionUtils.Callback() {
                    @Override
                    public void onDenied() {
                        // Delegates to the interface's default handling for a denial.
                        PermissionUtils.Callback.DefaultImpls.onDenied(this);
                    }

                    @Override
                    public void onGranted() {
                        // Opens the picker limited to images and to one item.
                        if (pickerLauncher != null) {
                            MediaPickerParameter parameter = new MediaPickerParameter();
                            parameter.image();
                            parameter.max(1);
                            pickerLauncher.launch(parameter);
                        }
                    }
                }, "android.permission.MANAGE_EXTERNAL_STORAGE"));

        ((TextView) findCachedViewById(id.tv_xp2)).setOnClickListener(view -> {
            Calendar c = Calendar.getInstance();
            // The dialog opens on today's date. The month is zero-based, so 1 is added; a month
            // index of 2 on day 5 gives "…-3-5", with no zero padding.
            DatePickerDialog dialog = new DatePickerDialog(
                    this,
                    (dp, year, month, dayOfMonth) ->
                            ((TextView) findCachedViewById(id.tv_xp2)).setText(year + "-" + (month + 1) + "-" + dayOfMonth),
                    c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
            );
            dialog.show();
        });

        // 注册选择图片或视频的回调
        pickerLauncher =
                registerForActivityResult(
                        new MediaPickerContract(),
                        result -> {
                            // Any failed result or a count other than one leaves the current
                            // picture unchanged.
                            if (result.isSuccess() && result.getCount() == 1) {
                                picPath = result.getData().get(0).getPath();
                                // 显示选中的图片或视频
                                Glide.with(activity)
                                        .load(picPath)
                                        .into((QMUIRadiusImageView2) findCachedViewById(id.iv_car));
                            }
                        });

        ((TextView) findCachedViewById(id.tv_save)).setOnClickListener(view -> {

            // An image is required every time the form is saved. When editing, picPath starts as
            // the stored car's picture.
            if (picPath == null || picPath.isEmpty()) {
                showInfoTip((EditText) findCachedViewById(id.tv_xp1), "请选择图片");
                return;
            }

            // Saved values are the raw field text, with no check on the price format.
            car.setTime(((TextView) findCachedViewById(id.tv_xp2)).getText().toString());
            car.setName(((EditText) findCachedViewById(id.tv_xp1)).getText().toString());
            car.setPrice(((EditText) findCachedViewById(id.tv_xp3)).getText().toString());
            car.setPic(picPath);
            // save inserts a new row for a fresh model and updates the existing one for a model
            // that was loaded.
            car.save();

            finish();

        });

        //展示banner广告
        showAds((ViewGroup) findViewById(R.id.bannerView), (ViewGroup) findViewById(R.id.bannerView2));

    }

    // Looks up a view by id, remembering it for later calls.
    public View findCachedViewById(int viewId) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            if (view != null) {
                cache.put(viewId, view);
            }
        }
        return view;
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Opens an empty form; saving inserts a new car.
         */
        public final void start(Context context) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, EditCkActivity.class, new Pair[0]);
            }
        }

        /**
         * Puts the id extra that makes initView load the car and show the delete button.
         */
        public final void startWithId(Context context, long id) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, EditCkActivity.class,
                        new Pair[]{TuplesKt.to("id", id)});
            }
        }
    }

    public void showDeleteDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示")
                .setMessage("是否确定删除？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    // Sets RESULT_CANCELED for the caller, removes the loaded row and closes; "取消"
                    // only dismisses the dialog.
                    setResult(RESULT_CANCELED);
                    car.delete();
                    finish();
                });
        dialog.show();
    }

}
