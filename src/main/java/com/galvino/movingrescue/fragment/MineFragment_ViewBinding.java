/*
 * Connects a MineFragment to the views of its inflated layout and later disconnects it, through
 * the Butter Knife Unbinder contract. The constructor looks up each view ID in the source view,
 * checks it against the type of the matching fragment field and stores it there. For rows that
 * react to taps, it also installs a debouncing click listener that forwards the tapped view to the
 * fragment's single onViewClicked method, and remembers that view in a private field. unbind
 * reverses both steps: it nulls the fragment fields it filled and removes the listeners from the
 * remembered views. Construction comes first, and unbind may run only once per instance.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.galvino.movingrescue.R;
import com.obvirel.viewpager.WrapViewPager;

/**
 * Holds the bound fragment and every clickable view from construction until unbind; the remembered
 * views all come from the one source view passed to the constructor.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which sets it to null and uses that null to reject
   * a second call.
   */
  private MineFragment target;

  /**
   * Each of these fields remembers a view that received a click listener, so unbind can detach it
   * even when the fragment has no field for that view. They are written once in the constructor
   * and read only in unbind.
   */
  private View rlMoneyView;
  private View rlAuthinfoView;
  private View rlServicecarmanagerView;
  private View rlMydipanView;
  private View rlMyStoreBoundView;
  private View rlCustomerserviceView;
  private View rlKucunView;
  private View rlInvoiceQualificationView;
  private View rlGuaranteeClaimView;
  private View llMyBillView;
  private View llMyExclusiveCustomerView;
  private View rlCardBagView;
  private View rlShoucangView;
  private View ivErweimaView;
  private View rlMinePickupView;
  private View rlPickupInventoryView;
  private View rlPickupSettingView;
  private View rlFleetBusinessView;
  private View rlWanghongmendianView;
  private View rlCertificateView;
  private View rlExclusiveView;
  private View rlMyCustomerView;
  private View rlVtisView;
  private View rlBusinessDataView;
  private View llMineInfoView;
  private View rlMineCreditView;
  private View llServiceNumView;
  private View rlRentTechnicianManagementView;
  private View rlRentManagerView;
  private View rlRentServiceView;
  private View rlRentSettingView;
  /**
   * The rl_mine_setting row has no fragment field, so this is the only reference this class keeps
   * to it.
   */
  private View rlMineSettingView;

  /**
   * source is the root view searched for every ID below, and target receives the found views. If
   * any lookup fails, construction ends with an exception from Butter Knife's Utils. The fragment
   * is then left with only the fields bound before the failing one, and no listeners are installed
   * after that point.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    // Stored first so that unbind has a fragment to clear. The anonymous listeners below use the
    // final parameter, not this field, so they keep calling the fragment after unbind nulls the
    // field, until their listeners are removed.
    this.target = target;

    // Scratch variable reused for each clickable row: the row is looked up once, cast for the
    // fragment field, remembered for unbind and then given its listener.
    View view;
    // findRequiredView throws IllegalStateException when rl_money is not found under source. The
    // description string only names the field and method in that error message and does not change
    // behaviour.
    view = Utils.findRequiredView(source, R.id.rl_money, "field 'mRlMoney' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not a RelativeLayout. Changing
    // the layout element's type without changing the fragment field's type therefore breaks
    // binding at runtime, not at compile time.
    target.mRlMoney = Utils.castView(view, R.id.rl_money, "field 'mRlMoney'", RelativeLayout.class);
    // Kept apart from target.mRlMoney because unbind nulls the fragment field before it removes
    // listeners.
    rlMoneyView = view;
    // Butter Knife's DebouncingOnClickListener ignores clicks that follow an accepted one until
    // the main thread runs its re-enable step, so a fast double tap on this or another debounced
    // row reaches the fragment once. doClick runs only for the clicks it lets through.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class calls this same onViewClicked and passes the tapped
        // view. The fragment can tell rows apart only by inspecting v, here the view with ID
        // rl_money.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_authinfo, "field 'mRlAuthinfo' and method 'onViewClicked'");
    target.mRlAuthinfo = Utils.castView(view, R.id.rl_authinfo, "field 'mRlAuthinfo'", RelativeLayout.class);
    rlAuthinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_servicecarmanager, "field 'mRlServicecarmanager' and method 'onViewClicked'");
    target.mRlServicecarmanager = Utils.castView(view, R.id.rl_servicecarmanager, "field 'mRlServicecarmanager'", RelativeLayout.class);
    rlServicecarmanagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field filled from rl_mydipan does not follow the ID's spelling, so searching the
    // fragment by ID will not find it. The field name in the string and the assignment must match
    // the fragment's declaration.
    view = Utils.findRequiredView(source, R.id.rl_mydipan, "field 'mRlMydianZiWeiLan' and method 'onViewClicked'");
    target.mRlMydianZiWeiLan = Utils.castView(view, R.id.rl_mydipan, "field 'mRlMydianZiWeiLan'", RelativeLayout.class);
    rlMydipanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same kind of mismatch: rl_my_store_bound fills mRlMyStoreAppley, while the remembered view
    // rlMyStoreBoundView is named after the ID.
    view = Utils.findRequiredView(source, R.id.rl_my_store_bound, "field 'mRlMyStoreAppley' and method 'onViewClicked'");
    target.mRlMyStoreAppley = Utils.castView(view, R.id.rl_my_store_bound, "field 'mRlMyStoreAppley'", RelativeLayout.class);
    rlMyStoreBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_customerservice, "field 'mRlCustomerservice' and method 'onViewClicked'");
    target.mRlCustomerservice = Utils.castView(view, R.id.rl_customerservice, "field 'mRlCustomerservice'", RelativeLayout.class);
    rlCustomerserviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views start here. findRequiredViewAsType does the lookup and the type check in
    // one call and installs no listener, so these views have no remembered field and unbind only
    // nulls the fragment field.
    target.mTvHello = Utils.findRequiredViewAsType(source, R.id.tv_hello, "field 'mTvHello'", TextView.class);
    target.mTvPraiseRate = Utils.findRequiredViewAsType(source, R.id.tv_praiseRate, "field 'mTvPraiseRate'", TextView.class);
    target.mIvUsertype = Utils.findRequiredViewAsType(source, R.id.iv_usertype, "field 'mIvUsertype'", ImageView.class);
    target.mIvUserhead = Utils.findRequiredViewAsType(source, R.id.iv_mineuserhead, "field 'mIvUserhead'", ImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // Clickable rows and display views are interleaved. The order matters only for which fields
    // are already set when a later lookup throws.
    view = Utils.findRequiredView(source, R.id.rl_kucun, "field 'mRlKuCun' and method 'onViewClicked'");
    target.mRlKuCun = Utils.castView(view, R.id.rl_kucun, "field 'mRlKuCun'", RelativeLayout.class);
    rlKucunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invoice_qualification, "field 'mRlInvoice' and method 'onViewClicked'");
    target.mRlInvoice = Utils.castView(view, R.id.rl_invoice_qualification, "field 'mRlInvoice'", RelativeLayout.class);
    rlInvoiceQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_guarantee_claim, "field 'mRlClaim' and method 'onViewClicked'");
    target.mRlClaim = Utils.castView(view, R.id.rl_guarantee_claim, "field 'mRlClaim'", RelativeLayout.class);
    rlGuaranteeClaimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_bill, "field 'mLlBill' and method 'onViewClicked'");
    target.mLlBill = Utils.castView(view, R.id.ll_my_bill, "field 'mLlBill'", LinearLayout.class);
    llMyBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_exclusive_customer, "field 'mLlExclusiveCustomer' and method 'onViewClicked'");
    target.mLlExclusiveCustomer = Utils.castView(view, R.id.ll_my_exclusive_customer, "field 'mLlExclusiveCustomer'", LinearLayout.class);
    llMyExclusiveCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_card_bag, "field 'mRlCardBag' and method 'onViewClicked'");
    target.mRlCardBag = Utils.castView(view, R.id.rl_card_bag, "field 'mRlCardBag'", RelativeLayout.class);
    rlCardBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shoucang, "field 'mRlShouCang' and method 'onViewClicked'");
    target.mRlShouCang = Utils.castView(view, R.id.rl_shoucang, "field 'mRlShouCang'", RelativeLayout.class);
    rlShoucangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, unlike the iv_erweima image bound next. A tap on this container is
    // not routed to onViewClicked by this class.
    target.mRlCodeTop = Utils.findRequiredViewAsType(source, R.id.rl_codetop, "field 'mRlCodeTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_erweima, "field 'mIvErweima' and method 'onViewClicked'");
    target.mIvErweima = Utils.castView(view, R.id.iv_erweima, "field 'mIvErweima'", ImageView.class);
    ivErweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_pickup, "field 'mRlPickUp' and method 'onViewClicked'");
    target.mRlPickUp = Utils.castView(view, R.id.rl_mine_pickup, "field 'mRlPickUp'", RelativeLayout.class);
    rlMinePickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pickup_inventory, "field 'mRlPickUpInventory' and method 'onViewClicked'");
    target.mRlPickUpInventory = Utils.castView(view, R.id.rl_pickup_inventory, "field 'mRlPickUpInventory'", RelativeLayout.class);
    rlPickupInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pickup_setting, "field 'mRlPickUpSetting' and method 'onViewClicked'");
    target.mRlPickUpSetting = Utils.castView(view, R.id.rl_pickup_setting, "field 'mRlPickUpSetting'", RelativeLayout.class);
    rlPickupSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fleet_business, "field 'mRlFleetBusiness' and method 'onViewClicked'");
    target.mRlFleetBusiness = Utils.castView(view, R.id.rl_fleet_business, "field 'mRlFleetBusiness'", RelativeLayout.class);
    rlFleetBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wanghongmendian, "field 'mRlWanghongmendian' and method 'onViewClicked'");
    target.mRlWanghongmendian = Utils.castView(view, R.id.rl_wanghongmendian, "field 'mRlWanghongmendian'", RelativeLayout.class);
    rlWanghongmendianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both images are bound as ImageView with no listener. The clickable container for the
    // certificate is rl_certificate, bound next, so a click handled here arrives with that
    // container as v.
    target.mIvRedshopFlag = Utils.findRequiredViewAsType(source, R.id.iv_redshop_flag, "field 'mIvRedshopFlag'", ImageView.class);
    target.ivCertificate = Utils.findRequiredViewAsType(source, R.id.iv_certificate, "field 'ivCertificate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_certificate, "field 'rlCertificate' and method 'onViewClicked'");
    target.rlCertificate = Utils.castView(view, R.id.rl_certificate, "field 'rlCertificate'", RelativeLayout.class);
    rlCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exclusive, "field 'rlExclusive' and method 'onViewClicked'");
    target.rlExclusive = Utils.castView(view, R.id.rl_exclusive, "field 'rlExclusive'", RelativeLayout.class);
    rlExclusiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_customer, "field 'mRlMyCustomer' and method 'onViewClicked'");
    target.mRlMyCustomer = Utils.castView(view, R.id.rl_my_customer, "field 'mRlMyCustomer'", RelativeLayout.class);
    rlMyCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The GridView gets no adapter or listener here, so anything it shows must be set up by the
    // fragment.
    target.mGvCertificate = Utils.findRequiredViewAsType(source, R.id.gv_certificate, "field 'mGvCertificate'", GridView.class);
    view = Utils.findRequiredView(source, R.id.rl_vtis, "field 'rlVtis' and method 'onViewClicked'");
    target.rlVtis = Utils.castView(view, R.id.rl_vtis, "field 'rlVtis'", RelativeLayout.class);
    rlVtisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_data, "field 'mRlBusinessData' and method 'onViewClicked'");
    target.mRlBusinessData = Utils.castView(view, R.id.rl_business_data, "field 'mRlBusinessData'", RelativeLayout.class);
    rlBusinessDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll container, order tabs and pager are bound without listeners. Any scroll or tab
    // callbacks have to be attached by the fragment after this constructor returns, because these
    // fields are null before then.
    target.svMine = Utils.findRequiredViewAsType(source, R.id.sv_mine, "field 'svMine'", NestedScrollView.class);
    target.mTlOrderTab = Utils.findRequiredViewAsType(source, R.id.tl_mine_order_tab, "field 'mTlOrderTab'", TabLayout.class);
    // WrapViewPager comes from a separate view library. The layout element must be that class or a
    // subclass, or the type check throws.
    target.mVpOrderPage = Utils.findRequiredViewAsType(source, R.id.vp_mine_order_page, "field 'mVpOrderPage'", WrapViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_info, "field 'mLlMineInfo' and method 'onViewClicked'");
    target.mLlMineInfo = Utils.castView(view, R.id.ll_mine_info, "field 'mLlMineInfo'", LinearLayout.class);
    llMineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No refresh listener is attached here, so reacting to a pull-to-refresh depends on the
    // fragment registering one.
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_mine_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_mine_credit, "field 'mRlCredit' and method 'onViewClicked'");
    target.mRlCredit = Utils.castView(view, R.id.rl_mine_credit, "field 'mRlCredit'", RelativeLayout.class);
    rlMineCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The status text and both order containers are plain lookups. Both the rent and the normal
    // order containers are required, so the layout must contain both even if the fragment shows
    // only one.
    target.mTvCreditStatus = Utils.findRequiredViewAsType(source, R.id.tv_mine_credit_status, "field 'mTvCreditStatus'", TextView.class);
    target.mLlMineRentOrders = Utils.findRequiredViewAsType(source, R.id.ll_mine_rent_orders, "field 'mLlMineRentOrders'", LinearLayout.class);
    target.mLlMineOrders = Utils.findRequiredViewAsType(source, R.id.ll_mine_orders, "field 'mLlMineOrders'", LinearLayout.class);
    target.tvServiceWait = Utils.findRequiredViewAsType(source, R.id.tv_service_wait, "field 'tvServiceWait'", TextView.class);
    target.tvServiceDoing = Utils.findRequiredViewAsType(source, R.id.tv_service_doing, "field 'tvServiceDoing'", TextView.class);
    target.tvServiceCancel = Utils.findRequiredViewAsType(source, R.id.tv_service_cancel, "field 'tvServiceCancel'", TextView.class);
    target.tvServiceWaitTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_wait_title, "field 'tvServiceWaitTitle'", TextView.class);
    target.tvServiceDoingTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_doing_title, "field 'tvServiceDoingTitle'", TextView.class);
    target.tvServiceCancelTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_cancel_title, "field 'tvServiceCancelTitle'", TextView.class);
    // This wrapper holds the wait, doing and cancel counters bound just above. Only the wrapper
    // gets a listener here, so a handled tap in that area arrives with this LinearLayout as v.
    view = Utils.findRequiredView(source, R.id.ll_service_num, "field 'llServiceNum' and method 'onViewClicked'");
    target.llServiceNum = Utils.castView(view, R.id.ll_service_num, "field 'llServiceNum'", LinearLayout.class);
    llServiceNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both option groups are required lookups, so the layout must define ll_mine_normal_options
    // and rl_mine_rent_options even if the fragment hides one of them.
    target.normalOptions = Utils.findRequiredViewAsType(source, R.id.ll_mine_normal_options, "field 'normalOptions'", LinearLayout.class);
    target.rentOptions = Utils.findRequiredViewAsType(source, R.id.rl_mine_rent_options, "field 'rentOptions'", RelativeLayout.class);
    // The four rent rows follow the same find, cast, remember and listen sequence, each with its
    // own remembered view that unbind clears.
    view = Utils.findRequiredView(source, R.id.rl_rent_technician_management, "field 'rentTechnician' and method 'onViewClicked'");
    target.rentTechnician = Utils.castView(view, R.id.rl_rent_technician_management, "field 'rentTechnician'", RelativeLayout.class);
    rlRentTechnicianManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rent_manager, "field 'rentManager' and method 'onViewClicked'");
    target.rentManager = Utils.castView(view, R.id.rl_rent_manager, "field 'rentManager'", RelativeLayout.class);
    rlRentManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rent_service, "field 'rentService' and method 'onViewClicked'");
    target.rentService = Utils.castView(view, R.id.rl_rent_service, "field 'rentService'", RelativeLayout.class);
    rlRentServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rent_setting, "field 'rentSetting' and method 'onViewClicked'");
    target.rentSetting = Utils.castView(view, R.id.rl_rent_setting, "field 'rentSetting'", RelativeLayout.class);
    rlRentSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The CardView type comes from androidx.cardview, and the cast fails if the layout uses a
    // different card class at this ID.
    target.mineOrders = Utils.findRequiredViewAsType(source, R.id.cv_mine_orders, "field 'mineOrders'", CardView.class);
    target.tvRentManager = Utils.findRequiredViewAsType(source, R.id.tv_rent_manager_name, "field 'tvRentManager'", TextView.class);
    // The settings row is the only clickable view without a fragment field. The description names
    // only the method, there is no castView, and unbind clears only its listener.
    view = Utils.findRequiredView(source, R.id.rl_mine_setting, "method 'onViewClicked'");
    // This remembered view is the only handle to the settings listener, so without it unbind could
    // not detach it.
    rlMineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * May run once per instance. Afterwards every field this class set on the fragment is null, so
   * fragment code that touches them gets a NullPointerException. A repeated call throws instead of
   * passing silently.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the rest of the method still
    // reaches the fragment.
    MineFragment target = this.target;
    // Null here means an earlier unbind already ran; this check is what makes the second call
    // fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view references so the fragment no longer keeps the old view tree
    // reachable. The list matches, one for one, the fragment fields assigned in the constructor,
    // so a new binding above needs a line here too.
    target.mRlMoney = null;
    target.mRlAuthinfo = null;
    target.mRlServicecarmanager = null;
    target.mRlMydianZiWeiLan = null;
    target.mRlMyStoreAppley = null;
    target.mRlCustomerservice = null;
    target.mTvHello = null;
    target.mTvPraiseRate = null;
    target.mIvUsertype = null;
    target.mIvUserhead = null;
    target.mTvMoney = null;
    target.mRlKuCun = null;
    target.mRlInvoice = null;
    target.mRlClaim = null;
    target.mLlBill = null;
    target.mLlExclusiveCustomer = null;
    target.mRlCardBag = null;
    target.mRlShouCang = null;
    target.mRlCodeTop = null;
    target.mIvErweima = null;
    target.mRlPickUp = null;
    target.mRlPickUpInventory = null;
    target.mRlPickUpSetting = null;
    target.mRlFleetBusiness = null;
    target.mRlWanghongmendian = null;
    target.mIvRedshopFlag = null;
    target.ivCertificate = null;
    target.rlCertificate = null;
    target.rlExclusive = null;
    target.mRlMyCustomer = null;
    target.mGvCertificate = null;
    target.rlVtis = null;
    target.mRlBusinessData = null;
    target.svMine = null;
    target.mTlOrderTab = null;
    target.mVpOrderPage = null;
    target.mLlMineInfo = null;
    target.mSrlRefresh = null;
    target.mRlCredit = null;
    target.mTvCreditStatus = null;
    target.mLlMineRentOrders = null;
    target.mLlMineOrders = null;
    target.tvServiceWait = null;
    target.tvServiceDoing = null;
    target.tvServiceCancel = null;
    target.tvServiceWaitTitle = null;
    target.tvServiceDoingTitle = null;
    target.tvServiceCancelTitle = null;
    target.llServiceNum = null;
    target.normalOptions = null;
    target.rentOptions = null;
    target.rentTechnician = null;
    target.rentManager = null;
    target.rentService = null;
    target.rentSetting = null;
    target.mineOrders = null;
    target.tvRentManager = null;

    // Listeners are removed through the remembered views, because the fragment fields are already
    // null at this point. Removing each listener drops the view's link back to the fragment
    // captured by the anonymous listener.
    rlMoneyView.setOnClickListener(null);
    rlMoneyView = null;
    rlAuthinfoView.setOnClickListener(null);
    rlAuthinfoView = null;
    rlServicecarmanagerView.setOnClickListener(null);
    rlServicecarmanagerView = null;
    rlMydipanView.setOnClickListener(null);
    rlMydipanView = null;
    rlMyStoreBoundView.setOnClickListener(null);
    rlMyStoreBoundView = null;
    rlCustomerserviceView.setOnClickListener(null);
    rlCustomerserviceView = null;
    rlKucunView.setOnClickListener(null);
    rlKucunView = null;
    rlInvoiceQualificationView.setOnClickListener(null);
    rlInvoiceQualificationView = null;
    rlGuaranteeClaimView.setOnClickListener(null);
    rlGuaranteeClaimView = null;
    llMyBillView.setOnClickListener(null);
    llMyBillView = null;
    llMyExclusiveCustomerView.setOnClickListener(null);
    llMyExclusiveCustomerView = null;
    rlCardBagView.setOnClickListener(null);
    rlCardBagView = null;
    rlShoucangView.setOnClickListener(null);
    rlShoucangView = null;
    ivErweimaView.setOnClickListener(null);
    ivErweimaView = null;
    rlMinePickupView.setOnClickListener(null);
    rlMinePickupView = null;
    rlPickupInventoryView.setOnClickListener(null);
    rlPickupInventoryView = null;
    rlPickupSettingView.setOnClickListener(null);
    rlPickupSettingView = null;
    rlFleetBusinessView.setOnClickListener(null);
    rlFleetBusinessView = null;
    rlWanghongmendianView.setOnClickListener(null);
    rlWanghongmendianView = null;
    rlCertificateView.setOnClickListener(null);
    rlCertificateView = null;
    rlExclusiveView.setOnClickListener(null);
    rlExclusiveView = null;
    rlMyCustomerView.setOnClickListener(null);
    rlMyCustomerView = null;
    rlVtisView.setOnClickListener(null);
    rlVtisView = null;
    rlBusinessDataView.setOnClickListener(null);
    rlBusinessDataView = null;
    llMineInfoView.setOnClickListener(null);
    llMineInfoView = null;
    rlMineCreditView.setOnClickListener(null);
    rlMineCreditView = null;
    llServiceNumView.setOnClickListener(null);
    llServiceNumView = null;
    rlRentTechnicianManagementView.setOnClickListener(null);
    rlRentTechnicianManagementView = null;
    rlRentManagerView.setOnClickListener(null);
    rlRentManagerView = null;
    rlRentServiceView.setOnClickListener(null);
    rlRentServiceView = null;
    rlRentSettingView.setOnClickListener(null);
    rlRentSettingView = null;
    // Cleared last like the others. With no fragment field, this remembered view is the only way
    // to reach the settings row's listener.
    rlMineSettingView.setOnClickListener(null);
    rlMineSettingView = null;
  }
}
