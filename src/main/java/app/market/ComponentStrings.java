/*
 * Holds static string-joining helpers and a lookup from small integer component ids to string
 * resource ids. MarketLauncher passes the looked-up resource through Context.getString and uses
 * the resulting text as the package id in a market URI or in a launch-intent lookup.
 */
package app.market;

import com.dorrolor.love.romance.sms.R;

public final class ComponentStrings {

    /**
     * 连接连个指定的字符串
     */
    public static String concatStrings(String str0, String str1) {
        // A null str0 makes the StringBuilder constructor throw NullPointerException, while a null
        // str1 is appended as the text null.
        return (new StringBuilder(str0)).append(str1).toString();
    }

    /**
     * 连接字符串和整数生成字符串
     */
    public static String concatMixed(String str0, int num0, String str1, int num1) {
        // Appends the four arguments in order, with the numbers in decimal form, so ("a", 1, "b",
        // 2) gives a1b2.
        return (new StringBuilder(str0).append(num0)).append(str1).append(num1).toString();
    }

    // Component ids start at 1; unknown ids map to 0.
    public static int getComponentString(int appIdRefId) {
        // Ids 1 to 20 each map to a distinct resource. The fallback 0 is not a valid resource id,
        // so a caller that passes it to Context.getString gets a Resources.NotFoundException.
        switch (appIdRefId) {
            case 1:
                return R.string.component_smscollection;
            case 2:
                return R.string.component_scheduler_aiosms;
            case 3:
                return R.string.component_scheduler_pickup;
            case 4:
                return R.string.component_scheduler_motivational;
            case 5:
                return R.string.component_scheduler_shayari;
            case 6:
                return R.string.component_scheduler_bible;
            case 7:
                return R.string.component_scheduler_omg;
            case 8:
                return R.string.component_scheduler_ascii;
            case 9:
                return R.string.component_scheduler_facebook;
            case 10:
                return R.string.component_scheduler_inspirational;
            case 11:
                return R.string.component_scheduler_mobile;
            case 12:
                return R.string.component_scheduler_freesms;
            case 13:
                return R.string.component_scheduler_love;
            case 14:
                return R.string.component_scheduler_love_message;
            case 15:
                return R.string.component_scheduler_fiftysms;
            case 16:
                return R.string.component_scheduler_festival;
            case 17:
                return R.string.component_scheduler;
            case 18:
                return R.string.component_scheduler_shayari11k;
            case 19:
                return R.string.component_scheduler_10ksms;
            case 20:
                return R.string.component_scheduler_maths;
            default:
                return 0;
        }
    }
}
