package tai.comeon.record.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Day arithmetic on dates as the pickers write them ("2024-3-5").
 */
public class DateUtil {

    /** Whole days from start to end (negative when end is earlier); 0 when either date is unreadable. */
    public static int daysBetween(String start, String end) {
        // Single M and d accept "2024-3-5" as well as "2024-03-05". A fixed locale keeps parsing
        // independent of the device setting.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.US);
        // UTC has no daylight-saving shifts, so every day is exactly 24 hours long.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // A null date makes parse throw NullPointerException, and like unreadable text it gives 0.
        try {
            long diff = format.parse(end).getTime() - format.parse(start).getTime();
            // For example, 2024-2-28 to 2024-3-1 is 172800000 ms, which is 2 days.
            return (int) (diff / (24L * 60 * 60 * 1000));
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
