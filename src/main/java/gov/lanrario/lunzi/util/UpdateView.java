package gov.lanrario.lunzi.util;

/**
 * A registration with IUpdateViewManager: the key it listens on and the callback to run.
 */
public class UpdateView<T> {

    public String key;
    public IUpdateView<T> iUpdateView;

    /**
     * Names only the key, to unregister.
     */
    public UpdateView(String key) {
        this(key, null);
    }

    public UpdateView(String key, IUpdateView<T> iUpdateView) {
        this.key = key;
        this.iUpdateView = iUpdateView;
    }
}
