/*
 * Shows a store's business data as swipeable tabs under a title bar. On creation it asks the
 * presenter for the data deadline and reads the store id from the intent. The tab pages are built
 * only when the deadline callback arrives, so every fragment that takes a deadline receives that
 * string. Which tabs appear depends on the application-wide MoonIndexData: an "Authorized" teach
 * status gives four pages, three user types get only the service-order page, and anything else
 * leaves the pager empty.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.DeadlineData;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.fragment.BusinessDataInventoryFragment;
import com.galvino.movingrescue.fragment.BusinessDataOrderFragment;
import com.galvino.movingrescue.fragment.BusinessDataRebateFragment;
import com.galvino.movingrescue.fragment.BusinessDataServiceOderFragment;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.BusinessDataPresenter;
import com.galvino.movingrescue.view.IBusinessDataView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BusinessDataActivity extends BaseActivity<BusinessDataPresenter> implements IBusinessDataView{

    private String TAG = "BusinessDataActivity";

    @BindView(R.id.tl_business_data)
    TabLayout tlBusinessData;
    @BindView(R.id.vp_business_data)
    ViewPager vpBusinessData;
    @BindView(R.id.tv_business_data_time)
    TextView tvDeadline;

    private List<Fragment> mVpFragment;
    private String[] mTitleList;
    private MoonIndexData mMoonIndexData;
    private String mDeadline;
    /**
     * Static, so the store id from the most recently read intent is shared by every instance of
     * this class; it is -1 when the extra is absent.
     */
    public static int mStoreId;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        Log.d(TAG,"经营数据");
        setTitleBar("经营数据");
        mPresenter = new BusinessDataPresenter(this);
        mPresenter.getBusinessDataDeadline();
        if(getIntent()!=null){
            mStoreId = getIntent().getIntExtra("storeId",-1);
        }
    }

    /**
     * Rebuilds the titles and fragments together, so index i of mTitleList labels fragment i.
     * Starting from an empty array means a null MoonIndexData, or a user type matching neither
     * branch, yields a pager with zero pages.
     */
    private void initViewPage(){
        mTitleList = new String[0];
        mVpFragment = new ArrayList<>();
        mMoonIndexData = SingleManager.getLanrarioApplicationInstance().getMoonIndexData();

        if (mMoonIndexData != null){
            UserTypeEnum userType = mMoonIndexData.getUserType();
            if ("Authorized".equals(mMoonIndexData.getTeachStatus())){
                mTitleList = new String[]{"轮胎订单","库存","返利","服务订单"};
                mVpFragment.add(BusinessDataOrderFragment.newInstance(mStoreId,mDeadline));
                mVpFragment.add(BusinessDataInventoryFragment.newInstance(mStoreId,mDeadline));
                // The rebate page takes only the store id, not the deadline.
                mVpFragment.add(BusinessDataRebateFragment.newInstance(mStoreId));
                mVpFragment.add(BusinessDataServiceOderFragment.newInstance(mStoreId,mDeadline));

            }else{
                if (UserTypeEnum.SOCIALIZED_SERVICE_CAR.equals(userType)
                || UserTypeEnum.STORE.equals(userType)
                || UserTypeEnum.STORE_SERVICE_CAR.equals(userType)){
                    mTitleList = new String[]{"服务订单"};
                    mVpFragment.add(BusinessDataServiceOderFragment.newInstance(mStoreId,mDeadline));
                }
            }
        }

        // The page count comes from mTitleList while the items come from mVpFragment. Each branch
        // above therefore adds titles and fragments in equal numbers (four and four, or one and
        // one), so getItem never indexes past the fragment list.
        vpBusinessData.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mVpFragment.get(position);
            }

            @Override
            public int getCount() {
                return mTitleList.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                Log.d(TAG,mTitleList[position]);
                return mTitleList[position];
            }
        });
        // Binding the tab strip after the adapter is set lets TabLayout create one tab per page
        // title.
        tlBusinessData.setupWithViewPager(vpBusinessData);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_data;
    }

    @Override
    public void onBusinessDataDeadline(DeadlineData deadlineData) {
        // The deadline is stored before initViewPage so the fragments created there receive it;
        // the label is only updated when a value came back.
        mDeadline = deadlineData.getDateTime();
        initViewPage();
        if (mDeadline != null) {
            tvDeadline.setText(mDeadline);
        }
    }

    private void setDeadline() {
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        int year = ca.get(Calendar.YEAR);//获取年份
        int month = ca.get(Calendar.MONTH);//获取月份
        int day = ca.get(Calendar.DATE);//获取日

        StringBuffer deadline = new StringBuffer(getString(R.string.business_data_deadline));
        deadline.append(year);
        deadline.append("-");
        deadline.append(month + 1);
        deadline.append("-");
        deadline.append(day);
        deadline.append(" ");
        deadline.append("00:00:00");
        Log.d(TAG,"deadline"+deadline.toString());

        tvDeadline.setText(deadline);
    }
}
