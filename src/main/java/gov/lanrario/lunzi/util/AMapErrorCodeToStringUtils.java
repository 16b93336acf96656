/*
 * Turns an integer error code into a fixed Chinese description string with a single stateless
 * switch. The codes are grouped by thousands and hundreds: key, signature and quota problems in
 * the 1000s, then server response, request parameter and client-side exception groups in the 1100s
 * to 1900s. Table and nearby-upload errors sit in the 2000s, route planning in the 3000s and
 * short-link sharing in the 4000s.
 */
package gov.lanrario.lunzi.util;

public class AMapErrorCodeToStringUtils {

    /**
     * A pure lookup with no side effects. A code outside the listed cases, such as 1805 or 0,
     * falls to default and yields an empty string rather than null.
     */
    public static String errorCodeToString(int errorCode) {
        switch (errorCode) {
            case 1001:
                return "用户签名未通过";
            case 1002:
                return "用户key不正确或过期";
            case 1003:
                return "请求服务不存在";
            case 1004:
                return "访问已超出日访问量";
            case 1005:
                return "用户访问过于频繁";
            case 1006:
                return "用户IP无效";
            case 1007:
                return "用户域名无效";
            case 1008:
                return "用户MD5安全码未通过";
            case 1009:
                return "请求key与绑定平台不符";
            case 1010:
                return "IP访问超限";
            case 1011:
                return "服务不支持https请求";
            case 1012:
                return "权限不足，服务请求被拒绝";
            case 1013:
                return "开发者删除了key，key被删除后无法正常使用";

            // Codes 1100 to 1103 describe failures on the server side of a request: a bad
            // response, abnormal engine data, or a connect or read timeout.
            case 1100:
                return "请求服务响应错误";
            case 1101:
                return "引擎返回数据异常";
            case 1102:
                return "服务端请求链接超时";
            case 1103:
                return "读取服务结果超时";

            case 1200:
                return "请求参数非法";
            case 1201:
                return "缺少必填参数";
            case 1202:
                return "请求协议非法";
            case 1203:
                return "其他未知错误";

            // In the 1800 group, each text names the Java exception type that the client-side
            // failure corresponds to. 1805 is absent from this group and returns the default.
            case 1800:
                // This entry returns a constant-style name instead of a description, and so does
                // 1900. Callers that show text to users receive that raw name as it stands.
                return "AMAP_CLIENT_ERRORCODE_MISSSING";
            case 1801:
                return "协议解析错误 - ProtocolException";
            case 1802:
                return "socket 连接超时 - SocketTimeoutException";
            case 1803:
                return "url异常 - MalformedURLException";
            case 1804:
                return "未知主机 - UnKnowHostException";
            case 1806:
                return "http或socket连接失败 - ConnectionException";

            case 1900:
                return "CLIENT_UNKNOWN_ERROR";
            case 1901:
                return "无效的参数 - IllegalArgumentException";
            case 1902:
                return "IO 操作异常 - IOException";
            case 1903:
                return "空指针异常 - NullPointException";
            case 2000:
                return "tableID格式不正确不存在";
            case 2001:
                return "ID不存在";
            case 2002:
                return "服务器维护中";
            case 2003:
                return "key对应的tableID不存在";

            // The 2100 and 2200 groups cover the nearby feature: unknown user ids, keys without
            // the feature enabled, and upload rules such as the seven-second minimum interval.
            case 2100:
                return "找不到对应的userid信息,请检查您提供的userid是否存在";
            case 2101:
                return "App key未开通“附近”功能,请注册附近KEY";

            case 2200:
                return "已开启自动上传";
            case 2201:
                return "USERID非法";
            case 2202:
                return "NearbyInfo对象为空";
            case 2203:
                return "两次单次上传的间隔低于7秒";
            case 2204:
                return "Point为空，或与前次上传的相同";

            case 3000:
                return "规划点（包括起点、终点、途经点）不在中国陆地范围内";
            case 3001:
                return "规划点（起点、终点、途经点）附近搜不到路";
            case 3002:
                return "路线计算失败，通常是由于道路连通关系导致";
            case 3003:
                return "起点终点距离过长";

            case 4000:
                return "短串分享认证失败";
            case 4001:
                return "短串请求失败";
            case 4002:
                // Code 4002 returns the same text as 1001, so the returned string alone cannot
                // tell these two codes apart.
                return "用户签名未通过";

            default:
                return "";
        }
    }
}
