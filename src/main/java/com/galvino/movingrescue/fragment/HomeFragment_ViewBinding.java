/*
 * Connects HomeFragment to the views of its inflated layout, then disconnects them again. The
 * constructor looks up each view by resource id in the given root, checks its type and stores it
 * in a field of the fragment. For fourteen of those views it also installs a click listener that
 * forwards the click to the fragment's single onViewClicked handler. The fragment must call unbind
 * once, before it drops its view, so that no stored view or listener outlives the layout. A second
 * call throws.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.DKDragView;
import com.youth.banner.Banner;

import gov.lanrario.lunzi.util.MarqueeView;
import gov.lanrario.lunzi.view.RefreshImmediatelySwipeToRefreshLayout;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and call unbind without
 * knowing which fields it fills.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set to null on unbind, which both releases the
   * fragment and marks the binding as spent.
   */
  private HomeFragment target;

  /**
   * This field and the thirteen like it below keep the fourteen clickable views apart from the
   * fragment's fields. unbind can then still reach each view to remove its listener after the
   * fragment's own references are cleared.
   */
  private View homeMessageClickView;

  private View headlineScanClickView;

  private View weatherClickView;

  private View scanInClickView;

  private View scanOutClickView;

  private View scanClickView;

  private View topClickView;

  private View waitOrdersClickView;

  private View billClickView;

  private View phoneClickView;

  private View phone2ClickView;

  private View operatingStatementClickView;

  private View voiceClickView;

  private View showLocationClickView;

  /**
   * The source is the root view to search. Every lookup is required, so a layout lacking any id,
   * or holding a view of another class under it, makes this constructor throw and the fragment
   * gets no bindings at all.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // A single local is reused for each clickable view. It carries the looked-up view from the
    // lookup to the cast, the saved field and the listener within each block.
    View view;
    // findRequiredViewAsType fails with a message naming 'tvHomeHeadline' when the id is absent or
    // the view is not a TextView, which points a failing layout straight at this binding.
    target.tvHomeHeadline = Utils.findRequiredViewAsType(source, R.id.tv_home_headline, "field 'tvHomeHeadline'", TextView.class);
    target.ivHomeMessage = Utils.findRequiredViewAsType(source, R.id.iv_home_message, "field 'ivHomeMessage'", ImageView.class);
    target.tvHomeMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_home_message_count, "field 'tvHomeMessageCount'", TextView.class);
    // A clickable view is fetched untyped first, because the same View object is needed three
    // times. It is cast into the fragment field, remembered for unbind and given a listener. The
    // description names both the field and the method so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.rl_home_message, "field 'rlHomeMessage' and method 'onViewClicked'");
    target.rlHomeMessage = Utils.castView(view, R.id.rl_home_message, "field 'rlHomeMessage'", RelativeLayout.class);
    homeMessageClickView = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the main
    // thread. A quick double tap therefore reaches the handler once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each listener passes the clicked view itself, not a fixed code. onViewClicked has to
        // tell the fourteen sources apart, presumably by the view's id, so one handler serves them
        // all.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_headline_scan, "field 'ivHomeHeadlineScan' and method 'onViewClicked'");
    target.ivHomeHeadlineScan = Utils.castView(view, R.id.iv_home_headline_scan, "field 'ivHomeHeadlineScan'", ImageView.class);
    headlineScanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // rlHomeHeadline and the weather image and text views after it are bound for display only.
    // They get no listener, so taps on them reach the handler only if they fall within a clickable
    // parent such as llHomeWeather.
    target.rlHomeHeadline = Utils.findRequiredViewAsType(source, R.id.rl_home_headline, "field 'rlHomeHeadline'", RelativeLayout.class);
    target.ivHomeWeatherBg = Utils.findRequiredViewAsType(source, R.id.iv_home_weather_bg, "field 'ivHomeWeatherBg'", ImageView.class);
    target.ivHomeWeather = Utils.findRequiredViewAsType(source, R.id.iv_home_weather, "field 'ivHomeWeather'", ImageView.class);
    target.tvHomeWeather = Utils.findRequiredViewAsType(source, R.id.tv_home_weather, "field 'tvHomeWeather'", TextView.class);
    target.tvHomeLocation = Utils.findRequiredViewAsType(source, R.id.tv_home_location, "field 'tvHomeLocation'", TextView.class);
    target.tvHomeWeatherTemperature = Utils.findRequiredViewAsType(source, R.id.tv_home_weather_temperature, "field 'tvHomeWeatherTemperature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_weather, "field 'llHomeWeather' and method 'onViewClicked'");
    target.llHomeWeather = Utils.castView(view, R.id.ll_home_weather, "field 'llHomeWeather'", LinearLayout.class);
    weatherClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The scan-in, scan-out, scan and top blocks repeat the same pattern. Adding another clickable
    // view means adding a field, a block here, and matching lines in both halves of unbind.
    view = Utils.findRequiredView(source, R.id.ll_home_scan_in, "field 'llHomeScanIn' and method 'onViewClicked'");
    target.llHomeScanIn = Utils.castView(view, R.id.ll_home_scan_in, "field 'llHomeScanIn'", LinearLayout.class);
    scanInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_scan_out, "field 'llHomeScanOut' and method 'onViewClicked'");
    target.llHomeScanOut = Utils.castView(view, R.id.ll_home_scan_out, "field 'llHomeScanOut'", LinearLayout.class);
    scanOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_scan, "field 'llHomeScan' and method 'onViewClicked'");
    target.llHomeScan = Utils.castView(view, R.id.ll_home_scan, "field 'llHomeScan'", LinearLayout.class);
    scanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_top, "field 'llHomeTop' and method 'onViewClicked'");
    target.llHomeTop = Utils.castView(view, R.id.ll_home_top, "field 'llHomeTop'", LinearLayout.class);
    topClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivHomeHeadline = Utils.findRequiredViewAsType(source, R.id.iv_home_headline, "field 'ivHomeHeadline'", ImageView.class);
    // The marquee fields, tvHomeWaitOrder0 and tvHomeWaitOrder1 included, are checked against
    // MarqueeView. A layout that puts a plain TextView under these ids fails the cast here.
    target.tvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'tvMarquee'", MarqueeView.class);
    target.tvMarquee1 = Utils.findRequiredViewAsType(source, R.id.tv_marquee1, "field 'tvMarquee1'", MarqueeView.class);
    target.rlHomeTopHeadline = Utils.findRequiredViewAsType(source, R.id.rl_home_top_headline, "field 'rlHomeTopHeadline'", RelativeLayout.class);
    // The field's prefix suggests a grid, but the view is checked as a RecyclerView. Code that
    // uses gvHomeNavigation must treat it as one.
    target.gvHomeNavigation = Utils.findRequiredViewAsType(source, R.id.gv_home_navigation, "field 'gvHomeNavigation'", RecyclerView.class);
    target.ivHomeWaitOrder = Utils.findRequiredViewAsType(source, R.id.iv_home_wait_order, "field 'ivHomeWaitOrder'", ImageView.class);
    target.tvHomeWaitOrder0 = Utils.findRequiredViewAsType(source, R.id.tv_home_wait_order0, "field 'tvHomeWaitOrder0'", MarqueeView.class);
    target.tvHomeWaitOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_home_wait_order1, "field 'tvHomeWaitOrder1'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.rl_home_wait_orders, "field 'rlHomeWaitOrders' and method 'onViewClicked'");
    target.rlHomeWaitOrders = Utils.castView(view, R.id.rl_home_wait_orders, "field 'rlHomeWaitOrders'", RelativeLayout.class);
    waitOrdersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Two separate Banner views and their LinearLayout container are bound individually. Hiding
    // the container does not null or detach the banners themselves.
    target.bnHomeBanner0 = Utils.findRequiredViewAsType(source, R.id.bn_home_banner0, "field 'bnHomeBanner0'", Banner.class);
    target.bnHomeBanner1 = Utils.findRequiredViewAsType(source, R.id.bn_home_banner1, "field 'bnHomeBanner1'", Banner.class);
    target.llHomeBanner = Utils.findRequiredViewAsType(source, R.id.ll_home_banner, "field 'llHomeBanner'", LinearLayout.class);
    target.ivHomeOperatingStatement = Utils.findRequiredViewAsType(source, R.id.iv_home_operating_statement, "field 'ivHomeOperatingStatement'", ImageView.class);
    target.ivHomeOperatingMore = Utils.findRequiredViewAsType(source, R.id.iv_home_operating_more, "field 'ivHomeOperatingMore'", ImageView.class);
    target.tvHomeOperatingMore = Utils.findRequiredViewAsType(source, R.id.tv_home_operating_more, "field 'tvHomeOperatingMore'", TextView.class);
    target.tvHomeOperatingServices = Utils.findRequiredViewAsType(source, R.id.tv_home_operating_services, "field 'tvHomeOperatingServices'", TextView.class);
    target.llHomeOperatingServices = Utils.findRequiredViewAsType(source, R.id.ll_home_operating_services, "field 'llHomeOperatingServices'", LinearLayout.class);
    target.tvHomeOperatingInstall = Utils.findRequiredViewAsType(source, R.id.tv_home_operating_install, "field 'tvHomeOperatingInstall'", TextView.class);
    target.llHomeOperatingInstall = Utils.findRequiredViewAsType(source, R.id.ll_home_operating_install, "field 'llHomeOperatingInstall'", LinearLayout.class);
    target.tvHomeOperatingSale = Utils.findRequiredViewAsType(source, R.id.tv_home_operating_sale, "field 'tvHomeOperatingSale'", TextView.class);
    target.llHomeOperatingSale = Utils.findRequiredViewAsType(source, R.id.ll_home_operating_sale, "field 'llHomeOperatingSale'", LinearLayout.class);
    target.tvHomeOperatingBuy = Utils.findRequiredViewAsType(source, R.id.tv_home_operating_buy, "field 'tvHomeOperatingBuy'", TextView.class);
    target.llHomeOperatingBuy = Utils.findRequiredViewAsType(source, R.id.ll_home_operating_buy, "field 'llHomeOperatingBuy'", LinearLayout.class);
    target.llHomeOperationStatement = Utils.findRequiredViewAsType(source, R.id.ll_home_operation_statement, "field 'llHomeOperationStatement'", LinearLayout.class);
    // The refresh layout is only stored. Its refresh callback is not set here and must be wired by
    // the fragment.
    target.swipeContainer1 = Utils.findRequiredViewAsType(source, R.id.swipe_container1, "field 'swipeContainer1'", RefreshImmediatelySwipeToRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.image_bill, "field 'imageBill' and method 'onViewClicked'");
    target.imageBill = Utils.castView(view, R.id.image_bill, "field 'imageBill'", ImageView.class);
    billClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_phone, "field 'ivHomePhone' and method 'onViewClicked'");
    target.ivHomePhone = Utils.castView(view, R.id.iv_home_phone, "field 'ivHomePhone'", ImageView.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_phone2, "field 'ivHomePhone2' and method 'onViewClicked'");
    // The second phone view is cast to DKDragView rather than ImageView. Its id must map to that
    // custom class in the layout, or binding fails before any later view is reached.
    target.ivHomePhone2 = Utils.castView(view, R.id.iv_home_phone2, "field 'ivHomePhone2'", DKDragView.class);
    phone2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // svHome is bound between two click blocks. The order of lookups has no effect beyond which
    // error is raised first when several ids are missing.
    target.svHome = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'svHome'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.rl_home_operating_statement, "field 'rlHomeOperatingStatement' and method 'onViewClicked'");
    target.rlHomeOperatingStatement = Utils.castView(view, R.id.rl_home_operating_statement, "field 'rlHomeOperatingStatement'", RelativeLayout.class);
    operatingStatementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The four unit and data TextView pairs are matched by their First to Fourth suffixes. The
    // fragment fills them positionally, so the ids must stay paired the same way in the layout.
    target.tvHomeUnitFirst = Utils.findRequiredViewAsType(source, R.id.tv_home_unit_first, "field 'tvHomeUnitFirst'", TextView.class);
    target.tvOperatingDataFirst = Utils.findRequiredViewAsType(source, R.id.tv_operating_data_first, "field 'tvOperatingDataFirst'", TextView.class);
    target.tvHomeUnitSecond = Utils.findRequiredViewAsType(source, R.id.tv_home_unit_second, "field 'tvHomeUnitSecond'", TextView.class);
    target.tvOperatingDataSecond = Utils.findRequiredViewAsType(source, R.id.tv_operating_data_second, "field 'tvOperatingDataSecond'", TextView.class);
    target.tvHomeUnitThird = Utils.findRequiredViewAsType(source, R.id.tv_home_unit_third, "field 'tvHomeUnitThird'", TextView.class);
    target.tvOperatingDataThird = Utils.findRequiredViewAsType(source, R.id.tv_operating_data_third, "field 'tvOperatingDataThird'", TextView.class);
    target.tvHomeUnitFourth = Utils.findRequiredViewAsType(source, R.id.tv_home_unit_fourth, "field 'tvHomeUnitFourth'", TextView.class);
    target.tvOperatingDataFourth = Utils.findRequiredViewAsType(source, R.id.tv_operating_data_fourth, "field 'tvOperatingDataFourth'", TextView.class);
    // The field is named imageHomeVoice but its id is iv_home_voice. A rename on either side must
    // keep this mapping.
    target.imageHomeVoice = Utils.findRequiredViewAsType(source, R.id.iv_home_voice, "field 'imageHomeVoice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_voice, "field 'rlVoice' and method 'onViewClicked'");
    target.rlVoice = Utils.castView(view, R.id.rl_voice, "field 'rlVoice'", RelativeLayout.class);
    voiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id layout_home_show_loaction is used exactly as spelled in the layout resources.
    // Correcting it in one place only breaks this lookup at run time.
    view = Utils.findRequiredView(source, R.id.layout_home_show_loaction, "field 'showHomeLocationRelayout' and method 'onViewClicked'");
    target.showHomeLocationRelayout = Utils.castView(view, R.id.layout_home_show_loaction, "field 'showHomeLocationRelayout'", LinearLayout.class);
    showLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind is rejected here. That also keeps the later setOnClickListener calls from
    // running on click-view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the fragment's references. Even if one of the later steps
    // throws, this binding can no longer be used.
    this.target = null;

    // Nulling every field lets the detached view tree be collected while the fragment object lives
    // on. Code that reads these fields must tolerate null after this point.
    target.tvHomeHeadline = null;
    target.ivHomeMessage = null;
    target.tvHomeMessageCount = null;
    target.rlHomeMessage = null;
    target.ivHomeHeadlineScan = null;
    target.rlHomeHeadline = null;
    target.ivHomeWeatherBg = null;
    target.ivHomeWeather = null;
    target.tvHomeWeather = null;
    target.tvHomeLocation = null;
    target.tvHomeWeatherTemperature = null;
    target.llHomeWeather = null;
    target.llHomeScanIn = null;
    target.llHomeScanOut = null;
    target.llHomeScan = null;
    target.llHomeTop = null;
    target.ivHomeHeadline = null;
    target.tvMarquee = null;
    target.tvMarquee1 = null;
    target.rlHomeTopHeadline = null;
    target.gvHomeNavigation = null;
    target.ivHomeWaitOrder = null;
    target.tvHomeWaitOrder0 = null;
    target.tvHomeWaitOrder1 = null;
    target.rlHomeWaitOrders = null;
    target.bnHomeBanner0 = null;
    target.bnHomeBanner1 = null;
    target.llHomeBanner = null;
    target.ivHomeOperatingStatement = null;
    target.ivHomeOperatingMore = null;
    target.tvHomeOperatingMore = null;
    target.tvHomeOperatingServices = null;
    target.llHomeOperatingServices = null;
    target.tvHomeOperatingInstall = null;
    target.llHomeOperatingInstall = null;
    target.tvHomeOperatingSale = null;
    target.llHomeOperatingSale = null;
    target.tvHomeOperatingBuy = null;
    target.llHomeOperatingBuy = null;
    target.llHomeOperationStatement = null;
    target.swipeContainer1 = null;
    target.imageBill = null;
    target.ivHomePhone = null;
    target.ivHomePhone2 = null;
    target.svHome = null;
    target.rlHomeOperatingStatement = null;
    target.tvHomeUnitFirst = null;
    target.tvOperatingDataFirst = null;
    target.tvHomeUnitSecond = null;
    target.tvOperatingDataSecond = null;
    target.tvHomeUnitThird = null;
    target.tvOperatingDataThird = null;
    target.tvHomeUnitFourth = null;
    target.tvOperatingDataFourth = null;
    target.imageHomeVoice = null;
    target.rlVoice = null;
    target.showHomeLocationRelayout = null;

    // Each listener holds the fragment through its captured target. Removing it from the view
    // breaks the link from the views back to the fragment, and nulling the field breaks the link
    // from this object to the views.
    homeMessageClickView.setOnClickListener(null);
    homeMessageClickView = null;
    headlineScanClickView.setOnClickListener(null);
    headlineScanClickView = null;
    weatherClickView.setOnClickListener(null);
    weatherClickView = null;
    scanInClickView.setOnClickListener(null);
    scanInClickView = null;
    scanOutClickView.setOnClickListener(null);
    scanOutClickView = null;
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    topClickView.setOnClickListener(null);
    topClickView = null;
    waitOrdersClickView.setOnClickListener(null);
    waitOrdersClickView = null;
    billClickView.setOnClickListener(null);
    billClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    phone2ClickView.setOnClickListener(null);
    phone2ClickView = null;
    operatingStatementClickView.setOnClickListener(null);
    operatingStatementClickView = null;
    voiceClickView.setOnClickListener(null);
    voiceClickView = null;
    // The last of the fourteen click views. Each one set in the constructor is detached here,
    // matching the constructor's blocks one to one.
    showLocationClickView.setOnClickListener(null);
    showLocationClickView = null;
  }
}
