/*
 * Shows one tyre product's detail page and routes its buttons to a presenter. afterCreate reads
 * the item id from the "extraobj" extra and asks TyreDetailPresenter for the item. The presenter
 * answers through onItemIdSuccess, which builds a list whose header holds the banner, price and
 * first review, with the detail images as rows below. A scroll listener keeps three tabs and a
 * fading title bar in step with the accumulated scroll offset mScollY, compared against the
 * section offsets item1 and item2 that onMeasureHeight measures. Tab clicks scroll by those same
 * offsets. Cart, buy and installment clicks are gated on the user's "Authorized" status. "View all
 * reviews" fetches counts and opens a three-tab review pager overlay, which back press or its back
 * icon closes first.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.EvaluateMediaAdapter;
import com.galvino.movingrescue.adapter.PingJiaStatusPagerAdapter;
import com.galvino.movingrescue.adapter.TypeDetailRecycleAdapter;
import com.galvino.movingrescue.bean.GoodItemIdData;
import com.galvino.movingrescue.bean.ItemEvaluatedForMiniAppVO;
import com.galvino.movingrescue.bean.ItemEvaluatedVO;
import com.galvino.movingrescue.fragment.dialog.TyreParamDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ZiGeBuyHintDialogFragment;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.presenter.TyreDetailPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.ITyreDetailView;
import com.galvino.movingrescue.view.RatingBar;
import com.galvino.movingrescue.view.customerview.FlyBanner;
import com.galvino.movingrescue.view.customerview.PagerCircleTab;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.obvirel.bottomnavi.CircleImageView;
import com.obvirel.lrecycleview.recyclerview.LRecyclerView;
import com.obvirel.lrecycleview.recyclerview.LRecyclerViewAdapter;
import com.obvirel.media.player.jiaoziplayer.Jzvd;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.bean.ExtInfo;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.RandomColorUtil;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.StatusBarUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the ITyreDetailView for TyreDetailPresenter; its callbacks onItemIdSuccess,
 * onCartQuantitySuccess and onEvaluatedCountSuccess fill the page content.
 */
public class TyreDetailActivity extends BaseActivity<TyreDetailPresenter> implements ITyreDetailView {


