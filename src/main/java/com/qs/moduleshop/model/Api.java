/*
 * Declares the shop module's HTTP endpoints as one Retrofit service interface. Its calls cover
 * banners, categories, brands, product search and detail, cart, favourites, stores, orders,
 * payment, addresses, invoices, coupons, reviews, refunds, logistics and uploads. Retrofit builds
 * the implementation. Each method's arguments become query strings, path segments, headers, a JSON
 * body or multipart parts. Each result is an RxJava Flowable of HttpResponse wrapping the typed
 * payload. With Retrofit's RxJava adapter, the HTTP request runs only when the Flowable is
 * subscribed, so a caller that never subscribes sends nothing.
 */
package com.qs.moduleshop.model;

import com.qs.moduleshop.model.bean.ActivityList;
import com.qs.moduleshop.model.bean.BrandListData;
import com.qs.moduleshop.model.bean.BrandTypeData;
import com.qs.moduleshop.model.bean.BusinessDetail;
import com.qs.moduleshop.model.bean.BusinessRecommends;
import com.qs.moduleshop.model.bean.BusinessRecordBean;
import com.qs.moduleshop.model.bean.CardProductList;
import com.qs.moduleshop.model.bean.CommodityBean;
import com.qs.moduleshop.model.bean.CommodityBrand;
import com.qs.moduleshop.model.bean.CommodityDetailBean;
import com.qs.moduleshop.model.bean.CommodityFirstType;
import com.qs.moduleshop.model.bean.CommoditySecond;
import com.qs.moduleshop.model.bean.CommodityTotal;
import com.qs.moduleshop.model.bean.ConfirmOrderData;
import com.qs.moduleshop.model.bean.CouponCenter;
import com.qs.moduleshop.model.bean.CouponPopupData;
import com.qs.moduleshop.model.bean.CreateOrderMsg;
import com.qs.moduleshop.model.bean.EvaluationlistData;
import com.qs.moduleshop.model.bean.IMAccount;
import com.qs.moduleshop.model.bean.IndexShopBean;
import com.qs.moduleshop.model.bean.IndexShopListBean;
import com.qs.moduleshop.model.bean.InvalidCardListRes;
import com.qs.moduleshop.model.bean.InvoiceDetail;
import com.qs.moduleshop.model.bean.LoginBean;
import com.qs.moduleshop.model.bean.Logistics;
import com.qs.moduleshop.model.bean.MyAddressBean;
import com.qs.moduleshop.model.bean.MyBillBean;
import com.qs.moduleshop.model.bean.MyBillDetail;
import com.qs.moduleshop.model.bean.MyDataBean;
import com.qs.moduleshop.model.bean.MyPlatformCardBean;
import com.qs.moduleshop.model.bean.MyRecordBean;
import com.qs.moduleshop.model.bean.MyShopCardBean;
import com.qs.moduleshop.model.bean.NoticeListBean;
import com.qs.moduleshop.model.bean.OfferData;
import com.qs.moduleshop.model.bean.OrderDataBean;
import com.qs.moduleshop.model.bean.OrderDetailData;
import com.qs.moduleshop.model.bean.OrderIdBean;
import com.qs.moduleshop.model.bean.PayString;
import com.qs.moduleshop.model.bean.PriceBean1;
import com.qs.moduleshop.model.bean.ReFundDetailData;
import com.qs.moduleshop.model.bean.RedPopupData;
import com.qs.moduleshop.model.bean.SearchProductData;
import com.qs.moduleshop.model.bean.SearchStoreData;
import com.qs.moduleshop.model.bean.ServiceListBean;
import com.qs.moduleshop.model.bean.ShoppingCarData;
import com.qs.moduleshop.model.bean.SnsData;
import com.qs.moduleshop.model.bean.UploadBean;
import com.qs.moduleshop.model.bean.UserTokenBean;
import com.qs.moduleshop.model.http.HttpResponse;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Paths without a leading slash resolve under the base URL's path. Paths that start with "/", such
 * as couponCenter or invalidCardList, resolve from the host root. The log endpoint gives a full
 * URL and so bypasses the base URL entirely. Only some methods take an explicit Authorization
 * header. Primitive query values are always sent, while a null boxed value, such as a null
 * productId in getProductReviews, omits that parameter. Endpoints differ in their paging keys:
 * some use pageNum and others pageNumber. The two searchProduct overloads share one path, and the
 * QueryMap form sends only the keys the caller puts in the map.
 */
