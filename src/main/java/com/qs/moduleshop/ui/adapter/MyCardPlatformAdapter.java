/*
 * Binds a list of platform coupon beans into item_full_reduction rows of a RecyclerView and
 * handles the two buttons on each row. onBindViewHolder copies the bean's texts into the holder
 * and uses couponType, with MyCardPlatformBagAdapter's constants, to pick which amount unit shows.
 * It uses iconType, through setTextColor, to pick the status icon, background, button label and
 * text colours. Click listeners are set again on every bind and capture that bind's bean, so a
 * recycled holder acts on the item it currently shows. The held Activity resolves colours, hosts
 * the instruction dialog, is passed to MyCardBagPresenter, and is finished after routing through
 * ARouterCenter.goTyreFragment.
 */
package com.qs.moduleshop.ui.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.arouter.ARouterCenter;
import com.qs.moduleshop.model.bean.MyPlatformCardBean;
import com.qs.moduleshop.presenter.MyCardBagPresenter;

import java.util.List;

public class MyCardPlatformAdapter extends RecyclerView.Adapter<PlatformViewHolder> {

    /**
     * The caller's list, stored by reference and not copied. onBindViewHolder reads it by position
     * and getItemCount counts it, so changes the caller makes appear only after the adapter is
     * notified.
     */
    private List<MyPlatformCardBean.PlatformCardBean> data;
    private LayoutInflater inflater;

    /**
     * Typed as Activity because the use button calls finish() on it. It also supplies resources,
     * the dialog context and the presenter's context.
     */
    private Activity mContext;

    public MyCardPlatformAdapter(List<MyPlatformCardBean.PlatformCardBean> list, Activity context) {
        data = list;
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public PlatformViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the layout root's layout_ attributes apply.
        View view = inflater.inflate(R.layout.item_full_reduction, viewGroup, false);
        return new PlatformViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlatformViewHolder platformViewHolder, int i) {
        // Each text below is written when the bean field is non-null. A null field clears
        // the text the recycled holder showed.
        MyPlatformCardBean.PlatformCardBean topTenBean = data.get(i);
        if (topTenBean.getEndTimeDes() != null) {
            platformViewHolder.mTvDate.setText(topTenBean.getEndTimeDes());
        } else {
            platformViewHolder.mTvDate.setText(null);
        }

        if (topTenBean.getCouponName() != null) {
            platformViewHolder.mTvCardName.setText(topTenBean.getCouponName());
        } else {
            platformViewHolder.mTvCardName.setText(null);
        }

        if (topTenBean.getCouponCondition() != null) {
            platformViewHolder.mTvDiscount.setText(topTenBean.getCouponCondition());
        } else {
            platformViewHolder.mTvDiscount.setText(null);
        }

        if (topTenBean.getTypeString() != null) {
            // A non-null typeString shows mTvCondition; a null one hides it and clears its text.
            platformViewHolder.mTvCondition.setVisibility(View.VISIBLE);
            platformViewHolder.mTvCondition.setText(topTenBean.getTypeString());
        } else {
            platformViewHolder.mTvCondition.setVisibility(View.GONE);
            platformViewHolder.mTvCondition.setText(null);
        }

        // couponType 1 and 2 show the currency unit and remove the discount unit. 3 and 4 show the
        // discount unit and make the currency unit INVISIBLE, so it still holds its space. Any
        // other value matches no case and leaves both units as the recycled holder had them.
        switch (topTenBean.getCouponType()) {
            case MyCardPlatformBagAdapter.FULL_REDUCTION:
                platformViewHolder.mTvRmbUnit.setVisibility(View.VISIBLE);
                platformViewHolder.mTvDiscountUnit.setVisibility(View.GONE);
                break;
            case MyCardPlatformBagAdapter.CASH_DISCOUNT:
                platformViewHolder.mTvRmbUnit.setVisibility(View.VISIBLE);
                platformViewHolder.mTvDiscountUnit.setVisibility(View.GONE);
                break;
            case MyCardPlatformBagAdapter.DIRECT_DISCOUNT:
                platformViewHolder.mTvDiscountUnit.setVisibility(View.VISIBLE);
                platformViewHolder.mTvRmbUnit.setVisibility(View.INVISIBLE);
                break;
            case MyCardPlatformBagAdapter.FULL_DISCOUNT:
                platformViewHolder.mTvDiscountUnit.setVisibility(View.VISIBLE);
                platformViewHolder.mTvRmbUnit.setVisibility(View.INVISIBLE);
                break;
        }

        // iconType picks the look. 1 and 2 use ic_coupon_bg and 3 and 4 use ic_coupon_used_bg. 1,
        // 3 and 4 show a status icon and 2 hides it. Only 3 gives the button the view-order label.
        // The same number goes to setTextColor, where 3 and 4 grey the text. Other values change
        // nothing here.
        switch (topTenBean.getIconType()) {
            case 1:
                setTextColor(platformViewHolder, 1);
                platformViewHolder.mIvStatus.setVisibility(View.VISIBLE);
                platformViewHolder.mIvStatus.setBackgroundResource(R.drawable.ic_coupon_expire);
                platformViewHolder.mIVCouponBg.setBackgroundResource(R.drawable.ic_coupon_bg);
                platformViewHolder.mTvUse.setText("去使用");
                break;
            case 2:
                setTextColor(platformViewHolder, 2);
                platformViewHolder.mIvStatus.setVisibility(View.GONE);
                platformViewHolder.mIVCouponBg.setBackgroundResource(R.drawable.ic_coupon_bg);
                platformViewHolder.mTvUse.setText("去使用");
                break;
            case 3:
                setTextColor(platformViewHolder, 3);
                platformViewHolder.mIvStatus.setVisibility(View.VISIBLE);
                platformViewHolder.mIvStatus.setBackgroundResource(R.drawable.ic_coupon_used);
                platformViewHolder.mIVCouponBg.setBackgroundResource(R.drawable.ic_coupon_used_bg);
                platformViewHolder.mTvUse.setText("查看订单");
                break;
            case 4:
                setTextColor(platformViewHolder, 4);
                platformViewHolder.mIvStatus.setVisibility(View.VISIBLE);
                platformViewHolder.mIvStatus.setBackgroundResource(R.drawable.ic_coupon_expired);
                platformViewHolder.mIVCouponBg.setBackgroundResource(R.drawable.ic_coupon_used_bg);
                platformViewHolder.mTvUse.setText("去使用");
                break;
        }

        // couponExplain is read at click time from the bean captured in this bind. When it is null
        // the click builds the title view but shows no dialog.
        platformViewHolder.mBtnInstruction.setOnClickListener(v -> {
            //动态生成TextView控件
            TextView title = new TextView(mContext);
            title.setGravity(Gravity.CENTER); //文字居中
            title.setTextSize(18); //文字大小sp为单位
            title.setTextColor(Color.parseColor("#333333")); //文字颜色
            title.setText("使用说明");
            // setPadding takes pixels, so this is 8 px, not 8 dp.
            title.setPadding(0, 8, 0, 0);
            if (topTenBean.getCouponExplain() != null) {
                new AlertDialog.Builder(mContext).setCustomTitle(title)
                        .setMessage(topTenBean.getCouponExplain())
                        .create()
                        .show();
            }
        });

        // iconType 3 with an order number has a new MyCardBagPresenter load that order id.
        // iconType 3 without one, and iconType 4, do nothing on click. 1 and 2 route away and
        // close this activity.
        platformViewHolder.mTvUse.setOnClickListener(v -> {
            if (topTenBean.getIconType() == 3) {
                if (topTenBean.getUseOrderNum() != null) {
                    MyCardBagPresenter presenter = new MyCardBagPresenter(mContext);
                    presenter.loadOrderId(topTenBean.getUseOrderNum());
                }
            }
            if (topTenBean.getIconType() == 1 || topTenBean.getIconType() == 2) {
                ARouterCenter.goTyreFragment();
                if (mContext != null) {
                    mContext.finish();
                }
            }
        });
    }

