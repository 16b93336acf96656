// Stand-in for adaptation.ScreenAdaptationManager (a vendor screen helper found in no registry):
// lets an activity's content extend into the display cutout (notch).
package adaptation;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class ScreenAdaptationManager {
    private static final ScreenAdaptationManager INSTANCE = new ScreenAdaptationManager();

    public static ScreenAdaptationManager getInstance() {
        return INSTANCE;
    }

    public void setDisplayInNotch(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(params);
    }
}
