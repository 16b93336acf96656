/*
 * Collects a refund request for one order item: it reads the order figures from the launching
 * intent, shows the refund kind and total, lets the user pick a reason from a bottom wheel dialog,
 * write a message and attach up to five compressed images, then submits through the presenter.
 * When images are attached, submission runs in two stages: each image is uploaded under its index,
 * and the returned URLs are gathered in urlList. Only after the last upload callback, and only if
 * none failed, is the refund map sent. The shared map, the upload counter and the disabled submit
 * button tie these callbacks together. The button is enabled again after a failed batch or a
 * presenter error, and a successful submit shows a blocking dialog whose button closes the screen.
 */
package com.qs.moduleshop.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.moduleshop.R;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.UploadBean;
import com.qs.moduleshop.model.contract.RefundRequestContract;
import com.qs.moduleshop.pickerview.adapter.WheelAdapter;
import com.qs.moduleshop.pickerview.view.WheelView;
import com.qs.moduleshop.presenter.RefundRequestPresenter;
import com.qs.moduleshop.ui.adapter.UploadImageAdapter;
import com.qs.moduleshop.util.Utils;

import gov.lanrario.lunzi.util.LanrarioLogUtils;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class RefundRequestActivity extends IActivity<RefundRequestPresenter> implements RefundRequestContract.View {

    @BindView(R.id.tv_choose_type)
    TextView tvType;
    @BindView(R.id.tv_choose_reason)
    TextView tvReason;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_msg)
    EditText etMsg;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.rv_list)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Order figures copied from the launching intent in initData; each one falls back to 0 when
     * its extra is absent.
     */
    private long id;
    private int type;
    private int refundType;
    /**
     * money, returnBalance and withdrawalBalance are summed for display, but only money is put in
     * the request map.
     */
    private double money;
    private double returnBalance;
    private double withdrawalBalance;
    private double freight;


    private Dialog mChooseDialog;

    /**
     * Last index confirmed on the reason wheel; index + 1 is sent as refundReason.
     */
    private AtomicInteger pos = new AtomicInteger();

    private Dialog dialog;
    private UploadImageAdapter adapter;
    /**
     * Picker cells in display order: a File for each chosen image, with the add-image drawable id
     * kept as the last entry so that it works as the add button.
     */
    private List<Object> list = new ArrayList<>();
    /**
     * One bean per image in the current upload batch, indexed like list, so callbacks that arrive
     * in any order each fill their own slot.
     */
    private List<UploadBean> urlList = new ArrayList<>();

    /**
     * Request body shared by uploadImg and isUpLoadFinish; it is filled before the uploads start
     * and sent only once they all succeed.
     */
    private Map<String, Object> map = new HashMap<>();

    /**
     * Uploads still outstanding in the current batch; each success or error callback counts it
     * down by one.
     */
    private int uploadNumber;

    private boolean uploadFailed;

    /**
     * Refund reasons shown on the wheel; the array position + 1 is sent as refundReason, so the
     * order of the entries matters.
     */
    private String[] mCancelOrderData = {"商品买错了", "不想买了", "其他渠道价格更低", "订单信息有误", "其他"};

    @Override
    public void initPresenter() {
        mPresenter = new RefundRequestPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_request;
    }

    @Override
    public void initData() {
        tvTitle.setText("申请退款");
        Intent intent = getIntent();
        id = intent.getLongExtra("id", 0);
        type = intent.getIntExtra("type", 0);
        refundType = intent.getIntExtra("refundType", 0);
        money = intent.getDoubleExtra("money", 0);
        returnBalance = intent.getDoubleExtra("returnBalance", 0);
        withdrawalBalance = intent.getDoubleExtra("withdrawalBalance", 0);
        freight = intent.getDoubleExtra("freight", 0);

        // A refundType of 1 is labelled as a plain refund; any other value, including the default
        // 0, is labelled as return-and-refund.
        tvType.setText(refundType == 1 ? "退款" : "退货退款");

        LogUtils.d("退款中 " + new BigDecimal(money).add(new BigDecimal(returnBalance).
                add(new BigDecimal(withdrawalBalance))));

        // Displayed total. For example, money 12.5, returnBalance 3 and withdrawalBalance 0.456
        // give 15.956, which the #0.00 pattern shows as 15.96.
        double moneySum = money + returnBalance + withdrawalBalance;
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        tvMoney.setText("" + decimalFormat.format(moneySum));

        // The add-image cell goes in first, so every picked image is inserted ahead of it.
        list.add(R.drawable.ic_add_img);
        adapter = new UploadImageAdapter(list);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Only a tap on the trailing add-image cell opens the picker. With 2 images the list
            // holds 3 entries, so the picker may return up to 6 - 3 = 3 more; at 6 entries the
            // five-image cap is reached.
            if (position == list.size() - 1) {
                if (list.size() >= 6) {
                    ToastUtils.showShort("最多上传5张图片");
                    return;
                }
                addPicture(6 - list.size());
            }
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A child tap removes the tapped entry at its adapter position and animates only that
            // removal.
            list.remove(position);
            this.adapter.notifyItemRemoved(position);
        });

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(4,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        tvSubmit.setOnClickListener(view -> uploadImg());

        tvReason.setOnClickListener(view -> showCancelOrderDialog());

    }

    /**
     * Opens the gallery with a camera option and compression; maxNum caps how many images can be
     * picked, and results return to onActivityResult under request code 188.
     */
    private void addPicture(int maxNum) {
        PictureSelector.create(RefundRequestActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)// 最大图片选择数量 int
                .imageSpanCount(3)
                .isCamera(true)
                .imageFormat(".png")
                .sizeMultiplier(0.5f)
                .compress(true)
                .compressSavePath(Environment.getExternalStorageDirectory().toString())
                .minimumCompressSize(100)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only compressed selections are kept, each inserted just before the last
                    // entry so the add-image cell stays at the end.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).isCompressed()) {
                            File file = new File(selectList.get(i).getCompressPath());
                            list.add(list.size() - 1, file);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 显示退款申请提交成功的弹窗
     */
    public void showConfirmReceive() {
        // Built fresh on each successful submit; back and outside taps cannot close it, so its
        // button, which finishes the activity, is the only way out.
        dialog = new Dialog(mContext, R.style.CustomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_confirm_refund, null);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(v -> {
            finish();
        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Builds a new bottom sheet on each call. The wheel selection starts at 0 for each dialog, so
     * confirming without scrolling picks the first reason; pos changes only on confirm, so
     * cancelling keeps the last chosen reason.
     */
    public void showCancelOrderDialog() {

        mChooseDialog = new Dialog(mContext, R.style.dialog_bottom);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_cancel_order, null);
        WheelView wheelView = contentView.findViewById(R.id.wheel_view);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvSure = contentView.findViewById(R.id.tv_sure);

        wheelView.setCyclic(false);
        wheelView.setAdapter(new WheelAdapter() {

            @Override
            public int getItemsCount() {
                return mCancelOrderData.length;
            }

            @Override
            public Object getItem(int i) {
                return mCancelOrderData[i];
            }

            @Override
            public int indexOf(Object o) {
                return 0;
            }
        });
        AtomicInteger selected = new AtomicInteger();
        wheelView.setOnItemSelectedListener(selected::set);

        tvCancel.setOnClickListener(v -> mChooseDialog.dismiss());
        tvSure.setOnClickListener(v -> {
            mChooseDialog.dismiss();
            pos.set(selected.get());
            tvReason.setText(mCancelOrderData[pos.get()]);
        });

        mChooseDialog.setContentView(contentView);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.setCancelable(true);
        // The window attributes pin the dialog to the bottom edge at full width.
        Window window = mChooseDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        mChooseDialog.show();
    }

    /**
     * 上传图片
     */
    private void uploadImg() {
        // Both the reason label and the message must hold text before anything is sent.
        if (TextUtils.isEmpty(tvReason.getText()) || TextUtils.isEmpty(etMsg.getText())) {
            ToastUtils.showShort("请输入退款信息");
            return;
        }
        // 提交 stays off while this request or its uploads are out.
        tvSubmit.setEnabled(false);
        map.put("id", id);
        map.put("type", type);
        map.put("refundType", refundType);
        map.put("money", money);
        // The stored wheel index is shifted by one; for example, index 2 is sent as 3.
        map.put("refundReason", pos.get() + 1);
        map.put("content", etMsg.getText().toString());

        // With only the add-image entry present there is nothing to upload, so the request goes
        // out at once.
        if (list.size() <= 1) {
            mPresenter.addOrderItemRefund(Utils.handleJson(map));
        } else {
            // urlList is rebuilt with one empty bean per image before any upload starts, because
            // the callbacks write into it by index.
            urlList.clear();
            uploadFailed = false;
            // Every entry except the trailing add-image cell is a File, so indexes 0 to
            // uploadNumber - 1 are the files to upload.
            uploadNumber = list.size() - 1;
            for (int i = 0; i < uploadNumber; i++) {
                urlList.add(new UploadBean());
            }
            for (int i = 0; i < uploadNumber; i++) {
                mPresenter.imgUpload((File) list.get(i), i);
            }
        }

    }


    @Override
    public void upLoadSuccess(UploadBean data, int pos) {
        // pos is the index that was passed to imgUpload, so the URL lands in the matching slot.
        urlList.get(pos).setUrl(data.getUrl());
        LanrarioLogUtils.e(urlList.toString() + pos);
        isUpLoadFinish();
    }

    @Override
    public void upLoadError(int pos) {
        // A failure still counts down, but the request is not sent for this batch.
        uploadFailed = true;
        ToastUtils.showLong("第" + (pos + 1) + "张图片上传失败");
        isUpLoadFinish();
    }

    private void isUpLoadFinish() {
        // Pre-decrement: the request fires at most once, on the last callback of this batch.
        if (--uploadNumber == 0 && !uploadFailed) {
            map.put("imgUrl", listToString(urlList));
            mPresenter.addOrderItemRefund(Utils.handleJson(map));
        } else if (uploadNumber == 0) {
            tvSubmit.setEnabled(true);
        }
    }

    /**
     * Joins each bean's URL path with commas; for example, paths a and b give "a,b". A bean with
     * no URL contributes the text false, and a null or empty list gives an empty string.
     */
    private String listToString(List<UploadBean> data) {
        if (data == null || data.size() == 0) return "";
        StringBuilder sb = new StringBuilder();
        boolean flag = true;
        for (UploadBean id : data) {
            if (flag) {
                flag = false;
            } else {
                sb.append(",");
            }
            sb.append(id.getUrl() == null ? false : id.getUrl().getPath());
        }
        return sb.toString();
    }

    @Override
    public void addSuccess() {
        showConfirmReceive();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        tvSubmit.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any dialog still showing before the activity is destroyed, so no dialog window
        // stays attached to it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        if (mChooseDialog != null && mChooseDialog.isShowing()) {
            mChooseDialog.dismiss();
        }
        super.onDestroy();
    }
}
