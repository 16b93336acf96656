// Stand-in for the anet string helper bundled with Umeng push (not served with Umeng's AAR here):
// blank checks (null, empty or only whitespace).
package anet.channel.util;

public class StringUtils {
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }
}
