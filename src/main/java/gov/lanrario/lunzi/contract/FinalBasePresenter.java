package gov.lanrario.lunzi.contract;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * What a request needs from its presenter: the activity whose lifecycle ends the request
 * (BaseApi binds every call to its DESTROY event).
 */
public interface FinalBasePresenter {

    /**
     * The activity the presenter's view lives in, or null once the view is gone.
     */
    RxAppCompatActivity getRxAppCompatActivity();
}
