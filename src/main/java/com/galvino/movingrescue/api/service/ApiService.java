/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit builds the implementation at
 * runtime and turns each method's annotations into a request against the configured base URL. Each
 * parameter becomes a path segment, query key, form field, header or request body. Calls return
 * RxJava 3 Observables, and one returns a Flowable. These are cold: nothing is sent until
 * subscription, and every new subscription sends the request again. Most replies decode into the
 * CommPojo, CommListPojo or CommPageInfo wrappers, while the methods typed Response<String> hand
 * back the raw status and body. The interface keeps no state and enforces no order between calls,
 * so any sequencing is up to the callers.
 */
package com.galvino.movingrescue.api.service;

import com.galvino.movingrescue.api.WithdrawalDetailsPage;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.bean.CommonNoData;
import com.galvino.movingrescue.bean.AccountCardsList;
import com.galvino.movingrescue.bean.AccountReturnRightsAmountVO;
import com.galvino.movingrescue.bean.AddClaimsResultVO;
import com.galvino.movingrescue.bean.AddStoreData;
import com.galvino.movingrescue.bean.AllBrandData;
import com.galvino.movingrescue.bean.AllPropData;
import com.galvino.movingrescue.bean.AreaData;
import com.galvino.movingrescue.bean.BalanceData;
import com.galvino.movingrescue.bean.BalanceDetailListData;
import com.galvino.movingrescue.bean.BankBranch;
import com.galvino.movingrescue.bean.BankCardData;
import com.galvino.movingrescue.bean.BillShowBean;
import com.galvino.movingrescue.bean.BusinessDataInventoryData;
import com.galvino.movingrescue.bean.BusinessDataInventoryDetailData;
import com.galvino.movingrescue.bean.BusinessDataOrderData;
import com.galvino.movingrescue.bean.BusinessDataOrderDetailData;
import com.galvino.movingrescue.bean.BusinessDataRebateData;
import com.galvino.movingrescue.bean.BusinessServicesOrderData;
import com.galvino.movingrescue.bean.CardBankData;
import com.galvino.movingrescue.bean.CardsDiscernInfo;
import com.galvino.movingrescue.bean.CardsInfo;
import com.galvino.movingrescue.bean.CartItemsData;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.bean.CheckInAndOutVO;
import com.galvino.movingrescue.bean.CheckPlatformOrderCheckData;
import com.galvino.movingrescue.bean.CheckQualityAssuranceVO;
import com.galvino.movingrescue.bean.ClaimData;
import com.galvino.movingrescue.bean.ClaimInfoData;
import com.galvino.movingrescue.bean.CompanyReceiveData;
import com.galvino.movingrescue.bean.CreditBillActivityTabData;
import com.galvino.movingrescue.bean.CreditBillMonthListData;
import com.galvino.movingrescue.bean.CreditBillRecordData;
import com.galvino.movingrescue.bean.CreditCurrentBillData;
import com.galvino.movingrescue.bean.CreditFunctionCloseData;
import com.galvino.movingrescue.bean.CreditOverdueData;
import com.galvino.movingrescue.bean.CreditStatusData;
import com.galvino.movingrescue.bean.DeadlineData;
import com.galvino.movingrescue.bean.DialogShowBean;
import com.galvino.movingrescue.bean.DriverInfoData;
import com.galvino.movingrescue.bean.EctoolsWithdrawalAuditVO;
import com.galvino.movingrescue.bean.EnterAndOutStorageRecordData;
import com.galvino.movingrescue.bean.EvaluatedList;
import com.galvino.movingrescue.bean.FileData;
import com.galvino.movingrescue.bean.FleetAuditLoggingData;
import com.galvino.movingrescue.bean.FleetManagementCarsData;
import com.galvino.movingrescue.bean.FleetManagementDriversData;
import com.galvino.movingrescue.bean.FleetManagementNumberData;
import com.galvino.movingrescue.bean.FleetManagementPlatFormOrdersData;
import com.galvino.movingrescue.bean.GetActivitiesOrCouponsData;
import com.galvino.movingrescue.bean.GetMotorcadeBean;
import com.galvino.movingrescue.bean.GoodIndexData;
import com.galvino.movingrescue.bean.GoodItemIdData;
import com.galvino.movingrescue.bean.HomeBannerData;
import com.galvino.movingrescue.bean.HomeButtonControlData;
import com.galvino.movingrescue.bean.HomeOperationOrderData;
import com.galvino.movingrescue.bean.HomeOrderData;
import com.galvino.movingrescue.bean.IdCardsDiscernInfo;
import com.galvino.movingrescue.bean.InOutRecordData;
import com.galvino.movingrescue.bean.IncrRangeByRebateBean;
import com.galvino.movingrescue.bean.InitAddClaimInfoData;
import com.galvino.movingrescue.bean.InstallSituation;
import com.galvino.movingrescue.bean.InstallmentData;
import com.galvino.movingrescue.bean.InsuranceMessageEventBus;
import com.galvino.movingrescue.bean.InventoryBasicData;
import com.galvino.movingrescue.bean.InventorySubmitData;
import com.galvino.movingrescue.bean.InviteToken;
import com.galvino.movingrescue.bean.InvoiceOrderVO;
import com.galvino.movingrescue.bean.InvoiceQualificationStateData;
import com.galvino.movingrescue.bean.InvoiceRecordData;
import com.galvino.movingrescue.bean.InvoiceSimpleVO;
import com.galvino.movingrescue.bean.InvoiceVO;
import com.galvino.movingrescue.bean.ItemEvaluatedForMiniAppVO;
import com.galvino.movingrescue.bean.ItemEvaluatedVO;
import com.galvino.movingrescue.bean.Items;
import com.galvino.movingrescue.bean.KuaiJieGetCodeData;
import com.galvino.movingrescue.bean.KuaiJiePayResultData;
import com.galvino.movingrescue.bean.LicensePlateData;
import com.galvino.movingrescue.bean.ListServiceCarByStoreData;
import com.galvino.movingrescue.bean.LotteryBean;
import com.galvino.movingrescue.bean.MessageData;
import com.galvino.movingrescue.bean.ModifyCarInfoData;
import com.galvino.movingrescue.bean.ModifyRecordData;
import com.galvino.movingrescue.bean.ModifyRecordDetailData;
import com.galvino.movingrescue.bean.ModifyServiceCarRecordData;
import com.galvino.movingrescue.bean.ModifyServiceCarRecordDetailData;
import com.galvino.movingrescue.bean.ModifyStoreInfoData;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.bean.MotorcadeCollectionVO;
import com.galvino.movingrescue.bean.MotorcadeStoreOrderPageInfo;
import com.galvino.movingrescue.bean.MovingData;
import com.galvino.movingrescue.bean.MyInstallListData;
import com.galvino.movingrescue.bean.MyOrderListData;
import com.galvino.movingrescue.bean.MyPolicyData;
import com.galvino.movingrescue.bean.MyPolicyRebateDetailData;
import com.galvino.movingrescue.bean.MyStocksData;
import com.galvino.movingrescue.bean.NearRedStoreData;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;
import com.galvino.movingrescue.bean.OauthTokenCheckData;
import com.galvino.movingrescue.bean.OauthTokenData;
import com.galvino.movingrescue.bean.OneBindCheckData;
import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.bean.OrderItem;
import com.galvino.movingrescue.bean.OrderMergeVO;
import com.galvino.movingrescue.bean.OrderPayResultData;
import com.galvino.movingrescue.bean.OrderSecurityDetailVO;
import com.galvino.movingrescue.bean.OrderSecurityVO;
import com.galvino.movingrescue.bean.PickUpApplyProgressData;
import com.galvino.movingrescue.bean.PickUpServicePriceData;
import com.galvino.movingrescue.bean.PickUpSettingDetail;
import com.galvino.movingrescue.bean.Plugin;
import com.galvino.movingrescue.bean.ProtocolData;
import com.galvino.movingrescue.bean.ReceiveInfoVO;
import com.galvino.movingrescue.bean.RegionFeeData;
import com.galvino.movingrescue.bean.RentTodoListData;
import com.galvino.movingrescue.bean.ReturnDataBean;
import com.galvino.movingrescue.bean.ReturnGoodsData;
import com.galvino.movingrescue.bean.ReturnGoodsTickAddresBean;
import com.galvino.movingrescue.bean.ReturnReasonAppVO;
import com.galvino.movingrescue.bean.ReturnResultVO;
import com.galvino.movingrescue.bean.RightsDetailVO;
import com.galvino.movingrescue.bean.RightsItemVO;
import com.galvino.movingrescue.bean.RoadFareRequest;
import com.galvino.movingrescue.bean.SearchBankByNameList;
import com.galvino.movingrescue.bean.SearchMonth;
import com.galvino.movingrescue.bean.SellItemPriceListBean;
import com.galvino.movingrescue.bean.ServiceCarData;
import com.galvino.movingrescue.bean.ServiceItemVO;
import com.galvino.movingrescue.bean.ServiceItemsData;
import com.galvino.movingrescue.bean.SettingData;
import com.galvino.movingrescue.bean.ShangCityStatusNum;
import com.galvino.movingrescue.bean.SignRoomChargeContract;
import com.galvino.movingrescue.bean.StatusOrderData;
import com.galvino.movingrescue.bean.StockDetailVO;
import com.galvino.movingrescue.bean.StockInListPage;
import com.galvino.movingrescue.bean.StockItemsVO;
import com.galvino.movingrescue.bean.StoreBoundarBean;
import com.galvino.movingrescue.bean.StoreBoundaryPopupBean;
import com.galvino.movingrescue.bean.StoreCustomerOrderDetailVO;
import com.galvino.movingrescue.bean.StoreCustomerOrderVOList;
import com.galvino.movingrescue.bean.StoreRightsVO;
import com.galvino.movingrescue.bean.TakeInvoiceLogisticsInfo;
import com.galvino.movingrescue.bean.TimData;
import com.galvino.movingrescue.bean.TireInfoVO;
import com.galvino.movingrescue.bean.ToDoData;
import com.galvino.movingrescue.bean.UnApplyInvoiceVO;
import com.galvino.movingrescue.bean.UpdateData;
import com.galvino.movingrescue.bean.UserInfoData;
import com.galvino.movingrescue.bean.WalletDetailIncomeAndExpandData;
import com.galvino.movingrescue.bean.WalletDetailTypeData;
import com.galvino.movingrescue.bean.WalletRebateRulesData;
import com.galvino.movingrescue.bean.WarehouseDeliveryProgressData;
import com.galvino.movingrescue.bean.insurance.InsurancePloicesBean;
import com.galvino.movingrescue.bean.insurance.PolicyUrlsBean;
import com.galvino.movingrescue.bean.insurance.ServiceCarBean;
import com.galvino.movingrescue.bean.mine.VtisCarTyreResult;
import com.galvino.movingrescue.bean.mine.VtisDetailResult;
import com.galvino.movingrescue.bean.mine.VtisListResult;
import com.galvino.movingrescue.bean.mine.VtisServiceFeeResult;
import com.galvino.movingrescue.bean.mine.VtisTyreAllParmsResult;
import com.galvino.movingrescue.bean.mine.VtisTyreInfoResult;
import com.galvino.movingrescue.bean.mine.setting.DisturbConfigResult;
import com.galvino.movingrescue.bean.mine.setting.ListServicesItemsResult;
import com.qs.moduleshop.model.bean.EnterprisePayResultData;
import com.qs.moduleshop.model.bean.OrderDataBean;
import com.qs.moduleshop.model.bean.VoiceResult;
import com.qs.moduleshop.model.http.HttpResponse;
import com.obvirel.pickerview.PickerAppDefectsPositionVO;

