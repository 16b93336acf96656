/*
 * Performs the raw permission checks and requests behind PermissionFastUtils and shows its
 * go-to-settings dialog. Both check methods test each permission against the package manager and
 * collect the missing ones in one static list. Every call clears that list first, so a returned
 * list is valid only until the next check.
 */
package com.galvino.movingrescue.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.galvino.movingrescue.dialog.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.android.agoo.common.CallBack;

/*
 *   判断权限的工具类，封装判断并且执行回调函数的方法，判断参数是activity类型，
 * 关于特殊处理的回调函数，若不需要指定callback则传递入null
 *
 * */
public class PermissionUtils {

    /**
     * Shared by both check methods and handed back to callers as is, so read the result before
     * making another check.
     */
    private static List<String> mPermissionList = new ArrayList<>();

    private static final PermissionUtils instance = new PermissionUtils();

    private PermissionUtils() {
    }

    public static PermissionUtils getInstance() {
        return instance;
    }


    /**
     * Returns true when at least one permission is missing, and never prompts the user.
     */
    public boolean checkPermissionNoReq(Activity mActivity, String[] needPermissions, int requestCode) {
        mPermissionList.clear();
        PackageManager pm = mActivity.getPackageManager();
        for (String permission : needPermissions) {
            int i = pm.checkPermission(permission, mActivity.getPackageName());
            if (i != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);
            }
        }
        if (mPermissionList.size() > 0) {
            return true;
        }
        return false;
    }

    public List<String> checkPermission(Activity mActivity, String[] needPermissions, int requestCode) {
        mPermissionList.clear();
        PackageManager pm = mActivity.getPackageManager();
        for (String permission : needPermissions) {
            int i = pm.checkPermission(permission, mActivity.getPackageName());
            if (i != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permission);
            }
        }
        if (mPermissionList.size() > 0) {
            // Requests the whole array, not only the missing entries, so the grant results
            // delivered to the Activity match needPermissions index by index. The answer arrives
            // asynchronously through the Activity's onRequestPermissionsResult.
            ActivityCompat.requestPermissions(mActivity, needPermissions, requestCode);
        }
        return mPermissionList;
    }


    /**
     * Adapts DialogUtil's success and failure callback to Callback: success maps to
     * onPermissionGoSetting and failure to onPermissionNoGoSetting. A null callback just shows the
     * dialog.
     */
    public void showGoSetting(Activity activity, String showContent, Callback callback, boolean isReadButton, String leftText) {
        DialogUtil.showPerssionRequest(activity, showContent, new CallBack() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onPermissionGoSetting();
                }
            }

            @Override
            public void onFailure(String s, String s1) {
                if (callback != null) {
                    callback.onPermissionNoGoSetting();
                }
            }
        }, isReadButton, leftText);
    }
}
