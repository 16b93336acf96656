package gov.lanrario.lunzi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

/**
 * 容器页面: shows the fragment whose class name comes in the extra "fragment", with the extra
 * "bundle" as its arguments (see BaseActivity/BaseFragment.startContainerActivity). Being a
 * BaseActivity, it gives the fragment the loading and error toasts it asks its activity for.
 */
public class ContainerActivity extends BaseActivity<IBasePresenter> {

    private static final String KEY_CONTAINER_ID = "container_id";

    private int mContainerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mContainerId = savedInstanceState.getInt(KEY_CONTAINER_ID);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, mContainerId);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * The page is a single frame built here, so no layout resource is needed.
     */
    @Override
    public void setContentView(int layoutResID) {
        FrameLayout container = new FrameLayout(this);
        if (mContainerId == 0) {
            mContainerId = View.generateViewId();
        }
        container.setId(mContainerId);
        setContentView(container);
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // After a restore the fragment manager brings the fragment back itself.
        if (savedInstanceState != null) {
            return;
        }
        String className = getIntent().getStringExtra("fragment");
        if (className == null || className.length() == 0) {
            finish();
            return;
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), className);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(mContainerId, fragment)
                .commit();
    }
}
