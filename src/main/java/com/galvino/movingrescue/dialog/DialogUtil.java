/*
 * Builds and shows the app's pop-up dialogs: a promotional image dialog, a permission prompt, a
 * tyre tread-depth form, a car-type picker, a searchable tyre-parameter list, a tyre-operation
 * menu and a tyre-service menu. showLottery and showPerssionRequest share the static dialog field
 * and the centered full-width window from getDialog, and each dismisses whatever that field held
 * before. The other builders store their dialog in a static field named after the dialog, or in a
 * local for selectMessage, and slide it up from the bottom after hideInput has closed the soft
 * keyboard. Choices go back to the caller through Callback methods: onConfirm with values or
 * string keys, and onClickPostion with an enum or an int code. tyreSelect is the only instance
 * method; it also registers a CallBackYouWant on the presenter so that an uploaded photo URL can
 * reach the open form.
 */
package com.galvino.movingrescue.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.mine.StoreEquiltFirstActivity;
import com.galvino.movingrescue.adapter.mine.CarTypeAdapter;
import com.galvino.movingrescue.adapter.mine.TyreParamsAdapter;
import com.galvino.movingrescue.adapter.mine.VTISInfoRecycleAdapter;
import com.galvino.movingrescue.bean.DialogShowBean;
import com.galvino.movingrescue.bean.mine.VtisTyreAllParmsResult;
import com.galvino.movingrescue.enums.CarTypeEnum;
import com.galvino.movingrescue.presenter.mine.TyreBindingPresenter;
import com.galvino.movingrescue.util.CallBackYouWant;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;
import com.galvino.movingrescue.util.H5Utils;
import com.qs.moduleshop.model.helper.TextChange;

import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.util.Utils;
import gov.lanrario.lunzi.view.TotalTextWatcher;

import java.util.ArrayList;
import java.util.List;

import org.android.agoo.common.CallBack;

public class DialogUtil {
    /**
     * Holds the dialog currently owned by showLottery or showPerssionRequest. Click listeners read
     * this field when the click happens, not when the dialog is built, so they act on whatever
     * dialog it holds at that moment. Only the lottery cancel button sets it back to null; other
     * paths leave the dismissed dialog here, and the next call dismisses it only if it is still
     * showing.
     */
    public static Dialog dialog;
    /**
     * Written only by the tyreSelect submit handler and passed to callback.onConfirm; null means
     * the field was left blank. Being static, it keeps the last submitted value between dialogs
     * until the next submit overwrites it.
     */
    private static Float currentTreadDepth;
    private static Float tyreTreadDepth;
    private final int TAKEPHOTO_RESULT = 429;
    private final int OPENALBUM_RESULT = 430;
    private final int REQUEST_PERMISSION = 428;

