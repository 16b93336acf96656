/*
 * Holds the data for one index screen as a Serializable bean: account identity, counts and income,
 * status enums, many feature flags, popup settings, boundary state and a list of grouped store
 * entries. The nested GroupStoresBean uses Gson @SerializedName to map the JSON keys id and name
 * onto its idX and nameX fields. Several getters replace null with a default (false, 0 or an empty
 * string) so callers never unbox or print a null. The other getters return their fields unchanged.
 * isPickUpPoint and isPickUpPointStock share one field, so a write through either pair is seen by
 * both.
 */
package com.galvino.movingrescue.bean;

import com.google.gson.annotations.SerializedName;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.enums.AccountWorkStatusEnum;
import com.galvino.movingrescue.enums.UserTypeEnum;

import java.io.Serializable;
import java.util.List;

public class MoonIndexData implements Serializable {
    private String name;
    private String title;
    private String location;
    private String phone;
    /**
     * Stays null until setGroupStores is called, and getGroupStores returns it without a default,
     * so iterating an unset list throws NullPointerException.
     */
    private List<GroupStoresBean> groupStores;
    private String welcomeMessage;
    /**
     * id and userId are boxed so the object can start out unset. getId and getUserId report that
     * state as 0, and the setters accept only int.
     */
    private Integer id;
    private Integer userId;
    /**
     * messageCount and orderCount are primitive ints, so an unset count reads as 0.
     */
    private int messageCount;
    private int orderCount;
    /**
     * Income is kept as a String, not a number, and is returned unchanged, including null.
     */
    private String dayIncome;
    private String imageUrl;
    /**
     * auditStatus, workStatus and userType are enums with no default, so their getters return null
     * when unset.
     */
    private AccountAuditStatusEnum auditStatus;
    private AccountWorkStatusEnum workStatus;
    private UserTypeEnum userType;
    private String backGroundPicture; //h5背景图片
    private String teachStatus;       //教学模式状态
    private String businessLicense;
    private String qrcode;          //网点码
    private String access_token;  //用于扫二维码核销提货券
    /**
     * The primitive boolean flags from here through storeRights all default to false when not set.
     */
    private boolean hasSetPassword; //是否设置了密码
    private boolean threeguaranteesShowIcon; //是否展示“三包服务”按钮入口
    private boolean pickUpProtocol; //是否需签署自提点协议
    private boolean threeguaranteesGrantStatus; //是否开通“三包服务”权限
    private boolean submitAudit; //是否允许提交签署自提点协议
    private boolean pickUpPointStock; //今日自提点清单
    private boolean rightsPopup; //如果用户有三包权限且当日未有操作会弹出“三包领取”弹窗
    private boolean wisdomSign; // 是否是智享标识
    private boolean isServiceOrder; //配件旗舰手机站
    private boolean tyreInstallWorkStatus;//胎苑首页工作台是否展示轮胎安装入口
    private int praiseRate;//好评率
    private boolean storeRights; //true，车销售
    //#### 首页弹窗相关参数####
    private boolean showDlg; //是否显示
    private String showDlgPicture; //显示弹窗图片
    private String showDlgLink; //弹窗显示跳出的app页面
    private String showDlgMode; //弹窗显示方式
    //#### 首页弹窗相关参数####
    private boolean boundaryPolygon; //是否有多边形边界
    private boolean showBoundaryApplyBtn; //是否显示立即申签按钮
    private String boundaryStatus; //多边形边界状态
    /**
     * Boxed and returned unchanged, so unlike fastModel and isEnableRent it has no null default.
     */
    private Integer rentStoreType;
    private Boolean fastModel; //true-极速模式；false-普通模式，默认false
    private Boolean isEnableRent; //是否开启出租流程

    private EnableLocation enableLocation; //通过起落架是否显示的逻辑处理后 前端显示何种位置，以及是否底部按钮是否禁用

    /**
     * A null isEnableRent becomes false, so callers can use the result in a condition without a
     * null check. For example, an unset field reads as false, not null.
     */
    public Boolean getEnableRent() {
        return isEnableRent == null ? false : isEnableRent;
    }

    public void setEnableRent(Boolean enableRent) {
        isEnableRent = enableRent;
    }

