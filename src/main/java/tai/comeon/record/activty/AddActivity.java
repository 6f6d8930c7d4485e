/*
 * Builds and saves one refuelling record from a five-field form. Date and current mileage come
 * from dialogs. The mileage dialog also fills the distance since the last refuel, using the latest
 * stored record. Saving checks the fields in order and stops at the first empty one with a tip.
 * Otherwise it parses them, derives litres from amount and price, inserts the row and closes.
 * Views are looked up once and cached in a map.
 */
package tai.comeon.record.activty;

import android.app.DatePickerDialog;
import android.icu.util.Calendar;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.bfg.vdf.csdt.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.litepal.LitePal;

import tai.comeon.record.R.id;
import tai.comeon.record.ad.AdActivity;
import tai.comeon.record.entity.JyjlModel;

/**
 * 加油记录-添加
 */
public final class AddActivity extends AdActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initView() {
        ((TextView)findCachedView(id.firstValue)).setOnClickListener((v) -> {
            // The picker opens on today's date, and the chosen date replaces the field text.
            final Calendar calendar = Calendar.getInstance();

            new DatePickerDialog(AddActivity.this, (view, year, month, dayOfMonth) -> {
                ((TextView)findCachedView(id.firstValue)).setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        // Loaded once when the screen is built, so later records saved elsewhere are not seen
        // until the activity is recreated; null when no record exists yet.
        final JyjlModel oldmodel = LitePal.findLast(JyjlModel.class);
        ((TextView)findCachedView(id.fourthValue)).setOnClickListener((v) -> {
            QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
            builder.setTitle("当前公里数");
            builder.setPlaceholder("在此输入当前公里数");
            builder.setInputType(InputType.TYPE_CLASS_NUMBER);
            builder.addAction("取消", (dialog, index) -> dialog.dismiss());
            builder.addAction("确定", (dialog, index) -> {
                CharSequence text = builder.getEditText().getText();
                // An empty entry keeps the dialog open and shows a toast instead of writing
                // anything.
                if (text != null && text.length() > 0) {
                    ((TextView)findCachedView(id.fourthValue)).setText(text.toString());
                    // With no earlier record the distance field is left for the user to type.
                    if (oldmodel != null) {
                        ((EditText)findCachedView(id.fifthValue)).setText(String.valueOf(Integer.parseInt(text.toString())-oldmodel.getNowkilometre()));
                    }
                    dialog.dismiss();
                } else {
                    Toast.makeText(getApplicationContext(), "请填入公里数", Toast.LENGTH_SHORT).show();
                }
            });
            builder.show();
        });

        ((QMUITopBarLayout)findCachedView(id.topBar)).addLeftBackImageButton().setOnClickListener((view) -> {
            finish();
        });
        ((QMUITopBarLayout)findCachedView(id.topBar)).setTitle("添加加油记录");
        ((QMUITopBarLayout)findCachedView(id.topBar)).addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener((v) -> {

            //空判断
            if (
                TextUtils.isEmpty(((TextView)findCachedView(id.firstValue)).getText())) {
                    showFailTip((QMUITopBarLayout)findCachedView(id.topBar), "日期不能为空");
            } else if (TextUtils.isEmpty(((EditText)findCachedView(id.secondValue)).getText())) {
                    showFailTip((QMUITopBarLayout)findCachedView(id.topBar), "今日油价不能为空");
            } else if (TextUtils.isEmpty(((EditText)findCachedView(id.thirdValue)).getText())) {
                    showFailTip((QMUITopBarLayout)findCachedView(id.topBar), "加油金额不能为空");
            } else if (TextUtils.isEmpty(((TextView)findCachedView(id.fourthValue)).getText())) {
                    showFailTip((QMUITopBarLayout)findCachedView(id.topBar), "当前公里数不能为空");
            } else if (TextUtils.isEmpty(((EditText)findCachedView(id.fifthValue)).getText())) {
                    showFailTip((QMUITopBarLayout)findCachedView(id.topBar), "上次行驶不能为空");
            } else  {
                // The model is new each time, so save inserts a row rather than updating one.
                JyjlModel model = new JyjlModel();
                model.setTime(((TextView)findCachedView(id.firstValue)).getText().toString());
                model.setPrice(Double.parseDouble(((EditText)findCachedView(id.secondValue)).getText().toString()));
                model.setSummoney(Double.parseDouble(((EditText)findCachedView(id.thirdValue)).getText().toString()));
                model.setNowkilometre(Integer.parseInt(((TextView)findCachedView(id.fourthValue)).getText().toString()));
                model.setKilometre(Integer.parseInt(((EditText)findCachedView(id.fifthValue)).getText().toString()));
                // Litres filled is amount paid divided by price per litre, rounded to two places:
                // 300 / 7.5 gives "40.00", stored as 40.0. The root locale keeps the decimal point
                // that parseDouble reads.
                String format = String.format(Locale.ROOT, "%.2f", model.getSummoney() / model.getPrice());
                model.setJyl(Double.parseDouble(format));

                model.save();

                finish();
            }

        });


        // Both banner containers are handed to the ad base class to fill.
        ViewGroup bannerView = (ViewGroup) findViewById(R.id.bannerView);
        ViewGroup bannerView2 = (ViewGroup) findViewById(R.id.bannerView2);
        showAds(bannerView, bannerView2);

    }

    /**
     * Maps view ids to views already found, keeping insertion order.
     */
    public Map<Integer, View> views = new LinkedHashMap<>();

    /**
     * Returns the cached view, or looks it up and caches it; a missing id is not cached, so it is
     * looked up again on every call.
     */
    public View findCachedView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return view;
    }
}
