package gov.lanrario.lunzi;

import android.app.Application;
import android.content.Context;

/**
 * Base Application of the app. mApplication is set in onCreate, before any activity starts, and
 * gives the utils and the mall module a Context that outlives every screen.
 */
public class App extends Application {

    public static Context mApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
    }
}