public interface Api {

    /**
     * 获取banner
     */
    @GET("dervermember/banner/driverList")
    Flowable<HttpResponse<IndexShopBean>> getIndexShopData
    (
            @Query("type") int type
    );


    /**
     * 推荐商品和店铺列表
     */
    @GET("dervermember/product_category/rootProductCategories")
    Flowable<HttpResponse<IndexShopListBean>> getIndexShopGroupList
    (
            @Query("pageSize") int pageSize
            , @Query("pageNum") int pageNum
            , @Query("latitude") double latitude
            , @Query("longitude") double longitude
            , @Query("cityId") String cityId
            , @Query("districtId") String districtId
    );

    /**
     * 获取服务列表
     *
     * @param userId
     */
    @GET("moon-store-web/open/qs/store/{userId}")
    Flowable<HttpResponse<List<ServiceListBean>>> getServiceList(
            @Header("Authorization") String token,
            @Path("userId") String userId);

    /**
     * 获取店铺弹窗
     */
    @GET("ara-marketing/open/redReceive/upRedList")
    Flowable<HttpResponse<List<RedPopupData>>> getShopPopupList(
            @Header("Authorization") String token);

    /**
     * 获取平台优惠券弹窗
     */
    @GET("ara-marketing/api/good/couponUser/couponPopup")
    Flowable<HttpResponse<List<CouponPopupData>>> getPlatformPopupList(
            @Header("Authorization") String token);

    /**
     * 获取公告列表
     */
    @GET("lynx-goods/api/good/notice/noticeList")
    Flowable<HttpResponse<NoticeListBean>> getNoticeList(@Header("Authorization") String token, @Query("noticeType") int noticeType,@Query("pageNum")int pageNum,@Query("pageSize")int pageSiz);

    /**
     * 查询购物车
     */
    @GET("dervermember/cart/get_current")
    Flowable<HttpResponse<ShoppingCarData>> getShopCarList();

    /**
     * 修改商品
     *
     * @param map
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/cart/modify")
    Flowable<HttpResponse<Object>> modifyCarCommodity(@Body RequestBody map);

    /**
     * 删除商品
     *
     * @param map
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/cart/remove")
    Flowable<HttpResponse<Object>> removeCarCommodity(@Body RequestBody map);

    /**
     * 获取商品一级分类列表
     */
    @GET("dervermember/product_category/productCategories")
    Flowable<HttpResponse<CommodityFirstType>> productCategories();


    /**
     * 获取商品二级分类列表
     *
     * @param type 一级分类id
     */

    @GET("dervermember/product_category/sonProductCategories")
    Flowable<HttpResponse<CommoditySecond>> sonProductCategories(
            @Query("productCategoryId") String productCategoryId
    );

    /**
     * 获取品牌列表
     *
     * @param type 一级分类id
     */

    @GET("dervermember/product_category/brandsByProductCategoryId")
    Flowable<HttpResponse<CommodityBrand>> brandsByProductCategoryId(
            @Query("productCategoryId") String productCategoryId
    );


    /**
     * 获取品牌列表
     */

    @GET("dervermember/brand/brandListByCategoryIds")
    Flowable<HttpResponse<BrandTypeData>> getBrandTypeData(

            @Query("pageSize") int pageSize,
            @Query("pageNum") int pageNum
    );


    /**
     * 获取品牌列表
     */

    @GET("dervermember/product_category/brandsByProductCategoryIdAndPage")
    Flowable<HttpResponse<BrandListData>> getBrandListData(

            @Query("productCategoryId") long productCategoryId,
            @Query("pageSize") int pageSize,
            @Query("pageNumber") int pageNumber
    );

    /**
     * 获取提交地址列表Json
     */
    @GET("resources/common/js/areas")
    Flowable<HttpResponse<Object>> getAddressJson();

    /**
     * 查询商品优惠
     */
    @GET("dervermember/product/storeHistoryGraded")
    Flowable<HttpResponse<OfferData>> getOfferData(@Query("id") String productId, @Query("cardTicketScope") String cardTicketScope);

    /**
     * 查询商品详情
     */
    @GET("dervermember/product/productDetail")
    Flowable<HttpResponse<CommodityDetailBean>> productDetail(
            @QueryMap Map<String, Object> options
    );


