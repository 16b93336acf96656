/*
 * Opens the Android app-details settings screen for a given package.
 */
package gov.lanrario.lunzi.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class LanrarioPackageUtils {

    /**
     * Opens the system settings page of the installed app packageName.
     */
    public static void startInstalledAppDetails(Context context, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme URI tells the settings screen which app to show.
        intent.setData(Uri.fromParts("package", packageName, null));
        // NEW_TASK lets this start from a context that is not an activity, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
