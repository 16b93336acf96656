/*
 * Renders one MyStockData row with a collapsible detail area whose figures may be fetched on
 * demand. The constructor loads the iv_right and iv_down drawables once and keeps the type flag.
 * getInflateView must run before bindData because it binds the view fields. bindData fills the row
 * and wires a header click that either toggles the detail area or, for an item without loaded
 * figures and a type other than 1, calls sendDetailApi. That request runs on the io scheduler,
 * writes the reply into the item and redraws the views only if this holder still shows that same
 * item.
 */
package com.galvino.movingrescue.holder;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.KucunMingXiAct;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MyStocksData;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IMyKunCunView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MyKunCunViewHolder extends BasicViewHolder<MyStocksData.MyStockData, IMyKunCunView> {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.ly_bottom)
    LinearLayout mLyBottom;
    @BindView(R.id.tv_stock)
    TextView mTvStock;
    @BindView(R.id.tv_unStockInNum)
    TextView mTvUnStockInNum;
    @BindView(R.id.tv_unWareHouseNum)
    TextView mTvUnWareHouseNum;
    @BindView(R.id.tv_lendNum)
    TextView mTvLendNum;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.tv_seekucun)
    TextView mTvSeekucun;

    private Drawable mNext;//右侧
    private Drawable mBottom;//下面
    private int mType;//1: only toggle the details, otherwise load them on first click
    /**
     * Compared in the network callback, so a reply that arrives after the row was rebound to
     * another item updates only the data, not the views.
     */
    private MyStocksData.MyStockData mBoundItem;//item currently shown by this holder

    /**
     * The two drawables are reused on every bind of this holder. setBounds is called before each
     * use because setCompoundDrawables draws a drawable with the bounds it already has.
     */
    public MyKunCunViewHolder(BasicAdapter<MyStocksData.MyStockData, IMyKunCunView> adapter, IMyKunCunView myKunCunView, int type) {
        super(adapter, myKunCunView);
        Resources resources = myKunCunView.getContext().getResources();
        mNext = resources.getDrawable(R.drawable.iv_right);
        mBottom = resources.getDrawable(R.drawable.iv_down);
        mType = type;
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_kucun_list, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected int getCount() {
        return super.getCount();
    }


    @Override
    public void bindData(int position) {
        MyStocksData.MyStockData item = getItem(position);
        mBoundItem = item;

        mTvTitle.setText(item.getTitle());
        mTvStock.setText("当前库存" + item.getStock());

        mTvUnWareHouseNum.setText("待发货:" + item.getUnWareHouseNum());
        mTvUnStockInNum.setText("待入库:" + item.getUnStockInNum());
        // A negative lend count is shown as 0: for example, -3 displays as 0, while the item
        // itself keeps -3.
        if (item.getLendNum() < 0) {
            mTvLendNum.setText("平台借出:" + 0);
        } else {
            mTvLendNum.setText("平台借出:" + item.getLendNum());
        }

        // Only items whose figures are not loaded are forced collapsed with the iv_right arrow;
        // for loaded items this bind leaves both the visibility and the arrow as they were.
        if (!item.isHas()) {
            mLyBottom.setVisibility(View.GONE);
            mNext.setBounds(0, 0, mNext.getMinimumWidth(), mNext.getMinimumHeight());
            mTvNext.setCompoundDrawables(null, null, mNext, null);
        }

        // The lambda captures this bind's item, so the has check uses the item's value at click
        // time. Once a fetch succeeds and sets the flag, later clicks only toggle.
        mRlTop.setOnClickListener(v -> {
            if (!item.isHas()) {
                if (mType == 1) {
                    setLyBottomShowOrHidden();
                } else {
                    sendDetailApi(item, mTvUnWareHouseNum, mTvUnStockInNum, mTvLendNum);
                }
            } else {
                setLyBottomShowOrHidden();
            }
        });

        // Opens KucunMingXiAct with the item under the key "extraobj".
        mTvSeekucun.setOnClickListener(v -> {
            IntentUtil.pushExtra(mIView.getRxAppCompatActivity(), KucunMingXiAct.class, "extraobj", item, -1);
        });
    }

    /**
     * Flips the detail area and swaps the arrow to match: GONE becomes VISIBLE with iv_down, and
     * any other state, VISIBLE or INVISIBLE, becomes GONE with iv_right.
     */
    private void setLyBottomShowOrHidden() {
        if (mLyBottom.getVisibility() == View.GONE) {
            mLyBottom.setVisibility(View.VISIBLE);
            mBottom.setBounds(0, 0, mBottom.getMinimumWidth(), mBottom.getMinimumHeight());
            mTvNext.setCompoundDrawables(null, null, mBottom, null);
        } else {
            mLyBottom.setVisibility(View.GONE);
            mNext.setBounds(0, 0, mNext.getMinimumWidth(), mNext.getMinimumHeight());
            mTvNext.setCompoundDrawables(null, null, mNext, null);
        }
    }

    /**
     * Requests the figures for the item's skuId. On a reply it copies three counts into the item
     * before checking whether this holder still shows that item.
     */
    private void sendDetailApi(MyStocksData.MyStockData myStockData, TextView unWareHouseNum, TextView unStockInNum, TextView lendNum) {
        Observer<CommPojo<MyStocksData.MyStockData>> stringObserver = new Observer<CommPojo<MyStocksData.MyStockData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading indicator appears when the subscription starts and is dismissed in
                // onNext.
                mIView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<MyStocksData.MyStockData> pojo) {
                mIView.dismissLoadingDialog();
                // Setting has first means the next bind or click treats the item as loaded and
                // only toggles, even when the views below are not updated.
                myStockData.setHas(true);
                myStockData.setUnStockInNum(pojo.getData().getUnStockInNum());
                myStockData.setUnWareHouseNum(pojo.getData().getUnWareHouseNum());
                myStockData.setLendNum(pojo.getData().getLendNum());
                // If the holder was rebound to another item while the request was pending, its
                // current row stays as it is; the updated item shows its new figures the next time
                // it is bound.
                if (mBoundItem != myStockData) {
                    return;
                }
                mTvUnWareHouseNum.setText("待发货:" + myStockData.getUnWareHouseNum());
                mTvUnStockInNum.setText("待入库:" + myStockData.getUnStockInNum());
                if (myStockData.getLendNum() < 0) {
                    mTvLendNum.setText("平台借出:" + 0);
                } else {
                    mTvLendNum.setText("平台借出:" + myStockData.getLendNum());
                }

                // Unlike the toggle, a reply always expands the area.
                mLyBottom.setVisibility(View.VISIBLE);

                mBottom.setBounds(0, 0, mBottom.getMinimumWidth(), mBottom.getMinimumHeight());
                mTvNext.setCompoundDrawables(null, null, mBottom, null);
            }

            @Override
            public void onError(Throwable e) {
                // Errors go to ResponBodyUtil.handleError along with the view. has stays false, so
                // the next header click sends the request again.
                ResponBodyUtil.handleError(mIView, e);
            }

            @Override
            public void onComplete() {
            }

        };
        // The call runs on the io scheduler and the observer on the main thread, which the view
        // updates in onNext require.
        SingleManager.getApiServiceInstance().myStockNum(myStockData.getSkuId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stringObserver);
    }

}