import gov.lanrario.lunzi.bean.NoticeBean;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.data.custom.CustomItem;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit reads these annotations reflectively and, unless eager validation is switched on, only
 * checks a method the first time it is invoked. A bad annotation therefore fails on first use, not
 * at create(). Overloads such as the two cartItems methods can coexist because Retrofit caches its
 * handlers per Method object, not per name.
 */
public interface ApiService {
    /**
     * All request data comes from the two maps, so login, loginByFingerPrint and refreshToken
     * differ only in what their callers put into them. HeaderMap and FieldMap throw
     * IllegalArgumentException while the request is built if any key or value is null.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<OauthTokenData> login(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> fields);

    /**
     * Has exactly the same annotations as login. A change to the token endpoint or its encoding
     * has to be repeated in all three oauth/token methods.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<OauthTokenData> loginByFingerPrint(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> fields);

    /**
     * Unlike the token calls, the map goes into the query string of a GET, so every entry becomes
     * part of the URL. Retrofit percent-encodes keys and values because encoded is not set.
     */
    @GET("oauth/check_token")
    Observable<OauthTokenCheckData> checkToken(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> fields);

    /**
     * Posts to the same path as login with the same form encoding. The refresh-specific fields
     * have to arrive through the field map.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<OauthTokenData> refreshToken(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> fields);

    /**
     * Decodes the reply straight to String instead of a wrapper, so the Retrofit instance needs a
     * converter that can produce a plain String. An empty map still sends a form body that has no
     * pairs in it.
     */
    @FormUrlEncoded
    @PUT("token/evict")
    Observable<String> evict(@FieldMap Map<String, String> fields);

    /**
     * The explicit Content-Type header overrides whatever media type the RequestBody was created
     * with. The server therefore sees application/json even if the caller built the body with a
     * different type or with none.
     */
    @Headers("Content-Type: application/json")
    @POST("sms/code")
    Observable<CommPojo<String>> code(@Body RequestBody body);

    /**
     * Takes no arguments. The request carries only what the client adds outside this declaration.
     */
    @GET("moon-store-web/api/moon/userInfo")
    Observable<CommPojo<UserInfoData>> userInfo();

    @GET("neptune-servicecar-web/api/listServiceCarStatistics")
    Observable<CommListPojo<ServiceCarData>> listServiceCarStatistics();

    /**
     * The JSON header matters here because the caller's RequestBody may carry no media type.
     * Without the header the request would go out without a Content-Type.
     */
    @Headers("Content-Type: application/json")
    @PUT("neptune-servicecar-web/api/updateWorkStatus")
    Observable<CommPojo<String>> updateWorkStatus(@Body RequestBody body);

    /**
     * The id is encoded as a single path segment. A value containing '/' is sent as %2F instead of
     * adding a path level, and a null id makes Retrofit throw IllegalArgumentException.
     */
    @PUT("columba-message/apps/read/{id}")
    Observable<CommPojo<Integer>> setMessageRead(@Path("id") String id);

    @GET("halley-order/order/message/waitOrderCount")
    Observable<CommPojo<Integer>> getWaitOrderCount();

    @GET("mars-serving-web/api/setting/serviceCarUpgrade")
    Observable<CommPojo<UpdateData>> serviceCarUpgrade();

    /**
     * Returns the server's integer payload inside CommPojo; whatever that integer means is decided
     * by the server.
     */
    @Headers("Content-Type: application/json")
    @POST("neptune-servicecar-web/api/serviceCar")
    Observable<CommPojo<Integer>> serviceCar(@Body RequestBody body);

    /**
     * A Map of String to String is expanded into query pairs. A null key or value throws when the
     * request is built, so callers must leave out absent filters rather than pass null.
     */
    @GET("columba-message/apps/list")
    Observable<CommPojo<CommPageInfo<MessageData>>> messageList(@QueryMap Map<String, String> map);

    /**
     * The int parameter named region goes out under the key districtId. Doubles are written with
     * Double.toString, so a latitude of 30.5 is sent as "30.5". A null cityId drops that key
     * altogether.
     */
    @GET("neptune-servicecar-web/api/listServiceCarByStore")
    Observable<CommListPojo<ListServiceCarByStoreData>> listServiceCarByStore(@Query("districtId") int region, @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("cityId") String cityId);

    /**
     * Same method and path as orderReceive, but this variant forces the JSON Content-Type. With
     * Response<String>, a 4xx or 5xx reply arrives in onNext with its code and error body rather
     * than as an HttpException, so callers have to check isSuccessful().
     */
    @Headers("Content-Type: application/json")
    @POST("halley-order/order/receive")
    Observable<Response<String>> scrambleOrder(@Body RequestBody body);

    /**
     * Declares no Content-Type header, so the body is sent with whatever media type the caller
     * gave the RequestBody. Like the other Response<String> calls, it does not error on non-2xx
     * codes.
     */
    @PUT("halley-order/order/receive/assignation")
    Observable<Response<String>> receiveAssignation(@Body RequestBody body);

    /**
     * Follows the same Response<String> pattern as receiveAssignation. Callers read success or
     * failure from the HTTP status, not from a wrapper.
     */
    @PUT("halley-order/order/receive/cancel")
    Observable<Response<String>> receiveCancel(@Body RequestBody body);

    /**
     * Posts to the same path as scrambleOrder but adds no JSON header. The two calls differ on the
     * wire only in the Content-Type the RequestBody supplies.
     */
    @POST("halley-order/order/receive")
    Observable<Response<String>> orderReceive(@Body RequestBody body);

    /**
     * A null plate omits the licensePlate key instead of sending it empty. Any plate characters
     * outside the unreserved set are percent-encoded.
     */
    @GET("moon-store-web/api/rent/assetInventory/check")
    Observable<CommPojo<LicensePlateData>> checkLicensePlate(@Query("licensePlate") String licensePlate);

