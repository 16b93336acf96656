/*
 * Checks and requests Android runtime permissions for location, storage, camera, audio and package
 * installs, and interprets the results the host Activity receives. Each check method passes a
 * fixed permission array and its own request code to PermissionUtils, which asks the system for
 * the whole array when any entry is missing. The answer comes back later through
 * onRequestPermissionsResult, which uses the request code to choose a go-to-settings dialog or a
 * stored flag, then reports pass or no-pass to an optional Callback. The Activity must forward its
 * permission results here for those dialogs and callbacks to happen.
 */
package com.galvino.movingrescue.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.List;

import org.apache.commons.lang.text.StrBuilder;

/*
 *   判断权限的工具类，封装判断并且执行回调函数的方法，参数是activity类型，
 * 关于特殊处理的回调函数，若不需要指定callback则传递入null
 *
 * */
public class PermissionFastUtils {
    /**
     * Request codes 103 to 109 are distinct so onRequestPermissionsResult can tell which check
     * started a request. This one is public and is acted on only when grantResults is null, which
     * opens the unknown-sources settings.
     */
    public static final int sInstalllApkRequestCode=108;

    /**
     * Has no branch of its own in onRequestPermissionsResult; a result with this code only reaches
     * the callback.
     */
    private static final int sBluetoothRequestCode = 107;
    private static final int sCameraAndRecoderrequestCode = 106;
    private static final int sExternalStorageCode = 104;
    private static final int sCamerarequestCode = 103;
    private static final int sLocationCode = 105;
    private static final int sLocationAndFileCode = 109;

    /**
     * Eager singleton; the class keeps no state of its own, as results are stored through SpUtil.
     */
    private static final PermissionFastUtils instance = new PermissionFastUtils();

    private PermissionFastUtils() {
    }

    public static PermissionFastUtils getInstance() {
        return instance;
    }