    /**
     * 查询商品筛选
     */
    @GET("dervermember/product_category/searchProduct")
    Flowable<HttpResponse<SearchProductData>> searchProduct
    (
            @Query("productCategoryId") long productCategoryId
            , @Query("sonProductCategoryId") long sonProductCategoryId
            , @Query("brandId") int brandId
            , @Query("orderType") long orderType
            , @Query("keyWord") int keyWord
            , @Query("storeId") long storeId
            , @Query("startPrice") double startPrice
            , @Query("endPrice") double endPrice
            , @Query("pageNumber") int pageNumber
            , @Query("pageSize") int pageSize
            , @Query("cityId") String cityId
            , @Query("districtId") String districtId
    );


    /**
     * 查询商品筛选
     */
    @GET("dervermember/product_category/searchProduct")
    Flowable<HttpResponse<SearchProductData>> searchProduct(
            @QueryMap Map<String, Object> options
    );

    /**
     * 加入购物车接口
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/cart/addCart")
    Flowable<HttpResponse<Object>> addCart(
            @Body RequestBody body
    );

    /**
     * 获取收藏店铺列表
     */
    @GET("dervermember/store_favorite/favoriteList")
    Flowable<HttpResponse<List<BusinessRecordBean>>> getFavoriteList(
    );

    /**
     * 删除收藏记录
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/store_favorite/delete")
    Flowable<HttpResponse<Object>> deleteRecord(
            @Body RequestBody body
    );

    /**
     * 收藏商品添加接口
     */
    @GET("dervermember/product_favorite/addProductFavorite")
    Flowable<HttpResponse<Object>> addProductFavorite(
            @Query("id") long id,
            @Query("type") int type
    );

    /**
     * 收藏店铺添加接口
     */
    @GET("dervermember/store_favorite/addStoreFavorite")
    Flowable<HttpResponse<Object>> addStoreFavorite(
            @Query("id") long id,
            @Query("type") int type
    );

    /**
     * 搜索店铺表
     */
    @GET("dervermember/store/searchStore")
    Flowable<HttpResponse<SearchStoreData>> searchStore(
            @Query("keyword") String keyword,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("cityId") String cityId,
            @Query("districtId") String districtId
    );

    /**
     * 店铺详情接口
     */
    @GET("dervermember/store/storeDetail")
    Flowable<HttpResponse<BusinessDetail>> getStoreDetail(
            @Query("id") long id
    );

    /**
     * 获取店铺推荐商品
     */
    @GET("dervermember/store/storeProductDetail")
    Flowable<HttpResponse<BusinessRecommends>> getStoreProductDetail(
            @Query("id") long id,
            @Query("cardTicketScope") int cardTicketScope,
            @Query("showView") int showView,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("cityId") String cityId,
            @Query("districtId") String districtId
    );

    /**
     * 获取店铺商品列表
     */
    @GET("dervermember/store/storeProducts")
    Flowable<HttpResponse<CommodityTotal>> getStoreProductsl(
            @Query("storeId") long storeId,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("showType") int showType,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude,
            @Query("cityId") String cityId,
            @Query("districtId") String districtId
    );

    /**
     * 查询活动
     */
    @GET("member/promoteActivity/activityList")
    Flowable<HttpResponse<ActivityList>> activityList(
    );

    /**
     * 计算价格
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/buy/caculate")
    Flowable<HttpResponse<PriceBean1>> calculate(
            @Body RequestBody body
    );

    /**
     * 获取支付单号
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/buy/getPaySn")
    Flowable<HttpResponse<SnsData>> getPaySn(
            @Body RequestBody body
    );


    /**
     * 浏览历史
     */
    @GET("dervermember/browsinghistory/browsingHistoryList")
    Flowable<HttpResponse<MyRecordBean>> browsingHistoryList(
    );