    /**
     * Same null-to-false rule as getEnableRent. The field itself stays null until set; only the
     * getter substitutes false.
     */
    public Boolean getFastModel() {
        return fastModel == null ? false : fastModel;
    }

    public void setFastModel(Boolean fastModel) {
        this.fastModel = fastModel;
    }

    /**
     * showDlg defaults to false, while the picture, link and mode fields default to null. Nothing
     * here keeps them consistent with each other.
     */
    public boolean isShowDlg() {
        return showDlg;
    }

    public void setShowDlg(boolean showDlg) {
        this.showDlg = showDlg;
    }

    public String getShowDlgPicture() {
        return showDlgPicture;
    }

    public void setShowDlgPicture(String showDlgPicture) {
        this.showDlgPicture = showDlgPicture;
    }

    public String getShowDlgLink() {
        return showDlgLink;
    }

    public void setShowDlgLink(String showDlgLink) {
        this.showDlgLink = showDlgLink;
    }

    public String getShowDlgMode() {
        return showDlgMode;
    }

    public void setShowDlgMode(String showDlgMode) {
        this.showDlgMode = showDlgMode;
    }

    public boolean isServiceOrder() {
        return isServiceOrder;
    }

    public void setServiceOrder(boolean serviceOrder) {
        isServiceOrder = serviceOrder;
    }

    public boolean isTyreInstallWorkStatus() {
        return tyreInstallWorkStatus;
    }

    public void setTyreInstallWorkStatus(boolean tyreInstallWorkStatus) {
        this.tyreInstallWorkStatus = tyreInstallWorkStatus;
    }

    public boolean isWisdomSign() {
        return wisdomSign;
    }

    public void setWisdomSign(boolean wisdomSign) {
        this.wisdomSign = wisdomSign;
    }

    public boolean isRightsPopup() {
        return rightsPopup;
    }

    public void setRightsPopup(boolean rightsPopup) {
        this.rightsPopup = rightsPopup;
    }

    public boolean isPickUpPointStock() {
        return pickUpPointStock;
    }

    public void setPickUpPointStock(boolean pickUpPointStock) {
        this.pickUpPointStock = pickUpPointStock;
    }

    public boolean isStoreRights() {
        return storeRights;
    }

    public void setStoreRights(boolean storeRights) {
        this.storeRights = storeRights;
    }

    public boolean isHasSetPassword() {
        return hasSetPassword;
    }

    public void setHasSetPassword(boolean hasSetPassword) {
        this.hasSetPassword = hasSetPassword;
    }

