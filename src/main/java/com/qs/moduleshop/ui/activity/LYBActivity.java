/*
 * Shows a promotion page with a rotating three-image banner, a scrolling ticker of purchase
 * notices and three product lists. initData wires the back button, fills the ticker and banner
 * lists, then asks LYBPresenter to load. loadDataSuccess, the LYBContract.View callback, reveals
 * the scroll view, starts the banner and ticker, and gives each list an adapter built from one
 * part of the ActivityList. Tapping a banner image scrolls to the list with the same index,
 * scrolling past the banner recolours the title bar, and tapping a product opens
 * CommodityDetailActivity. MyAdapter and MyTGAdapter fill rows the same way; only MyAdapter
 * strikes through the original price and logs the click.
 */
package com.qs.moduleshop.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.ActivityList;
import com.qs.moduleshop.model.bean.LYB;
import com.qs.moduleshop.model.contract.LYBContract;
import com.qs.moduleshop.presenter.LYBPresenter;
import com.qs.moduleshop.util.BaseUtilKt;
import com.qs.moduleshop.util.GlideImageLoader;
import com.qs.moduleshop.util.Utils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import gov.lanrario.lunzi.util.MarqueeView;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.view.MyListView;
import gov.lanrario.lunzi.view.RoundedCornersTransform;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LYBActivity extends IActivity<LYBPresenter> implements LYBContract.View {

    @BindView(R2.id.banner)
    Banner mBanner;
    @BindView(R2.id.listview1)
    MyListView mListview1;
    @BindView(R2.id.listview2)
    MyListView mListview2;
    @BindView(R2.id.listview3)
    MyListView mListview3;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R2.id.iv_back)
    ImageView mIvBack;
    @BindView(R2.id.rl)
    RelativeLayout rl;
    @BindView(R2.id.tv_marquee)
    MarqueeView mTvMarquee;

    /**
     * Ticker lines, filled in initData and handed to the marquee only after the load succeeds.
     */
    List<String> noticeList = new ArrayList<>();
    /**
     * Banner image URLs; their order matters because OnBannerClick maps index 0, index 1 and any
     * other index to mListview1, mListview2 and mListview3.
     */
    List<String> mBannerList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        // The presenter is given this activity as its view, so its results come back through
        // loadDataSuccess.
        mPresenter = new LYBPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lyb;
    }

    @Override
    protected void initData() {
        // Back only finishes the activity and sets no result.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LYBActivity.this.finish();
            }
        });
        // Fixed ticker text, passed as-is to the marquee in initMarqeeView.
        noticeList.add("来自江西新余的李先生156***277正在抢购");
        noticeList.add("来自福建三明的白先生177***603正在抢购");
        noticeList.add("来自湖北武汉的张先生151***186正在抢购");
        noticeList.add("来自河南开封的杨先生155***709正在抢购");
        noticeList.add("来自江苏常州的王先生177***633正在抢购");
        noticeList.add("来自陕西西安的黎先生134***799正在抢购");
        noticeList.add("来自河南郑州的赵先生133***083正在抢购");
        noticeList.add("来自贵州贵阳的魏先生157***631正在抢购");
        noticeList.add("来自广东广州的姜先生132***914正在抢购");
        noticeList.add("来自山西榆林的吕先生166***070正在抢购");
        noticeList.add("来自湖北武汉的张先生132***381正在抢购");
        noticeList.add("来自安徽芜湖的李先生181***067正在抢购");
        noticeList.add("来自河南信阳的陈先生152***339正在抢购");
        noticeList.add("来自山西太原的崔先生152***308正在抢购");
        noticeList.add("来自山东济南的黄先生131***776正在抢购");
        noticeList.add("来自云南昆明的俞先生177***608正在抢购");
        noticeList.add("来自陕西渭南的周先生155***714正在抢购");
        // Banner images are fixed URLs, not part of the loaded ActivityList; three entries line up
        // with the three lists the banner can scroll to.
        mBannerList.add("https://images.example/upload/images/shop-plus/promotion/spike.png");
        mBannerList.add("https://images.example/upload/images/shop-plus/promotion/group_buy.png");
        mBannerList.add("https://images.example/upload/images/shop-plus/promotion/full_reduction.png");
        // Loading starts only after both lists are filled, since loadDataSuccess reads them.
        mPresenter.loadData();

    }

    @Override
    public void loadDataSuccess(ActivityList activityList) {
        // Banner, ticker and lists are all set up here rather than in initData, so none of them
        // starts until the load succeeds; a second success call would rebuild them all.
        scrollView.setVisibility(View.VISIBLE);
        initBanner(mBannerList);
        initMarqeeView();
        // Spike items use MyAdapter (struck-through original price); group-buy and full-reduce
        // items share MyTGAdapter (discount text instead).
        mListview1.setAdapter(new MyAdapter(activityList.getSpike()));
        mListview2.setAdapter(new MyTGAdapter(activityList.getGroupBuy()));
        mListview3.setAdapter(new MyTGAdapter(activityList.getFullReduce()));

        // Posted so the reset to the top runs after the current work on the UI thread, once the
        // new adapters are in place.
        scrollView.post(() -> scrollView.scrollTo(0,0));
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Threshold is the banner's bottom edge inside the scroll content: with a banner
                // ending at 600 px, any scrollY from 600 up shows the primary colour and
                // titlebar_back, and anything below 600 shows color_00 and detail_back.
                if (scrollY >= mBanner.getBottom()) {
                    rl.setBackgroundColor(BaseUtilKt.getResourcesColor(mContext, R.color.colorPrimary));
                    mIvBack.setImageResource(R.drawable.titlebar_back);
                } else {
                    rl.setBackgroundColor(BaseUtilKt.getResourcesColor(mContext, R.color.color_00));
                    mIvBack.setImageResource(R.drawable.detail_back);
                }
            }
        });
    }

    private void initMarqeeView() {
        mTvMarquee.startWithList(noticeList);
    }

    /**
     * 轮播图
     */
    private void initBanner(List<String> mBannerList) {
        // The parameter shadows the field of the same name; loadDataSuccess passes that field, so
        // both refer to one list here.
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBanner.setImages(mBannerList);
        //设置banner动画效果
        mBanner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        mBanner.isAutoPlay(true);
        //设置轮播时间
        mBanner.setDelayTime(4000);
        //点击轮播图时滚动到对应的活动列表
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Each target is the list's top minus 200 dp, measured in pixels by dp2px, so the
                // list stops that far below the top edge; if dp2px(200) gives 600, a list top at
                // 1500 scrolls to 900.
                if (position == 0) {
                    // Posted so the scroll runs from the UI thread's queue rather than inside the
                    // click callback.
                    scrollView.post(() -> scrollView.scrollTo(0, mListview1.getTop() - Utils.dp2px(200, LYBActivity.this)));
                } else if (position == 1) {
                    scrollView.post(() -> scrollView.scrollTo(0, mListview2.getTop() - Utils.dp2px(200, LYBActivity.this)));

                } else {
                    scrollView.post(() -> scrollView.scrollTo(0, mListview3.getTop() - Utils.dp2px(200, LYBActivity.this)));
                }
            }
        });
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    /**
     * Row adapter for the group-buy and full-reduce lists, reading the list passed in, in place.
     */
    class MyTGAdapter extends BaseAdapter {
        private List<LYB> mList;

        public MyTGAdapter(List<LYB> list) {
            this.mList = list;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Position serves as the item id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            MyTGAdapter.VH vh;
            LYB lyb = mList.get(i);
            // Rows are inflated once and then recycled; the VH kept in the tag saves repeated
            // findViewById calls, so every value set below must be set again for each item.
            if (view == null) {
                view = View.inflate(LYBActivity.this, R.layout.item_lyb_tuangou, null);
                vh = new MyTGAdapter.VH();
                vh.mIvGood = view.findViewById(R.id.iv_good);
                vh.mTvProductname = view.findViewById(R.id.tv_productname);
                vh.mTv1 = view.findViewById(R.id.tv_1);
                vh.mTv2 = view.findViewById(R.id.tv_2);
                // mTv3 is bound to the tv_time view.
                vh.mTv3 = view.findViewById(R.id.tv_time);
                vh.mTvSoldcount = view.findViewById(R.id.tv_soldcount);
                vh.mTvDiscount = view.findViewById(R.id.tv_discount);
                vh.mTvActivityPrice = view.findViewById(R.id.tv_activity_price);
                vh.mLyItem = view.findViewById(R.id.ly_item);
                view.setTag(vh);
            } else {
                vh = (MyTGAdapter.VH) view.getTag();
            }
            vh.mTvProductname.setText(lyb.getProduct_name());
            // A new 4 dp rounded-corner transform is built on each bind; Glide loads the picture
            // as a bitmap into the recycled image view, replacing any earlier request on that
            // view.
            RoundedCornersTransform transform = new RoundedCornersTransform(mContext, gov.lanrario.lunzi.util.Utils.dip2px(LYBActivity.this, 4));
            transform.setNeedCorner(true, false, true, false);
            RequestOptions apply = new RequestOptions().transform(transform);
            Glide.with(mContext).asBitmap().load(lyb.getPicture()).apply(apply).into(vh.mIvGood);
            // All three tag views are hidden first, so a recycled row shows no labels left over
            // from its previous item when this sku_name has fewer parts.
            vh.mTv1.setVisibility(View.INVISIBLE);
            vh.mTv2.setVisibility(View.INVISIBLE);
            vh.mTv3.setVisibility(View.INVISIBLE);
            // Splits sku_name on commas: part 0 goes to mTv1, part 1 to mTv2, and each later part
            // to mTv3, so only the last one stays; "A,B,C,D" shows A, B and D. An empty or null
            // name leaves all three hidden.
            if (!TextUtils.isEmpty(lyb.getSku_name())) {
                String[] split = lyb.getSku_name().split(",");
                for (int j = 0; j < split.length; j++) {
                    if (j == 0) {
                        vh.mTv1.setVisibility(View.VISIBLE);
                        vh.mTv1.setText(split[j]);
                    } else if (j == 1) {
                        vh.mTv2.setVisibility(View.VISIBLE);
                        vh.mTv2.setText(split[j]);
                    } else {
                        vh.mTv3.setVisibility(View.VISIBLE);
                        vh.mTv3.setText(split[j]);
                    }
                }
            }
            vh.mTvDiscount.setText(lyb.getPrice() + "");
            // Trailing fractional zeros are dropped from the activity price before display, so
            // 99.50 shows as 99.5.
            vh.mTvActivityPrice.setText(removeAmtLastZero(lyb.getActivity_price()) + "");
            vh.mTvSoldcount.setText("已售" + lyb.getSold_count() + "件");
            vh.mTvDiscount.setText(lyb.getDiscountInfo());
            // The listener is replaced on every bind, so a recycled row opens the item it now
            // shows, passing the product id and sku id as the "id" and "skuId" extras.
            vh.mLyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, CommodityDetailActivity.class);
                    intent.putExtra("id", lyb.getProduct_id());
                    intent.putExtra("skuId", lyb.getSku_id());
                    mContext.startActivity(intent);
                }
            });
            return view;
        }

        /**
         * Holder kept in each row's tag; its fields are looked up once, when the row is inflated.
         */
        class VH {
            ImageView mIvGood;
            TextView mTvProductname;
            TextView mTv1;
            TextView mTv2;
            TextView mTv3;
            TextView mTvSoldcount;
            TextView mTvDiscount;
            TextView mTvActivityPrice;
            LinearLayout mLyItem;
        }

        /*
         * 去掉小数部分末尾的0；如果小数部分全是0，则只保留整数部分
         */
        public BigDecimal removeAmtLastZero(BigDecimal amt) {
            // Works on the plain string form. The fraction is walked from its last digit, dropping
            // zeros until the first non-zero digit and keeping every digit from there on. For
            // 1.050 the digits 5 and 0 are collected backwards, reversed to 05, and give 1.05. For
            // 12.00 nothing is kept, the string becomes "12.", and BigDecimal parses that as 12. A
            // value with no point is returned unchanged, and amt must not be null because toString
            // is called on it.
            String result = amt.toString();
            if (result.indexOf(".") != -1) {
                String amtAry[] = result.split("\\.");
                String tmp = amtAry[1];
                List<String> list = new ArrayList<>();
                boolean firstNZ = false;
                for (int i = tmp.length() - 1; i > -1; i--) {
                    String s = String.valueOf(tmp.charAt(i));
                    if (!s.equals("0")) {
                        firstNZ = true;
                    }
                    // Once firstNZ is set it stays true, so zeros inside the fraction are kept.
                    if (!s.equals("0") || firstNZ) {
                        list.add(s);
                    }
                }
                StringBuffer sb = new StringBuffer();
                for (int j = list.size() - 1; j > -1; j--) {
                    sb.append(list.get(j));
                }
                result = String.format("%s.%s", amtAry[0], sb.toString());
            }
            return new BigDecimal(result);
        }
    }

    /**
     * Row adapter for the spike list; it fills rows like MyTGAdapter but shows a struck-through
     * original price and logs item clicks.
     */
    class MyAdapter extends BaseAdapter {
        private List<LYB> mList;

        public MyAdapter(List<LYB> list) {
            this.mList = list;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the list view shows no rows.
            return mList == null ? 0 : mList.size();
        }

        @Override
        public Object getItem(int i) {
            return mList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            MyAdapter.VH vh;
            LYB lyb = mList.get(i);
            if (view == null) {
                // Inflates item_lyb_ms and looks up tv_price where MyTGAdapter looks up
                // tv_discount.
                view = View.inflate(LYBActivity.this, R.layout.item_lyb_ms, null);
                vh = new MyAdapter.VH();
                vh.mTvProductname = view.findViewById(R.id.tv_productname);
                vh.mIvGood = view.findViewById(R.id.iv_good);
                vh.mTv1 = view.findViewById(R.id.tv_1);
                vh.mTv2 = view.findViewById(R.id.tv_2);
                vh.mTv3 = view.findViewById(R.id.tv_time);
                vh.mTvPrice = view.findViewById(R.id.tv_price);
                vh.mTvSoldcount = view.findViewById(R.id.tv_soldcount);
                vh.mTvActivityPrice = view.findViewById(R.id.tv_activity_price);
                vh.mLyItem = view.findViewById(R.id.ly_item);
                view.setTag(vh);
            } else {
                vh = (MyAdapter.VH) view.getTag();
            }
            vh.mTvProductname.setText(lyb.getProduct_name());
            RoundedCornersTransform transform = new RoundedCornersTransform(mContext, gov.lanrario.lunzi.util.Utils.dip2px(LYBActivity.this, 4));
            transform.setNeedCorner(true, false, true, false);
            RequestOptions apply = new RequestOptions().transform(transform);
            Glide.with(mContext).asBitmap().load(lyb.getPicture()).apply(apply).into(vh.mIvGood);
            vh.mTv1.setVisibility(View.INVISIBLE);
            vh.mTv2.setVisibility(View.INVISIBLE);
            vh.mTv3.setVisibility(View.INVISIBLE);
            if (!TextUtils.isEmpty(lyb.getSku_name())) {
                String[] split = lyb.getSku_name().split(",");
                for (int j = 0; j < split.length; j++) {
                    if (j == 0) {
                        vh.mTv1.setVisibility(View.VISIBLE);
                        vh.mTv1.setText(split[j]);
                    } else if (j == 1) {
                        vh.mTv2.setVisibility(View.VISIBLE);
                        vh.mTv2.setText(split[j]);
                    } else {
                        vh.mTv3.setVisibility(View.VISIBLE);
                        vh.mTv3.setText(split[j]);
                    }
                }
            }
            // The original price is shown exactly as getPrice returns it, with no zero trimming,
            // unlike the activity price.
            vh.mTvPrice.setText(lyb.getPrice() + "");
            // Strike-through is added to the paint's existing flags, which are kept.
            vh.mTvPrice.getPaint().setFlags(vh.mTvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            vh.mTvActivityPrice.setText(removeAmtLastZero(lyb.getActivity_price()) + "");
            vh.mTvSoldcount.setText("已售" + lyb.getSold_count() + "件");
            vh.mLyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, CommodityDetailActivity.class);
                    intent.putExtra("id", lyb.getProduct_id());
                    intent.putExtra("skuId", lyb.getSku_id());
                    mContext.startActivity(intent);
                    // The click is logged after the detail screen is started; the page identifiers
                    // are the same fixed strings that onPause reports.
                    SingleLogUtil.normalButton(mContext,"pg1586742104","配件商城-618活动列表页面","bt1586740282","活动商品点击",null);

                }
            });
            return view;
        }

        class VH {
            ImageView mIvGood;
            TextView mTvProductname;
            TextView mTv1;
            TextView mTv2;
            TextView mTv3;
            TextView mTvSoldcount;
            TextView mTvPrice;
            TextView mTvActivityPrice;
            LinearLayout mLyItem;
        }

        /*
         * 去掉小数部分末尾的0；如果小数部分全是0，则只保留整数部分
         */
        public BigDecimal removeAmtLastZero(BigDecimal amt) {
            // Same trimming as MyTGAdapter.removeAmtLastZero; a change to one should be made in
            // the other as well, so both lists format prices alike.
            String result = amt.toString();
            if (result.indexOf(".") != -1) {
                String amtAry[] = result.split("\\.");
                String tmp = amtAry[1];
                List<String> list = new ArrayList<>();
                boolean firstNZ = false;
                for (int i = tmp.length() - 1; i > -1; i--) {
                    String s = String.valueOf(tmp.charAt(i));
                    if (!s.equals("0")) {
                        firstNZ = true;
                    }
                    if (!s.equals("0") || firstNZ) {
                        list.add(s);
                    }
                }
                StringBuffer sb = new StringBuffer();
                for (int j = list.size() - 1; j > -1; j--) {
                    sb.append(list.get(j));
                }
                result = String.format("%s.%s", amtAry[0], sb.toString());
            }
            return new BigDecimal(result);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the page on every pause, passing startTime, which this class never sets,
        // together with the page identifiers used by the item click log.
        SingleLogUtil.normalPage(mContext,startTime,"pg1586742104","配件商城-618活动列表页面",null);
    }
}
