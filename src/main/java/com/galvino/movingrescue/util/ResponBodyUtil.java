/*
 * Turns failed network calls into messages on an IBaseView. handleError dismisses the view's
 * loading dialog, then sorts the throwable. An HTTP 401 outside the login screens opens a re-login
 * dialog that logs the user out and starts LoginActivity; other HTTP errors show the server's
 * message parsed from the error body; remaining failures get fixed messages. handleErrorMessage
 * does the same body-to-toast step for a Retrofit Response, and is404 lets callers test for a 404.
 */
package com.galvino.movingrescue.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galvino.movingrescue.activity.LoginActivity;
import com.galvino.movingrescue.activity.PassLoginAct;
import com.galvino.movingrescue.api.bean.CommonResponseResult;
import com.galvino.movingrescue.fragment.dialog.CommonDialog1Fragment;
import com.galvino.movingrescue.view.ILoginView;

import gov.lanrario.lunzi.base.classes.IBaseView;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.AppManager;
import gov.lanrario.lunzi.util.ToastUtils;

import java.net.UnknownHostException;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class ResponBodyUtil {

    /*
     * 业务出现异常 会返回一个code 和 message 在这里进行转化错误信息 显示给用户
     *
     * */
    public static void handleError(IBaseView view, Throwable e) {
        try {
            // With no view there is no loading dialog to dismiss, so a global toast is shown
            // instead. The numbers 1002 to 1007 in the messages mark which branch produced them.
            if (view == null) {
                ToastUtils.showShort("服务异常 请稍后尝试（1007）");
                return;
            }
            view.dismissLoadingDialog();
            if (e == null) {
                view.showErrorToast("服务异常 请稍后尝试（1006）");
                return;
            }
            if (e instanceof HttpException) {
                if ((((HttpException) e).response()) == null) {
                    view.showErrorToast("服务异常 请稍后尝试（1005）");
                    return;
                }
                switch (((HttpException) e).response().code()) {
                    case 401:
                        // Login screens get the server's message for a 401, and every other view
                        // gets the re-login dialog.
                        if (view instanceof ILoginView || view instanceof PassLoginAct) {
                            showErrorMessage(view, e);
                        } else {
                            showTologinPageFunction(view);
                        }
                        break;
                    default:
                        showErrorMessage(view, e);
                }
            } else if (e instanceof UnknownHostException) {
                view.showErrorToast("无法访问网络 （1002）");
            } else {
                view.showErrorToast();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            view.showErrorToast("服务异常 请稍后尝试（1004）");
        }
    }

    private static void showTologinPageFunction(IBaseView view) {
        // On confirm the steps run in this order: log the user out, finish every activity held by
        // AppManager, set the has_agreed_policy flag, then start LoginActivity from the view's
        // activity.
        CommonDialog1Fragment commonDialog1Fragment = new CommonDialog1Fragment(view.getRxAppCompatActivity(), "温馨提示", "您的账号在其他终端登录（若非您的授权，请及时修改密码）或登录已过期，请重新登录。", null, "确认", new Callback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                UserUtils.onUserLogOut();
                AppManager.getAppManager().finishAllActivity();
                SpUtil.getInstance().setBool("has_agreed_policy", true);
                IntentUtil.starActivity(view.getRxAppCompatActivity(), LoginActivity.class);
            }
        });
        commonDialog1Fragment.show(view.getRxAppCompatActivity().getSupportFragmentManager(), "CommonDialog1Fragment");
    }

    /**
     * True only for an HttpException whose response exists and has code 404; null and every other
     * throwable give false.
     */
    public static boolean is404(Throwable e) {
        if (e == null) {
            return false;
        }
        if (e instanceof HttpException) {
            if ((((HttpException) e).response()) == null) {
                return false;
            } else {
                if (((HttpException) e).response().code() == 404) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Called only from handleError for an HttpException with a non-null response, which is what
     * makes the casts below hold.
     */
    private static void showErrorMessage(IBaseView view, Throwable e) {
        Gson gson;
        CommonResponseResult result = null;
        gson = new GsonBuilder().serializeNulls().create();
        //将错误返回体解析为 CommonResponseResult
        if (((HttpException) e).response().errorBody() != null && ((HttpException) e).response().errorBody().charStream() != null) {
            try {
                result = gson.fromJson(((HttpException) e).response().errorBody().charStream(), CommonResponseResult.class);
                // A body with code "9001" ends here, with no toast at all.
                if ("9001".equals(result.getCode())) {
                    return;
                }
                if (!LanrarioStringUtils.isBlank(result.getMessage())) {
                    view.showErrorToast(result.getMessage());
                    return;
                }
            } catch (Exception e1) {
                // Any exception here, including calling getCode on a null result, falls through to
                // the generic toast below.
                e1.printStackTrace();
            }
        }
        view.showErrorToast();
    }

    public static void handleErrorMessage(IBaseView view, Response<String> response) {
        if (view == null) {
            return;
        }
        view.dismissLoadingDialog();
        // Without an error body nothing is shown. If the body is not JSON or has no message field,
        // the exception is only printed, so the user may see no message.
        if (response.errorBody() != null) {
            try {
                String errorBody = response.errorBody().string();
                Log.i("errorResult", errorBody);
                view.showErrorToast(new JSONObject(errorBody).getString("message"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