    /**
     * Another Response<String> call. A failure status does not reach onError, so status checks
     * belong in the caller.
     */
    @PUT("halley-order/order/receive/affirmance")
    Observable<Response<String>> affirmance(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @PUT("neptune-servicecar-web/api/update")
    Observable<CommPojo<String>> updateStoreCar(@Body RequestBody body);

    /**
     * Posts to the order work-message path and reports the outcome through Response<String>, so a
     * rejected request is seen through its status code.
     */
    @POST("halley-order/order/work/message")
    Observable<Response<String>> workMessage(@Body RequestBody body);

    /**
     * The two doubles are primitives and are always sent. cityId and districtId are Strings, so a
     * null value removes that key and the server sees only the coordinates.
     */
    @GET("lynx-goods/api/good/iteams")
    Observable<CommListPojo<Items>> iteams(@Query("latitude") double latitude, @Query("longitude") double longitude, @Query("cityId") String cityId, @Query("districtId") String districtId);

    /**
     * The item id fills the path; the location keys that follow match iteams. For example, id 15
     * with a null districtId requests good/15 with only latitude, longitude and cityId.
     */
    @GET("lynx-goods/api/good/{itemId}")
    Observable<CommPojo<GoodItemIdData>> goodItemId(@Path("itemId") int itemId, @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("cityId") String cityId, @Query("districtId") String districtId);

    /**
     * Uses the item path without the api/good prefix and returns a list of the nested detail type
     * instead of the single GoodItemIdData that goodItemId returns.
     */
    @GET("lynx-goods/item/{itemId}")
    Observable<CommListPojo<GoodItemIdData.ItemDetailVOBean>> carItemId(@Path("itemId") int itemId, @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("cityId") String cityId, @Query("districtId") String districtId);

    @GET("lynx-goods/web/prop/listAllProp")
    Observable<CommListPojo<AllPropData>> goodAllProp();

    @GET("lynx-goods/api/good/categoryAndBrand/brandListApp")
    Observable<CommListPojo<AllBrandData>> goodCategoryAndBrandList(@Query("districtId") String districtId);

    /**
     * The request is a POST body with no Content-Type override, so the media type comes from the
     * RequestBody the caller built.
     */
    @POST("lynx-goods/api/good/indexV3")
    Observable<CommPojo<GoodIndexData>> goodIndex(@Body RequestBody requestBody);

    @POST("ara-marketing/open/user/createUserToken")
    Observable<CommPojo<InviteToken>> createUserToken();

    /**
     * The boolean is written as "true" or "false" in the isChilds query key.
     */
    @GET("mars-serving-web/api/mars/listAarea")
    Observable<CommListPojo<AreaData>> getAreaData(@Query("isChilds") boolean isChilds);

    @GET("mars-serving-web/api/setting/phone")
    Observable<CommPojo<String>> customerServicePhone();

    /**
     * Sends the caller's body as is. The plugin list comes back wrapped in CommListPojo.
     */
    @POST("taurus-pay/payments/plugins")
    Observable<CommListPojo<Plugin>> plugins(@Body RequestBody body);

    @POST("taurus-pay/account/card/binding")
    @Headers("Content-Type: application/json")
    Observable<CommPojo<String>> bindingCard(@Body RequestBody body);

    /**
     * Posts a JSON body to the installment calculation path and gets back a list of installment
     * options.
     */
    @POST("taurus-pay/payments/fq/calculate")
    @Headers("Content-Type: application/json")
    Observable<CommListPojo<InstallmentData>> calculateInstallment(@Body RequestBody body);

    @GET("taurus-pay/credit/bill/myBillDetail")
    Observable<CommPojo<CreditCurrentBillData>> getCreditCurrentBill();

    /**
     * A null status omits the key. The server's unfiltered response then applies.
     */
    @GET("taurus-pay/credit/bill/myBillTransList")
    Observable<CommListPojo<CreditBillMonthListData>> getCreditBillTransList(@Query("status")String status);

    /**
     * The claim id is a primitive int in the path, so it cannot be null and is written in decimal.
     */
    @GET("lynx-goods/api/threeGuarantees/app/detail/{id}")
    Observable<CommPojo<ClaimInfoData>> getClaimDetail(@Path("id") int id);

    /**
     * Every value goes into the query string of a GET, in this order: pluginId, creditSn,
     * creditAmount, bankNo, password. creditAmount is a primitive double and is always sent; 12.5
     * becomes "12.5", but 1.0E7 is sent in exponent form. Null Strings drop their keys.
     */
    @GET("lynx-goods/api/order/credit/repay")
    Observable<CommPojo<OrderPayResultData>> creditRepayment(
            @Query("pluginId") String pluginId,
            @Query("creditSn") String creditSn,
            @Query("creditAmount") double creditAmount,
            @Query("bankNo") String bankNo, @Query("password") String password);

    /**
     * A PUT whose reply carries an AddClaimsResultVO rather than a plain string. Callers read the
     * outcome from that object.
     */
    @PUT("lynx-goods/api/threeGuarantees/app/addClaims")
    Observable<CommPojo<AddClaimsResultVO>>addClaims(@Body RequestBody body);

    /**
     * Shares the addClaimsInfo path with getInitAddClaimInfo. The PUT sends the data, while the
     * GET with an id in the path fetches the initial form data.
     */
    @PUT("lynx-goods/api/threeGuarantees/app/addClaimsInfo")
    Observable<CommPojo<String>>putAddClaimInfo(@Body RequestBody body);

    @GET("lynx-goods/api/threeGuarantees/app/addClaimsInfo/{id}")
    Observable<CommPojo<InitAddClaimInfoData>>getInitAddClaimInfo(@Path("id")int id);

    /**
     * The telephone number becomes a path segment, so any '/' in it is escaped and a null value
     * throws IllegalArgumentException.
     */
    @GET("neptune-servicecar-web/api/captcha/{telephone}")
    Observable<CommPojo<String>> captchaCarCodeByTelephone(@Path("telephone")String telephone);

    /**
     * Requests a code for the given telephone under the user-center bind path. The same
     * path-segment encoding rules apply.
     */
    @GET("user-center-api/open/captcha/bind/{telephone}")
    Observable<CommPojo<String>> bindOldCode(@Path("telephone")String telephone);

    /**
     * PUT of a caller-built body with no Content-Type override. The location data format is
     * whatever the body contains.
     */
    @PUT("neptune-servicecar-web/api/saveLocationLog")
    Observable<CommPojo<String>> saveLocationLog(@Body RequestBody body);

    @GET("fleet-rent/api/rent/maintenance/storeProcessOrder")
    Observable<CommListPojo<RentTodoListData>> getRentTodoList();

    @GET("taurus-pay/account/cards/info")
    Observable<CommPojo<CardsInfo>> cardsInfo();

    /**
     * Wraps a List inside CommPojo instead of using CommListPojo. Both wrapper shapes occur in
     * this interface, so each endpoint must be read with its own type.
     */
    @GET("user-center-api/ads/app/getShowDlgList")
    Observable<CommPojo<List<DialogShowBean>>> getShowDlgList();

    @GET("halley-order/order/count/statusOrder")
    Observable<CommPojo<StatusOrderData>> statusOrder(@QueryMap Map<String, Object> map);

    /**
     * GET overload of cartItems. The doubles are always sent and null Strings are dropped.
     */
    @GET("lynx-goods/cart/items")
    Observable<CommListPojo<CartItemsData>> cartItems(@Query("latitude") double latitude, @Query("longitude") double longitude, @Query("cityId") String cityId, @Query("districtId") String districtId);

    /**
     * POST overload sharing the name and path with the GET. Java picks between them by argument
     * types, so passing a RequestBody selects this one.
     */
    @Headers("Content-Type: application/json")
    @POST("lynx-goods/cart/items")
    Observable<CommPojo<Integer>> cartItems(@Body RequestBody body);

    @GET("lynx-goods/cart/quantity")
    Observable<CommPojo<Integer>> cartQuantity();

    @HTTP(method = "DELETE", path = "lynx-goods/cart/items", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<CommPojo<String>> deleteCartItems(@Body RequestBody body);

    /**
     * Both values are primitive ints written into the path. For example, id 9 and quantity 2
     * request cart/9/quantity/2.
     */
    @PUT("lynx-goods/cart/{id}/quantity/{quantity}")
    Observable<CommPojo<String>> updateShopCartQuantity(@Path("id") int id, @Path("quantity") int quantity);

    @Headers("Content-Type: application/json")
    @POST("mars-serving-web/api/region/fee")
    Observable<CommPojo<RegionFeeData>> regionFee(@Body RequestBody body);

    /**
     * Posts a JSON body and decodes the reply into ShangCityOrder from another package. Changes to
     * that bean affect this call.
     */
    @Headers("Content-Type: application/json")
    @POST("lynx-goods/api/order/order")
    Observable<CommPojo<ShangCityOrder>> createOrder(@Body RequestBody body);

    /**
     * One of three methods on the GET pay/{orderId} path. This one passes any query keys through
     * the map, while payKuaijie and payInstallmentOderInfoById fix their keys. A null map value
     * throws.
     */
    @GET("lynx-goods/api/order/pay/{orderId}")
    Observable<CommPojo<OrderPayResultData>> payoOderInfoById(@Path("orderId") int id, @QueryMap Map<String, String> map);

    @POST("halley-order/order/message/createVirtualTelphone")
    Observable<CommPojo<String>> createVirtualTelphone(@Body RequestBody body);

    /**
     * validCode is the SMS code. A null String omits its key.
     */
    @GET("lynx-goods/api/order/pay/{orderId}")
    Observable<CommPojo<KuaiJiePayResultData>> payKuaijie(@Path("orderId") int id, @Query("bankNo")String bankNo, @Query("pluginId") String pluginId, @Query("validCode") String validCode);

    /**
     * Posts a JSON body to the validation path that sits under the same card-binding path as
     * bindingCard.
     */
    @POST("taurus-pay/account/card/binding/validation")
    @Headers("Content-Type: application/json")
    Observable<CommPojo<String>> bindingValidation(@Body RequestBody body);

    @GET("shop-center/dervermember/order/orderCountByUser")
    Observable<CommPojo<OrderDataBean>> getOrderStatusNumber();

    /**
     * Posts without a Content-Type override, unlike bindingCard, so the caller's RequestBody has
     * to carry the right media type.
     */
    @POST("taurus-pay/account/card/remove")
    Observable<CommPojo<String>> cardRemove(@Body RequestBody body);

    /**
     * The coordinates are sent under receiveLat and receiveLng, not latitude and longitude as
     * elsewhere. Both are primitives and are always present.
     */
    @GET("halley-order/order/message/waitingOrder")
    Observable<CommListPojo<HomeOrderData>> waitingOrder(@Query("receiveLat") double latitude, @Query("receiveLng") double longitude, @Query("cityId") String cityId, @Query("districtId") String districtId);

    @GET("halley-order/order/message/moving")
    Observable<CommPojo<MovingData>> moving(@QueryMap Map<String, Object> map);

    /**
     * Map values are turned into strings with toString(), and a null value throws.
     */
    @GET("halley-order/order/message/waitingOrderDetail")
    Observable<CommPojo<HomeOrderData>> waitingOrderDetail(@QueryMap Map<String, Object> map);

    /**
     * Shares the ShangCityStatusNum reply type with orderCount; only the path differs. A null
     * orderType omits the key.
     */
    @GET("lynx-goods/api/order/orderCountForCar")
    Observable<CommPojo<ShangCityStatusNum>> orderCountForCar(@Query("orderType") String orderType);

    @GET("lynx-goods/api/order/orderCount")
    Observable<CommPojo<ShangCityStatusNum>> orderCount(@Query("orderType") String orderType);

    /**
     * Reads a different path from myInstallList but decodes into the same MyInstallListData type.
     */
    @GET("lynx-goods/api/order/myOrderListForCar")
    Observable<CommPojo<MyInstallListData>> myrderListForCarInstallList(@QueryMap Map<String, Object> map);

    /**
     * myInstallList uses the same path. The server receives identical requests whenever the maps
     * match, and only the Java decoding target differs.
     */
    @GET("lynx-goods/api/order/myOrderList")
    Observable<CommPojo<MyOrderListData>> myOrderList(@QueryMap Map<String, Object> map);

    /**
     * Same path as myOrderList but decoded into MyInstallListData. Any difference in results must
     * come from the keys the caller puts in the map.
     */
    @GET("lynx-goods/api/order/myOrderList")
    Observable<CommPojo<MyInstallListData>> myInstallList(@QueryMap Map<String, Object> map);

    @GET("lynx-goods/api/order/orderInfo/{id}")
    Observable<CommPojo<ShangCityOrder>> orderInfoById(@Path("id") int id);

    @PUT("lynx-goods/api/order/cancelOrder")
    @Headers("Content-Type: application/json")
    Observable<CommPojo<String>> cancelOrder(@Body RequestBody body);

    /**
     * Two path segments, each encoded on its own. For example, sn "A1" with transCode "B2"
     * requests result/A1/B2, and a null in either throws.
     */
    @GET("taurus-pay/payments/notify/result/{sn}/{transCode}")
    Observable<CommPojo<String>> notifyTrans(@Path("sn") String sn, @Path("transCode") String transCode);

    @GET("lynx-goods/api/order/installInfo/{orderId}")
    Observable<CommListPojo<InstallSituation>> installInfoById(@Path("orderId") int id);

    @GET("lynx-goods/api/invoice/user-invoice-info")
    Observable<CommPojo<InvoiceQualificationStateData>> getInvoiceQualificationState();

    /**
     * A null buyerName or invoiceTypeEnum omits that key. Both present sends them in declaration
     * order.
     */
    @GET("lynx-goods/api/invoice/invoiceSimpleInfo")
    Observable<CommListPojo<InvoiceSimpleVO>> invoiceSimpleInfo(@Query("buyerName") String buyerName, @Query("invoiceTypeEnum") String invoiceTypeEnum);

    /**
     * Shares the pay/{orderId} path with payoOderInfoById and payKuaijie. fqNum and perAmount are
     * primitives and are always sent; pluginId "p", 3 and 33.34 give
     * pluginId=p&fqNum=3&perAmount=33.34.
     */
    @GET("lynx-goods/api/order/pay/{orderId}")
    Observable<CommPojo<OrderPayResultData>> payInstallmentOderInfoById(@Path("orderId") int id, @Query("pluginId") String pluginId, @Query("fqNum")int fqNum, @Query("perAmount")double perAmount);

    /**
     * The Java names do not match the keys: page goes out as pageNum, size as pageSize, startTime
     * as startDate and endTime as endDate. The two ints are always sent, and null Strings are
     * dropped.
     */
    @GET("taurus-pay/account/balance/details")
    Observable<CommPojo<BalanceDetailListData>> balanceDetails(@Query("cashType") String cashType, @Query("operationType") String operationType,@Query("pageNum") int page,
                                                               @Query("pageSize") int size, @Query("startDate") String startTime, @Query("endDate") String endTime, @Query("transType") String transType);
    @POST("lynx-goods/api/invoice/{sn}")
    @Headers("Content-Type: application/json")
    Observable<CommPojo<String>> invoiceBySn(@Path("sn") String sn);

    @GET("lynx-goods/api/good/price/list")
    Observable<CommListPojo<PickUpServicePriceData>> getPickUpServicePrices();

    /**
     * Returns TimData with no CommPojo wrapper, so success and failure have to be read from that
     * bean's own fields.
     */
    @GET("columba-message/im/userSig")
    Observable<TimData> getUserSig(@Query("userId") String userId);

    @GET("taurus-pay/account/captcha/{telephone}")
    Observable<CommPojo<String>> captchaTelephone(@Path("telephone") String telephone);

    @GET("user-center-api/yearReport/showIcon")
    Observable<CommPojo<BillShowBean>> getBill();

    /**
     * POST with no arguments and no body, so an empty request body is sent.
     */
    @POST("lynx-goods/api/good/categoryAndBrand/storeBrandSkuInfo")
    Observable<CommPojo<InOutRecordData>> storeBrandSkuInfo();

    /**
     * POST with only a query parameter. The deviceId goes into the URL and the body is empty.
     */
    @POST("user-center-api/users/setAppTouchId")
    Observable<CommPojo<String>> getTouchId(@Query("deviceId") String deviceId);

    @GET("moon-store-web/api/moon/rightsDetail")
    Observable<CommPojo<RightsDetailVO>> rightsDetail();

    @GET("moon-store-web/api/moon/myRights")
    Observable<CommPojo<StoreRightsVO>> myRights();

    @PUT("neptune-servicecar-web/api/changeMobile")
    Observable<CommPojo<String>> changeCarByMobile(@Body RequestBody body);

    @GET("lynx-goods/api/good/listRightsItem")
    Observable<CommListPojo<RightsItemVO>> listRightsItem();

    /**
     * A primitive int, so userId is always sent. A value of 0 goes out as "0", not as a missing
     * key.
     */
    @GET("lynx-goods/open/homeAdList")
    Observable<CommListPojo<HomeBannerData>> getHomeBannerList(@Query("userId") int userId);

    /**
     * The Java parameter storeRightId fills the {id} segment. A null value throws rather than
     * producing an empty segment.
     */
    @PUT("moon-store-web/api/moon/updateStoreRightsStatus/{id}")
    Observable<CommPojo<String>> updateStoreRightsStatus(@Path("id") String storeRightId);

    @PUT("moon-store-web/api/moon/update")
    @Headers("Content-Type: application/json")
    Observable<CommPojo<String>> updateStore(@Body RequestBody requestBody);

    @PUT("moon-store-web/api/moon/store/red/audit")
    Observable<CommPojo<String>> redAudit(@Body RequestBody body);

    /**
     * Both filters are Strings, so null omits them. The keys match those of balanceDetails.
     */
    @GET("taurus-pay/account/transType")
    Observable<CommListPojo<WalletDetailTypeData>> getTransType(@Query("cashType") String cashType, @Query("operationType") String operationType);

    @POST("taurus-pay/account/accountAmount")
    Observable<CommPojo<WalletDetailIncomeAndExpandData>> getIncomeAndExpand(@Body RequestBody requestBody);

    @GET("lynx-goods/web/itemsku/goodsReturnRule")
    Observable<CommListPojo<WalletRebateRulesData>> getWalletRebateRules();

    /**
     * Object leaves the payload shape to the converter. Callers must inspect or cast the decoded
     * value themselves.
     */
    @GET("moon-store-web/api/moon/getCertificate/{storeId}")
    Observable<CommPojo<Object>> getCertificate(@Path("storeId") String storeId);

    @GET("lynx-goods/api/order/company/receive")
    Observable<CommPojo<CompanyReceiveData>> companyReceive();

    /**
     * Posts to the user-center contract path but decodes into CreditFunctionCloseData. Only the
     * caller's body decides what is asked for.
     */
    @POST("user-center-api/contract/wap/userContractInfo")
    Observable<CommPojo<CreditFunctionCloseData>> getCreditFunctionConfig(@Body RequestBody body);

    @GET("taurus-pay/api/creditStore/overdueProp")
    Observable<CommPojo<CreditOverdueData>> getCreditRemind();

    @GET("taurus-pay/api/creditStore/accountInfo")
    Observable<CommPojo<CreditStatusData>> getCreditStatus();

    @GET("lynx-goods/api/order/reformOrderCount")
    Observable<CommPojo<HomeOperationOrderData>> getHomeOperationData();
    /**
     * Returns the same CreditBillMonthListData type that getCreditBillTransList returns as list
     * elements, here as a single value from a POST body.
     */
    @POST("taurus-pay/web/credit/detail")
    Observable<CommPojo<CreditBillMonthListData>> getCreditBillMonth(@Body RequestBody body);

    @POST("taurus-pay/web/credit/listHistory")
    Observable<CommListPojo<CreditBillRecordData>> getCreditBillRecord(@Body RequestBody body);

    @GET("taurus-pay/api/creditStoreAccount/myAccounts")
    Observable<CommListPojo<CreditBillActivityTabData>> getCreditBillTab();

    @Headers("Content-Type: application/json")
    @POST("lynx-goods/api/threeGuarantees/app/page")
    Observable<CommPojo<ClaimData>> getClaimListData(@Body RequestBody requestBody);

    /**
     * Differs from getProtocol only by the h5 path prefix. Both take an int id in the path and
     * return ProtocolData.
     */
    @GET("user-center-api/h5/protocols/{id}")
    Observable<CommPojo<ProtocolData>> getH5Protocol(@Path("id") int id);

    @GET("user-center-api/api/protocols/{id}")
    Observable<CommPojo<ProtocolData>> getProtocol(@Path("id") int id);

    /**
     * Returns a list for the map's filters. A null map value throws, so absent filters must be
     * left out of the map.
     */
    @GET("user-center-api/api/protocols")
    Observable<CommListPojo<ProtocolData>> getProtocols( @QueryMap Map<String, Object> map);

    /**
     * POST with a JSON header. The withdrawal details travel entirely in the caller's body.
     */
    @POST("taurus-pay/finance/withdrawal/apply")
    @Headers("Content-Type: application/json")
    Observable<CommPojo<String>> withdrawalApply(@Body RequestBody body);

    /**
     * A Map of String to String goes into the query. Paging keys, if any, have to be among its
     * entries.
     */
    @GET("taurus-pay/finance/withdrawal/details/page")
    Observable<CommPojo<WithdrawalDetailsPage>> withdrawalDetailPage(@QueryMap Map<String, String> map);

    @GET("moon-store-web/api/moon/stationIndex")
    Observable<CommPojo<HomeButtonControlData>> getHomeButtonControlData();

    @GET("taurus-pay/account/cards")
    Observable<CommPojo<AccountCardsList>> acountCards();

    /**
     * A null express or expressNo omits that key. Both are percent-encoded when present.
     */
    @GET("lynx-goods/api/order/takeInvoiceLogisticsInfo")
    Observable<CommPojo<TakeInvoiceLogisticsInfo>> takeInvoiceLogisticsInfo(@Query("express") String express, @Query("expressNo") String expressNo);

    /**
     * Object-valued map entries are stringified. The reply is the balance data despite the method
     * name.
     */
    @GET("taurus-pay/account/balance")
    Observable<CommPojo<BalanceData>> taurusPay(@QueryMap Map<String, Object> map);

    @GET("taurus-pay/account/bankcards")
    Observable<CommListPojo<BankCardData>> getBankcards(@QueryMap Map<String, Object> map);

    @GET("moon-store-web/api/moon/myPolicyPlan")
    Observable<CommPojo<MyPolicyData>> myPolicyPlan(@Query("storeId") int storeId);

    @Headers("Content-Type: application/json")
    @PUT("lynx-goods/api/invoice/invoice")
    Observable<CommPojo<String>> saveInvoice(@Body RequestBody requestBody);

    /**
     * An Iterable query repeats its key for each element: [3, 7] sends skuIds=3&skuIds=7. An empty
     * list adds no key, a null list is omitted, and null elements are skipped.
     */
    @GET("lynx-goods/api/good/appItemReturn/unApplyInvoiceItems")
    Observable<CommPojo<UnApplyInvoiceVO>> unApplyInvoiceItems(@Query("skuIds") List<Integer> skuIds);

    @GET("lynx-goods/api/good/appItemReturn/returnReason")
    Observable<CommListPojo<ReturnReasonAppVO>> returnReason();

    /**
     * PUT whose reply is a ReturnResultVO. No Content-Type override is declared.
     */
    @PUT("lynx-goods/api/good/appItemReturn/return")
    Observable<CommPojo<ReturnResultVO>> appItemReturn(@Body RequestBody body);

    @GET("lynx-goods/api/good/appItemReturn/listItemsReturn")
    Observable<CommPojo<ReturnGoodsData>> returnGoodsRecoder(@QueryMap Map<String, Object> map);

    /**
     * Null Strings are left out of the URL, not sent as empty.
     */
    @GET("lynx-goods/company_group/security/pay/{orderId}")
    Observable<CommPojo<KuaiJiePayResultData>> securityPay(@Path("orderId") int id, @Query("bankNo") String bankNo, @Query("pluginId") String pluginId, @Query("validCode") String validCode);

    /**
     * This is the code request for the same order path as securityPay.
     * The payload type is left open as Object.
     */
    @GET("lynx-goods/company_group/security/pay/{orderId}/code")
    Observable<CommPojo<Object>> securityPayCode(@Path("orderId") int id, @Query("bankNo") String bankNo, @Query("pluginId") String pluginId);

    /**
     * POST returning a paged wrapper nested in CommPojo. Paging information has to be inside the
     * caller's body because there are no query parameters.
     */
    @POST("lynx-goods/company_group/security/listSecurity")
    Observable<CommPojo<CommPageInfo<OrderSecurityDetailVO>>> listSecurity(@Body RequestBody body);

    @GET("lynx-goods/company_group/security/detail/{orderId}")
    Observable<CommPojo<OrderSecurityDetailVO>> detailByOrderId(@Path("orderId") int id);

    /**
     * The return id fills the path. The reply type is ReturnGoodsTickAddresBean, spelled as
     * declared.
     */
    @GET("lynx-goods/api/good/appItemReturn/itemReturnInvoice/{itemReturnId}")
    Observable<CommPojo<ReturnGoodsTickAddresBean>> returnGoodsGetExpress(@Path("itemReturnId") int itemReturnId);

    @GET("lynx-goods/api/good/appItemReturn/stockItems")
    Observable<CommListPojo<StockItemsVO>> stockItems();

    @GET("lynx-goods/api/good/appItemReturn/itemReturn/{itemReturnId}")
    Observable<CommPojo<ReturnDataBean>> returnGoodsContentRecoder(@Path("itemReturnId") int itemReturnId);

    /**
     * Returns MyStocksData, the same type as myStock, but from the pickup-point stock path.
     */
    @GET("moon-store-web/api/pickup/point/pickUpPoint/stock")
    Observable<CommPojo<MyStocksData>> getInventoryDetail(@QueryMap Map<String, Object> map);

    @PUT("moon-store-web/api/pickup/point/personal/center/update")
    @Headers("Content-Type: application/json")
    Observable<CommPojo<String>> updatePickUpApplyStatus(@Body RequestBody body);

    /**
     * Uses the raw CommPojo with no type argument, so the payload is decoded without a declared
     * element type.
     */
    @POST("lynx-goods/api/invoice/user-invoice-info")
    @Headers("Content-Type: application/json")
    Observable<CommPojo> invoiceQualificationSubmit(@Body RequestBody body);

    @POST("lynx-goods/api/good/appItemReturn/invoiceLogistics")
    Observable<CommPojo<String>> returnGoodsExpress(@Body RequestBody body);

    /**
     * Returns the same NoEnterStorageStatisticsData list type used by noEnterStorageStatistics,
     * here keyed by a return id in the path.
     */
    @GET("lynx-goods/api/good/appItemReturn/itemReturnSkuNum/{itemReturnId}")
    Observable<CommListPojo<NoEnterStorageStatisticsData>> returnGoodsScanNum(@Path("itemReturnId") int itemReturnId);

    /**
     * A primitive int orderId is always sent as a query value.
     */
    @GET("lynx-goods/api/order/orderTracking")
    Observable<CommListPojo<WarehouseDeliveryProgressData>> orderTracking(@Query("orderId") int orderId);

    /**
     * A String map feeds the query. The reply is paged inside CommPojo.
     */
    @GET("moon-store-web/api/pickup/point/personal/center/logs")
    Observable<CommPojo<CommPageInfo<PickUpApplyProgressData>>> getPickUpApplyProgress(@QueryMap Map<String, String> map);

    @GET("moon-store-web/api/pickup/point/personal/center/nearRedStore")
    Observable<CommListPojo<NearRedStoreData>> getNearRedStore(@QueryMap Map<String, Object> map);

    /**
     * Object-valued query map; each value is sent via toString() and a null value throws.
     */
    @GET("taurus-pay/finance/withdrawal/bank/branch")
    Observable<CommPojo<CommPageInfo<BankBranch>>> bankBranchList(@QueryMap Map<String, Object> map);

    /**
     * PUT with no body and a JSON header, so an empty body labeled application/json is sent. The
     * server receives no data beyond the path.
     */
    @Headers("Content-Type: application/json")
    @PUT("moon-store-web/api/pickup/point/personal/center/pickUpType")
    Observable<CommPojo<String>> dredgePickUpPoint();

    /**
     * keyWord is dropped when null, while pageNum and pageSize are primitives and are always sent.
     * For example, a null keyword with 1 and 20 sends pageNum=1&pageSize=20.
     */
    @GET("taurus-pay/account/cards/name")
    Observable<CommPojo<SearchBankByNameList>> searchCardsByName(@Query("keyWord") String keyWord, @Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize);

    /**
     * Posts a JSON body to the readProtocol path, whatever the Java name suggests. The reply is a
     * plain String payload.
     */
    @Headers("Content-Type: application/json")
    @PUT("user-center-api/users/readProtocol")
    Observable<CommPojo<String>> whetherDredgePickUpPoint(@Body RequestBody body);

    @GET("moon-store-web/api/pickup/point/personal/center/pickUpPoint")
    Observable<CommPojo<PickUpSettingDetail>> showPickUpPoint();

    /**
     * Raw CommPojo again: the payload has no declared type. Its sibling generateOutStorageList
     * declares EnterAndOutStorageRecordData.
     */
    @POST("lynx-goods/api/store/stockIn/submit")
    @Headers("Content-Type: application/json")
    Observable<CommPojo> generateEnterStorageList(@Body RequestBody body);

    @POST("lynx-goods/api/store/stockOut/submit")
    @Headers("Content-Type: application/json")
    Observable<CommPojo<EnterAndOutStorageRecordData>> generateOutStorageList(@Body RequestBody body);

    /**
     * A PUT that returns a PickUpSettingDetail, so the reply carries data rather than only a
     * status string.
     */
    @PUT("moon-store-web/api/pickup/point/personal/center/dispose")
    Observable<CommPojo<PickUpSettingDetail>> updatePickerStatus(@Body RequestBody body);

    /**
     * Returns the same StockInListPage type as stockOutList. Only the path differs.
     */
    @GET("lynx-goods/api/store/stockIn/page")
    Observable<CommPojo<StockInListPage>> stockInList(@QueryMap Map<String, Object> map);

    /**
     * PUT returning a Boolean payload. A null Boolean inside CommPojo is possible if the server
     * omits it.
     */
    @PUT("user-center-api/users/validate/telephone")
    Observable<CommPojo<Boolean>> validateOldTelephone(@Body RequestBody body);

    @GET("lynx-goods/api/store/stockIn/searchMonth")
    Observable<CommListPojo<SearchMonth>> searchMonth();

    /**
     * Same reply type as noEnterStorageStatisticsByOrderSn, but here the order number is a query
     * key, so a null value removes it instead of throwing.
     */
    @GET("lynx-goods/api/store/stockIn/unStockInSku")
    Observable<CommListPojo<NoEnterStorageStatisticsData>> noEnterStorageStatistics(@Query("orderSn") String orderSn);

    /**
     * Here the order number is a path segment. A null value throws IllegalArgumentException rather
     * than being omitted.
     */
    @GET("lynx-goods/api/store/stockOut/stockOut/{orderSn}")
    Observable<CommListPojo<NoEnterStorageStatisticsData>> noEnterStorageStatisticsByOrderSn(@Path("orderSn") String orderSn);

    /**
     * Decodes into EnterprisePayResultData from another module. The reply shape follows that bean.
     */
    @POST("lynx-goods/api/order/savePayment")
    Observable<CommPojo<EnterprisePayResultData>> enterprisePay(@Body RequestBody body);

    @GET("lynx-goods/api/order/stockIn/{orderId}")
    Observable<CommListPojo<InstallSituation>> stockIdById(@Path("orderId") int id);

    @GET("lynx-goods/api/store/stock/stock/detail")
    Observable<CommPojo<CommPageInfo<StockDetailVO>>> stockDetail(@QueryMap Map<String, Object> map);

    @GET("lynx-goods/api/store/stockOut/page")
    Observable<CommPojo<StockInListPage>> stockOutList(@QueryMap Map<String, Object> map);

    /**
     * The sku id fills the path; the reply is the nested MyStockData type, not the outer
     * MyStocksData.
     */
    @GET("lynx-goods/api/store/stock/app/myStock/detail/{skuId}")
    Observable<CommPojo<MyStocksData.MyStockData>> myStockNum(@Path("skuId") int skuId);

    /**
     * Has the JSON header, unlike returnCheckStockOutCode, pickerCheckCode and fixCheckCode. Those
     * three rely on the RequestBody's own media type.
     */
    @Headers("Content-Type: application/json")
    @POST("lynx-goods/api/store/stockOut/checkCode")
    Observable<CommPojo<CheckCodeData>> checkStockOutCode(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("lynx-goods/api/store/stockIn/order/submit")
    Observable<CommPojo<String>> generateEnterOrderStorageList(@Body RequestBody body);

    /**
     * The stock-in counterpart of checkStockOutCode, with the same JSON header and reply type.
     */
    @Headers("Content-Type: application/json")
    @POST("lynx-goods/api/store/stockIn/checkCode")
    Observable<CommPojo<CheckCodeData>> checkStockInCode(@Body RequestBody body);

    /**
     * Has no Content-Type override, so the caller must build the body with the media type the
     * server expects.
     */
    @POST("lynx-goods/api/store/stockOut/checkReturnCode")
    Observable<CommPojo<CheckCodeData>> returnCheckStockOutCode(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("lynx-goods/api/store/stockOut/submitReturnItem")
    Observable<CommPojo<EnterAndOutStorageRecordData>> returnGenerateOutStorageList(@Body RequestBody body);

    /**
     * The sn fills a path segment and is escaped as one; the reply type is shared with the
     * stock-out submit calls.
     */
    @GET("lynx-goods/api/store/stockOut/detail/{sn}")
    Observable<CommPojo<EnterAndOutStorageRecordData>> stockOutDetail(@Path("sn") String sn);

    /**
     * Shares EnterAndOutStorageRecordData with the other stock-out submit calls, so a change to
     * that bean affects all of them.
     */
    @Headers("Content-Type: application/json")
    @POST("lynx-goods/api/store/stockOut/pickTireCodeRequest/submit")
    Observable<CommPojo<EnterAndOutStorageRecordData>> pickTireCodeRequestSubmit(@Body RequestBody body);

    @Headers("Content-Type: application/json")
    @POST("lynx-goods/api/store/stockOut/fix/submit")
    Observable<CommPojo<EnterAndOutStorageRecordData>> fixTireCodeRequestSubmit(@Body RequestBody body);

    /**
     * Posts without a header override, so the body's own media type is used.
     */
    @POST("lynx-goods/api/store/stockOut/picker/checkCode")
    Observable<CommPojo<CheckCodeData>> pickerCheckCode(@Body RequestBody body);

    @POST("lynx-goods/api/store/stockOut/fix/checkCode")
    Observable<CommPojo<CheckCodeData>> fixCheckCode(@Body RequestBody body);

    /**
     * The positional order is pluginId, bankNo, creditSn, creditAmount. A BigDecimal is sent via
     * toString(), so new BigDecimal("1E+2") goes out as "1E+2", not "100". A null creditSn or
     * creditAmount omits that key.
     */
    @GET("lynx-goods/api/order/pay/{orderId}/code")
    Observable<CommPojo<KuaiJieGetCodeData>> payCode(@Path("orderId") int id, @Query("pluginId") String pluginId,
                                                     @Query("bankNo") String bankNo, @Query("creditSn") String creditSn, @Query("creditAmount") BigDecimal creditAmount);

    /**
     * Reads the banner list from the boundary path. It returns the same HomeBannerData list type
     * as getHomeBannerList.
     */
    @GET("moon-store-web/boundary/app/getBannerList")
    Observable<CommListPojo<HomeBannerData>> myRightBanner();

    /**
     * The policy id is a primitive int path segment. A value of 0 requests goodsReturn/0.
     */
    @GET("lynx-goods/api/good/store/goodsReturn/{policyId}")
    Observable<CommListPojo<MyPolicyRebateDetailData>> myPolicyRebateDetail(@Path("policyId") int policyId);

    @PUT("moon-store-web/boundary/app/applyStoreBoundary")
    Observable<CommPojo<String>> applyStoreBoundary(@Body RequestBody body);

    /**
     * A primitive int storeId is always sent. The reply type is spelled StoreBoundarBean as
     * declared.
     */
    @GET("moon-store-web/boundary/app/getStoreBoundaryPolygon")
    Observable<CommPojo<StoreBoundarBean>> myDiPanRights(@Query("storeId") int storeId);

    /**
     * The store id is a boxed Integer in the path. Passing null throws IllegalArgumentException
     * instead of producing an empty segment.
     */
    @GET("tarcy-data-analysis/api/store/stock/data/{storeId}")
    Observable<CommPojo<BusinessDataInventoryData>> getBusinessDataInventory(@Path("storeId") Integer storeId);

    @GET("tarcy-data-analysis/api/store/operate/data/{storeId}")
    Observable<CommPojo<BusinessDataOrderData>> getBusinessDataOrder(@Path("storeId") Integer storeId);

    /**
     * Parameters run endTime before startTime. A call with (a, b, 1, 20, q, null) sends
     * endTime=a&startTime=b&pageNum=1&pageSize=20&storeDataDateQuery=q and leaves out storeId.
     */
    @GET("tarcy-data-analysis/api/store/operate/data/detail")
    Observable<CommPojo<BusinessDataOrderDetailData>> getBusinessDataOrderDetail(@Query("endTime") String endTime,
                                                                                 @Query("startTime") String startTime,
                                                                                 @Query("pageNum") int pageNum,
                                                                                 @Query("pageSize") int pageSize,
                                                                                 @Query("storeDataDateQuery") String storeDataDateQuery,
                                                                                 @Query("storeId") Integer storeId);

    /**
     * The positional order is endTime, startTime, pageNum, pageSize, storeDataDateQuery, storeId,
     * with end before start as above. A null storeId is omitted rather than sent empty.
     */
    @GET("tarcy-data-analysis/api/store/stock/data/detail")
    Observable<CommPojo<BusinessDataInventoryDetailData>> getBusinessDataInventoryDetail(@Query("endTime") String endTime,
                                                                                         @Query("startTime") String startTime,
                                                                                         @Query("pageNum") int pageNum,
                                                                                         @Query("pageSize") int pageSize,
                                                                                         @Query("storeDataDateQuery") String storeDataDateQuery,
                                                                                         @Query("storeId") Integer storeId);

    @GET("tarcy-data-analysis/api/store/getDeadline")
    Observable<CommPojo<DeadlineData>> getBusinessDataDeadline();

    /**
     * The argument named storeId is sent under the key userId. A null value omits it.
     */
    @GET("taurus-pay/account/accountIncome")
    Observable<CommPojo<BusinessDataRebateData>> getBusinessDataRebate(@Query("userId") Integer storeId);

    /**
     * An int path segment; the reply carries the statistics for that motorcade id.
     */
    @GET("user-center-api/api/motorcade/getMotorcadeStatistics/{motorcadeId}")
    Observable<CommPojo<FleetManagementNumberData>> getFleetManagemenNumbers(@Path("motorcadeId") int motorcadeId);

    /**
     * Same single pageNum key and page element type as getFleetAuditLoggingData, but a different
     * path.
     */
    @GET("user-center-api/api/motorcade/motorcades")
    Observable<CommPojo<CommPageInfo<FleetAuditLoggingData>>> getFleetBusiness(@Query("pageNum") int pageNum);

    @GET("user-center-api/api/motorcade/motorcadeAuditInfo/{motorcadeId}")
    Observable<CommPojo<FleetAuditLoggingData>> getFleetAuditLoggingDetail(@Path("motorcadeId") int motorcadeId);

    /**
     * Object-valued query map; a null value throws when the request is built.
     */
    @GET("user-center-api/drivers/truckers/list")
    Observable<CommPojo<CommPageInfo<FleetManagementDriversData>>> getFleetDrivers(@QueryMap Map<String, Object> map);

    @GET("user-center-api/api/motorcade/motorcadeAuditList")
    Observable<CommPojo<CommPageInfo<FleetAuditLoggingData>>> getFleetAuditLoggingData(@Query("pageNum") int pageNum);

    /**
     * Shares its path with addFleet. This PUT forces JSON and returns a String, while the POST
     * sends the body's own media type and returns an Integer payload.
     */
    @Headers("Content-Type: application/json")
    @PUT("user-center-api/api/motorcade/motorcade")
    Observable<CommPojo<String>> modifyFleet(@Body RequestBody body);

    /**
     * POST to the same path as modifyFleet without a Content-Type override.
     */
    @POST("user-center-api/api/motorcade/motorcade")
    Observable<CommPojo<Integer>> addFleet(@Body RequestBody body);

    @GET("user-center-api/api/motorcade/getMotorcade")
    Observable<CommPojo<GetMotorcadeBean>> getMotorcade(@Query("motorcadeId") int motorcadeId);

    @GET("halley-order/order/message/{id}")
    Observable<CommPojo<OrderData>> messageById(@Path("id") int id);

    /**
     * Has no service prefix, unlike most paths, so it resolves directly under the base URL. A
     * primitive orderId is always sent.
     */
    @GET("api/orders/serviceCar")
    Observable<CommPojo<ServiceCarBean>> getServiceCar(@Query("orderId") int orderId);

    @PUT("api/users/serviceCars/idCard")
    Observable<CommPojo<String>> putServiceCarsIdCard(@Body RequestBody body);

    /**
     * The id fills the path; the reply type is InsurancePloicesBean as declared.
     */
    @GET("api/orders/policies/{id}")
    Observable<CommPojo<InsurancePloicesBean>> getPoliciesInfo(@Path("id") int id);

    @GET("app/configs/policyUrls")
    Observable<CommListPojo<PolicyUrlsBean>> getPolicyUrls();

    /**
     * The path ends in ForApp while the Java name says ForBackend. The server only sees the path
     * and the int businessType.
     */
    @GET("mars-serving-web/api/mars/listServiceItemsForApp")
    Observable<CommListPojo<ListServicesItemsResult>> listServiceItemsForBackend(@Query("businessType") int businessType);

    @GET("lynx-goods/api/storeOrderController/listMotorcadeOnlineOrderPage")
    Observable<CommPojo<CommPageInfo<FleetManagementPlatFormOrdersData>>> getFleetManagementPlatformOrders(@QueryMap Map<String, Object> map);

    /**
     * Returns MotorcadeStoreOrderPageInfo directly inside CommPojo, whereas the platform-orders
     * sibling nests a CommPageInfo.
     */
    @GET("lynx-goods/api/storeOrderController/listMotorcadeStoreOrderPage")
    Observable<CommPojo<MotorcadeStoreOrderPageInfo>> listMotorcadeStoreOrderPage(@QueryMap Map<String, Object> map);

    @PUT("lynx-goods/api/storeOrderController/updateMotorcadeStoreOrderMoney")
    Observable<CommPojo<String>> updateMotorcadeStoreOrderMoney(@Body RequestBody requestBody);

    /**
     * CommonNoData is the declared payload, so the reply is expected to carry no usable data.
     */
    @PUT("halley-order/order/message/updateOrderServiceDetail")
    Observable<CommPojo<CommonNoData>> updateOrderServiceDetail(@Body RequestBody requestBody);

    /**
     * Only the annotation keys reach the server, in this order: id, latitude, longitude, type,
     * cityId, districtId. Doubles go through
     * String.valueOf, so a coordinate of 0.0001 is sent as "1.0E-4".
     */
    @GET("mars-serving-web/api/mars/listItemsByRegion")
    Observable<CommListPojo<ServiceItemVO>> listItemsByRegion(@Query("id") int id, @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("type") String type, @Query("cityId") String cityId, @Query("districtId") String districtId);

    /**
     * Decodes the config into InsuranceMessageEventBus; the reply is parsed straight into that
     * bean.
     */
    @GET("app/configs/messages")
    Observable<CommPojo<InsuranceMessageEventBus>> getInsuranceConfig();

    @POST("lynx-goods/api/motorcadeCollection/add")
    Observable<CommPojo<String>> motorcadeCollectionAdd(@Body RequestBody requestBody);

    /**
     * DELETE with the id in the query string and no body. The primitive id is always sent.
     */
    @DELETE("lynx-goods/api/motorcadeCollection/delete")
    Observable<CommPojo<String>> motorcadeCollectionDelete(@Query("id") int id);

    @GET("lynx-goods/api/motorcadeCollection/page")
    Observable<CommPojo<CommPageInfo<MotorcadeCollectionVO>>> motorcadeCollection(@QueryMap Map<String, Object> map);

    /**
     * POST whose payload is typed Object, leaving its structure to the converter.
     */
    @POST("scorpio-plugin/voiceRecognition/sentenceRecognition")
    Observable<CommPojo<Object>> sentenceRecognition(@Body RequestBody requestBody);

    @POST("scorpio-plugin/voiceRecognition/voiceRecognitionUrlList")
    Observable<CommPojo<VoiceResult>> voiceRecognitionUrl(@Body RequestBody requestBody);

    /**
     * The parameter named code is sent under the key sn. A null value omits it.
     */
    @GET("lynx-goods/api/assurance/cards/driverInfo")
    Observable<CommPojo<DriverInfoData>> queryDriverInfo(@Query("sn") String code);

    @GET("lynx-goods/api/invoice/orders")
    Observable<CommListPojo<InvoiceOrderVO>> invoiceOrders();

    @GET("lynx-goods/api/invoice/history")
    Observable<CommPojo<CommPageInfo<InvoiceVO>>> invoiceHistory(@QueryMap Map<String, Object> map);

    @GET("lynx-goods/api/invoice/receive-info")
    Observable<CommPojo<ReceiveInfoVO>> receiveInfo();

    /**
     * POST with only a query key and an empty body. The parameter code goes out as sn.
     */
    @POST("lynx-goods/api/store/stockOut/createStockOuQrcode")
    Observable<CommPojo<String>> refreshCode(@Query("sn") String code);

    @GET("lynx-goods/api/invoice/user-invoice-record/{sn}")
    Observable<CommPojo<InvoiceRecordData>> queryInvoiceRecord(@Path("sn") String code);

    /**
     * A boolean path segment is written as text, so true requests defects/true. A null tireTypes
     * omits that query key.
     */
    @GET("lynx-goods/api/threeGuarantees/app/defects/{type}")
    Observable<CommListPojo<PickerAppDefectsPositionVO>> defectsByType(@Path("type") boolean type, @Query("tireTypes") String tireTypes);

    /**
     * A GET that carries claimsSn and expressNo as query keys. Null Strings are dropped, so a
     * missing expressNo is simply absent from the URL.
     */
    @GET("lynx-goods/api/threeguarantees/dept/saveExpressNo")
    Observable<CommPojo<String>> saveExpressNo(@Query("claimsSn") String claimsSn, @Query("expressNo") String expressNo);

    @POST("taurus-pay/web/credit/downLoadHistory")
    Observable<CommPojo<String>> sendCreditBillToMail(@Body RequestBody requestBody);

    @GET("lynx-goods/api/threeGuarantees/app/checkQualityAssurance")
    Observable<CommPojo<CheckQualityAssuranceVO>> checkQualityAssuranceBySn(@Query("sn") String code);

    @POST("scorpio-plugin/files/upload/{fileType}")
    @Multipart
    Observable<CommPojo<FileData>> upload(@Path("fileType") String fileType,  @Part MultipartBody.Part image);

    @PUT("moon-store-web/api/moon/changeMobile")
    Observable<CommPojo<String>> changeStoreMobile(@Body RequestBody body);

    /**
     * The int serviceCarId is always sent, while a null code omits that key.
     */
    @GET("moon-store-web/api/checkBind")
    Observable<CommPojo<OneBindCheckData>> checkBind(@Query("code") String code, @Query("serviceCarId") int serviceCarId);

    /**
     * FieldMap values are Objects sent through toString(). A null key or value throws, and an
     * Integer 5 becomes the field value "5".
     */
    @FormUrlEncoded
    @POST("moon-store-web/api/bindQRCode")
    Observable<CommPojo<String>> bindCodeWithCar(@FieldMap Map<String, Object> params);

    /**
     * A boxed Integer query: null omits carId rather than sending "null".
     */
    @GET("neptune-servicecar-web/api/modifyCarInfo")
    Observable<CommPojo<ModifyCarInfoData>> getModifyCarInfo(@Query("carId") Integer carId);

    /**
     * A POST whose reply decodes into RoadFareRequest, the type named as a request.
     */
    @POST("halley-order/order/message/getRoadFareByOrderId")
    Observable<CommPojo<RoadFareRequest>> getRoadFareByOrderId(@Body RequestBody body);

    @PUT("halley-order/order/message/updateRoadFareByOrderId")
    Observable<CommPojo<Object>> updateRoadFareByOrderId(@Body RequestBody body);

    /**
     * Null omits the storeId key.
     */
    @GET("moon-store-web/api/moon/modifyStoreInfo")
    Observable<CommPojo<ModifyStoreInfoData>> getModifyStoreInfo(@Query("storeId") Integer storeId);

    /**
     * An int path segment on DELETE, with no body.
     */
    @DELETE("neptune-servicecar-web/api/delete/{id}")
    Observable<CommPojo<String>> deleteStoreCar(@Path("id") int id);

    /**
     * DELETE with no arguments and no body. The payload is typed Object.
     */
    @DELETE("user-center-api/users/delete")
    Observable<CommPojo<Object>> userDelete();

    @PUT("user-center-api/users/store/password/setting")
    Observable<CommPojo<Boolean>> passwordSetting(@Body RequestBody body);

    /**
     * PUT with a JSON header. CommonNoData marks a reply with no meaningful payload.
     */
    @Headers("Content-Type: application/json")
    @PUT("taurus-pay/account/password")
    Observable<CommPojo<CommonNoData>> accountPassword(@Body RequestBody body);

    /**
     * The only method returning Flowable, and it wraps HttpResponse from another module instead of
     * CommPojo. The Flowable emits one item and then completes.
     */
    @GET("lynx-goods/api/good/notice/noticeListOfAPP")
    Flowable<HttpResponse<List<NoticeBean>>> noticeListOfAPP();

    /**
     * An absolute URL: Retrofit uses it as is and ignores the base URL. The reply is decoded
     * straight to String.
     */
    @POST("https://point.tracking.example/point/log")
    Observable<String> upDataLog(@Body RequestBody body);

    /**
     * Also an absolute URL. The path ends in logs, while upDataNewSingleLog posts to log, so the
     * two endpoints differ by one letter.
     */
    @POST("http://point.tracking.example/newPoint/logs")
    Observable<String>  upDataNewLog(@Body RequestBody body);

    /**
     * The absolute URL for the single-entry log path. The base URL is not applied.
     */
    @POST("http://point.tracking.example/newPoint/log")
    Observable<String> upDataNewSingleLog(@Body RequestBody body);

    @GET("lynx-goods/web/bigCustomPrice/sellItemPrice")
    Observable<CommPojo<SellItemPriceListBean>> sellItemPrice(@QueryMap Map<String, Object> map);

    @GET("moon-store-web/api/moon/index")
    Observable<CommPojo<MoonIndexData>> storeIndex();

    /**
     * A primitive userId is always sent. The add and edit calls below post bodies to sibling
     * paths.
     */
    @GET("halley-order/disturb/getConfig")
    Observable<CommPojo<DisturbConfigResult>> disturbGetConfig(@Query("userId") int userId);

    /**
     * addConfig and editConfig take the same kind of body and return Object. Only the path tells
     * the server which action to take.
     */
    @POST("halley-order/disturb/addConfig")
    Observable<CommPojo<Object>> disturbAddConfig(@Body RequestBody postBody);

    @POST("halley-order/disturb/editConfig")
    Observable<CommPojo<Object>> disturbEditConfig(@Body RequestBody postBody);

    /**
     * The int storeId is always sent.
     */
    @GET("moon-store-web/boundary/app/showStoreBoundaryPopup")
    Observable<CommPojo<StoreBoundaryPopupBean>> showStoreBoundaryPopup(@Query("storeId") int storeId);

    /**
     * The store record list; getServiceCarModifyRecord reads the matching service-car path.
     */
    @GET("moon-store-web/tmp/moon/listCurrentMonLog")
    Observable<CommListPojo<ModifyRecordData>> getModifyRecord();

    @GET("neptune-servicecar-web/tmp/car/listCurrentMonLog")
    Observable<CommListPojo<ModifyServiceCarRecordData>> getServiceCarModifyRecord();

    /**
     * Store record detail by int id; getServiceCarModifyRecordDetail is the service-car
     * counterpart.
     */
    @GET("moon-store-web/tmp/moon/storeLog/{id}")
    Observable<CommPojo<ModifyRecordDetailData>> getModifyRecordDetail(@Path("id") int id);

    @GET("neptune-servicecar-web/tmp/car/carLog/{id}")
    Observable<CommPojo<ModifyServiceCarRecordDetailData>> getServiceCarModifyRecordDetail(@Path("id") int id);

    @GET("mars-serving-web/api/setting/app")
    Observable<CommPojo<SettingData>> settingApp();

    @POST("lynx-goods/api/invoice/order/merge")
    Observable<CommPojo<OrderMergeVO>> orderMerge(@Body RequestBody body);

    /**
     * POST with a JSON header to the rebate range path. The reply is IncrRangeByRebateBean.
     */
    @Headers("Content-Type: application/json")
    @POST("ara-marketing/web/rebateRecord/getIncrRangeByRebateAmount")
    Observable<CommPojo<IncrRangeByRebateBean>> incrRangeByRebateAmount(@Body RequestBody body);

    @POST("moon-store-web/api/moon/save")
    Observable<CommPojo<AddStoreData>> moonSave(@Body RequestBody body);

    @POST("moon-store-web/web/store/rights/pass")
    Observable<CommPojo<String>> rightsPass(@Body RequestBody body);

    /**
     * A null licensePlate omits the key. The reply reuses InventorySubmitData, the type submitTyre
     * also returns.
     */
    @GET("moon-store-web/api/rent/assetInventory/truckDetail")
    Observable<CommPojo<InventorySubmitData>> truckDetail(@Query("licensePlate") String licensePlate);

    @POST("moon-store-web/api/rent/assetInventory/submit")
    Observable<CommPojo<String>> submitLicensePlate(@Body RequestBody body);

    /**
     * PUT whose reply is InventorySubmitData, the same type truckDetail fetches.
     */
    @PUT("moon-store-web/api/rent/assetInventory/submitTyre")
    Observable<CommPojo<InventorySubmitData>> submitTyre(@Body RequestBody body);

    @GET("moon-store-web/api/pickup/point/personal/center/detail")
    Observable<CommPojo<PickUpSettingDetail>> getPickUpDetail(@QueryMap Map<String, Object> body);

    /**
     * A PUT that returns LicensePlateData, the type checkLicensePlate also returns.
     */
    @PUT("moon-store-web/api/rent/assetInventory/bindSander")
    Observable<CommPojo<LicensePlateData>> bindLicensePlateAndSensor(@Body RequestBody body);

    /**
     * page fills the data key and pageSize the id key. Either one, when null, is omitted from the
     * URL.
     */
    @GET("moon-store-web/api/pickup/point/personal/center/list")
    Observable<CommListPojo<PickUpSettingDetail>> getPickerList(@Query("data") Integer page, @Query("id") Integer pageSize);

    @POST("moon-store-web/api/pickup/point/personal/center/save")
    Observable<CommPojo<String>> addPickUpPoint(@Body RequestBody body);

    @GET("halley-order/order/count/getOrderReport")
    Observable<CommPojo<BusinessServicesOrderData>> getBusinessServiceDataOrder();

    /**
     * The method shares its name with the InventoryBasicData type, which Java allows. A null
     * motorcadeId omits the key.
     */
    @GET("moon-store-web/api/rent/assetInventory/basicDatas")
    Observable<CommPojo<InventoryBasicData>> InventoryBasicData(@Query("motorcadeId") Integer motorcadeId);

    /**
     * POST with no body and no arguments. The reply is SignRoomChargeContract.
     */
    @POST("moon-store-web/roomCharge/signOrViewRoomChargeContract")
    Observable<CommPojo<SignRoomChargeContract>> RoomChargeContractStatus();

    @Headers("Content-Type: application/json")
    @POST("lynx-goods/api/itemEvaluated/addEvaluatedForMiniAndAPP")
    Observable<CommPojo<String>> addEvaluatedForMiniAndAPP(@Body RequestBody body);

    @POST("moon-store-web/web/storeGroup/addStoreGroupItem")
    Observable<CommPojo<String>> addPolicyPlan(@Body RequestBody body);

    /**
     * POST of a caller-built body; the payload is typed Object.
     */
    @POST("virgo-smarttyre/mountCarrier/binding")
    Observable<CommPojo<Object>> bindingTerminal(@Body RequestBody body);

    /**
     * The int id fills the path; the PUT sends an empty body.
     */
    @PUT("moon-store-web/api/moon/cancelRightsPopup/{id}")
    Observable<CommPojo<String>> cancelRightsPopup(@Path("id") int id);

    /**
     * The leading slash makes this path resolve from the host root. Any path segments in the base
     * URL are dropped for this call only.
     */
    @PUT("/lynx-goods/api/miniOrder/cancelOrder")
    Observable<CommPojo<String>> cancelbzjOrder(@Body RequestBody body);

    @GET("moon-store-web/api/moon/captcha/{telephone}")
    Observable<CommPojo<String>> captchaStoreByTelephone(@Path("telephone") String telephone);

    /**
     * An absolute URL to an external OCR service, so the base URL is not used. Headers come from
     * the map, which rejects null keys or values, and the reply is decoded without a wrapper.
     */
    @POST("https://yhk.market.alicloudapi.com/rest/160601/ocr/ocr_bank_card.json")
    Observable<CardsDiscernInfo> cartsDiscern(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * The scanned URL is sent as a query value and percent-encoded, so '&' and '=' inside it
     * cannot split into extra parameters.
     */
    @GET("lynx-goods/api/store/stock/scanStockInfoQR")
    Observable<CommPojo<CheckInAndOutVO>> checkInAndOutStorageBySn(@Query("scanUrl") String scanUrl);

    @POST("moon-store-web/api/moon/platformOrderCheck")
    Observable<CommPojo<CheckPlatformOrderCheckData>> checkPlatformOrderCheckApi();

    /**
     * POST with a JSON header, returning a Boolean payload.
     */
    @Headers("Content-Type: application/json")
    @POST("lynx-goods/api/threeGuarantees/app/checkQrcode")
    Observable<CommPojo<Boolean>> checkQrcode(@Body RequestBody body);

    /**
     * Form-encoded POST whose Object values go through toString(). A null value throws.
     */
    @FormUrlEncoded
    @POST("virgo-smarttyre/mountCarrier/tyre/checkTyreNo")
    Observable<CommPojo<VtisTyreInfoResult>> checkTyreNo(@FieldMap Map<String, Object> params);

    @PUT("lynx-goods/api/threeGuarantees/app/confirmReceiveTire")
    Observable<CommPojo<AddClaimsResultVO>> confirmReceiveTire(@Body RequestBody body);

    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "virgo-smarttyre/mountCarrier/monitors")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Observable<CommPojo<Object>> delectMonitors(@FieldMap Map<String, Object> params);

    @DELETE("virgo-smarttyre/mountCarrier/photo/{id}")
    Observable<CommPojo<Object>> delectPhoto(@Path("id") int id);

    /**
     * A boxed Integer path value; null throws IllegalArgumentException.
     */
    @DELETE("virgo-smarttyre/mountCarrier/{carrierId}")
    Observable<CommPojo<Object>> deleteCarrier(@Path("carrierId") Integer carrierId);

    /**
     * The primitive orderItemId is always sent as a query value.
     */
    @GET("lynx-goods/api/goods/storeCustomer/detailSerial")
    Observable<CommListPojo<TireInfoVO>> detailSerial(@Query("orderItemId") int orderItemId);

    /**
     * Built the same way as delectMonitors: a form-encoded DELETE with a body, targeting the
     * disbandment path.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "virgo-smarttyre/mountCarrier/disbandment")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Observable<CommPojo<Object>> disbandmntTerminal(@FieldMap Map<String, Object> params);

    @PUT("user-center-api/api/motorcade/editMotorcade")
    Observable<CommPojo<String>> editMotorcade(@Body RequestBody body);

    /**
     * The primitive itemId is always sent.
     */
    @GET("lynx-goods/api/itemEvaluated/evaluatedCount")
    Observable<CommPojo<ItemEvaluatedForMiniAppVO>> evaluatedCount(@Query("itemId") int itemId);

    @GET("lynx-goods/api/itemEvaluated/evaluatedList")
    Observable<CommPojo<EvaluatedList>> evaluatedList(@QueryMap Map<String, Object> map);

    /**
     * finishMount and finishMountCarrier both PUT a body and return Object; only the path tells
     * them apart.
     */
    @PUT("virgo-smarttyre/mountCarrier/finishMount")
    Observable<CommPojo<Object>> finishMount(@Body RequestBody body);

    @PUT("virgo-smarttyre/mountCarrier/finishMountCarrier")
    Observable<CommPojo<Object>> finishMountCarrier(@Body RequestBody body);

    /**
     * getDiscountActivities takes the same kind of body and returns the same
     * GetActivitiesOrCouponsData type, but uses a different path.
     */
    @POST("ara-marketing/web/activity/getActivitiesOrCoupons")
    Observable<CommPojo<GetActivitiesOrCouponsData>> getActivitiesOrCoupons(@Body RequestBody body);

    @GET("virgo-smarttyre/mountCarrier/{carrierId}")
    Observable<CommPojo<VtisCarTyreResult>> getCarAndTyreInfo(@Path("carrierId") int carrierId);

    /**
     * The card number becomes a single path segment.
     */
    @GET("taurus-pay/account/bankcards/{bankCardNo}")
    Observable<CommPojo<CardBankData>> getCardBank(@Path("bankCardNo") String bankCardNo);

    /**
     * Returns a list of the nested VtisServiceFeeResult.DataBean, not the outer result type.
     */
    @GET("virgo-smarttyre/mountOrder/cost/{orderId}")
    Observable<CommListPojo<VtisServiceFeeResult.DataBean>> getCost(@Path("orderId") int orderId);

    @POST("ara-marketing/web/activity/getDiscountActivities")
    Observable<CommPojo<GetActivitiesOrCouponsData>> getDiscountActivities(@Body RequestBody body);

    /**
     * A null orderSn omits its key; itemId is a primitive and is always sent.
     */
    @GET("lynx-goods/api/itemEvaluated/evaluated")
    Observable<CommPojo<ItemEvaluatedVO>> getEvaluateDetail(@Query("orderSn") String orderSn, @Query("itemId") int itemId);

    @GET("user-center-api/app/car/carList")
    Observable<CommPojo<CommPageInfo<FleetManagementCarsData>>> getFleetCars(@QueryMap Map<String, Object> map);

    /**
     * Returns CustomItem from another package inside CommListPojo.
     */
    @GET("lynx-goods/open/homeIconList")
    Observable<CommListPojo<CustomItem>> getHomeIconList();

    @POST("ara-marketing/api/lottery/checkLotteryShowV2")
    Observable<CommPojo<LotteryBean>> getLotteryTimes(@Body RequestBody body);

    @GET("moon-store-web/api/moon/toDoList")
    Observable<CommListPojo<ToDoData.DataBean>> getToDoList();

    @GET("virgo-smarttyre/mountCarrier/tyre/type/all/params")
    Observable<CommPojo<VtisTyreAllParmsResult>> getTyreAllParams();

    /**
     * Two int path segments. Carrier 4 and tyre 11 request tyre/4/11.
     */
    @GET("virgo-smarttyre/mountCarrier/tyre/{carrierId}/{tyreId}")
    Observable<CommPojo<VtisTyreInfoResult>> getTyreInfoDetail(@Path("carrierId") int carrierId, @Path("tyreId") int tyreId);

    /**
     * The order id is a String here, unlike the int order ids elsewhere, so a null value throws.
     */
    @GET("virgo-smarttyre/mountOrder/store/view/{orderId}")
    Observable<CommPojo<VtisDetailResult>> getVtisDetail(@Path("orderId") String orderId);

    @GET("virgo-smarttyre/mountOrder/store")
    Observable<CommPojo<VtisListResult>> getVtisList(@QueryMap Map<String, Object> map);

    @GET("taurus-pay/finance/withdrawal/getWithdrawalAuditRecord")
    Observable<CommPojo<EctoolsWithdrawalAuditVO>> getWithdrawalAuditRecord(@Query("withdrawalId") String withdrawalId);

    /**
     * Another absolute OCR URL with headers from a map. The reply IdCardsDiscernInfo is decoded
     * directly without a wrapper.
     */
    @POST("https://personcard.market.alicloudapi.com/ai_market/ai_ocr_universal/shen_fen_zheng/ch/v1")
    Observable<IdCardsDiscernInfo> idCardDiscern(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * A String map fills the query; the reply is paged.
     */
    @GET("taurus-pay/web/pay/rights/listForApp")
    Observable<CommPojo<CommPageInfo<AccountReturnRightsAmountVO>>> listForApp(@QueryMap Map<String, String> map);

    @POST("lynx-goods/company_group/security/listUnpaySecurity")
    Observable<CommPojo<CommPageInfo<OrderSecurityVO>>> listUnpaySecurity(@Body RequestBody body);

    @PUT("virgo-smarttyre/mountCarrier/tyre")
    Observable<CommPojo<Object>> modifyTyre(@Body RequestBody body);

    @PUT("virgo-smarttyre/mountCarrier/monitors")
    Observable<CommPojo<Object>> monitors(@Body RequestBody body);

    /**
     * POST returning an Integer payload from the server.
     */
    @POST("virgo-smarttyre/mountCarrier")
    Observable<CommPojo<Integer>> mountCarrier(@Body RequestBody body);

    @GET("lynx-goods/api/store/stock/app/myStock")
    Observable<CommPojo<MyStocksData>> myStock(@QueryMap Map<String, Object> map);

    /**
     * Each Object argument is sent via toString(), so an Integer 42 becomes "42". A null argument
     * omits its key.
     */
    @GET("lynx-goods/container/mobile/check")
    Observable<Response<String>> orderScanOutCheck(@Query("qrCodeMessage") Object qrCodeMessage, @Query("orderSn") Object orderSn,
                                                   @Query("token") Object token);

    @POST("lynx-goods/container/mobile/confirm")
    Observable<Response<String>> orderScanOutConfirm(@Body RequestBody body);

    @HTTP(hasBody = true, method = "DELETE", path = "moon-store-web/web/storeGroup/deleteStore")
    Observable<CommPojo<String>> quitPolicyPlan(@Body RequestBody body);

    @POST("virgo-smarttyre/mountCarrier/tyre/register")
    Observable<CommPojo<Object>> registerTtre(@Body RequestBody body);

    @GET("mars-serving-web/api/mars/serviceItems")
    Observable<CommListPojo<ServiceItemsData>> serviceItems();

    /**
     * Object-valued query map; the reply is a list of detail objects rather than a page.
     */
    @GET("lynx-goods/api/goods/storeCustomer/detail")
    Observable<CommListPojo<StoreCustomerOrderDetailVO>> storeCustomerDetail(@QueryMap Map<String, Object> map);

    @GET("lynx-goods/api/goods/storeCustomer/list")
    Observable<CommPojo<StoreCustomerOrderVOList>> storeCustomerList(@QueryMap Map<String, Object> map);

    /**
     * A PUT of the caller's body; the payload is typed Object.
     */
    @PUT("virgo-smarttyre/mountOrder/store/reply")
    Observable<CommPojo<Object>> storeReply(@Body RequestBody body);

    @POST("lynx-goods/api/itemEvaluated/reviewEvaluated")
    Observable<CommPojo<String>> toAddEvaluate(@Body RequestBody body);

    @GET("lynx-goods/api/itemEvaluated/toEvaluatedPage")
    Observable<CommListPojo<OrderItem>> toEvaluatedPage(@Query("orderSn") String orderSn);

    /**
     * A form-encoded PUT. The tyre id fills the path and the map supplies the fields, which must
     * not contain null keys or values.
     */
    @FormUrlEncoded
    @PUT("virgo-smarttyre/mountCarrier/tyre/{tyreId}/unload")
    Observable<CommPojo<Object>> tyreUnload(@Path("tyreId") int tyreId, @FieldMap Map<String, Object> params);

    /**
     * A form-encoded DELETE with a body, built like delectMonitors, plus an int path segment for
     * the tyre.
     */
    @FormUrlEncoded
    @HTTP(hasBody = true, method = "DELETE", path = "virgo-smarttyre/mountCarrier/tyre/{tyreId}/tpms")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Observable<CommPojo<Object>> unBindingTyreTpms(@Path("tyreId") int tyreId, @FieldMap Map<String, Object> params);

    @POST("virgo-smarttyre/mountCarrier/photo/upload")
    Observable<CommPojo<Integer>> upLoadPhoto(@Body RequestBody body);

    /**
     * A GET with two boxed query values: null omits a key, and Boolean.TRUE is sent as "true".
     */
    @GET("moon-store-web/api/moon/updateTyreInstallWorkStatus")
    Observable<CommPojo<String>> updateTyreInstallWorkStatus(@Query("storeId") Integer storeId,
                                                             @Query("tyreInstallWorkStatus") Boolean tyreInstallWorkStatus);
}
