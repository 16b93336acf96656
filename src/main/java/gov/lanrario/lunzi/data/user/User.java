/*
 * A mutable, Serializable data holder for one user's profile and store settings, filled and read
 * only through its getters and setters. Counts, ids and some flags are boxed, so null means the
 * value was never set, while the primitive booleans default to false. Several getters replace null
 * with a default (false, 0 or ""), so callers of those getters never see null, but the int getters
 * unbox and need their field set first. The nested GroupStoresBean describes one entry of the
 * groupStores list and is also Serializable, so the list's entries can be serialized along with
 * the user.
 */
package gov.lanrario.lunzi.data.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 用户实体类
 */
public class User implements Serializable {

    /**
     * Boxed so an absent value stays null; getUserId and getId turn that null into 0, so an unset
     * id and an id of 0 look the same to callers.
     */
    private Integer userId;
    private Integer id;
    private String access_token;
    private String name;
    private String phone;
    private String title;
    /**
     * praiseRate, messageCount and orderCount are boxed, but their getters return int, so reading
     * one that was never set unboxes null and throws NullPointerException.
     */
    private Integer praiseRate;
    private String welcomeMessage;
    private Integer messageCount;
    private Integer orderCount;
    private String dayIncome;
    private String businessLicense;//营业执照
    private String imageUrl;
    private String workStatus;
    private String teachStatus;
    private String qrcode;
    /**
     * Primitive flags like this one read as false until a setter assigns them; they cannot show
     * "unknown".
     */
    private boolean submitAudit;
    private boolean pickUpPointStock;//是否是自提点  true 是  false 否
    private boolean threeguaranteesShowIcon;//是否显示三包图标
    private String backGroundPicture;//背景图片
    private Integer rentStoreType; //门店类型
    private List<GroupStoresBean> groupStores; //团队商家列表
    private String auditStatus;
    private String boundaryStatus; //门店分区申请状态
    private String location;//使用的位置
    private boolean hasSetPassword;//是否设置了密码
    private boolean tyreInstallWorkStatus;//是否轮胎安装的工作状态
    /**
     * Boxed so three states are possible: true, false, or null when never set.
     */
    private Boolean isEnableRent;//是否启用租房功能，为空时视为false

    private String userType;

    private boolean boundaryPolygon;//是否绘制过多边形边界
    private boolean showBoundaryApplyBtn;//是否显示申请多边形绘制按钮

    /**
     * Collapses the three states to two; for example a never-set field (null) returns false, and
     * setEnableRent(true) followed by this call returns true.
     */
    public Boolean getEnableRent() {
        return isEnableRent == null ? false : isEnableRent;
    }

    public void setEnableRent(Boolean enableRent) {
        isEnableRent = enableRent;
    }

    private boolean isServiceOrder;//false为没有服务中的订单。true为有服务中的订单

    private Boolean fastModel;

    /**
     * Same null-to-false rule as getEnableRent: a fastModel never set reads as false, not null.
     */
    public Boolean getFastModel() {
        return fastModel == null ? false : fastModel;
    }

    public void setFastModel(Boolean fastModel) {
        this.fastModel = fastModel;
    }

    private boolean showDlg;//是否显示dlg
    private String showDlgPicture;//dlg图片
    private String showDlgLink;//dlg点击之后的链接
    private String showDlgMode;//dlg点击动作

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

    private boolean threeguaranteesGrantStatus;//三包授权状态

    public boolean isWisdomSign() {
        return wisdomSign;
    }

    public void setWisdomSign(boolean wisdomSign) {
        this.wisdomSign = wisdomSign;
    }

    private boolean wisdomSign;//是否展示智能标签，默认为false

    public boolean isRightsPopup() {
        return rightsPopup;
    }

    public void setRightsPopup(boolean rightsPopup) {
        this.rightsPopup = rightsPopup;
    }

    private boolean rightsPopup;//是否弹出权限弹框

    /**
     * This pair and isPickUpPoint/setPickUpPoint both read and write pickUpPointStock, so a value
     * set through either pair is seen by both getters.
     */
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

    private  boolean storeRights;//false为没有门店权限，true为有门店权限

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

    private  boolean pickUpProtocol;//false为没有协议自提点，true为有协议自提点

    public boolean isThreeguaranteesShowIcon() {

        return threeguaranteesShowIcon;
    }

    public void setThreeguaranteesShowIcon(boolean threeguaranteesShowIcon) {
        this.threeguaranteesShowIcon = threeguaranteesShowIcon;
    }
    /**
     * Second name for the pickUpPointStock flag; setPickUpPoint(true) makes isPickUpPointStock()
     * return true as well.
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
     * Returns "" instead of null, so callers can compare or display it without a null check; an
     * unset teachStatus and an empty one look the same.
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

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Unboxes praiseRate; it throws NullPointerException unless setPraiseRate or another writer
     * gave the field a value first.
     */
    public int getPraiseRate() {
        return praiseRate;
    }

    public void setPraiseRate(int praiseRate) {
        this.praiseRate = praiseRate;
    }

    /**
     * Null becomes "", as in getTeachStatus and getImageUrl.
     */
    public String getWelcomeMessage() {
        return welcomeMessage == null ? "" : welcomeMessage;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Null becomes 0; for example, a user built without an id returns 0 here, while the field
     * itself stays null.
     */
    public Integer getId() {
        return id == null ? 0 : id;
    }

    public Integer getUserId() {
        return userId == null ? 0 : userId;
    }

    /**
     * Unboxes messageCount, so the field must be set before this call or a NullPointerException is
     * thrown.
     */
    public int getMessageCount() {
        return messageCount;
    }

    /**
     * Same unboxing rule as getMessageCount: orderCount must be non-null when this is called.
     */
    public int getOrderCount() {
        return orderCount;
    }

    public String getDayIncome() {
        return dayIncome;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Takes a primitive and boxes it, so once this setter runs, id is no longer null and getId
     * returns the given value, even 0.
     */
    public void setId(int id) {
        this.id = id;
    }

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

    /**
     * Returns the field's own list reference, so changes a caller makes to it show up in this
     * user; it may be null if never set.
     */
    public List<GroupStoresBean> getGroupStores() {
        return groupStores;
    }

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
     * One entry of the user's groupStores list; Serializable so the entries can be serialized
     * together with the User that holds the list.
     */
    public static class GroupStoresBean implements Serializable {
        private String code;
        private String createTime;
        private String icon;
        private int iconShow;
        /**
         * With Gson, the JSON key "id" fills idX and "name" fills nameX, so the Java names differ
         * from the keys on the wire.
         */
        @SerializedName("id")
        private int idX;
        @SerializedName("name")
        private String nameX;
        private int parentId;
        private String parentName;
        private String remark;


        /**
         * The only constructor sets icon and nameX alone; code, createTime, remark and parentName
         * stay null and iconShow, idX and parentId stay 0 until their setters run.
         */
        public GroupStoresBean(String Icon, String Name) {
            this.icon = Icon;
            this.nameX = Name;

        }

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


    }
}
