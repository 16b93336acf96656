/*
 * Shows the user's favourites in a tabbed ViewPager and runs a manage mode for deleting them. The
 * single CollectThingFragment created in initData goes to CollectFragAdapter and is also driven
 * directly by the top-right button. Toggling that button calls changeListType on the fragment,
 * leaving manage mode reloads it, and the delete button forwards to its deleteData. isChoose
 * tracks the mode, and changeChooseNumber renders the selection counter.
 */
package com.qs.moduleshop.ui.activity;

import android.os.Build;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.BaseActivity;
import com.qs.moduleshop.ui.adapter.CollectFragAdapter;
import com.qs.moduleshop.ui.fragment.CollectThingFragment;
import com.qs.moduleshop.util.Utils;

public class MyCollectActivity extends BaseActivity {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    @BindView(R2.id.tv_number)
    TextView tvNumber;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;
    @BindView(R2.id.fl_delete)
    FrameLayout flDelete;

    /**
     * True while manage mode is on; it is flipped after each top-right click has acted on the old
     * value.
     */
    public boolean isChoose = false;
    private CollectThingFragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initData() {
        tvTitle.setText("我的收藏");
        tvRight.setText("管理");
        fragment = new CollectThingFragment();
        changeChooseNumber(0);
        // Example: the first click, with isChoose false, puts the fragment into selection mode,
        // shows the delete bar and labels the button 完成. The next click undoes this, zeroes the
        // counter and reloads the fragment.
        tvRight.setOnClickListener(v -> {
            if (isChoose) {
                tvRight.setText("管理");
                flDelete.setVisibility(View.GONE);
                changeChooseNumber(0);
                fragment.changeListType(false);
                fragment.loadData();
            } else {
                fragment.changeListType(true);
                tvRight.setText("完成");
                flDelete.setVisibility(View.VISIBLE);
            }
            isChoose = !isChoose;
        });
        tvDelete.setOnClickListener(v -> fragment.deleteData());

        CollectFragAdapter adapter = new CollectFragAdapter(getSupportFragmentManager(), fragment);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 hides the manage button and resets the button label, delete bar and
                // counter. isChoose and the fragment's list mode are left as they were.
                if (position == 1) {
                    tvRight.setVisibility(View.GONE);
                    resetData();
                } else {
                    tvRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setupWithViewPager(viewPager);
        Utils.reflex(tabLayout, 60);
    }

    private void resetData() {
        tvRight.setText("管理");
        flDelete.setVisibility(View.GONE);
        changeChooseNumber(0);
    }

    /**
     * Only the number sits inside the font tag, so only it is coloured; for example, 3 yields 已选择,
     * a red 3, then 则内容. The flag-taking fromHtml exists from API 24 (N), so older devices use the
     * single-argument form.
     */
    public void changeChooseNumber(int number) {
        String str = "已选择<font color=\"#ff3232\">" + number + "</font>则内容";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvNumber.setText(Html.fromHtml(str, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvNumber.setText(Html.fromHtml(str));
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
