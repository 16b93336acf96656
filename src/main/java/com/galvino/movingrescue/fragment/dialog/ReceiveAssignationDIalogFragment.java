/*
 * Shows a bottom-sheet dialog that lists service cars and pre-selects the first car flagged as
 * assigned. On confirm, it posts the order id and the chosen car id to the receiveAssignation
 * endpoint. All state comes in through the six-argument constructor: one or both host views, the
 * order, the car list and a callback. The host views handle loading, errors and the lifecycle
 * binding. A single Observer carries the network result back, updates whichever host views are
 * non-null and reports success to the callback with the original order.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ListServiceCarByStoreAdapter;
import com.galvino.movingrescue.bean.ListServiceCarByStoreData;
import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IOrderStatusFragmentView;
import com.galvino.movingrescue.view.IStoreOrderDetailView;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.SingleLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class ReceiveAssignationDIalogFragment extends BaseDialogFragment {
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.lv_service_car)
    ListView mLvServiceCar;
    /**
     * Adapter over mListServiceCarByStoreData that also holds the current selection, which the
     * confirm button reads when tapped.
     */
    ListServiceCarByStoreAdapter mListServiceCarByStoreAdapter;
    private Activity mActivity;
    private IOrderStatusFragmentView mIOrderStatusFragmentView;
    private IStoreOrderDetailView mIStoreOrderDetailView;
    private Callback mCallback;
    private OrderData mOrderData;
    /**
     * Must be non-null before onCreateDialog runs, because the pre-selection loop iterates it
     * directly.
     */
    List<ListServiceCarByStoreData> mListServiceCarByStoreData;

    /**
     * Leaves every field null, while onCreateDialog and the request code dereference mActivity,
     * the car list and the order. Only the six-argument constructor yields a dialog that can be
     * built.
     */
    public ReceiveAssignationDIalogFragment() {

    }

    /**
     * Either view may be null. Each later step checks both separately, so passing one of them is
     * enough to drive loading, error display and the lifecycle binding.
     */
    public ReceiveAssignationDIalogFragment(Activity activity, IOrderStatusFragmentView iOrderStatusFragmentView, IStoreOrderDetailView iStoreOrderDetailView, OrderData orderData, List<ListServiceCarByStoreData> listServiceCarByStoreData, Callback callback) {
        this.mActivity = activity;
        this.mIOrderStatusFragmentView = iOrderStatusFragmentView;
        this.mOrderData = orderData;
        this.mCallback = callback;
        this.mIStoreOrderDetailView = iStoreOrderDetailView;
        this.mListServiceCarByStoreData = listServiceCarByStoreData;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View v = inflater.inflate(R.layout.popup_store_order_choose_service_car, null);
        // Binding must happen before the buttons and list view are used below, because ButterKnife
        // fills those fields from v.
        ButterKnife.bind(this, v);
        mListServiceCarByStoreAdapter = new ListServiceCarByStoreAdapter(mListServiceCarByStoreData);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SingleLogUtil.getInstance().onEvent(mActivity, true, "dialog_receive_cancel", null, null);
                dismiss();
            }
        });
        // Selects only the first car whose isAssignation is true. With flags false, true, true,
        // the second car is selected and the loop stops. If no car is flagged, no selection is
        // set, and confirm then sends no request.
        for (ListServiceCarByStoreData listServiceCarByStoreData : mListServiceCarByStoreData) {
            if (listServiceCarByStoreData.isAssignation()) {
                mListServiceCarByStoreAdapter.setSelectItem(listServiceCarByStoreData);
                break;
            }
        }
        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the request, so the outcome is shown by the host views
                // rather than here. A null selection skips the request, but the confirm event is
                // still logged.
                dismiss();
                if (mListServiceCarByStoreAdapter.getSelectItem() != null) {
                    ListServiceCarByStoreData listServiceCarByStoreData = mListServiceCarByStoreAdapter.getSelectItem();
                    sendreceiveAssignationAPi(listServiceCarByStoreData);
                }
                SingleLogUtil.getInstance().onEvent(mActivity, true, "dialog_receive_confirm", null, null);
            }
        });
        mLvServiceCar.setAdapter(mListServiceCarByStoreAdapter);
        dialog.setContentView(v);
        // Window setup follows setContentView: bottom gravity, a transparent background so the
        // layout's own shape shows, and full width with height fitted to the content.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }

    /**
     * Builds one observer and subscribes it to a receiveAssignation call for each non-null host
     * view. When both views are present, the same request is sent twice and the observer receives
     * both results.
     */
    private void sendreceiveAssignationAPi(ListServiceCarByStoreData listServiceCarByStoreData) {
        Observer<Response<String>> observer = new Observer<Response<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The loading indicator is shown on each host view that is present when the
                // subscription starts.
                if (mIOrderStatusFragmentView != null) {
                    mIOrderStatusFragmentView.showLoadingToast();
                }
                if (mIStoreOrderDetailView != null) {
                    mIStoreOrderDetailView.showLoadingToast();
                }
            }

            @Override
            public void onNext(@NonNull Response<String> response) {
                // Status codes 200 through 300 inclusive count as success. For example, 201 takes
                // this branch and 400 goes to the error branch.
                if (response.code() >= 200 && response.code() <= 300) {
                    if (mIOrderStatusFragmentView != null) {
                        mIOrderStatusFragmentView.dismissLoadingDialog();
                    }
                    if (mIStoreOrderDetailView != null) {
                        mIStoreOrderDetailView.dismissLoadingDialog();
                    }
                    if (mCallback != null) {
                        mCallback.onReceiveAssignationSuccess(mOrderData);
                    }
                } else {
                    if (mIOrderStatusFragmentView != null) {
                        ResponBodyUtil.handleErrorMessage(mIOrderStatusFragmentView, response);
                    }
                    if (mIStoreOrderDetailView != null) {
                        ResponBodyUtil.handleErrorMessage(mIStoreOrderDetailView, response);
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (mIOrderStatusFragmentView != null) {
                    ResponBodyUtil.handleError(mIOrderStatusFragmentView, e);
                }
                if (mIStoreOrderDetailView != null) {
                    ResponBodyUtil.handleError(mIStoreOrderDetailView, e);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        // Gson serializes this map into a JSON object with orderId and receiveCarId, which is sent
        // with content type application/json.
        Map<String, Object> data = new HashMap<>();
        data.put("orderId", mOrderData.getOrderId());
        data.put("receiveCarId", listServiceCarByStoreData.getId());
        if (mIOrderStatusFragmentView != null) {
            // bindToLifecycle disposes the subscription at the matching lifecycle event of the
            // host activity. The call runs on the io scheduler and delivers results on the main
            // thread, where the views are updated.
            SingleManager.getApiServiceInstance()
                    .receiveAssignation(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(data)))
                    .compose(mIOrderStatusFragmentView.getRxAppCompatActivity()
                            .bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
        if (mIStoreOrderDetailView != null) {
            SingleManager.getApiServiceInstance()
                    .receiveAssignation(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(data)))
                    .compose(mIStoreOrderDetailView.getRxAppCompatActivity()
                            .bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

}
