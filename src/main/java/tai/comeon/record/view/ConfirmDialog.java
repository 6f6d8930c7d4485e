package tai.comeon.record.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * First-run consent to the privacy policy and user agreement; the answer "agree" is remembered.
 */
public final class ConfirmDialog {

    public interface Callback {
        void onConfirm();

        void onCancel();
    }

    /** Shows the dialog unless already agreed; returns true when it was shown. */
    public static boolean showIfNeeded(Activity activity, final Callback callback) {
        // Only "agreed" is stored. Declining saves nothing, so the dialog appears again on the
        // next call.
        final SharedPreferences prefs = activity.getSharedPreferences("app", Context.MODE_PRIVATE);
        if (prefs.getBoolean("agreed", false)) {
            return false;
        }
        // Not cancelable: back and outside taps do not close it, so leaving it takes one of the
        // two buttons.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("欢迎使用本应用！使用前请仔细阅读《隐私政策》和《用户协议》，"
                        + "点击“同意”即表示您已阅读并同意上述内容。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // Saved before the callback, so a callback that calls showIfNeeded again sees
                    // the answer.
                    prefs.edit().putBoolean("agreed", true).apply();
                    callback.onConfirm();
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onCancel())
                .show();
        return true;
    }
}