    @BindView(R.id.statusbar)
    View mStatusbar;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    //    底部加入购物车立即购买
    @BindView(R.id.ly_bottom)
    LinearLayout mLyBottom;
    @BindView(R.id.tv_add_cart)
    TextView mTvAddCart;
    @BindView(R.id.tv_buy)
    TextView mTvBuy;
    @BindView(R.id.ly_shopcart)
    LinearLayout mLyShopcart;
    @BindView(R.id.ly_kefu)
    LinearLayout mLyKefu;
    /**
     * Not bound by ButterKnife; assigned in initTopView from the inflated header, so it stays null
     * until onItemIdSuccess has built the header.
     */
    TextView mTvCanShu;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.pager_circle_tab)
    PagerCircleTab mPagerCircleTab;
    @BindView(R.id.ly_title)
    LinearLayout mLyTitle;
    @BindView(R.id.ly_tab_root)
    LinearLayout mLyTabRoot;
    @BindView(R.id.tv_tab_shangping)
    TextView mTvTabShangping;
    @BindView(R.id.tv_tab_pingjia)
    TextView mTvTabPingjia;
    @BindView(R.id.tv_tab_detail)
    TextView mTvTabDetail;
    @BindView(R.id.tab_line1)
    View mTabLine1;
    @BindView(R.id.tab_line2)
    View mTabLine2;
    @BindView(R.id.tab_line3)
    View mTabLine3;
    @BindView(R.id.rl_tab_detail)
    RelativeLayout mRlTabDetail;
    @BindView(R.id.rl_tab_shangping)
    RelativeLayout mRlTabShangping;
    @BindView(R.id.rl_tab_pingjia)
    RelativeLayout mRlTabPingjia;
    @BindView(R.id.recyclerView)
    LRecyclerView mRecyclerView;
    /**
     * Running vertical offset of the list, summed from every dy reported to onScrolled; starts at
     * 0 and drives both the tab highlighting and the title bar fade.
     */
    private int mScollY;
    private FlyBanner mFlyBanner;
    private List<String> mBanners;
    private TypeDetailRecycleAdapter mTypeDetailRecycleAdapter;
    /**
     * Scroll distance in pixels over which the title bar goes from transparent to opaque: 370dp
     * minus the status bar height, e.g. at density 3 with a 72px status bar, 1110 - 72 = 1038.
     */
    private float mRecyclerFactor;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    /**
     * Goods section of the header; its measured height gives item1 in onMeasureHeight.
     */
    LinearLayout mLyshangping;
    /**
     * Review preview section of the header; hidden when the item has no evaluation, and its height
     * is added to item1 to get item2.
     */
    View mLyPingJia;
    private CircleImageView mCivUserHeader;
    private TextView mTvPrice, mTvTitle, mTvDestription;
    TextView mTvYuanJia;

    @BindView(R.id.pingjia_list)
    View mPingJiaList;
    @BindView(R.id.iv_pingjialist_back)
    ImageView mIvPingJiaListBack;
    private TextView mTvAllEvaluatedCount;
    private RatingBar mRatingbar;
    private TextView mTvUserPhone;
    private TextView mTvCompleteDate;
    private TextView mTvContent;
    private GridView mGvEvaluateMedia;//商品评论视频和图片
    private ImageView mIvIsGood;
    private LinearLayout mLlAddEvaluate;//追评信息布局
    private RelativeLayout mRlAddEvaluator;
    private TextView mTvAddEvaluator;
    private TextView mTvMoreAddEvaluate;//追评布局多条按钮
    private TextView mTvAddEvaluateContent;//追评文字
    private GridView mGvAddEvaluateMedia;//追评视频和图片
    private RelativeLayout mRlMorePingJia;
    private PingJiaStatusPagerAdapter mPingJiaStatusAdapter;
    /**
     * True only when the user is authorized and the item allows add-to-cart or buy but is not on
     * sale; forwarded as the stock-out flag to sendCarItemId for the buy and installment actions.
     */
    private boolean mStockout;
    private LinearLayout mLlInstallment;
    private TextView mTvInstallment;
    /**
     * Last item response; null until onItemIdSuccess runs, and read directly by the parameter and
     * review click handlers, whose listeners are only attached once it is set.
     */
    private GoodItemIdData mGoodItemIdData;
    private GoodItemIdData.ItemDetailVOBean mItemDetailVOBean;
    private Resources mRes;
    private List<String> mTabTitle = new ArrayList<>();
    /**
     * Scroll offset at which the review section starts: goods section height minus status bar and
     * the 44dp title bar; 0 means not yet measured, and the tab logic treats it that way.
     */
    private int item1 = 0;
    /**
     * Scroll offset at which the detail images start, item1 plus the review section height; 0
     * until measured.
     */
    private int item2 = 0;
    /**
     * Page-level log parameters (skuId, storeType, itemName) sent with the page log in onPause and
     * with some button logs; built at the end of onItemIdSuccess, so null before the first
     * response.
     */
    private HashMap<String, Object> hashMap;
    private int mItemId;
    /**
     * Event log parameters; "itemId" and "skuId" each map to a one-element list of Integer, set
     * first from the intent and then overwritten from the response.
     */
    private Map<String, Object> map;

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        if (LocationManager.getInstance().getAMapLocation() == null) {
            ToastUtils.showLong("暂无位置信息 请稍后重新进入...");
            finish();
            return;
        }
        mPresenter = new TyreDetailPresenter(this);
        mLyKefu.setOnClickListener(this);
        initTitle();
        mBanners = new ArrayList<>();
        // Item id from the launching intent; 0 when the extra is absent.
        mItemId = getIntent().getIntExtra("extraobj", 0);
        map = new HashMap<>();
        // Sent even when the id is 0; the result comes back through onItemIdSuccess.
        mPresenter.sendSkuId(mItemId);
        // The log params and the saved goods info are only written for a real, non-zero id.
        if (mItemId != 0) {
            // Local list named hashMap shadows the field of the same name; it holds just the
            // single item id.
            List<Integer> hashMap = new ArrayList<>();
            hashMap.add(mItemId);
            map.put("itemId", hashMap);
            ExtInfo extInfo = new ExtInfo();
            ExtInfo.GoodsInfo goodInfo = new ExtInfo.GoodsInfo();
            goodInfo.setItemId(hashMap);
            extInfo.setGoodsInfo(goodInfo);
            SingleLogUtil.getInstance().saveFileMessage(extInfo, false);
        }
    }

    /**
     * Wires the title bar and tab clicks and computes the fade distance; must run before any
     * scroll events, since onScrolled divides by mRecyclerFactor.
     */
    private void initTitle() {
        mRes = getResources();
        StatusBarUtils.setTransparentForWindow(this);
        mIvBack.setImageResource(R.drawable.titlebar_back);
        mIvBack.setOnClickListener(this);
        mRlTabShangping.setOnClickListener(this);
        mRlTabPingjia.setOnClickListener(this);
        mRlTabDetail.setOnClickListener(this);
        mRecyclerFactor = Utils.dip2px(this, 370) - Utils.getStatusBarHeight(this);
        //评论列表
        mIvPingJiaListBack.setOnClickListener(this);
    }

    /**
     * Looks up the header views; review widgets are searched inside mLyPingJia, so the ly_pingjia
     * layout must contain them. Must run before onGoodData and onPingJiaData, which write into
     * these fields.
     */
    private void initTopView(View view) {
        mFlyBanner = (FlyBanner) view.findViewById(R.id.flybanner);
        mTvPrice = (TextView) view.findViewById(R.id.tv_price);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mTvDestription = (TextView) view.findViewById(R.id.tv_destription);
        mTvYuanJia = (TextView) view.findViewById(R.id.tv_yuanjia);
        mLyshangping = (LinearLayout) view.findViewById(R.id.ly_shangping);
        mLyPingJia = view.findViewById(R.id.ly_pingjia);
        mCivUserHeader = (CircleImageView) view.findViewById(R.id.iv_userhead);
        mRatingbar = mLyPingJia.findViewById(R.id.ratingbar);
        mTvAllEvaluatedCount = mLyPingJia.findViewById(R.id.tv_allEvaluatedCount);
        mTvUserPhone = mLyPingJia.findViewById(R.id.tv_userPhone);
        mTvCompleteDate = mLyPingJia.findViewById(R.id.tv_completeDate);
        mTvContent = mLyPingJia.findViewById(R.id.tv_content);
        mTvContent.setOnClickListener(this);
        mGvEvaluateMedia = mLyPingJia.findViewById(R.id.gv_evaluate_media);
        mIvIsGood = mLyPingJia.findViewById(R.id.iv_quality_good);
        //追评item
        mLlAddEvaluate = mLyPingJia.findViewById(R.id.ll_evaluate_item);
        mRlAddEvaluator = mLyPingJia.findViewById(R.id.rl_evaluator_item);
        mTvAddEvaluator = mLyPingJia.findViewById(R.id.tv_evaluator);
        mTvMoreAddEvaluate = mLyPingJia.findViewById(R.id.tv_evaluate_more_item);
        mTvMoreAddEvaluate.setOnClickListener(this);
        mTvAddEvaluateContent = mLyPingJia.findViewById(R.id.tv_evaluate_content_item);
        mTvAddEvaluateContent.setOnClickListener(this);
        mGvAddEvaluateMedia = mLyPingJia.findViewById(R.id.gv_evaluate_media_item);

        mTvCanShu = (TextView) view.findViewById(R.id.tv_canshu);

        mRlMorePingJia = (RelativeLayout) view.findViewById(R.id.rl_morepingjia);
        mRlMorePingJia.setOnClickListener(this);
        mTvCanShu.setOnClickListener(this);
        mRatingbar.setClickable(false);
        //            ant_Installment
        mLlInstallment = (LinearLayout) view.findViewById(R.id.ll_tyre_detail_ant_installment);
        mTvInstallment = (TextView) view.findViewById(R.id.tv_tyre_detail_ant_installment);
        mLlInstallment.setOnClickListener(this);
    }


    /**
     * Highlights one tab: its text turns white and only its underline shows, while the other two
     * texts turn the lighter blue and their lines are hidden. The arguments come in the order
     * selected text, the other two texts, selected line, the other two lines.
     */
    private void checkTab(TextView selectedText, TextView unSelectedText1, TextView unSelectedText2, View selectedLine, View unSelectedLine1, View unSelectedLine2) {
        selectedText.setTextColor(getResources().getColor(R.color.white));
        unSelectedText1.setTextColor(getResources().getColor(R.color.font_ACD1FF));
        unSelectedText2.setTextColor(getResources().getColor(R.color.font_ACD1FF));
        selectedLine.setVisibility(View.VISIBLE);
        unSelectedLine1.setVisibility(View.GONE);
        unSelectedLine2.setVisibility(View.GONE);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                // finish() only schedules the close, so the log call after it still runs.
                finish();
                SingleLogUtil.normalButton(this, "pg1585532543", "轮胎-轮胎详情", "bt1585532543", "返回", null);
                break;
            case R.id.rl_tab_shangping:
                //商品
                checkTab(mTvTabShangping, mTvTabPingjia, mTvTabDetail, mTabLine1, mTabLine2, mTabLine3);
                // Goods tab scrolls back to the top by the whole offset, but only when the reviews
                // start has been measured and the view is below it; e.g. mScollY = 900, item1 =
                // 600 gives scrollBy(0, -900).
                if (mScollY > item1 && item1 != 0) {
                    mRecyclerView.scrollBy(0, -mScollY);
                }
                SingleLogUtil.getInstance().onEventObject(this, true, "rl_tab_shangping", map, "商品");
                SingleLogUtil.normalButton(this, "pg1585532543", "轮胎-轮胎详情", "bt1585532544", "商品", null);
                break;
            case R.id.rl_tab_pingjia:
                //评论
                checkTab(mTvTabPingjia, mTvTabShangping, mTvTabDetail, mTabLine2, mTabLine1, mTabLine3);
                // Reviews tab acts only once item2 is measured. From above item1 it scrolls down
                // by the gap, and from past item2 it scrolls up to item1. With item1 = 600 and
                // item2 = 1400: at 200 it calls scrollBy(0, 400), at 2000 it calls scrollBy(0,
                // -1400), and between 600 and 1400 it stays put.
                if (item2 != 0) {
                    if (mScollY < item1) {
                        mRecyclerView.scrollBy(0, item1 - mScollY);
                    } else if (mScollY < item1 || mScollY > item2) {
                        mRecyclerView.scrollBy(0, -(mScollY - item1));
                    }
                }
                SingleLogUtil.getInstance().onEventObject(this, true, "rl_tab_pingjia", map, "评价");
                SingleLogUtil.normalButton(this, "pg1585532543", "轮胎-轮胎详情", "bt1585532545", "评价", null);
                break;
            case R.id.rl_tab_detail:
                //详情
                checkTab(mTvTabDetail, mTvTabShangping, mTvTabPingjia, mTabLine3, mTabLine1, mTabLine2);
                // Detail tab scrolls down to item2 from anywhere above it, e.g. mScollY = 700,
                // item2 = 1400 gives scrollBy(0, 700); at or past item2 it does not move.
                if (mScollY <= item1) {
                    mRecyclerView.scrollBy(0, item2 - mScollY);
                } else if (mScollY > item1 && mScollY < item2) {
                    mRecyclerView.scrollBy(0, item2 - mScollY);
                }
                SingleLogUtil.normalButton(this, "pg1585532543", "轮胎-轮胎详情", "bt1585532546", "详情", hashMap);
                SingleLogUtil.getInstance().onEventObject(this, true, "rl_tab_detail", map, "详情");
                break;
            case R.id.tv_canshu://参数
                // mGoodItemIdData is set before initTopView attaches this listener, so the dialog
                // gets the property list of the loaded item.
                new TyreParamDialogFragment(TyreDetailActivity.this, mGoodItemIdData.getItemPropVOS()).show(getSupportFragmentManager(), "TyreParamDialogFragment");
                SingleLogUtil.getInstance().onEventObject(this, true, "tv_canshu", map, "参数");
                SingleLogUtil.normalButton(this, "pg1585532543", "轮胎-轮胎详情", "bt1585532549", "参数", null);
                break;
            case R.id.tv_add_cart://加入购物车
                // Adding to the cart needs the user to be authorized and the item to allow
                // add-to-cart or buy; a detail with no item allows neither. If the item check fails,
                // the method returns before the click is logged.
                if ("Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus())) {
                    if (mItemDetailVOBean == null || !mItemDetailVOBean.isAddCartOrBuy()) {
                        new ZiGeBuyHintDialogFragment(TyreDetailActivity.this, "您暂未获得该规格的授权，请联系您的运营主管或拨打客服4000000000").show(getSupportFragmentManager(), "ZiGeBuyHintDialogFragment");
                        return;
                    }
                    // Unlike the buy and installment actions, this passes true as the third
                    // argument and false as the stock-out flag.
                    mPresenter.sendCarItemId(mItemDetailVOBean.getItemId(), LanrarioStringUtils.nullStrToEmpty(mItemDetailVOBean.getImage()), true, false, false);
                    SingleLogUtil.normalButton(this, "bt1585532552", "轮胎-轮胎详情", "bt1585532552", "加入购物车", hashMap);
                } else {
                    new ZiGeBuyHintDialogFragment(TyreDetailActivity.this, "您还未获得授权哦！请联系您的运营主管或拨打客服 4000000000").show(getSupportFragmentManager(), "ZiGeBuyHintDialogFragment");
                }
                // Reached after either authorization branch, unless the item check above returned
                // early.
                SingleLogUtil.normalButton(this, "pg1585532543", "轮胎-轮胎详情", "bt1585532552", "加入购物车", hashMap);
                SingleLogUtil.getInstance().onEventObject(this, true, "tv_add_cart", map, "加入购物车");
                break;
            case R.id.tv_buy://立即购买
                // Same gating as add-to-cart; an authorized user with a permitted item sends the
                // request together with the current stock-out flag.
                if (MyApplication.myApplication.getMoonIndexData().getTeachStatus() != null && "Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus())) {
                    if (mItemDetailVOBean == null || !mItemDetailVOBean.isAddCartOrBuy()) {
                        new ZiGeBuyHintDialogFragment(TyreDetailActivity.this, "您暂未获得该规格的授权，请联系您的运营主管或拨打客服4000000000").show(getSupportFragmentManager(), "ZiGeBuyHintDialogFragment");
                        return;
                    }
                    mPresenter.sendCarItemId(mItemDetailVOBean.getItemId(), LanrarioStringUtils.nullStrToEmpty(mItemDetailVOBean.getImage()), false, false, mStockout);
                } else {
                    new ZiGeBuyHintDialogFragment(TyreDetailActivity.this, "您还未获得授权哦！请联系您的运营主管或拨打客服 4000000000").show(getSupportFragmentManager(), "ZiGeBuyHintDialogFragment");
                }
                SingleLogUtil.getInstance().onEventObject(this, true, "tv_buy", map, "立即购买");
                SingleLogUtil.normalButton(this, "pg1585532543", "轮胎-轮胎详情", "bt1585532554", "立即购买", null);
                break;
            case R.id.ll_tyre_detail_ant_installment://支出宝花呗分期
                // With no item loaded the click is ignored entirely, logs included.
                if (mItemDetailVOBean == null) {
                    break;
                }
                if (MyApplication.myApplication.getMoonIndexData().getTeachStatus() != null && "Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus())) {
                    // Uses the six-argument sendCarItemId with true in the fourth place; this path
                    // checks authorization but not isAddCartOrBuy.
                    mPresenter.sendCarItemId(mItemDetailVOBean.getItemId(), LanrarioStringUtils.nullStrToEmpty(mItemDetailVOBean.getImage()), false, true, mStockout, false);
                } else {
                    new ZiGeBuyHintDialogFragment(TyreDetailActivity.this, "您还未获得授权哦！请联系您的运营主管或拨打客服 4000000000").show(getSupportFragmentManager(), "ZiGeBuyHintDialogFragment");
                }
                SingleLogUtil.normalButton(this, "pg1585532543", "轮胎-轮胎详情", "bt1585532548", "支出宝花呗分期", null);
                SingleLogUtil.getInstance().onEventObject(this, true, "ll_tyre_detail_ant_installment", map, "蚂蚁花呗分期");
                break;
            case R.id.ly_shopcart://购物车
                // Opens the cart only for authorized users, passing -1 to IntentUtil.push; others
                // get the authorization hint dialog.
                if ("Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus())) {
                    IntentUtil.push(this, ShopCartActivity.class, -1);
                } else {
                    new ZiGeBuyHintDialogFragment(TyreDetailActivity.this, "您还未获得授权哦！请联系您的运营主管或拨打客服 4000000000").show(getSupportFragmentManager(), "ZiGeBuyHintDialogFragment");
                }
                SingleLogUtil.getInstance().onEvent(this, true, "ly_shopcart", null, "购物车");
                SingleLogUtil.normalButton(this, "pg1585532543", "轮胎-轮胎详情", "bt1585532551", "购物车", hashMap);
                break;
            case R.id.ly_kefu://客服
                // Opens the Unicorn customer service screen; its listener is attached in
                // afterCreate, so it works before the item has loaded.
                ConsultSource source = new ConsultSource("", "商店详情", "custom information string");
                Unicorn.openServiceActivity(getContext(), "客服", source);
                SingleLogUtil.getInstance().onEventObject(this, true, "ly_kefu", map, "客服");
                SingleLogUtil.normalButton(this, "pg1585532543", "轮胎-轮胎详情", "bt1585532550", "平台", null);
                break;
            // The review text, the "more follow-ups" button and the follow-up text all open the
            // same detail screen for the first evaluation of the response, with addEvaluate false.
            case R.id.tv_content:
            case R.id.tv_evaluate_more_item:
            case R.id.tv_evaluate_content_item:
                //查看评论详情
                Intent intent = new Intent(this, EvaluateDetailActivity.class);
                intent.putExtra("addEvaluate", false);
                intent.putExtra("data", mGoodItemIdData.getItemEvaluatedVO());
                startActivity(intent);
                break;
            case R.id.rl_morepingjia:
                //查看全部评论
                mPresenter.sendEvaluatedCount(mItemId);
                SingleLogUtil.getInstance().onEventObject(this, true, "rl_morepingjia", null, "查看全部评论");
                SingleLogUtil.normalButton(this, "pg1585532543", "轮胎-轮胎详情", "bt1585532547", "查看全部评论", null);
                break;
            case R.id.iv_pingjialist_back:
                // Closes the review pager overlay, the same as a back press while it is visible.
                mPingJiaList.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    @Override
    public void onItemIdSuccess(GoodItemIdData data) {
        mGoodItemIdData = data;
        // Cart and add-to-cart listeners are only attached here, so those buttons do nothing until
        // the item has loaded.
        mLyShopcart.setOnClickListener(this);
        mTvAddCart.setOnClickListener(this);
        GoodItemIdData.ItemDetailVOBean itemDetailVO = data.getItemDetailVO();
        // Every branch attaches the buy listener; they differ only in the stock-out state.
        // Example: not on sale, authorized, isAddCartOrBuy true and an empty shop display copy
        // gives the label "缺货中" on a grey #E4E4E4 background with mStockout true.
        if (itemDetailVO != null && itemDetailVO.isSale()) {
            mTvBuy.setOnClickListener(this);
            mStockout = false;
        } else {
            if (MyApplication.myApplication.getMoonIndexData().getTeachStatus() != null && "Authorized".equals(MyApplication.myApplication.getMoonIndexData().getTeachStatus())) {
                mTvBuy.setOnClickListener(this);
                if (itemDetailVO != null && itemDetailVO.isAddCartOrBuy()) {
                    mTvBuy.setOnClickListener(this);
                    if (!mGoodItemIdData.getItemDetailVO().isSale()) {
                        mTvBuy.setText(TextUtils.isEmpty(data.getItemDetailVO().getShopDisplayCopy()) ? "缺货中" : data.getItemDetailVO().getShopDisplayCopy());
                        mTvBuy.setBackgroundColor(Color.parseColor("#E4E4E4"));
                        mStockout = true;
                    }
                }
            } else {
                mTvBuy.setOnClickListener(this);
            }
        }
        // Kept after the buy button logic because the cart, buy and installment handlers read it
        // later.
        mItemDetailVOBean = itemDetailVO;
        if (mItemDetailVOBean != null && mItemDetailVOBean.getSkuId() != null) {
            List<Integer> hashMap = new ArrayList<>();
            hashMap.add(Integer.valueOf(mItemDetailVOBean.getSkuId()));
            map.put("skuId", hashMap);
        }
        // Replaces the intent's itemId in the event params with the id from the response.
        if (mItemDetailVOBean != null) {
            List<Integer> hashMap = new ArrayList<>();
            hashMap.add(mItemDetailVOBean.getItemId());
            map.put("itemId", hashMap);
        }
//        商品详情
        if (data.getItemDetailVO() != null) {
            onXiangQingData(data);
            // Inflated without a parent and attached as an LRecyclerViewAdapter header;
            // initTopView has to run before onGoodData and onPingJiaData fill it.
            View topview = LayoutInflater.from(this).inflate(R.layout.tyre_detail_topview, null, false);
            initTopView(topview);
            onGoodData(data);
            onPingJiaData();
            // The detail adapter created in onXiangQingData is wrapped so the header can sit above
            // it; pull refresh and load more are disabled since one response fills the whole page.
            mLRecyclerViewAdapter = new LRecyclerViewAdapter(mTypeDetailRecycleAdapter);
            mRecyclerView.setAdapter(mLRecyclerViewAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mLRecyclerViewAdapter.addHeaderView(topview);
            mRecyclerView.setPullRefreshEnabled(false);
            mRecyclerView.setLoadMoreEnabled(false);
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                mScollY = mScollY + dy;
                // Tabs only follow scrolling once both offsets are measured. With item1 = 600 and
                // item2 = 1400, an offset of 300 selects goods, 900 reviews, 1500 detail. An
                // offset exactly equal to 600 or 1400 matches no branch and leaves the current
                // tab.
                if (item2 != 0 && item1 != 0) {
                    if (mScollY < item1) {
                        checkTab(mTvTabShangping, mTvTabPingjia, mTvTabDetail, mTabLine1, mTabLine2, mTabLine3);
                    } else if (mScollY > item1 && mScollY < item2) {
                        checkTab(mTvTabPingjia, mTvTabShangping, mTvTabDetail, mTabLine2, mTabLine1, mTabLine3);
                    } else if (mScollY > item2) {
                        checkTab(mTvTabDetail, mTvTabPingjia, mTvTabShangping, mTabLine3, mTabLine1, mTabLine2);
                    }
                }
                // Within the fade range, alpha = 255 * mScollY / mRecyclerFactor. With a factor of
                // 1038, offset 519 gives 127 and the tab row stays hidden (below 160), while
                // offset 700 gives about 171 and it shows. Past the range, the bar is the same
                // blue at full opacity.
                if (mScollY <= mRecyclerFactor) {
                    float scale = (float) mScollY / mRecyclerFactor;
                    float alpha = (255 * scale);
                    if (alpha < 160) {
                        mLyTabRoot.setVisibility(View.GONE);
                    } else {
                        mLyTabRoot.setVisibility(View.VISIBLE);
                    }
                    // 只是layout背景透明
                    mStatusbar.setBackgroundColor(Color.argb((int) alpha, 36, 131, 249));
                    mLyTitle.setBackgroundColor(Color.argb((int) alpha, 36, 131, 249));
                } else {
                    mLyTitle.setBackgroundColor(Color.parseColor("#2483f9"));
                    mStatusbar.setBackgroundColor(Color.parseColor("#2483f9"));
                    mLyTabRoot.setVisibility(View.VISIBLE);
                }
            }
        });
        // Registers the height listeners after the header exists; when no detail was loaded the
        // header fields are null, and the resulting exception is caught and printed inside
        // onMeasureHeight.
        onMeasureHeight();
        // Page log params are rebuilt on each response; an unparsable skuId is printed and left
        // out, while storeType is always present.
        this.hashMap = new HashMap<>();
        if (mItemDetailVOBean != null) {
            try {
                this.hashMap.put("skuId", Integer.valueOf(mItemDetailVOBean.getSkuId()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        this.hashMap.put("storeType", "tyreData");
        if (mItemDetailVOBean != null) {
            this.hashMap.put("itemName", mItemDetailVOBean.getTitle());
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();

        SingleLogUtil.normalPage(this, startTime, "pg1585532543", "轮胎-轮胎详情", hashMap);
    }

    /**
     * Builds the adapter for the detail rows from the item's detail array. Its callback makes the
     * bottom buy bar visible when the adapter reports that a detail image has shown, and only if
     * the bar is currently gone.
     */
    private void onXiangQingData(GoodItemIdData data) {
        mTypeDetailRecycleAdapter = new TypeDetailRecycleAdapter(Arrays.asList(data.getItemDetailVO().getDetail()), this, new Callback() {
            @Override
            public void onDetailImgSuccessShowBF() {
                super.onDetailImgSuccessShowBF();
                if (mLyBottom != null && mLyBottom.getVisibility() == View.GONE) {
                    mLyBottom.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Fills the banner only when the item has images, also saving the main image and title under
     * "tyre_image" and "tyre_name". Tapping a banner opens a full-screen pager at that position.
     */
    private void onGoodData(GoodItemIdData data) {
        mBanners = new ArrayList<>();
        if (data.getItemImageVOS() != null && data.getItemImageVOS().size() > 0) {
            for (int i = 0; i < data.getItemImageVOS().size(); i++) {
                mBanners.add(data.getItemImageVOS().get(i).getImage());
            }
            SpUtil.getInstance().setString("tyre_image", data.getItemDetailVO().getImage());
            SpUtil.getInstance().setString("tyre_name", data.getItemDetailVO().getTitle());
            mFlyBanner.setActivity(this);
            mFlyBanner.setImagesUrl(mBanners);
            mFlyBanner.startAutoPlay();
            mFlyBanner.setOnItemClickListener(position -> {
                new ViewPagerDialogFragment(this, mBanners, position).show(getSupportFragmentManager(), "ViewPagerDialogFragment");
            });
        }

        if (mItemDetailVOBean != null) {
            // "#0.00" always gives two decimals: 329.5 shows as "329.50" and 0.456 as "0.46".
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            Utils.setTextSpanable(mTvPrice, decimalFormat.format(mItemDetailVOBean.getPrice().doubleValue()));
            // The original price is shown with strike-through only when the item has one.
            if (mItemDetailVOBean.getOldPrice() != null) {
                mTvYuanJia.setText("￥" + decimalFormat.format(mItemDetailVOBean.getOldPrice().doubleValue()));
                mTvYuanJia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
            mTvTitle.setText(LanrarioStringUtils.nullStrToEmpty(mItemDetailVOBean.getTitle()));
            if (mItemDetailVOBean.getStoreSubTitle() != null) {
                mTvDestription.setVisibility(View.VISIBLE);
                // The subtitle is rendered as HTML, so markup in it is displayed as styled text.
                mTvDestription.setText(Html.fromHtml(LanrarioStringUtils.nullStrToEmpty(mItemDetailVOBean.getStoreSubTitle())));
            } else {
                mTvDestription.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the review preview from the first evaluation and hides the whole section when there is
     * none.
     */
    private void onPingJiaData() {
        mLyPingJia.setVisibility(mGoodItemIdData.getItemEvaluatedVO() != null ? View.VISIBLE : View.GONE);
        if (mGoodItemIdData.getItemEvaluatedVO() != null) {
            ItemEvaluatedVO evaluatedVO = mGoodItemIdData.getItemEvaluatedVO();
            mTvAllEvaluatedCount.setText("商品评价(" + mGoodItemIdData.getAllEvaluatedCount() + ")");
            mTvUserPhone.setText(LanrarioStringUtils.nullStrToEmpty(evaluatedVO.getUserPhone()));
            mTvCompleteDate.setText(LanrarioStringUtils.nullStrToEmpty(evaluatedVO.getCompleteDate()));
            mIvIsGood.setVisibility(evaluatedVO.isRefined() ? View.VISIBLE : View.GONE);
            // The avatar background is assumed to be a GradientDrawable and gets a random color on
            // each load.
            GradientDrawable drawable = (GradientDrawable) mCivUserHeader.getBackground();
            drawable.setColor(RandomColorUtil.getRandomColor(this));
            mRatingbar.setStar(evaluatedVO.getLevels());
            if (evaluatedVO.getContent() != null && !evaluatedVO.getContent().isEmpty()) {
                mTvContent.setVisibility(View.VISIBLE);
                // Text longer than 70 characters is cut to its first 70, followed by "..." and a
                // blue "更多 >" line; text of exactly 70 characters is shown in full.
                if (evaluatedVO.getContent().length() > 70) {
                    Spanned spanned = Html.fromHtml("<html><body><p><font color='#333333' size='14px'>" + evaluatedVO.getContent().substring(0, 70)
                            + "...</font><br /><font color='#1980fd' size='14px'>更多 > </font><br /></p></body></html>");
                    mTvContent.setText(spanned);
                } else {
                    mTvContent.setText(LanrarioStringUtils.nullStrToEmpty(evaluatedVO.getContent()));
                }
            } else {
                mTvContent.setVisibility(View.GONE);
            }
            // The image field is a comma-separated URL list; a single URL without commas becomes a
            // one-element array.
            if (evaluatedVO.getImageUrl() != null && evaluatedVO.getImageUrl().length() > 0) {
                String[] mArrayImage;
                if (evaluatedVO.getImageUrl().contains(",")) {
                    mArrayImage = evaluatedVO.getImageUrl().split(",");
                } else {
                    mArrayImage = new String[]{evaluatedVO.getImageUrl()};
                }
                ViewGroup.LayoutParams layoutParams = mGvEvaluateMedia.getLayoutParams();
                // Grid height is ceil(count / 3) rows of 120dp, e.g. 4 images give 2 rows, 240dp.
                layoutParams.height = (int) (Math.ceil(mArrayImage.length / 3.0) * Utils.dip2px(getContext(), 120));
                mGvEvaluateMedia.setLayoutParams(layoutParams);
                mGvEvaluateMedia.setVisibility(View.VISIBLE);
                mGvEvaluateMedia.setAdapter(new EvaluateMediaAdapter(this, Arrays.asList(mArrayImage)));
            } else {
                mGvEvaluateMedia.setVisibility(View.GONE);
            }
            // The follow-up block needs isReview and at least one follow-up. Only the first is
            // shown, labelled with its day count, and the "more" button appears only when there
            // are two or more.
            if (evaluatedVO.isReview() && evaluatedVO.getItemReviewEvaluateds() != null && evaluatedVO.getItemReviewEvaluateds().size() >= 1) {
                ItemEvaluatedVO.ItemReviewEvaluatedsBean item = evaluatedVO.getItemReviewEvaluateds().get(0);
                mLlAddEvaluate.setVisibility(View.VISIBLE);
                mRlAddEvaluator.setVisibility(View.VISIBLE);
                mTvAddEvaluator.setText("用户" + item.getDays() + "天后追评");
                mTvMoreAddEvaluate.setVisibility(evaluatedVO.getItemReviewEvaluateds().size() > 1 ? View.VISIBLE : View.GONE);

                if (item.getReviewEvaluatedContent() != null && !item.getReviewEvaluatedContent().isEmpty()) {
                    mTvAddEvaluateContent.setVisibility(View.VISIBLE);
                    if (item.getReviewEvaluatedContent().length() > 70) {
                        Spanned spanned = Html.fromHtml("<html><body><p><font color='#333333' size='14px'>" + item.getReviewEvaluatedContent().substring(0, 70)
                                + "...</font><br /><font color='#1980fd' size='14px'>更多 > </font><br /></p></body></html>");
                        mTvAddEvaluateContent.setText(spanned);
                    } else {
                        mTvAddEvaluateContent.setText(LanrarioStringUtils.nullStrToEmpty(item.getReviewEvaluatedContent()));
                    }
                } else {
                    mTvAddEvaluateContent.setVisibility(View.GONE);
                }
                // Follow-up media use the same comma splitting and 3-per-row height as the main
                // review grid.
                if (item.getReviewEvaluatedUrl() != null && !item.getReviewEvaluatedUrl().isEmpty()) {
                    String[] mArrayImage;
                    if (item.getReviewEvaluatedUrl().contains(",")) {
                        mArrayImage = item.getReviewEvaluatedUrl().split(",");
                    } else {
                        mArrayImage = new String[]{item.getReviewEvaluatedUrl()};
                    }
                    ViewGroup.LayoutParams layoutParams = mGvAddEvaluateMedia.getLayoutParams();
                    layoutParams.height = (int) (Math.ceil(mArrayImage.length / 3.0) * Utils.dip2px(getContext(), 120));
                    mGvAddEvaluateMedia.setLayoutParams(layoutParams);
                    mGvAddEvaluateMedia.setVisibility(View.VISIBLE);
                    mGvAddEvaluateMedia.setAdapter(new EvaluateMediaAdapter(this, Arrays.asList(mArrayImage)));
                } else {
                    mGvAddEvaluateMedia.setVisibility(View.GONE);
                }

            } else {
                mLlAddEvaluate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Global layout listeners fire on every layout pass and are never removed, so the offsets are
     * recomputed as the header changes. E.g. a 1200px goods section, a 72px status bar and 44dp =
     * 132px give item1 = 996; a 500px review section then gives item2 = 1496.
     */
    private void onMeasureHeight() {
        try {
            mLyshangping.getViewTreeObserver().addOnGlobalLayoutListener(() -> item1 = mLyshangping.getHeight() - Utils.getStatusBarHeight(this) - Utils.dip2px(this, 44));
            // item2 uses whatever item1 holds when this listener runs.
            mLyPingJia.getViewTreeObserver().addOnGlobalLayoutListener(() -> item2 = item1 + mLyPingJia.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tyredetail;
    }

    @Override
    public void onCartQuantitySuccess(int quantity) {
        mTvCount.setVisibility(quantity == 0 ? View.GONE : View.VISIBLE);
        mTvCount.setText(quantity > 99 ? "99+" : "" + quantity);
    }

    @Override
    public void onEvaluatedCountSuccess(ItemEvaluatedForMiniAppVO itemEvaluatedForMiniAppVO) {
        mTabTitle.clear();
        mPagerCircleTab.setYellow(true);
        mPagerCircleTab.setOnPageSelectedLister(new Callback() {
            @Override
            public void setOnClickListener(int position) {
                super.setOnClickListener(position);
                mViewpager.setCurrentItem(position);
            }
        });
        mTabTitle.add(itemEvaluatedForMiniAppVO.getAllEvaluatedCount() > 999 ? "全部(999+)" : "全部(" + itemEvaluatedForMiniAppVO.getAllEvaluatedCount() + ")");
        mTabTitle.add(itemEvaluatedForMiniAppVO.getAllEvaluatedImageCount() > 999 ? "带图/视频(999+)" : "带图/视频(" + itemEvaluatedForMiniAppVO.getAllEvaluatedImageCount() + ")");
        mTabTitle.add(itemEvaluatedForMiniAppVO.getAllEvaluatedRefinedCount() > 999 ? "加精(999+)" : "加精(" + itemEvaluatedForMiniAppVO.getAllEvaluatedRefinedCount() + ")");
        mPingJiaStatusAdapter = new PingJiaStatusPagerAdapter(getSupportFragmentManager(), mTabTitle, mItemId);
        mViewpager.setAdapter(mPingJiaStatusAdapter);
        mPagerCircleTab.setViewPager(mViewpager);

        mPagerCircleTab.setOnPageSelectedLister(new Callback() {
            @Override
            public void setOnClickListener(int position) {
                super.setOnClickListener(position);
                if (position == 0) {
                    SingleLogUtil.normalButton(TyreDetailActivity.this, "pg1585570096", "轮胎-轮胎评论", "bt158557009601", "全部", null);
                } else if (position == 1) {
                    SingleLogUtil.normalButton(TyreDetailActivity.this, "pg1585570096", "轮胎-轮胎评论", "bt158557009602", "带图", null);
                } else {
                    SingleLogUtil.normalButton(TyreDetailActivity.this, "pg1585570096", "轮胎-轮胎评论", "bt158557009603", "加精", null);
                }
                mViewpager.setCurrentItem(position);
            }
        });
        mPagerCircleTab.setSelectedPosition(0);
        mPingJiaList.setVisibility(View.VISIBLE);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (MyApplication.myApplication.getMoonIndexData() != null && "Authorized".equals((MyApplication.myApplication.getMoonIndexData().getTeachStatus()))) {
            mPresenter.sendCartQuantity();
        }
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        try {
            if (mPingJiaList.getVisibility() == View.VISIBLE) {
                mPingJiaList.setVisibility(View.GONE);
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