    /**
     * The int is the row's iconType, not a list position. 3 or 4 paint all seven labels color_99.
     * Anything else restores the active palette: white, with color_e600 on the button and
     * color_ffc2 on the date. Both branches set all seven views, so a recycled holder keeps no old
     * colour.
     */
    private void setTextColor(PlatformViewHolder platformViewHolder, int position) {
        if (position == 3 || position == 4) {
            int color = mContext.getResources().getColor(R.color.color_99);
            platformViewHolder.mTvDiscountUnit.setTextColor(color);
            platformViewHolder.mTvDiscount.setTextColor(color);
            platformViewHolder.mTvUse.setTextColor(color);
            platformViewHolder.mTvCondition.setTextColor(color);
            platformViewHolder.mTvDate.setTextColor(color);
            platformViewHolder.mTvCardName.setTextColor(color);
            platformViewHolder.mTvRmbUnit.setTextColor(color);
        } else {
            platformViewHolder.mTvDiscountUnit.setTextColor(mContext.getResources().getColor(R.color.white));
            platformViewHolder.mTvDiscount.setTextColor(mContext.getResources().getColor(R.color.white));
            platformViewHolder.mTvUse.setTextColor(mContext.getResources().getColor(R.color.color_e600));
            platformViewHolder.mTvCondition.setTextColor(mContext.getResources().getColor(R.color.white));
            platformViewHolder.mTvDate.setTextColor(mContext.getResources().getColor(R.color.color_ffc2));
            platformViewHolder.mTvCardName.setTextColor(mContext.getResources().getColor(R.color.white));
            platformViewHolder.mTvRmbUnit.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return data == null ? 0 : data.size();
    }
}