    public String getBackGroundPicture() {
        return backGroundPicture;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setBackGroundPicture(String backGroundPicture) {
        this.backGroundPicture = backGroundPicture;
    }

    public boolean isPickUpProtocol() {
        return pickUpProtocol;
    }

    public void setPickUpProtocol(boolean pickUpProtocol) {
        this.pickUpProtocol = pickUpProtocol;
    }

    public boolean isThreeguaranteesShowIcon() {
        return threeguaranteesShowIcon;
    }

    public void setThreeguaranteesShowIcon(boolean threeguaranteesShowIcon) {
        this.threeguaranteesShowIcon = threeguaranteesShowIcon;
    }

    /**
     * Alias for isPickUpPointStock. Both getters read pickUpPointStock and setPickUpPoint writes
     * it, so a value set through either setter is returned by both getters.
     */
    public boolean isPickUpPoint() {
        return pickUpPointStock;
    }

    public void setPickUpPoint(boolean pickUpPoint) {
        this.pickUpPointStock = pickUpPoint;
    }

    public boolean isSubmitAudit() {
        return submitAudit;
    }

    public void setSubmitAudit(boolean submitAudit) {
        this.submitAudit = submitAudit;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public boolean isThreeguaranteesGrantStatus() {
        return threeguaranteesGrantStatus;
    }

    public void setThreeguaranteesGrantStatus(boolean threeguaranteesGrantStatus) {
        this.threeguaranteesGrantStatus = threeguaranteesGrantStatus;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Null becomes "", so calling equals or other string methods on the result cannot throw.
     */
    public String getTeachStatus() {
        return teachStatus == null ? "" : teachStatus;
    }

    public void setTeachStatus(String teachStatus) {
        this.teachStatus = teachStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the nested EnableLocation object as stored, which is null until setEnableLocation is
     * called.
     */
    public EnableLocation getEnableLocation() {
        return enableLocation;
    }

    public void setEnableLocation(EnableLocation enableLocation) {
        this.enableLocation = enableLocation;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPraiseRate() {
        return praiseRate;
    }

    public void setPraiseRate(int praiseRate) {
        this.praiseRate = praiseRate;
    }

    /**
     * The welcomeMessage and imageUrl getters map null to "", but the phone, title and name
     * getters do not.
     */
    public String getWelcomeMessage() {
        return welcomeMessage == null ? "" : welcomeMessage;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Null maps to 0. Since setId takes an int, the field can only be null before any call to
     * setId.
     */
    public Integer getId() {
        return id == null ? 0 : id;
    }

    /**
     * Same null-to-0 rule as getId.
     */
    public Integer getUserId() {
        return userId == null ? 0 : userId;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getDayIncome() {
        return dayIncome;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public AccountAuditStatusEnum getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(AccountAuditStatusEnum auditStatus) {
        this.auditStatus = auditStatus;
    }

    public AccountWorkStatusEnum getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(AccountWorkStatusEnum workStatus) {
        this.workStatus = workStatus;
    }

    public UserTypeEnum getUserType() {
        return userType;
    }

    public void setUserType(UserTypeEnum userType) {
        this.userType = userType;
    }


    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Autoboxes the int into the Integer field, so after any call the field is non-null.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Like setId, boxes the int, so getUserId no longer falls back to 0 for null.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setDayIncome(String dayIncome) {
        this.dayIncome = dayIncome;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public List<GroupStoresBean> getGroupStores() {
        return groupStores;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getGroupStores.
     */
    public void setGroupStores(List<GroupStoresBean> groupStores) {
        this.groupStores = groupStores;
    }


    public Integer getRentStoreType() {
        return rentStoreType;
    }

    public void setRentStoreType(Integer rentStoreType) {
        this.rentStoreType = rentStoreType;
    }

    public String getBoundaryStatus() {
        return boundaryStatus;
    }

    public void setBoundaryStatus(String boundaryStatus) {
        this.boundaryStatus = boundaryStatus;
    }

    /**
     * boundaryPolygon and showBoundaryApplyBtn are primitives that default to false.
     * boundaryStatus is a String returned as is, possibly null.
     */
    public boolean isBoundaryPolygon() {
        return boundaryPolygon;
    }

    public void setBoundaryPolygon(boolean boundaryPolygon) {
        this.boundaryPolygon = boundaryPolygon;
    }

    public boolean isShowBoundaryApplyBtn() {
        return showBoundaryApplyBtn;
    }

    public void setShowBoundaryApplyBtn(boolean showBoundaryApplyBtn) {
        this.showBoundaryApplyBtn = showBoundaryApplyBtn;
    }

    /**
     * One entry of groupStores. Its fields keep their JVM defaults (0 or null) except the two set
     * by the constructor.
     */
    public static class GroupStoresBean {

        private String code;
        private String createTime;
        private String icon;
        private int iconShow;
        /**
         * Gson reads and writes this field under the JSON key id, so this entry id stays separate
         * from the outer class's own id.
         */
        @SerializedName("id")
        private int idX;
        /**
         * Likewise mapped to the JSON key name.
         */
        @SerializedName("name")
        private String nameX;
        private int parentId;
        private String parentName;
        private String remark;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getIconShow() {
            return iconShow;
        }

        public void setIconShow(int iconShow) {
            this.iconShow = iconShow;
        }

        public int getIdX() {
            return idX;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public String getNameX() {
            return nameX;
        }

        public void setNameX(String nameX) {
            this.nameX = nameX;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * The only constructor takes icon and nameX. Code that builds entries by hand sets the
         * rest through setters, and there is no no-argument constructor.
         */
        public GroupStoresBean(String icon, String nameX) {
            this.icon = icon;
            this.nameX = nameX;
        }
    }

}
