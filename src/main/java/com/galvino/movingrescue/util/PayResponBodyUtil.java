/*
 * Turns failed payment-related HTTP calls into UI feedback on an IBaseView. handleError shows a
 * toast for any HTTP error other than 401. On a 401 it either runs showErrorMessage on a login
 * view or logs the user out and opens the login page. The two showErrorMessage overloads parse the
 * error body as PayResponseResult and pick a toast, a dialog or the order-detail screen by
 * business code. The callback overload hands code 100031 to the caller instead of showing the
 * withdrawal-password dialog. handleErrorMessage reads only the message field of a raw Response
 * error body.
 */
package com.galvino.movingrescue.util;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.LoginActivity;
import com.galvino.movingrescue.activity.StoreOrderDetailActivity;
import com.galvino.movingrescue.activity.TiXianPassActivity;
import com.galvino.movingrescue.api.bean.PayResponseResult;
import com.galvino.movingrescue.fragment.dialog.CustomerDialogFragment;
import com.galvino.movingrescue.fragment.dialog.LargePaymentDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ModifyRecordDialogFragment;
import com.galvino.movingrescue.view.ILoginView;

import gov.lanrario.lunzi.base.classes.IBaseView;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.AppManager;
import gov.lanrario.lunzi.util.ToastUtils;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

public class PayResponBodyUtil {

