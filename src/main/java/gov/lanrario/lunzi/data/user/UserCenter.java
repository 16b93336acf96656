/*
 * A flat record of a user's profile, kept in public boxed fields so each value can be null when
 * unknown. Only userId is set at construction; every other field is assigned directly by callers.
 * toString prints every field, including access_token, for inspection.
 */
package gov.lanrario.lunzi.data.user;

/**
 * 用户信息实体类
 */
public class   UserCenter {
    public String access_token;
    public String name;
    public String phone;
    public String title;
    public Boolean isServiceOrder; // false为没有服务中的订单。true为有服务中的订单
    public Boolean isEnableRent; // 是否启用租房功能
    public Integer orderCount;  //订单数量
    public Integer messageCount;//消息数量
    public String imageUrl;
    public Boolean submitAudit;
    public String qrcode;
    public String workStatus;
    public Integer rentStoreType; //门店类型
    public String auditStatus; // 审核状态
    public String userType;
    public String teachStatus;//教学状态
    public String businessLicense;
    public String location;
    public String contact;//商家联系方式
    public String boundaryStatus; //门店分区申请状态
    public Boolean hasSetPassword;//true为已设置过密码，false为未设置过密码
    public Boolean tyreInstallWorkStatus;//是否轮胎安装的工作状态
    public Boolean threeguaranteesShowIcon;//是否显示三包提示标识（true显示, false不显示）
    public Boolean threeguaranteesGrantStatus;//三包授权状态
    public Boolean motorcadeBusiness;//是否车队商家（true车队商家, false普通商家）
    public Boolean wisdomSign;//是否展示智能标签
    public Boolean boundaryPolygon;//是否绘制过多边形边界
    public Boolean fastModel;

    public Integer userId;
    public Integer id;

    /**
     * Sets userId alone; id and all other fields start as null.
     */
    public UserCenter(Integer userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints all thirty fields in a fixed order, with strings inside single quotes; for
        // example, new UserCenter(5) starts "UserCenter{userId=5, id=null, auditStatus='null',
        // boundaryPolygon=null", because a null String still prints between quotes.
        return "UserCenter{" +
                "userId=" + userId +
                ", id=" + id +
                ", auditStatus='" + auditStatus + '\'' +
                ", boundaryPolygon=" + boundaryPolygon +
                ", boundaryStatus='" + boundaryStatus + '\'' +
                ", businessLicense='" + businessLicense + '\'' +
                ", contact='" + contact + '\'' +
                ", fastModel=" + fastModel +
                ", hasSetPassword=" + hasSetPassword +
                ", imageUrl='" + imageUrl + '\'' +
                ", isServiceOrder=" + isServiceOrder +
                ", location='" + location + '\'' +
                ", messageCount=" + messageCount +
                ", motorcadeBusiness=" + motorcadeBusiness +
                ", name='" + name + '\'' +
                ", orderCount=" + orderCount +
                ", phone='" + phone + '\'' +
                ", qrcode='" + qrcode + '\'' +
                ", rentStoreType=" + rentStoreType +
                ", submitAudit=" + submitAudit +
                ", teachStatus='" + teachStatus + '\'' +
                ", threeguaranteesGrantStatus=" + threeguaranteesGrantStatus +
                ", threeguaranteesShowIcon=" + threeguaranteesShowIcon +
                ", title='" + title + '\'' +
                ", tyreInstallWorkStatus=" + tyreInstallWorkStatus +
                ", userType='" + userType + '\'' +
                ", wisdomSign=" + wisdomSign +
                ", workStatus='" + workStatus + '\'' +
                ", isEnableRent=" + isEnableRent +
                ", access_token='" + access_token + '\'' +
                '}';
    }
}
