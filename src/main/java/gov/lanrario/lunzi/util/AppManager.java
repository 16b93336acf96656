package gov.lanrario.lunzi.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * The stack of open BaseActivity screens (added in onCreate, removed in onDestroy).
 */
public class AppManager {

    private static Stack<Activity> activityStack = new Stack<>();
    private static volatile AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (activity != null) {
            activityStack.add(activity);
        }
    }

    /**
     * Removes the activity from the stack and finishes it if it is still running. An activity
     * that is being destroyed (for example recreated after a configuration change) is only
     * removed.
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing() && !activity.isDestroyed() && !activity.isChangingConfigurations()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes the most recent open activity of the class.
     */
    public void finishActivity(Class<?> cls) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
                return;
            }
        }
    }

    /**
     * Finishes every open activity of the class.
     */
    public void finishSameActivity(Class<?> cls) {
        List<Activity> same = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                same.add(activity);
            }
        }
        for (Activity activity : same) {
            finishActivity(activity);
        }
    }

    public void finishAllActivity() {
        List<Activity> all = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Whether an activity of the class is open.
     */
    public boolean isHasClass(Class<?> cls) {
        Iterator<Activity> iterator = activityStack.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }
}