    /**
     * 创建订单
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/buy/create")
    Flowable<HttpResponse<CreateOrderMsg>> createOrder(
            @Body RequestBody body
    );

    /**
     * 确认订单
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/buy/makeSureOrders")
    Flowable<HttpResponse<ConfirmOrderData>> makeSureOrders(
            @Body RequestBody body
    );

    /**
     * 增加收货地址
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/receiver/addReceiver")
    Flowable<HttpResponse<Object>> addAddress(
            @Body RequestBody body
    );

    /**
     * 编辑收货地址
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/receiver/updateReceiver")
    Flowable<HttpResponse<Object>> updateAddress(
            @Body RequestBody body
    );

    /**
     * 设置默认地址
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/receiver/updatDefault")
    Flowable<HttpResponse<Object>> updateDefaultAddress(
            @Body RequestBody body
    );

    /**
     * 删除收货地址
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/receiver/deletereceiver")
    Flowable<HttpResponse<Object>> deleteAddress(
            @Body RequestBody body
    );

    /**
     * 获取收货地址
     */
    @GET("dervermember/receiver/receiverlist")
    Flowable<HttpResponse<MyAddressBean>> getAddressList(
    );

    /**
     * 上传图片
     */
    @Multipart
    @POST("common/file/upload3")
    Flowable<HttpResponse<UploadBean>> imgUpload(
            @PartMap Map<String, RequestBody> params
    );

    /**
     * 增加评论接口
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/order/addOrderItemReview")
    Flowable<HttpResponse<Object>> addOrderItemReview(
            @Body RequestBody body
    );

    /**
     * 点击订单获取ID
     */
    @GET("lynx-goods/api/order/{sn}")
    Flowable<HttpResponse<OrderIdBean>> getOrdersId(@Header("Authorization") String token, @Path("sn") String sn);

    /**
     * 获取评论详情
     */
    @GET("dervermember/product/productReviews")
    Flowable<HttpResponse<EvaluationlistData>> getProductReviews
    (
            @Query("productId") Long id,
            @Query("pageNumber") long pageNum
    );

    /**
     * 获取订单详情
     */
    @GET("dervermember/order/orderDetail")
    Flowable<HttpResponse<OrderDetailData>> orderDetail
    (
            @Query("orderId") long id
    );

    /**
     * 获取订单列表
     */
    @GET("dervermember/order/orderListByUser")
    Flowable<HttpResponse<OrderDataBean>> getOrderList
    (
            @Query("status") String status,
            @Query("pageNumber") int pageNumber
    );
    /**
     * 获取订单各状态列表数量
     */
    @GET("dervermember/order/orderCountByUser")
    Flowable<HttpResponse<OrderDataBean>> getOrderStatusNumber
    (

    );

    /**
     * 确认收货
     */
    @GET("dervermember/order/receive")
    Flowable<HttpResponse<Object>> receiveOrder
    (
            @Query("orderId") long id
    );

    /**
     * 获取退款详情
     */
    @GET("dervermember/order/orderRefundDetail")
    Flowable<HttpResponse<ReFundDetailData>> orderRefundDetail
    (
            @Query("id") long id,
            @Query("type") int type
    );

    /**
     * 获取物流信息
     */
    @GET("dervermember/logistics/logisticsInfo")
    Flowable<HttpResponse<Logistics>> logisticsInfo
    (
            @Query("orderId") long id
    );

    /**
     * 申请订单商品退货退款
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/order/addOrderItemRefundGoods")
    Flowable<HttpResponse<Object>> addOrderItemRefundGoods(
            @Body RequestBody body
    );

    /**
     * 申请订单商品退款
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/order/addOrderItemRefund")
    Flowable<HttpResponse<Object>> addOrderItemRefund(
            @Body RequestBody body
    );
    /**
     * 获取客服账号
     */
    @GET("dervermember/customerService/serviceStaffAccid")
    Flowable<HttpResponse<IMAccount>> serviceStaffAccid
    (
            @Query("storeId") long id
    );

    /**
     * 上报日志
     */
    @Headers("Content-Type: application/json")
    @POST("http://point.example/newPoint/log")
    Flowable<HttpResponse<String>> upDataNewSingleLog(@Body RequestBody map);


    /**
     * 获取个人中心用户信息
     */
    @GET("dervermember/cart/myData")
    Flowable<HttpResponse<MyDataBean>> getMyData
    (

    );

    /**
     * 创建用户token
     */
    @POST("ara-marketing/open/user/createUserToken")
    Flowable<HttpResponse<UserTokenBean>> getUserToken
    (
            @Header("Authorization") String token
    );

    /**
     * 查询优惠券
     */
    @GET("dervermember/cardTicket/myCardTicketList")
    Flowable<HttpResponse<MyShopCardBean>> getCardTicketList
    (
    );


    /**
     * 查询平台优惠券
     */