    /**
     * The loading dialog is dismissed first; after that, null and non-HTTP errors get no feedback,
     * and any exception raised while handling is only printed.
     */
    public static void handleError(IBaseView iBaseView, Throwable e) {
        if (iBaseView == null) {
            return;
        }
        try {
            iBaseView.dismissLoadingDialog();
            if (e == null) {
                return;
            }
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                if (httpException.response() == null) {
                    return;
                }
                int code = httpException.response().code();
                if (code != 401) {
                    //非登录失效的接口出错,不需要判断登录态
                    iBaseView.showErrorToast();
                } else {
                    //登录失效的情况
                    if (iBaseView instanceof ILoginView) {
                        //在登录页面回来不能跳转到登录页
                        showErrorMessage(iBaseView, e);
                    } else {
                        //在非登录页回到登录页面,清除登录记录,跳转到登录页
                        UserUtils.onUserLogOut();
                        // On a 401 outside a login view the order is: log out, close every
                        // activity, set the policy flag, then start the login screen from the
                        // view's activity.
                        AppManager.getAppManager().finishAllActivity();
                        SpUtil.getInstance().setBool("has_agreed_policy", true);
                        IntentUtil.starActivity(iBaseView.getRxAppCompatActivity(), LoginActivity.class);
                    }
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * True only for an HttpException whose response is present with code 404; null and other
     * throwables give false.
     */
    public static boolean is404(Throwable e) {
        if (e == null) {
            return false;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            if (httpException.response() == null) {
                return false;
            }

            if (httpException.response().code() == 404) {
                return true;
            }
        }
        return false;
    }


    /**
     * 400的异常处理
     *
     * @param iBaseView
     * @param e
     */
    public static void showErrorMessage(IBaseView iBaseView, Throwable e) {

        iBaseView.dismissLoadingDialog();

        // An error without an HTTP response (no network, for example) goes to the shared handler.
        if (!(e instanceof HttpException)) {
            // A null throwable also fails the instanceof test and goes to the shared handler.
            ResponBodyUtil.handleError(iBaseView, e);
            return;
        }
        HttpException httpException = (HttpException) e;
        // With no body or no reader there is nothing to parse, so a generic toast is shown.
        if (httpException.response().errorBody() == null || httpException.response()
                .errorBody().charStream() == null) {
            iBaseView.showErrorToast();
            return;
        }
        Gson g = new GsonBuilder().serializeNulls().create();

        try {
            // A malformed body makes parsing throw, and the catch at the end shows the generic
            // toast.
            PayResponseResult resultMessage = g.fromJson(((HttpException) e)
                    .response().errorBody().charStream(), PayResponseResult.class);

            //不存在或者为空的都不处理
            if (LanrarioStringUtils.isBlank(resultMessage.getMessage())) {
                // A blank message ends handling silently, with no toast and no dialog.
                return;
            }

            // For example, status 400 with code 0 and message "X" toasts "X", while status 400
            // with code 3001 goes on to the switch.
            if (!LanrarioStringUtils.isBlank(resultMessage.getMessage()) && resultMessage.getStatus() ==
                    400 && resultMessage.getCode() == 0) {
                //状态为400且无业务错误码时,直接提示错误信息
                iBaseView.showErrorToast(resultMessage.getMessage());
                return;
            }

            switch (resultMessage.getCode()) {

                // Confirming this dialog opens TiXianPassActivity.
                case 100031:
                    new CustomerDialogFragment(iBaseView.getRxAppCompatActivity(),
                            resultMessage.getMessage(),
                            new Callback() {
                                @Override
                                public void onConfirm() {
                                    super.onConfirm();
                                    IntentUtil.push(iBaseView.getRxAppCompatActivity(), TiXianPassActivity.class, -1);
                                }
                            })
                            .show(iBaseView.getRxAppCompatActivity().getSupportFragmentManager(), "CustomerDialogFragment");
                    break;
                // Codes 3001 to 3006 share one dialog whose pay_much_money button opens the
                // large-payment dialog and then dismisses this one.
                case 3001:
                case 3002:
                case 3003:
                case 3004:
                case 3005:
                case 3006:

                    ModifyRecordDialogFragment modifyRecordDialogFragment = new ModifyRecordDialogFragment(iBaseView.getRxAppCompatActivity(),
                            resultMessage.getMessage(),
                            null, "我知道了");

                    modifyRecordDialogFragment.setConfirmClickEvent(iBaseView.getRxAppCompatActivity().getString(
                            R.string.pay_much_money), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            LargePaymentDialogFragment dialogFragment = new LargePaymentDialogFragment(iBaseView.getRxAppCompatActivity());
                            dialogFragment.show(iBaseView.getRxAppCompatActivity().getSupportFragmentManager(), "LargePaymentDialogFragment");
                            modifyRecordDialogFragment.dismiss();

                        }
                    });

                    modifyRecordDialogFragment.show(iBaseView.getRxAppCompatActivity().getSupportFragmentManager(), "ModifyRecordDialogFragment");

                    break;

                case 2001:
                    // The order id is read from stored preferences, not from the error response.
                    final int orderId = SpUtil.getInstance().getInt("order_id");
                    Intent finishIntent = new Intent(iBaseView.getRxAppCompatActivity(), StoreOrderDetailActivity.class);
                    finishIntent.putExtra("INTENT_KEY_ORDER_ID", orderId);
                    iBaseView.getRxAppCompatActivity().startActivity(finishIntent);
                    break;

                // The "重新输入" button only dismisses the dialog.
                case 336601:
                    ModifyRecordDialogFragment forgetDialogFragment = new ModifyRecordDialogFragment(iBaseView.getRxAppCompatActivity(),
                            resultMessage.getMessage(),
                            null, null);

                    forgetDialogFragment.setConfirmClickEvent("重新输入", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            forgetDialogFragment.dismiss();
                        }
                    });

                    forgetDialogFragment.show(iBaseView.getRxAppCompatActivity().getSupportFragmentManager(), "ModifyRecordDialogFragment");
                    break;
                // Any other code, including unknown ones, shows the message in a plain dialog.
                default:

                    new ModifyRecordDialogFragment(iBaseView.getRxAppCompatActivity(),
                            resultMessage.getMessage(),
                            "我知道了", null)
                            .show(iBaseView.getRxAppCompatActivity().getSupportFragmentManager(), "ModifyRecordDialogFragment");


                    break;

            }


        } catch (Exception e1) {
            e1.printStackTrace();
            iBaseView.showErrorToast();
        }

    }


    /**
     * Casts e to HttpException without checking, so callers must pass one with a response.
     * Otherwise an exception is thrown before any handling.
     */
    public static void showErrorMessage(IBaseView iBaseView, Throwable e, Callback callback) {

        iBaseView.dismissLoadingDialog();

        HttpException httpException = (HttpException) e;
        if (httpException.response().errorBody() == null || httpException.response()
                .errorBody().charStream() == null) {
            iBaseView.showErrorToast();
            return;
        }
        Gson g = new GsonBuilder().serializeNulls().create();

        // Declared outside the try so the catch can still show the parsed message if a later step
        // fails.
        PayResponseResult resultMessage = null;

        try {
            resultMessage = g.fromJson(httpException.response().errorBody().charStream(),
                    PayResponseResult.class);

            //消息为空时直接提示
            if (LanrarioStringUtils.isBlank(resultMessage.getMessage())) {
                // Unlike the first overload, a blank message still calls showErrorToast, passing
                // that blank or null message.
                iBaseView.showErrorToast(resultMessage.getMessage());
                return;
            }

            if (!LanrarioStringUtils.isBlank(resultMessage.getMessage()) && resultMessage.getStatus() ==
                    400 && resultMessage.getCode() == 0) {
                //状态为400且无业务错误码时,直接提示错误信息
                iBaseView.showErrorToast(resultMessage.getMessage());
                return;
            }

            switch (resultMessage.getCode()) {

                case 100031:
                    // Code 100031 is delegated to the caller with the parsed result; a null
                    // callback means nothing is shown.
                    if (callback != null) {
                        callback.onshowDiaog(resultMessage);
                    }
                    break;
                case 3001:
                case 3002:
                case 3003:
                case 3004:
                case 3005:
                case 3006:

                    ModifyRecordDialogFragment modifyRecordDialogFragment = new ModifyRecordDialogFragment(iBaseView.getRxAppCompatActivity(),
                            resultMessage.getMessage(),
                            null, "我知道了");

                    modifyRecordDialogFragment.setConfirmClickEvent(iBaseView.getRxAppCompatActivity().getString(
                            R.string.pay_much_money), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            LargePaymentDialogFragment dialogFragment = new LargePaymentDialogFragment(iBaseView.getRxAppCompatActivity());
                            dialogFragment.show(iBaseView.getRxAppCompatActivity().getSupportFragmentManager(), "LargePaymentDialogFragment");
                            modifyRecordDialogFragment.dismiss();

                        }
                    });

                    modifyRecordDialogFragment.show(iBaseView.getRxAppCompatActivity().getSupportFragmentManager(), "ModifyRecordDialogFragment");

                    break;

                case 2001:
                    final int orderId = SpUtil.getInstance().getInt("order_id");
                    Intent finishIntent = new Intent(iBaseView.getRxAppCompatActivity(), StoreOrderDetailActivity.class);
                    finishIntent.putExtra("INTENT_KEY_ORDER_ID", orderId);
                    iBaseView.getRxAppCompatActivity().startActivity(finishIntent);
                    break;

                case 336601:
                    ModifyRecordDialogFragment forgetDialogFragment = new ModifyRecordDialogFragment(iBaseView.getRxAppCompatActivity(),
                            resultMessage.getMessage(),
                            null, null);

                    forgetDialogFragment.setConfirmClickEvent("重新输入", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            forgetDialogFragment.dismiss();
                        }
                    });

                    forgetDialogFragment.show(iBaseView.getRxAppCompatActivity().getSupportFragmentManager(), "ModifyRecordDialogFragment");
                    break;
                default:

                    new ModifyRecordDialogFragment(iBaseView.getRxAppCompatActivity(),
                            resultMessage.getMessage(),
                            "我知道了", null)
                            .show(iBaseView.getRxAppCompatActivity().getSupportFragmentManager(), "ModifyRecordDialogFragment");


                    break;

            }


        } catch (Exception e1) {
            e1.printStackTrace();
            // Prefers the server's message when parsing got far enough to produce one, and
            // otherwise shows the generic toast.
            if (resultMessage != null && !TextUtils.isEmpty(resultMessage.getMessage())) {
                ToastUtils.showToast(iBaseView.getRxAppCompatActivity(), resultMessage.getMessage());
            } else {
                iBaseView.showErrorToast();
            }
        }
    }

    /**
     * Expects a JSON error body with a message string. A missing field or invalid JSON falls back
     * to the generic toast, and with no error body only the loading dialog is dismissed.
     */
    public static void handleErrorMessage(IBaseView iBaseView, Response<String> response) {
        if (iBaseView == null) {
            return;
        }
        iBaseView.dismissLoadingDialog();

        //不存在或者为空的都不处理
        if (response.errorBody() != null) {
            try {
                String errorResult = response.errorBody().string();
                Log.i("errorResult", errorResult);
                JSONObject object = new JSONObject(errorResult);
                String errorMessage = object.getString("message");
                iBaseView.showErrorToast(errorMessage);
            } catch (Exception e) {
                e.printStackTrace();
                iBaseView.showErrorToast();
            }

        }
    }


}
