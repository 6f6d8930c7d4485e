package tai.comeon.record.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Current time as text.
 */
public class DateUtils {

    /** Now, as "yyyy-MM-dd HH:mm:ss". */
    public static String getNowTime() {
        // SimpleDateFormat is not thread-safe, so each call builds its own. The device time zone
        // applies.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