    @GET("ara-marketing/api/good/couponUser/findApiCouponList")
    Flowable<HttpResponse<MyPlatformCardBean>> getPlatformCardTicketList
    (
            @Header("Authorization") String token,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 查询优惠券中心商品
     */
    @GET("/dervermember/cardTicket/cardProductList")
    Flowable<HttpResponse<CardProductList>> cardProductList
    (
            @Query("cardId") long id,
            @Query("storeId") long storeId
    );

    /**
     * 领取优惠券
     */
    @GET("dervermember/cardTicket/cardTicketReceive")
    Flowable<HttpResponse<Object>> cardTicketReceive
    (
            @Query("cardTicketId") long id,
            @Query("takeType") int takeType
    );

    /**
     * 获取店铺领券列表
     */
    @GET("/dervermember/cardTicket/couponCenter")
    Flowable<HttpResponse<CouponCenter>> couponCenter
    (
            @Header("Authorization") String token
    );

    /**
     * 获取店铺领券列表
     */
    @GET("/dervermember/cardTicket/couponCenter")
    Flowable<HttpResponse<CouponCenter>> couponCenterOnGoodDetailPage
    (
            @Header("Authorization") String token,
            @Query("productId") long id,
            @Query("storeId") long storeId
    );

    /**
     * 领取平台券
     */
    @GET("/dervermember/cardTicket/receiveCardTicket")
    Flowable<HttpResponse<Object>> receiveCardTicket
    (
            @Header("Authorization") String token,
            @Query("cardId") long cardId,
            @Query("storeId") long storeId
    );

    /**
     * 获取发票列表
     */
    @GET("dervermember/invoices/invoiceslist")
    Flowable<HttpResponse<MyBillBean>> getInvoiceslist
    (
    );

    /**
     * 增加发票
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/invoices/addInvoices")
    Flowable<HttpResponse<Object>> addInvoices(
            @Body RequestBody body
    );

    /**
     * 修改发票
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/invoices/updateInvoices")
    Flowable<HttpResponse<Object>> updateInvoices(
            @Body RequestBody body
    );

    /**
     * 删除电子发票
     */
    @GET("dervermember/invoices/deleteInvoices")
    Flowable<HttpResponse<Object>> deleteInvoices(
            @Query("invoicesId") long id
    );

    /**
     * 默认发票
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/invoices/updatDefault")
    Flowable<HttpResponse<Object>> updateDefault(
            @Body RequestBody body
    );

    /**
     * 获取发票详情
     */
    @GET("dervermember/invoices/invoiceDetail")
    Flowable<HttpResponse<MyBillDetail>> invoiceDetail(
            @Query("id") long id
    );

    /**
     * 收藏商品列表接口
     */
    @GET("dervermember/product_favorite/favoriteList")
    Flowable<HttpResponse<List<CommodityBean>>> getProFavoriteList(
    );
    /**
     * 发送消息
     */
    @Headers("Content-Type: application/json")
    @POST("pay/sendMessage")
    Flowable<HttpResponse<Object>> sendMessage(
            @Body RequestBody body
    );
    /**
     * 创建账户
     */
    @Headers("Content-Type: application/json")
    @POST("member/login/createObvirel")
    Flowable<HttpResponse<LoginBean>> createObvirel(
    );
    /**
     * 获取支付信息
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/buy/payOfApp")
    Flowable<HttpResponse<PayString>> newPay(
            @Body RequestBody body
    );

    /**
     * 取消订单
     */
    @Headers("Content-Type: application/json")
    @POST("dervermember/order/cancel")
    Flowable<HttpResponse<Object>> cancelOrder(
            @Body RequestBody body
    );

    /**
     * 获取发票详情
     */
    @GET("dervermember/orderInvoices/orderInvoiceDetail")
    Flowable<HttpResponse<InvoiceDetail>> orderInvoiceDetail(
            @Query("orderId") long id
    );
    /**
     * 提醒发票
     */
    @GET("dervermember/orderInvoices/orderInvoiceRepply")
    Flowable<HttpResponse<Object>> orderInvoiceReply(
            @Query("orderId") long id,
            @Query("invoiceId") long invoiceId
    );
    /**
     * 查询失效优惠券
     */
    @GET("/dervermember/cardTicket/invalidCardList")
    Flowable<HttpResponse<InvalidCardListRes>> invalidCardList
    (
    );
}