    /**
     * Creates a dialog whose window is centered, full screen width and as tall as its content,
     * with an empty BitmapDrawable background and no decor padding. As a result, only the inflated
     * layout is visible. Callers must still set the content view and call show().
     */
    private static Dialog getDialog(Context context) {
        Dialog dialog = new Dialog(context);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.CENTER);
        //透明背景
        win.setBackgroundDrawable(new BitmapDrawable());
        //边距
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //宽高
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width and height changes take effect only after the modified attributes are written
        // back to the window.
        win.setAttributes(lp);
        return dialog;
    }

    /**
     * url is optional and loads into the large image; link is used only for the LINK and LIVE
     * types. type must be non-null, because the click handler switches on it and a switch on a
     * null enum throws NullPointerException.
     */
    public static void showLottery(final Activity activity, String url, final String link, final DialogShowBean.DIALOG_TYPE type) {
        // Replaces any previous shared dialog so that only one of these centered dialogs is open
        // at a time.
        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        dialog = getDialog(activity);

        View content = View.inflate(activity, R.layout.dialog_checklottery2, null);
        dialog.setContentView(content);

        // The view bound here is the rl_lottery_background image, not a close button. Tapping it
        // dismisses the dialog and then carries out the action chosen by type.
        ImageView rl_lottery_close = (ImageView) content.findViewById(R.id.rl_lottery_background);
        ImageView image_lottery_cancel = (ImageView) content.findViewById(R.id.image_lottery_cancel);
        if (url != null) {
            // Any exception thrown while building or starting the Glide request is printed, and
            // the dialog is still shown without the image.
            try {
                // The image is scaled to 240 by 256 dp, each converted with Utils.dip2px, and its
                // corners are rounded with a radius of 6 dp.
                RequestOptions ops = RequestOptions.bitmapTransform(new RoundedCorners(Utils.dip2px(activity, 6)));
                Glide.with(activity).load(url).override(Utils.dip2px(activity, 240), Utils.dip2px(activity, 256)).apply(ops).into(rl_lottery_close);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        rl_lottery_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before navigation, but the field is not cleared here.
                // STORE_BOUNDARY opens StoreEquiltFirstActivity, LINK and LIVE open the link
                // through H5Utils, and any other type only closes the dialog.
                dialog.dismiss();
                switch (type) {
                    case STORE_BOUNDARY:
                        activity.startActivity(new Intent(activity, StoreEquiltFirstActivity.class));
                        break;
                    case LINK:
                    case LIVE:
                        H5Utils.open(activity, link);
                        break;
                    default:
                        break;
                }
            }
        });


        // The cancel icon is the one path that also clears the shared field.
        image_lottery_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog = null;
            }
        });

        dialog.show();

    }


    /**
     * msg fills the body text, and tips becomes the label of the right button. callBack may be
     * null. needJump decides whether the right button also opens this app's page in system
     * settings.
     */
    public static void showPerssionRequest(final Activity activity, String msg, CallBack callBack, boolean needJump, String tips) {
        if (null != dialog) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        dialog = getDialog(activity);
        View content = View.inflate(activity, R.layout.dialog_checklottery3, null);
        dialog.setContentView(content);
        TextView tvContent = content.findViewById(R.id.tv_store_bound_content);
        tvContent.setText(msg);
        Button btLeft = content.findViewById(R.id.bt_left);
        Button btRight = content.findViewById(R.id.bt_right);
        btRight.setText(tips);
        btLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left button reports failure through onFailure with two empty strings.
                dialog.dismiss();
                if (callBack != null) {
                    callBack.onFailure("", "");
                }
            }
        });
        btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onSuccess runs before the optional jump to settings, so the callback sees the
                // choice even if the settings screen then opens.
                dialog.dismiss();
                if (callBack != null) {
                    callBack.onSuccess();
                }
                if (needJump) {
                    //对应的设置界面
                    //跳转到设置里边进行设置
                    Intent localIntent = new Intent();
                    // Targets the system app-details screen for this package through the package:
                    // URI. NO_HISTORY keeps that screen off the back stack once the user leaves
                    // it, and EXCLUDE_FROM_RECENTS keeps it out of the recents list.
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.addCategory("android.intent.category.DEFAULT");
                    localIntent.setData(Uri.parse("package:" + activity.getPackageName()));
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    activity.startActivity(localIntent);
                }

            }
        });
        dialog.show();

    }


    //花纹深度相关
    public static Dialog tyreSelectDialog;

    /**
     * Shows the tread-depth form. ywTyreType decides whether the photo row is visible and whether
     * a photo is required. The back key and touches outside the dialog cannot cancel it. Submit
     * reports through callback.onConfirm but does not dismiss the dialog here; only the cancel
     * button, or other code using the static tyreSelectDialog, closes it.
     */
    public void tyreSelect(final AppCompatActivity activity, String ywTyreType, final TyreBindingPresenter presenter, final Callback callback) {
        hideInput(activity);
        tyreSelectDialog = new Dialog(activity, R.style.fragmentdialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tyre_select, null);
        tyreSelectDialog.setContentView(view);
        Window window = tyreSelectDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        tyreSelectDialog.setCancelable(false);
        tyreSelectDialog.setCanceledOnTouchOutside(false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        final TextView tvNew = view.findViewById(R.id.tv_new);
        final TextView tvOld = view.findViewById(R.id.tv_old);
        EditText editCurrentTreadDepth = view.findViewById(R.id.et_currentTreadDepth);
        EditText editTyreTreadDepth = view.findViewById(R.id.et_tyreTreadDepth);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        ImageView image_upload = view.findViewById(R.id.image_upload);
        RelativeLayout rl_image = view.findViewById(R.id.rl_image);
        editCurrentTreadDepth.addTextChangedListener(new TotalTextWatcher(editCurrentTreadDepth).setDigits(2));
        editTyreTreadDepth.addTextChangedListener(new TotalTextWatcher(editTyreTreadDepth).setDigits(2));

        //4015 时需上传照片
        if ("4014".equals(ywTyreType)) {
            rl_image.setVisibility(View.GONE);
        } else if ("4015".equals(ywTyreType)) {
            rl_image.setVisibility(View.VISIBLE);
        }

        //照的照片的url
        final String[] imageUrl = {""};
        //轮胎旧新选择 1:新 3:旧
        final int[] tyreNew = {1};

        tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // changeCustomerSource shows the checked radio icon on the first view and the
                // normal icon on the second, so the two options look mutually exclusive.
                changeCustomerSource(tvNew, tvOld);
                tyreNew[0] = 1;
            }
        });
        tvOld.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tyreNew[0] = 3;
                changeCustomerSource(tvOld, tvNew);
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs in a fixed order: latest depth, then original depth, then their
                // comparison, then the photo. The first failure shows a toast and returns without
                // calling the callback. A value of 26 or more in either field is rejected.
                // Float.valueOf throws NumberFormatException for text it cannot parse.
                String textCurrent = editCurrentTreadDepth.getText().toString().trim();
                String textTyre = editTyreTreadDepth.getText().toString().trim();
                if (!LanrarioStringUtils.isEmpty(textCurrent)) {
                    currentTreadDepth = Float.valueOf(textCurrent);
                    if (currentTreadDepth >= 26) {
                        ToastUtils.showLong("请输入正确的最新花纹深度");
                        return;
                    }
                } else {
                    // Clearing to null matters because the field is static; without it, a blank
                    // entry would resend the value from an earlier submit.
                    currentTreadDepth = null;
                }
                if (!LanrarioStringUtils.isEmpty(textTyre)) {
                    tyreTreadDepth = Float.valueOf(textTyre);
                    if (tyreTreadDepth >= 26) {
                        ToastUtils.showLong("请输入正确的原始花纹深度");
                        return;
                    }
                } else {
                    tyreTreadDepth = null;
                }
                // The comparison runs only when both fields are filled, which also avoids unboxing
                // a null Float. For example, latest 8.5 and original 12 pass, and equal values
                // pass too, while latest 13 and original 12 are rejected because only a strictly
                // greater latest depth fails.
                if (!LanrarioStringUtils.isEmpty(textCurrent) && !LanrarioStringUtils.isEmpty(textTyre)) {
                    if (currentTreadDepth > tyreTreadDepth) {
                        ToastUtils.showLong("最新花纹深度必须小于原始花纹深度");
                        return;
                    }
                }
                // imageUrl stays empty until the presenter's setUrl callback below stores a URL,
                // so with the second type, submit is blocked until a photo URL has arrived.
                if ("4015".equals(ywTyreType) && LanrarioStringUtils.isEmpty(imageUrl[0])) {
                    ToastUtils.showLong("请上传轮胎的侧方照片");
                    return;
                }
                // Either depth may be null here, and the tyre value is 1 or 3.
                callback.onConfirm(tyreNew[0], currentTreadDepth, tyreTreadDepth);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tyreSelectDialog.dismiss();
            }
        });

        image_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new VTISInfoRecycleAdapter is created for each tap just to start picture
                // selection. This code receives an image URL only through the setUrl callback
                // registered below.
                VTISInfoRecycleAdapter vtisInfoRecycleAdapter = new VTISInfoRecycleAdapter(activity);
                vtisInfoRecycleAdapter.choosePicture();
            }
        });

        // Replaces the presenter's callback each time this form opens. The URL is stored at once,
        // and the thumbnail load is posted with runOnUiThread, so setUrl may be invoked from any
        // thread.
        presenter.setCallBackYouWant(new CallBackYouWant() {
            @Override
            public void setUrl(String url) {
                imageUrl[0] = url;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Loads the uploaded photo into the upload button, using dialog_take_photo
                        // as the basic request drawable and a GlideRoundTransform of 10.
                        Glide.with(activity)
                                .load(url)
                                .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.dialog_take_photo)
                                        .transform(new GlideRoundTransform(10))).into(image_upload);
                    }
                });
            }
        });

        tyreSelectDialog.show();

    }

    /**
     * Gives view1 the checked radio drawable and view2 the normal one as their left compound
     * drawables. Bounds are set to each drawable's minimum size because setCompoundDrawables draws
     * with the bounds as given, and zero bounds would draw nothing. New drawables are loaded from
     * the application resources on every call.
     */
    private static void changeCustomerSource(TextView view1, TextView view2) {
        Drawable drawable = MyApplication.myApplication.getApplicationContext().getResources().getDrawable(R.drawable.radio_check);
        Drawable drawable2 = MyApplication.myApplication.getApplicationContext().getResources().getDrawable(R.drawable.radio_normal);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        view1.setCompoundDrawables(drawable, null, null, null);
        view2.setCompoundDrawables(drawable2, null, null, null);
    }

    /*显示车辆类型选择*/
    public static Dialog selectCarTypeDialog;

    /**
     * Shows a cancelable bottom sheet listing the strings in list through CarTypeAdapter. A row
     * tap maps its position to a CarTypeEnum for callback.onClickPostion. The built dialog is also
     * returned to the caller.
     */
    public static Dialog carTypeSelect(final Activity activity, List<String> list, final Callback callback) {
        hideInput(activity);
        selectCarTypeDialog = new Dialog(activity, R.style.fragmentdialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tyre_car_select, null);
        selectCarTypeDialog.setContentView(view);
        Window window = selectCarTypeDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        selectCarTypeDialog.setCancelable(true);
        selectCarTypeDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        ListView listView = view.findViewById(R.id.listView);
        CarTypeAdapter carTypeAdapter = new CarTypeAdapter(list);
        listView.setAdapter(carTypeAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The sheet closes on any row tap, even when callback is null and nothing is
                // reported.
                selectCarTypeDialog.dismiss();
                CarTypeEnum carType = CarTypeEnum.UNKNOWN;
                if (callback != null) {
                    // The mapping depends only on position, so list must present the types in this
                    // exact order. For example, the third row (i = 2) reports HAND_CAR, and any
                    // position past 7 reports UNKNOWN.
                    switch (i) {
                        case 0:
                            carType = CarTypeEnum.COACH_BUS;
                            break;
                        case 1:
                            carType = CarTypeEnum.TRUCK;
                            break;
                        case 2:
                            carType = CarTypeEnum.HAND_CAR;
                            break;
                        case 3:
                            carType = CarTypeEnum.TRACTOR;
                            break;
                        case 4:
                            carType = CarTypeEnum.GANTRY_RANE;
                            break;
                        case 5:
                            carType = CarTypeEnum.STACKER;
                            break;
                        case 6:
                            carType = CarTypeEnum.UNITE_TRUCK;
                            break;
                        case 7:
                            carType = CarTypeEnum.OTHERS;
                            break;
                    }
                    callback.onClickPostion(carType);
                }
            }
        });

        // Applies the full-width, wrap-height attributes just before showing, once the list has
        // been set up.
        window.setAttributes(wl);
        selectCarTypeDialog.show();
        return selectCarTypeDialog;
    }


    /*根据类型显示消息：参数列表的弹框*/
    public static <T> void selectMessage(final Activity activity, List<T> list, final String type, final Callback callback) {
        // Shows a searchable bottom sheet over list. type must be brandName, tyreTread, tyreSpec
        // or gradation, and the elements of list must be the matching VtisTyreAllParmsResult bean
        // class; otherwise the casts below throw ClassCastException. A tapped row's text goes to
        // callback.onConfirm, and the sheet then closes. callback must be non-null.
        hideInput(activity);
        final Dialog dialog = new Dialog(activity, R.style.fragmentdialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tyre_params, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        ListView listView = view.findViewById(R.id.listView);
        final EditText editText = view.findViewById(R.id.et_message);
        final TextView textNodata = view.findViewById(R.id.text_no_data);

        // Only the list matching type is ever filled. Its being non-empty also tells the click
        // handler that a filtered view is active.
        final List<VtisTyreAllParmsResult.BrandListBean> brandListBeanList2 = new ArrayList<>();
        final List<VtisTyreAllParmsResult.TreadListBean> treadListBeanList2 = new ArrayList<>();
        final List<VtisTyreAllParmsResult.SpecListBean> specListBeanList2 = new ArrayList<>();
        final List<VtisTyreAllParmsResult.LevelListBean> levelListBeanList2 = new ArrayList<>();
        if ("brandName".equals(type)) {//品牌
            editText.setHint("请输入需要查询的品牌");
        } else if ("tyreTread".equals(type)) {//花纹
            editText.setHint("请输入需要查询的花纹");
        } else if ("tyreSpec".equals(type)) {//规格
            editText.setHint("请输入需要查询的规格");
        } else if ("gradation".equals(type)) {//层级
            editText.setHint("请输入需要查询的层级");
        }
        // Remembers the last text processed, so an afterTextChanged call with unchanged text does
        // not filter again.
        final String[] changeMessage = {""};
        // The adapter starts from a copy, while filtering always reads the original list, so each
        // search starts from every element and not from earlier results.
        final List<T> listCopy = new ArrayList<>();
        listCopy.addAll(list);
        final TyreParamsAdapter tyreParamsAdapter = new TyreParamsAdapter(listCopy, type);
        editText.addTextChangedListener(new TextChange() {
            @Override
            public void afterTextChanged(Editable s) {
                String toString = s.toString();
                // A row matches when its field for type is non-empty and contains the typed text
                // as a case-sensitive substring. For example, the brands ABC, XABD and Q filtered
                // by AB leave ABC and XABD. An unknown type changes nothing.
                if (!LanrarioStringUtils.isEmpty(toString) && !changeMessage[0].equals(toString)) {
                    if ("brandName".equals(type)) {//品牌
                        brandListBeanList2.clear();
                        for (VtisTyreAllParmsResult.BrandListBean brandListBean : (List<VtisTyreAllParmsResult.BrandListBean>) list) {
                            String brandName = brandListBean.getBrandName();
                            if (!LanrarioStringUtils.isEmpty(brandName) && brandName.contains(toString)) {
                                brandListBeanList2.add(brandListBean);
                            }
                        }
                        // With no matches, the no-data label appears and the adapter gets the
                        // empty list, so no rows remain to tap.
                        if (brandListBeanList2.size() == 0) {
                            textNodata.setVisibility(View.VISIBLE);
                        } else {
                            textNodata.setVisibility(View.GONE);
                        }
                        tyreParamsAdapter.upData(brandListBeanList2, type);
                    } else if ("tyreTread".equals(type)) {//花纹
                        treadListBeanList2.clear();
                        for (VtisTyreAllParmsResult.TreadListBean treadListBean : (List<VtisTyreAllParmsResult.TreadListBean>) list) {
                            String tyreTread = treadListBean.getTyreTread();
                            if (!LanrarioStringUtils.isEmpty(tyreTread) && tyreTread.contains(toString)) {
                                treadListBeanList2.add(treadListBean);
                            }
                        }
                        if (treadListBeanList2.size() == 0) {
                            textNodata.setVisibility(View.VISIBLE);
                        } else {
                            textNodata.setVisibility(View.GONE);
                        }
                        tyreParamsAdapter.upData(treadListBeanList2, type);
                    } else if ("tyreSpec".equals(type)) {//规格
                        specListBeanList2.clear();
                        for (VtisTyreAllParmsResult.SpecListBean specListBean : (List<VtisTyreAllParmsResult.SpecListBean>) list) {
                            String tyreSpec = specListBean.getTyreSpec();
                            if (!LanrarioStringUtils.isEmpty(tyreSpec) && tyreSpec.contains(toString)) {
                                specListBeanList2.add(specListBean);
                            }
                        }
                        if (specListBeanList2.size() == 0) {
                            textNodata.setVisibility(View.VISIBLE);
                        } else {
                            textNodata.setVisibility(View.GONE);
                        }
                        tyreParamsAdapter.upData(specListBeanList2, type);
                    } else if ("gradation".equals(type)) {//层级
                        levelListBeanList2.clear();
                        for (VtisTyreAllParmsResult.LevelListBean levelListBean : (List<VtisTyreAllParmsResult.LevelListBean>) list) {
                            String tyreLevel = levelListBean.getTyreLevel();
                            if (!LanrarioStringUtils.isEmpty(tyreLevel) && tyreLevel.contains(toString)) {
                                levelListBeanList2.add(levelListBean);
                            }
                        }
                        if (levelListBeanList2.size() == 0) {
                            textNodata.setVisibility(View.VISIBLE);
                        } else {
                            textNodata.setVisibility(View.GONE);
                        }
                        tyreParamsAdapter.upData(levelListBeanList2, type);
                    }
                } else if (LanrarioStringUtils.isEmpty(toString)) {
                    textNodata.setVisibility(View.GONE);
                    brandListBeanList2.clear();
                    treadListBeanList2.clear();
                    specListBeanList2.clear();
                    levelListBeanList2.clear();
                    List<T> list01 = new ArrayList<>();
                    list01.addAll(list);
                    tyreParamsAdapter.upData(list01, type);
                }
                // Recorded on every call, including empty text, so typing the same text again
                // after clearing still filters.
                changeMessage[0] = toString;
            }
        });

        listView.setAdapter(tyreParamsAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // If the filtered list for type has entries, the clicked position indexes that
                // list; otherwise it indexes the full list. For any other type, an empty string is
                // reported.
                String selectedValue = "";
                if ("brandName".equals(type) && brandListBeanList2.size() != 0) {
                    selectedValue = brandListBeanList2.get(i).getBrandName();
                } else if ("tyreTread".equals(type) && treadListBeanList2.size() != 0) {
                    selectedValue = treadListBeanList2.get(i).getTyreTread();
                } else if ("tyreSpec".equals(type) && specListBeanList2.size() != 0) {
                    selectedValue = specListBeanList2.get(i).getTyreSpec();
                } else if ("gradation".equals(type) && levelListBeanList2.size() != 0) {
                    selectedValue = levelListBeanList2.get(i).getTyreLevel();
                } else {
                    if ("brandName".equals(type)) {
                        selectedValue = ((VtisTyreAllParmsResult.BrandListBean) list.get(i)).getBrandName();
                    } else if ("tyreTread".equals(type)) {
                        selectedValue = ((VtisTyreAllParmsResult.TreadListBean) list.get(i)).getTyreTread();
                    } else if ("tyreSpec".equals(type)) {
                        selectedValue = ((VtisTyreAllParmsResult.SpecListBean) list.get(i)).getTyreSpec();
                    } else if ("gradation".equals(type)) {
                        selectedValue = ((VtisTyreAllParmsResult.LevelListBean) list.get(i)).getTyreLevel();
                    }
                }

                // The selection is reported before the dialog closes.
                callback.onConfirm(selectedValue);
                dialog.dismiss();
            }
        });
        window.setAttributes(wl);
        dialog.show();
    }

    /*轮胎操作*/
    public static Dialog tyreOperateDialog;

    /**
     * Shows a bottom sheet with four options reporting the keys tyre_one to tyre_four through
     * callback.onConfirm. Only the tv_setting option dismisses after reporting, and only when
     * callback is non-null. The other three options leave the sheet open, and the cancel row only
     * dismisses it.
     */
    public static void tyreOperate(final Activity activity, final Callback callback) {
        hideInput(activity);
        tyreOperateDialog = new Dialog(activity, R.style.fragmentdialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tyre_setting, null);
        tyreOperateDialog.setContentView(view);
        Window window = tyreOperateDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        tyreOperateDialog.setCancelable(true);
        tyreOperateDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        TextView tv_gg_cgq = view.findViewById(R.id.tv_gg_cgq);
        TextView tv_xx_jb_cgq = view.findViewById(R.id.tv_xx_jb_cgq);
        TextView tv_setting = view.findViewById(R.id.tv_setting);
        TextView tv_xx = view.findViewById(R.id.tv_xx);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onConfirm("tyre_one");
                    tyreOperateDialog.dismiss();
                }
            }
        });

        tv_xx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onConfirm("tyre_two");
            }
        });

        tv_xx_jb_cgq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onConfirm("tyre_three");
            }
        });
        tv_gg_cgq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onConfirm("tyre_four");
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tyreOperateDialog.dismiss();
            }
        });

        window.setAttributes(wl);
        tyreOperateDialog.show();
    }

    /*轮胎服务选择弹框*/
    public static Dialog setTyreServiceDialog;

    /**
     * Shows a bottom sheet of service choices reported as int codes through
     * callback.onClickPostion: service 2, refurbishment 3, scrapped 1, other 5. None of the
     * options dismisses the sheet; it closes by the back key or an outside touch. Only the service
     * option checks callback for null.
     */
    public static void setTyreService(final Activity activity, String tyreTrackPosition, final Callback callback) {
        hideInput(activity);
        setTyreServiceDialog = new Dialog(activity, R.style.fragmentdialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tyre_service, null);
        setTyreServiceDialog.setContentView(view);
        Window window = setTyreServiceDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        setTyreServiceDialog.setCancelable(true);
        setTyreServiceDialog.setCanceledOnTouchOutside(true);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        TextView textService = view.findViewById(R.id.tv_service);
        TextView textScrapped = view.findViewById(R.id.tv_scrapped);
        TextView textOther = view.findViewById(R.id.tv_other);
        TextView textRefurbishment = view.findViewById(R.id.tv_Refurbishment);
        //为 "2" 时隐藏翻新选项
        if ("2".equals(tyreTrackPosition)) {
            textRefurbishment.setVisibility(View.GONE);
        }
        textService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onClickPostion(2);
                }
            }
        });

        textRefurbishment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onClickPostion(3);
            }
        });

        textScrapped.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onClickPostion(1);
            }
        });

        textOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onClickPostion(5);
            }
        });
        window.setAttributes(wl);
        setTyreServiceDialog.show();

    }

    /**
     * Closes the soft keyboard for the activity's current window; a null activity is ignored.
     * peekDecorView returns null instead of creating the decor view when none exists yet, and in
     * that case nothing is hidden. Each bottom-sheet builder calls this first, so an open keyboard
     * does not stay over the new dialog.
     */
    public static void hideInput(Activity activity) {
        if (activity == null) {
            return;
        }
        // 隐藏键盘
        InputMethodManager imm = ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
