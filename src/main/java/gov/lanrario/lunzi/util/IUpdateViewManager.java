package gov.lanrario.lunzi.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Notify hub between screens: a screen registers an UpdateView under a key, another screen
 * notifies the key with data, and every view registered under it gets updateView(data).
 * Screens unregister their keys when they go away.
 */
public class IUpdateViewManager {

    private static volatile IUpdateViewManager instance;

    private final List<UpdateView> mUpdateViews = new ArrayList<>();

    private IUpdateViewManager() {
    }

    public static IUpdateViewManager getInstance() {
        if (instance == null) {
            synchronized (IUpdateViewManager.class) {
                if (instance == null) {
                    instance = new IUpdateViewManager();
                }
            }
        }
        return instance;
    }

    public synchronized void registIUpdateView(UpdateView updateView) {
        if (updateView != null && updateView.key != null && !mUpdateViews.contains(updateView)) {
            mUpdateViews.add(updateView);
        }
    }

    /**
     * Removes every view registered under the key of updateView.
     */
    public void unRegistIUpdateView(UpdateView updateView) {
        if (updateView != null) {
            unRegistIUpdateView(updateView.key);
        }
    }

    /**
     * Removes every view registered under key.
     */
    public synchronized void unRegistIUpdateView(String key) {
        Iterator<UpdateView> iterator = mUpdateViews.iterator();
        while (iterator.hasNext()) {
            UpdateView view = iterator.next();
            if (view.key != null && view.key.equals(key)) {
                iterator.remove();
            }
        }
    }

    /**
     * Hands data to every view registered under key; a key nobody listens on is ignored.
     */
    @SuppressWarnings("unchecked")
    public <T> void notifyIUpdateView(String key, T data) {
        List<UpdateView> targets = new ArrayList<>();
        synchronized (this) {
            for (UpdateView view : mUpdateViews) {
                if (view.key != null && view.key.equals(key)) {
                    targets.add(view);
                }
            }
        }
        for (UpdateView view : targets) {
            if (view.iUpdateView != null) {
                view.iUpdateView.updateView(data);
            }
        }
    }
}