    /**
     * Only reports and never requests. On Android 8.0 (O) and later it asks the package manager
     * whether this app may install packages; on earlier versions it returns true.
     */
    public boolean checkInstalllApkPermissionsFunction(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return activity.getPackageManager().canRequestPackageInstalls();
        } else {
            return true;
        }
    }

    /**
     * Reads the flag that onRequestPermissionsResult writes for the location code. True means the
     * last recorded fine-location result was a denial.
     */
    public static boolean checkLocationNoGrant() {
        return SpUtil.getInstance().getBool("location_grant");
    }

    /**
     * Unlike checkLocationPermissionsFunction, this returns true when fine location is missing and
     * false when it is granted, and it shows no system prompt.
     */
    public boolean checkLocationPermissionsFunctionNoReq(Activity activity) {
        String[] needPermissions = {
                Manifest.permission.ACCESS_FINE_LOCATION};
        return PermissionUtils.getInstance().checkPermissionNoReq(activity, needPermissions, sLocationCode);
    }

    public boolean checkLocationPermissionsFunction(Activity activity) {
        String[] needPermissions = {
                Manifest.permission.ACCESS_FINE_LOCATION};
        // When fine location is missing, this call also starts the system request. False therefore
        // means a prompt is pending, and the answer arrives later through
        // onRequestPermissionsResult with the location code.
        List<String> failPermission = PermissionUtils.getInstance().checkPermission(activity, needPermissions, sLocationCode);
        if (failPermission.size() != 0) {
            return false;
        } else {
            return true;
        }
    }

    /*
     * 核心（必须）权限集合，是否有所有的必要权限 有则返回true
     * */
    public boolean checkLocationAllPermissionsFunction(Activity activity, Callback callback) {
        LocationManager service = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsn = false;
        boolean networkn = false;
        gpsn = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
        networkn = service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // When both the GPS and network providers are off, a dialog is shown first and the method
        // returns false at once. The permission request then runs from whichever dialog button the
        // user picks.
        if (!gpsn && !networkn) {
            // Both dialog outcomes do the same thing: run the permission check and call
            // onPermissionPass on the caller's callback only if everything is already granted. If
            // a request was started instead, the caller learns the answer through
            // onRequestPermissionsResult.
            PermissionUtils.getInstance().showGoSetting(activity, "为您更好的体验 请打开您手机的位置服务并允许知轮商家访问您的位置信息", new Callback() {
                @Override
                public void onPermissionGoSetting() {
                    super.onPermissionGoSetting();
                    if (checkLocationAllPermissionsRequestFunction(activity) && callback != null)
                        callback.onPermissionPass();
                }

                @Override
                public void onPermissionNoGoSetting() {
                    super.onPermissionNoGoSetting();
                    if (checkLocationAllPermissionsRequestFunction(activity) && callback != null)
                        callback.onPermissionPass();
                }
            }, false, "确认");
        } else {
            // With at least one provider on, the result is synchronous: true only when every
            // permission in the set is already granted.
            return checkLocationAllPermissionsRequestFunction(activity);
        }
        return false;
    }

    private boolean checkLocationAllPermissionsRequestFunction(Activity activity) {
        // Before Android 6.0 (M) permissions are granted at install time, so it returns true
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Array order is relied on. onRequestPermissionsResult maps result indices 0, 1, 5 and
            // 6 to location, 2 and 3 to storage, and 4 to phone state, so entries must not be
            // reordered or inserted before existing ones.
            String[] needPermissions = {
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    //总是允许时在选择精准定位
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 (Q), two more location entries are appended at indices 5 and 6,
                // and the first five positions stay identical.
                needPermissions = new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        //总是允许时在选择精准定位
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION,

                };
            }
            // The whole array is requested when any entry is missing, so grantResults for this
            // code line up index by index with needPermissions.
            List<String> failPermission = PermissionUtils.getInstance().checkPermission(activity, needPermissions, sLocationAndFileCode);
            if (failPermission.size() != 0) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * Asks only for fine location, under the Bluetooth code; false means the system prompt was
     * started.
     */
    public boolean checkBluetoothPermissionsFunction(Activity activity) {
        String[] needPermissions = {
                Manifest.permission.ACCESS_FINE_LOCATION};
        List<String> failPermission = PermissionUtils.getInstance().checkPermission(activity, needPermissions, sBluetoothRequestCode);
        if (failPermission.size() != 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * A denial under this code leads to the storage go-to-settings dialog.
     */
    public boolean checkExternalStoragePermissionsFunction(Activity activity) {
        String[] needPermissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        List<String> failPermission = PermissionUtils.getInstance().checkPermission(activity, needPermissions, sExternalStorageCode);
        if (failPermission.size() != 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Four permissions share one code, so a denial of any of them produces the same storage,
     * camera and audio dialog.
     */
    public boolean checkCameraRecoderPermissionsFunction(Activity activity) {
        String[] needPermissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        List<String> failPermission = PermissionUtils.getInstance().checkPermission(activity, needPermissions, sCameraAndRecoderrequestCode);
        if (failPermission.size() != 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * A denial of any of the three leads to the camera dialog for this code.
     */
    public boolean checkCameraPermissionsFunction(Activity activity) {
        String[] needPermissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        List<String> failPermission = PermissionUtils.getInstance().checkPermission(activity, needPermissions, sCamerarequestCode);
        if (failPermission.size() != 0) {
            return false;
        } else {
            return true;
        }
    }

    /*
     * 处理权限请求结果，不需要回调时传入null
     * */
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults, final Activity activity) {
        // Same handling with no callback, so only the dialogs, the settings screen and the stored
        // location flag take effect.
        onRequestPermissionsResult(requestCode, permissions, grantResults, activity, null);
    }

    /*
     * 处理权限请求结果，未全部授予时提示前往设置
     * */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity, Callback callback) {
        // Stays 1 until some result is not granted. An empty grantResults leaves it at 1, so no
        // dialog opens, but it means the request was cancelled and is reported as not passed.
        int allPermissionGet = 1;
        // A null grantResults is treated as the install-permission case, which has no runtime
        // prompt. For any other code nothing happens, and this path reports no pass or no-pass
        // result.
        if (grantResults == null) {
            if (requestCode == sInstalllApkRequestCode) {
                Intent intent = new Intent();
                // On Android 8.0 and later this opens the unknown-sources screen for this package.
                // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep that screen out of the back
                // stack and the recent apps list once the user leaves it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    activity.startActivity(intent);
                } else {
                    // Before Android 8.0 there is no per-app screen to open, so a dialog tells the
                    // user where to go instead.
                    PermissionUtils.getInstance().showGoSetting(activity, "请前往设置，在应用管理中 允许知轮商家安装未知来源的应用", callback, true, "去设置中心");
                }
            }
        } else {
            // Any single non-granted entry clears the flag; for example, results [GRANTED, DENIED]
            // give 0.
            for (int state :
                    grantResults
            ) {
                if (state != PackageManager.PERMISSION_GRANTED) {
                    allPermissionGet = 0;
                }
            }
            // Each request code picks its own follow-up. Codes without a branch, such as the
            // Bluetooth one, go straight to the callback report.
            if (requestCode == sCamerarequestCode) {
                if (allPermissionGet == 0) {
                    PermissionUtils.getInstance().showGoSetting(activity, "扫码需要获取您的相机权限，请在设置中同意 知轮商家 相机权限", callback, true, "去设置中心");
                }
            } else if (requestCode == sExternalStorageCode) {
                if (allPermissionGet == 0) {
                    PermissionUtils.getInstance().showGoSetting(activity, "为您更好的体验 知轮商家需要使用您的文件存储权限", callback, true, "去设置中心");
                }
            } else if (requestCode == sLocationCode) {
                // The location code shows no dialog. The outcome is only stored, true on denial
                // and false when granted, and checkLocationNoGrant reads it back.
                if (allPermissionGet == 0) {
                    SpUtil.getInstance().setBool("location_grant", true);
                } else {
                    SpUtil.getInstance().setBool("location_grant", false);
                }
            } else if (requestCode == sCameraAndRecoderrequestCode) {
                if (allPermissionGet == 0) {
                    PermissionUtils.getInstance().showGoSetting(activity, "请前往设置，在应用管理中打开存储、相机、录音权限", callback, true, "去设置中心");
                }
            } else if (requestCode == sLocationAndFileCode) {
                if (allPermissionGet == 0) {
                    StrBuilder msg = new StrBuilder();
                    //遍历打开所有有关权限
                    for (int i = 0; i < grantResults.length; i++) {
                        // Indices follow the array built in
                        // checkLocationAllPermissionsRequestFunction. The contains checks stop a
                        // label repeating when several entries of one group fail; for example,
                        // indices 0, 1 and 3 denied give the location label once and the storage
                        // label once. Before Android 10 the array has five entries, so indices 5
                        // and 6 never occur.
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            if (i == 0 || i == 1 || i == 5 || i == 6) {
                                if (!msg.contains("位置")) {
                                    msg.append("【位置-始终允许】");
                                }
                            } else if (i == 2 || i == 3) {
                                if (!msg.contains("存储")) {
                                    msg.append("【读写手机存储】");
                                }
                            } else if (i == 4) {
                                msg.append("【获取手机信息】或是【读取通话状态和移动网络信息】");
                            }
                        }
                    }
                    // The dialog gets the same callback that receives no-pass just below, so a
                    // caller may hear from both.
                    PermissionUtils.getInstance().showGoSetting(activity, "为您更好的体验 请前往设置，在应用管理中打开" + msg.toString() + " 权限", callback, true, "去设置中心");
                }
            }
            // This report is sent right after any dialog is shown, not after the user answers it.
            if (callback != null) {
                if (allPermissionGet == 0 || grantResults.length == 0) {
                    callback.onPermissionNoPass();
                } else {
                    callback.onPermissionPass();
                }
            }
        }
    }
}
