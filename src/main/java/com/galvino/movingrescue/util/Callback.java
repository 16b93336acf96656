/*
 * Collects the events a dialog, pop window, adapter or helper may report back, each as an empty
 * method, so a caller overrides only what it handles in an anonymous subclass. Many names are
 * overloaded and told apart only by parameter types, so an override must copy those types exactly.
 * Writing @Override turns a mismatch into a compile error; without it, a mismatch quietly becomes
 * a new overload that is never called. Holds no state, so calling super, as TyreTypePopupWindow
 * does, has no effect.
 */
package com.galvino.movingrescue.util;

import com.amap.api.location.AMapLocation;
import com.galvino.movingrescue.api.bean.PayResponseResult;
import com.galvino.movingrescue.bean.AllBrandData;
import com.galvino.movingrescue.bean.BankBranch;
import com.galvino.movingrescue.bean.BankCardData;
import com.galvino.movingrescue.bean.CartItemsData;
import com.galvino.movingrescue.bean.CartItemsPackageData;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.bean.Coupon;
import com.galvino.movingrescue.bean.GoodItemIdData;
import com.galvino.movingrescue.bean.InstallmentData;
import com.galvino.movingrescue.bean.InvoiceSimpleVO;
import com.galvino.movingrescue.bean.Items;
import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.bean.PropsRequest;
import com.galvino.movingrescue.bean.ReturnReasonAppVO;
import com.galvino.movingrescue.bean.ServiceItemVO;
import com.galvino.movingrescue.bean.StockItemsVO;
import com.galvino.movingrescue.enums.CarTypeEnum;
import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureResult;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult;

import java.math.BigDecimal;
import java.util.List;

import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.data.custom.CustomItem;

/**
 * Shared callback for dialogs, pop windows, adapters and helpers. Every method does nothing by
 * default; a caller subclasses it anonymously and overrides only the events it cares about.
 */
public class Callback {

    public void onConfirm() {
    }

    /**
     * One of several onConfirm overloads; which one runs depends on the argument types at the call
     * site, so an override of the wrong one is never reached.
     */
    public void onConfirm(String data) {
    }

    public void onConfirm(String[] data) {
    }

    public void onConfirm(String first, String second, String third) {
    }

    /**
     * The depths are boxed Floats and may be null, so unboxing them in an override can throw.
     */
    public void onConfirm(int tyreNew, Float currentTreadDepth, Float tyreTreadDepth) {
    }

    public void onConfirm(ReturnReasonAppVO data) {
    }

    public void onConfirm(List<StockItemsVO> datas) {
    }

    public void onCancel() {
    }

    /**
     * TyreTypePopupWindow calls this on every dismiss, after onReset or onTyreSizeSelect when a
     * button caused the dismiss.
     */
    public void onDismiss() {
    }

    public void onForce() {
    }

    /**
     * TyreTypePopupWindow calls this after clearing every select flag and before dismissing.
     */
    public void onReset() {
    }

    public void onConfirmItems(List<Items> items) {
    }

    /**
     * The Integer counts and day are boxed and may be null.
     */
    public void onConfirmCustomer(String customerType, Integer lastDay, String buyStartTime, String buyEndTime,
                                  Integer buyMinCount, Integer buyMaxCount, String regStartDate, String regEndDate) {
    }

    public void onAddCardComfirm(GoodItemIdData.ItemDetailVOBean detail, boolean isPeriod, double peramount, int periodnum) {
    }

    public void onCalculateInstallment(List<InstallmentData> datas) {
    }

    /**
     * Takes another Callback, so a receiver can answer the caller through it.
     */
    public void onClickCalculateInstallment(BigDecimal price, Callback callback) {
    }

    public void onCancelSubmit(OrderData data, String reason) {
    }

    public void onCancelSubmit(ShangCityOrder order, String reason) {
    }

    public void onChooseBank(BankCardData bankCardData) {
    }

    public void onChooseBankBranch(BankBranch bankBranch) {
    }

    public void onSelectBankCard(BankCardData bankCardData) {
    }

    public void onChooseServiceRadius(int serviceRadius) {
    }

    public void onClickCompany(InvoiceSimpleVO invoiceSimpleVO) {
    }

    public void onClickCoupon(Coupon coupon) {
    }

    public void onClickDeleteInAddScan(int first, int second) {
    }

    public void onClickDeleteInAddScanQrcode(CheckCodeData data, int value) {
    }

    public void onClickOrderReceiveOnPop(OrderData data) {
    }

    public void onClickWorkMessageOnPop(OrderData data) {
    }

    public void onClickUpdateServiceItemOnPop(OrderData data, List<ServiceItemVO> serviceItems, BigDecimal price) {
    }

    public void onShowMoneyOnPop(List<ServiceItemVO> serviceItems) {
    }

    public void onReceiveAssignationSuccess(OrderData orderData) {
    }

    public void onClickPayPluginPosition(int first, int second, double money) {
    }

    public void onClickPostion(int position) {
    }

    /**
     * Overloads onClickPostion(int); a call with a CarTypeEnum argument reaches this one instead.
     */
    public void onClickPostion(CarTypeEnum carType) {
    }

    /**
     * Despite the name, this is an ordinary callback method taking a position, not a View listener
     * setter.
     */
    public void setOnClickListener(int position) {
    }

    public void setPageSelected(int position) {
    }

    public void onDeleteWarehouse(CartItemsPackageData data) {
    }

    public void onShopCartItemCheck(CartItemsData data) {
    }

    public void onDetailImgSuccessShowBF() {
    }

    public void onLocationChanged(AMapLocation location) {
    }

    public void onOcrScanResult(MLCnIcrCaptureResult result) {
    }

    /**
     * Overloads the card OCR result above; the result type picks which method runs.
     */
    public void onOcrScanResult(MLBcrCaptureResult result) {
    }

    public void onScanResult(String result) {
    }

    public void onOpenAlbum(int where) {
    }

    public void onOpenCamera(int where) {
    }

    public void onOpenVideo(int where) {
    }

    public void onPassFinish(String password) {
    }

    public void onPassword(String password) {
    }

    public void onPermissionPass() {
    }

    public void onPermissionNoPass() {
    }

    public void onPermissionGoSetting() {
    }

    public void onPermissionNoGoSetting() {
    }

    public void onResponsePath(String path) {
    }

    public void onResponseDirctAndFileName(String dirPath, String fileName) {
    }

    public void onSave(String first, String second) {
    }

    /**
     * Overloads onSave(String, String); the List argument types select this one.
     */
    public void onSave(List<CustomItem> myData, List<CustomItem> allData) {
    }

    public void onTokenSuccess(String token) {
    }

    public void onTyreBrandSelect(AllBrandData data) {
    }

    public void onTyreFilterItemClickId(AllBrandData data) {
    }

    public void onTyreFilterIds(List<Integer> brandIds, List<PropsRequest> props) {
    }

    /**
     * TyreTypePopupWindow uses this both for the adapter's live selection and for its confirm. In
     * the confirm case names is null when nothing was picked.
     */
    public void onTyreSizeSelect(List<String> names) {
    }

    public void onWalletDetailType(String name, String type) {
    }

    public void onshowDiaog(PayResponseResult result) {
    }

    public void sendInvoiceBySn(String invoiceSn) {
    }
}
