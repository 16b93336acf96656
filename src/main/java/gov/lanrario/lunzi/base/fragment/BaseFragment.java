/*
 * Base fragment that inflates its layout once, binds views with ButterKnife and wires an optional
 * pull-to-refresh layout to the presenter. It forwards resume, pause, destroy and saved-state
 * events to the presenter when one is set. Visibility changes from setUserVisibleHint and
 * onHiddenChanged both lead to the onViewVisible and onViewHide hooks. Loading and error feedback
 * goes to the hosting BaseActivity. startTime and fragmentName track time per named screen for
 * SingleLogUtil and are reset in onResume and in each upLog call.
 */
package gov.lanrario.lunzi.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import gov.lanrario.lunzi.R;
import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.activity.ContainerActivity;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.view.RefreshImmediatelySwipeToRefreshLayout;

public abstract class BaseFragment<P extends IBaseFragmentPresenter> extends Fragment implements BaseFragmentView {
   /**
    * Bound to the looper of the thread that constructs the fragment.
    */
   protected Handler mHandler = new Handler(Looper.myLooper());
   public RefreshImmediatelySwipeToRefreshLayout mSwipeRefreshLayout;
   protected View rootView;
   protected P mPresenter;
   /**
    * Set only on the first inflation and released in onDestroy.
    */
   Unbinder unbinder;

   protected static final String SERIALIZABLEKEY = "serializablekey";
   /**
    * log
    */
   protected long startTime;
   private long oldInTime;
   protected String fragmentName = "";
   private String packageName;

   public void setPresenter(P mPresenter) {
      this.mPresenter = mPresenter;
   }

   public P getPresenter() {
      return mPresenter;
   }


   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);
      if (isVisibleToUser) {
         onViewVisible();
      } else {
         onViewHide();
      }
   }

   /**
    * rootView is kept when the view is recreated, so inflation, binding and refresh setup happen
    * only once. afterCreate runs on every call while the fragment is added, so subclasses must
    * tolerate it being called again.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      if (rootView == null) {
         rootView = inflater.inflate(getLayoutResourceId(), container, false);
         unbinder = ButterKnife.bind(BaseFragment.this, rootView);
         initSwipeRefresh();
      }
      if (rootView != null && isAdded()) afterCreate(savedInstanceState);
      return rootView;
   }

   public abstract int getLayoutResourceId();

   protected abstract void afterCreate(Bundle savedInstanceState);

   @Override
   public void onHiddenChanged(boolean hidden) {
      super.onHiddenChanged(hidden);
      if (hidden) {
         onViewHide();
      } else {
         onViewVisible();
      }
   }

   public BaseActivity getBaseActivity() {
      return ((BaseActivity) getActivity());
   }

   /**
    * Looks up the fixed id swipe_container1; a layout without it leaves mSwipeRefreshLayout null
    * and nothing is wired. The listener clears the spinner right after calling the presenter, so
    * it never waits for a reload to finish.
    */
   public void initSwipeRefresh() {
      mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_container1);
      if (mSwipeRefreshLayout != null) {
         mSwipeRefreshLayout.setColorSchemeResources(R.color.refreshProgressColorBlue, R.color.refreshProgressColorRed,
                 R.color.refreshProgressColorYellow, R.color.refreshProgressColorGreen);
         mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mPresenter != null) mPresenter.onSwipeRefresh();
            // 停止刷新
            mSwipeRefreshLayout.setRefreshing(false);
         });
      }
   }

   /**
    * Has no effect when the layout has no refresh container.
    */
   public void disableSwipeRefresh() {
      if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setEnabled(false);
   }

   public void onViewVisible() {
   }

   public void onViewHide() {
   }

   /**
    * Stores the class's simple name as SingleLogUtil.url and restarts startTime, so the next upLog
    * measures from the latest resume.
    */
   @Override
   public void onResume() {
      super.onResume();
      if (mPresenter != null) mPresenter.onResume();

      packageName = getClass().getSimpleName();
      SingleLogUtil.url = packageName;
      startTime = System.currentTimeMillis();
   }

   @Override
   public void onPause() {
      super.onPause();
      if (mPresenter != null) mPresenter.onPause();
   }

   /**
    * The presenter is notified before the views are unbound.
    */
   @Override
   public void onDestroy() {
      super.onDestroy();
      if (mPresenter != null) mPresenter.onDestroy();
      if (unbinder != null) {
         unbinder.unbind();
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      if (mPresenter != null) mPresenter.onSaveInstanceState(outState);
   }

   /**
    * These feedback methods do nothing while getBaseActivity returns null, as when detached. The
    * cast requires the host activity to be a BaseActivity.
    */
   @Override
   public void showErrorToast(String message) {
      if (getBaseActivity() != null) {
         getBaseActivity().showErrorToast(message);
      }
   }

   @Override
   public void showErrorToast() {
      if (getBaseActivity() != null) {
         getBaseActivity().showErrorToast();
      }
   }

   public void showErrorToast(String message, int imageSource) {
      if (getBaseActivity() != null) {
         getBaseActivity().showErrorToast(message, imageSource);
      }
   }


   public void showLoadingToast() {
      if (getBaseActivity() != null) {
         getBaseActivity().showLoadingToast();
      }
   }

   @Override
   public void showLoadingToast(String message){
      if (getBaseActivity() != null) {
         getBaseActivity().showLoadingToast(message);
      }
   }

   @Override
   public void dismissLoadingDialog() {
      if (getBaseActivity() != null) {
         getBaseActivity().dismissLoadingDialog();
      }
   }


   /**
    * Unlike the delegates above, this reads mPresenter without a null check, so a presenter must
    * be set first.
    */
   public RxAppCompatActivity getRxAppCompatActivity() {
      return mPresenter.getRxAppCompatActivity();
   }

   /**
    * Passes the current startTime, the new name and the previous fragmentName to SingleLogUtil,
    * then restarts the clock and stores name. For example, upLog("A") then upLog("B") passes "A"
    * as the previous name on the second call.
    */
   public void upLog(String name) {
      SingleLogUtil.getInstance().onEventObject(startTime, name, fragmentName, "");
      startTime = System.currentTimeMillis();
      fragmentName = name;
   }

   public void startContainerActivity(String className) {
      startContainerActivity(className, null);
   }

   /**
    * Launches ContainerActivity with the class name under the "fragment" extra, adding the bundle
    * under "bundle" only when it is non-null.
    */
   public void startContainerActivity(String className, Bundle bundle) {
      Intent intent = new Intent(getContext(), ContainerActivity.class);
      intent.putExtra("fragment", className);
      if (bundle != null) {
         intent.putExtra("bundle", bundle);
      }
      startActivity(intent);
   }
}
