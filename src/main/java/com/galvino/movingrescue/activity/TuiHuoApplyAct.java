/*
 * Runs a goods-return request screen. The user picks goods and a return quantity for each, a
 * return reason, an optional description and photos, then submits one ReturnRequest through the
 * presenter. Taps on the goods and reason rows ask the presenter for data, and its success
 * callbacks open selection dialogs whose results update the shared fields mReturnRequest,
 * mStockItemsVOS and mReturnReasonAppVO. Each photo is compressed and uploaded to OSS under a
 * date-based key, and its public URL is added to the picture adapter. changeSubmitBtn is re-run
 * after each such change to enable or disable the submit button, and submitting rebuilds the item
 * and image lists just before sending.
 */
package com.galvino.movingrescue.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jakewharton.rxbinding4.view.RxView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.TuiHuoPicAdapter;
import com.galvino.movingrescue.bean.ItemReturnRequest;
import com.galvino.movingrescue.bean.ReturnReasonAppVO;
import com.galvino.movingrescue.bean.ReturnRequest;
import com.galvino.movingrescue.bean.ReturnResultVO;
import com.galvino.movingrescue.bean.StockItemsVO;
import com.galvino.movingrescue.bean.UnApplyInvoiceItemsVO;
import com.galvino.movingrescue.bean.UnApplyInvoiceVO;
import com.galvino.movingrescue.fragment.dialog.ChooseTuiHuoGoodDialogFragment;
import com.galvino.movingrescue.fragment.dialog.PhotoAndCameraDialogFragment;
import com.galvino.movingrescue.fragment.dialog.TuiHuoReasonDialogFragmenet;
import com.galvino.movingrescue.manager.OssManager;
import com.galvino.movingrescue.presenter.TuiHuoApplyPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.ITuiHuoApplyView;
import com.galvino.movingrescue.view.customerview.MyGridview;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import id.zelory.compressor.Compressor;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements ITuiHuoApplyView so the presenter can hand reason lists, stock items, invoice items
 * and the final result back to this screen.
 */
public class TuiHuoApplyAct extends BaseActivity<TuiHuoApplyPresenter> implements ITuiHuoApplyView {

    @BindView(R.id.rl_goodandnum)
    RelativeLayout mRlGoodandnum;
    @BindView(R.id.rl_reason)
    RelativeLayout mRlReason;
    /**
     * The reason picked in the reason dialog. It is null until then, and while it is null
     * changeSubmitBtn keeps the submit button disabled.
     */
    private ReturnReasonAppVO mReturnReasonAppVO;
    @BindView(R.id.gridview)
    MyGridview mGridview;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.ly_good)
    LinearLayout mLyGood;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.et_returnDesc)
    EditText mEtReturnDesc;
    /**
     * Backs the picture grid. It starts with the single "add" placeholder entry and gains one URL
     * per successful upload.
     */
    private TuiHuoPicAdapter mTuiHuoPicAdapter;
    @BindView(R.id.tv_choosegood)
    TextView mTvChoosegood;
    @BindView(R.id.tv_friendshipTips)
    TextView mTvFriendshipTips;
    /**
     * initImg copies this value into the photo dialog callbacks once, when the adapter is built.
     */
    private int mPostion = 0;
    /**
     * The invoice items chosen for return, each holding the quantity typed in its row. The row
     * watchers, changeSubmitBtn and onSubmitData all read this same list, which is cleared and
     * refilled in place rather than replaced.
     */
    private List<UnApplyInvoiceItemsVO> mStockItemsVOS = new ArrayList<>();
    /**
     * Built up across the screen: the description watcher, the reason dialog, the invoice-items
     * callback and onSubmitData each set their own part before it is sent.
     */
    private ReturnRequest mReturnRequest = new ReturnRequest();
    @BindView(R.id.ly_add_goods)
    LinearLayout mLyAddGoods;
    private UnApplyInvoiceVO mUnApplyInvoiceVo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tui_huo_apply;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("退货申请");
        mPresenter = new TuiHuoApplyPresenter(this);
        initImg();
        initListener();
        // throttleFirst passes the first click and drops any further clicks for the next five
        // seconds, so a quick double tap sends one request, not two. Each accepted click submits
        // and then logs a button event.
        RxView.clicks(mTvSubmit).throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        onSubmitData();
                        SingleLogUtil.normalButton(TuiHuoApplyAct.this, "pg1586498441", "退货-退货申请",
                                "pg1586498441", "提交", null);
                    }
                });
    }

    /**
     * Rebuilds the item list from mStockItemsVOS because the quantity fields write only into those
     * items, not into mReturnRequest. With no items, whatever list onUnApplyInvoiceItemsSuccess
     * set earlier is left as is.
     */
    private void onSubmitData() {
        List<ItemReturnRequest> itemReturnRequests = new ArrayList<>();
        if (mStockItemsVOS != null && mStockItemsVOS.size() > 0) {
            for (UnApplyInvoiceItemsVO stockItemsVO : mStockItemsVOS) {
                ItemReturnRequest itemReturnRequest = new ItemReturnRequest();
                itemReturnRequest.setNum(stockItemsVO.getTuihuonum());
                itemReturnRequest.setSkuId(stockItemsVO.getSkuId());
                itemReturnRequests.add(itemReturnRequest);
            }
            mReturnRequest.setReturnItems(itemReturnRequests);
        }
        // Drops the "add" placeholder from the list getData returns, so only uploaded URLs go into
        // the request. A list holding "add" and two URLs sends just the two URLs. If only the
        // placeholder was there, no image list is set.
        if (mTuiHuoPicAdapter != null && mTuiHuoPicAdapter.getCount() > 0) {
            mTuiHuoPicAdapter.getData().remove("add");
            if (mTuiHuoPicAdapter.getCount() > 0) {
                List<String> data = mTuiHuoPicAdapter.getData();
                mReturnRequest.setReturnImg(data);
            }
        }
        mPresenter.sendUAppItemReturn(mReturnRequest);
    }

    /**
     * Both rows use the activity itself as listener, and onClick tells them apart by view id.
     */
    private void initListener() {
        mRlGoodandnum.setOnClickListener(this);
        mRlReason.setOnClickListener(this);
        mEtReturnDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The description is copied into the request on every keystroke, so the field
                // never has to be read at submit time.
                mReturnRequest.setReturnDesc(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The grid starts with only the "add" entry. The adapter's onConfirm opens the photo-source
     * dialog, whose album and camera choices lead to openAlbum and openCamera.
     */
    private void initImg() {
        List<String> dataList = new ArrayList<>();
        dataList.add("add");
        int finalMPostion = mPostion;
        mTuiHuoPicAdapter = new TuiHuoPicAdapter(dataList, 3, this, new Callback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                new PhotoAndCameraDialogFragment(TuiHuoApplyAct.this, new Callback() {
                    @Override
                    public void onOpenAlbum(int postion) {
                        super.onOpenAlbum(postion);
                        openAlbum(finalMPostion);
                    }

                    @Override
                    public void onOpenCamera(int postion) {
                        super.onOpenCamera(postion);
                        openCamera(finalMPostion);
                    }
                }).show(getSupportFragmentManager(), "PhotoAndCameraDialogFragment");

            }
        });
        mGridview.setAdapter(mTuiHuoPicAdapter);
    }

    private void openAlbum(int postion) {
        mPostion = postion;
        // If the storage permission check returns false, the album is not opened on this tap.
        if (!PermissionFastUtils.getInstance().checkExternalStoragePermissionsFunction(this)) {
            return;
        }
        try {
            // Launches the system picker for external images, and the choice comes back in
            // onActivityResult under OPENALBUM_RESULT. The catch turns a missing picker app into a
            // toast instead of a crash.
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, OPENALBUM_RESULT);
        } catch (Exception e) {
            ToastUtils.showLong("暂时无法访问相册");
        }


    }

    /**
     * Request codes that onActivityResult uses to tell a camera result from an album result, so
     * the two must differ.
     */
    private static final int OPENCAMERA_RESULT = 20;
    private static final int OPENALBUM_RESULT = 21;

    private void openCamera(int postion) {
        mPostion = postion;
        if (!PermissionFastUtils.getInstance().checkCameraPermissionsFunction(this)) {
            return;
        }
        // Camera photos are compressed by PictureSelector itself, so the result branch prefers the
        // compressed path when present. Album photos go through Compressor instead.
        PictureSelector.create(getRxAppCompatActivity())
                .openCamera(PictureMimeType.ofImage())
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .cropCompressQuality(80)// 裁剪压缩质量
                .forResult(OPENCAMERA_RESULT);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == OPENCAMERA_RESULT && resultCode == RESULT_OK) {
            if (intent == null) {
                return;
            }
            // Only the first returned item is uploaded. An empty or null result gives the error
            // toast.
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(intent);
            if (result != null && result.size() > 0) {
                // Builds the object key from the date formatted as yyyyMMdd. year holds its first
                // six characters (year and month) and day the last two, giving "upload/images/" +
                // yyyyMM + "/" + dd + "/Android/" + nanoTime + phone + ".png". nanoTime makes it
                // unlikely that two uploads from the same phone share a key.
                SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd");
                String date = sDateFormat.format(new Date());
                String objectNamePrefix = "/Android/";
                String time = String.valueOf(System.nanoTime());
                String objectNameSuffix = ".png";
                String phone = SpUtil.getInstance().getString("phone");
                String key = objectNamePrefix + time + phone + objectNameSuffix;
                String year = date.substring(0, 6);
                String day = date.substring(6, 8);
                String objectKey = "upload/images/" + year + "/" + day + key;
                String filePath = "";
                if (result.get(0).isCompressed()) {
                    filePath = result.get(0).getCompressPath();
                } else {
                    filePath = result.get(0).getPath();
                }
                asyncPutImage(objectKey, filePath);

            } else {
                showErrorToast("图片上传失败了 请重新上传吧");
            }
        } else if (requestCode == OPENALBUM_RESULT && resultCode == RESULT_OK) {
            // A null intent or a URI that cannot be resolved gives a null path, which shows the
            // error toast and stops.
            String path = intent == null ? null : getRealFilePathFromAlbum(this, intent.getData());
            if (path == null) {
                showErrorToast("图片上传失败了 请重新上传吧");
                return;
            }
            try {
                // Compressor writes a smaller copy of the picked file, and any IOException it
                // throws lands in the catch toast. The key below is built exactly as in the camera
                // branch.
                File file = new Compressor(this).compressToFile(new File(path));
                if (file != null) {
                    SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd");
                    String date = sDateFormat.format(new Date());
                    String objectNamePrefix = "/Android/";
                    String time = String.valueOf(System.nanoTime());
                    String objectNameSuffix = ".png";
                    String phone = SpUtil.getInstance().getString("phone");
                    String key = objectNamePrefix + time + phone + objectNameSuffix;
                    String year = date.substring(0, 6);
                    String day = date.substring(6, 8);
                    String objectKey = "upload/images/" + year + "/" + day + key;
                    String filePath = file.getAbsolutePath();
                    asyncPutImage(objectKey, filePath);
                } else {
                    showErrorToast("图片上传失败了 请重新上传吧");
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showToast(this, "图片上传失败了 请重新上传吧");
            }


        }
    }

    /**
     * Turns an album URI into a file path. A URI with no scheme or a file scheme returns its path
     * directly. A content URI is looked up in the MediaStore DATA column, giving null when the
     * cursor is null, has no rows or lacks that column. Any other scheme also returns null.
     */
    public static String getRealFilePathFromAlbum(Context context, Uri contentUri) {
        if (null == contentUri) return null;
        String uriSchemeStr = contentUri.getScheme();
        String realAlbumFilePathStr = null;
        if (uriSchemeStr == null) {
            realAlbumFilePathStr = contentUri.getPath();
        } else if (uriSchemeStr.equals(ContentResolver.SCHEME_FILE)) {
            realAlbumFilePathStr = contentUri.getPath();
        } else if (uriSchemeStr.equals(ContentResolver.SCHEME_CONTENT)) {
            Uri fileOrigineUriFromAlbum = contentUri;
            String[] filePathColumnStrArr = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(fileOrigineUriFromAlbum, filePathColumnStrArr, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(filePathColumnStrArr[0]);
                    if (columnIndex > -1) {
                        realAlbumFilePathStr = cursor.getString(columnIndex);
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return realAlbumFilePathStr;
    }

    /**
     * Shows the loading indicator and uploads localFile under objectKey with CRC64 checking turned
     * on. On success it adds the public URL, a fixed host followed by objectKey, to the grid.
     */
    public void asyncPutImage(String objectKey, String localFile) {
        showLoadingToast();
        PutObjectRequest put = new PutObjectRequest("example-bucket", objectKey, localFile);
        put.setCRC64(OSSRequest.CRC64Config.YES);
        new OssManager().getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dismissLoadingDialog();
                // The adapter is changed inside runOnUiThread because views must be updated on the
                // main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String path = "https://example-bucket.oss.example/" + objectKey;
                        mTuiHuoPicAdapter.addImg(path);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                dismissLoadingDialog();
                // If both exceptions are set, the service exception's text wins because it is
                // assigned last. If neither is set, an empty message is shown.
                String info = "";
                if (clientExcepion != null) {
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    info = serviceException.toString();
                }
                showErrorToast(info);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_reason:
                mPresenter.sendReturnReason();
                break;
            case R.id.rl_goodandnum:
                mPresenter.sendstockItems();
                break;
        }
    }

    @Override
    public void onReturnReasonSuccess(List<ReturnReasonAppVO> data) {
        // The dialog gets the current pick (null the first time) along with the list. On confirm
        // it stores the new pick, shows its text, copies its id into the request and re-checks the
        // button.
        new TuiHuoReasonDialogFragmenet(this, mReturnReasonAppVO, new Callback() {
            @Override
            public void onConfirm(ReturnReasonAppVO data) {
                super.onConfirm(data);
                mReturnReasonAppVO = data;
                mTvReason.setText(mReturnReasonAppVO.getReason());
                mReturnRequest.setReturnReasonId(mReturnReasonAppVO.getId());
                changeSubmitBtn();
            }
        }, data).show(getSupportFragmentManager(), "TuiHuoReasonDialogFragmenet");

    }

    @Override
    public void onStockItemsSuccess(List<StockItemsVO> data) {
        new ChooseTuiHuoGoodDialogFragment(this, data, new Callback() {
            @Override
            public void onConfirm(List<StockItemsVO> datas) {
                super.onConfirm(datas);
                // Only the sku ids of the picked stock items are sent. An empty or null selection
                // sends nothing and leaves the current goods unchanged.
                if (datas != null && datas.size() > 0) {
                    List<Integer> skuIds = new ArrayList<>();
                    for (StockItemsVO data : datas) {
                        skuIds.add(data.getSkuId());
                    }
                    mPresenter.sendUnApplyInvoiceItems(skuIds);
                }
            }
        }).show(getSupportFragmentManager(), "ChooseTuiHuoGoodDialogFragment");
    }

    @Override
    public void onUnApplyInvoiceItemsSuccess(UnApplyInvoiceVO data) {
        mUnApplyInvoiceVo = data;
        // The goods panel shows only when the response has at least one item. The list is then
        // replaced by the new items, or left empty when items is null.
        mLyGood.setVisibility(data.getItems() != null && data.getItems().size() > 0 ? View.VISIBLE : View.GONE);
        mStockItemsVOS.clear();
        if (data.getItems() != null) {
            mStockItemsVOS.addAll(data.getItems());
        }
        if (data.getItems() != null && data.getItems().size() > 0) {
            mTvChoosegood.setText("重新选择数量");
            // Seeds the request's items from the quantities already in the response, so the
            // request matches the list before anything is typed. onSubmitData rebuilds it anyway.
            List<ItemReturnRequest> itemReturnRequests = new ArrayList<>();
            for (UnApplyInvoiceItemsVO unApplyInvoiceItemsVO : data.getItems()) {
                ItemReturnRequest itemReturnRequest = new ItemReturnRequest();
                itemReturnRequest.setNum(unApplyInvoiceItemsVO.getTuihuonum());
                itemReturnRequest.setSkuId(unApplyInvoiceItemsVO.getSkuId());
                itemReturnRequests.add(itemReturnRequest);
            }
            mReturnRequest.setReturnItems(itemReturnRequests);
        }
        // Joins the tips one per line with a trailing newline, so ["a", "b"] becomes "a\nb\n".
        // With no tips, the previous text stays.
        StringBuffer stringBuffer = new StringBuffer();
        if (data.getFriendshipTips() != null && data.getFriendshipTips().size() > 0) {
            for (String friendshipTip : data.getFriendshipTips()) {
                stringBuffer.append(friendshipTip).append("\n");
            }
            mTvFriendshipTips.setText(LanrarioStringUtils.nullStrToEmpty(stringBuffer));
        }
        // Rows are rebuilt only when the panel is visible. When it is hidden, the old rows stay in
        // mLyAddGoods but cannot be seen.
        if (mLyGood.getVisibility() == View.VISIBLE) {
            addGoodIntoLY();
        }
        changeSubmitBtn();
    }

    /**
     * Rebuilds one row per item from scratch. Each row's watcher writes into its own
     * UnApplyInvoiceItemsVO, which is how typed quantities reach mStockItemsVOS.
     */
    private void addGoodIntoLY() {
        mLyAddGoods.removeAllViews();
        if (mStockItemsVOS != null && mStockItemsVOS.size() > 0) {
            for (UnApplyInvoiceItemsVO unApplyInvoiceItemsVO : mStockItemsVOS) {
                View view = View.inflate(this, R.layout.item_tuihuo_good, null);
                TextView tvItemTitle = view.findViewById(R.id.tv_itemTitle);
                TextView tvStock = view.findViewById(R.id.tv_stock);
                TextView tvZhiziNum = view.findViewById(R.id.tv_zhizinum);
                EditText etTuihuonum = view.findViewById(R.id.et_tuihuonum);

                tvItemTitle.setText(unApplyInvoiceItemsVO.getItemTitle());
                tvStock.setText(unApplyInvoiceItemsVO.getStock() + "");
                tvZhiziNum.setText(unApplyInvoiceItemsVO.getUnApplyInvoiceuCount() + "");
                etTuihuonum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Strips a leading zero: "07" is reset to "7", which fires this watcher
                        // again, and that pass parses 7. A lone "0" parses to 0. Empty or
                        // unparsable text sets the quantity to 0, which keeps submit disabled.
                        if (editable.toString().startsWith("0") && editable.toString().trim().length() > 1) {
                            etTuihuonum.setText(editable.toString().substring(1, editable.toString().length()));
                            etTuihuonum.setSelection(etTuihuonum.getText().toString().length());
                        } else {
                            try {
                                Integer integer = Integer.valueOf(editable.toString());
                                unApplyInvoiceItemsVO.setTuihuonum(integer);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                unApplyInvoiceItemsVO.setTuihuonum(0);
                            }
                            changeSubmitBtn();
                        }
                    }
                });
                mLyAddGoods.addView(view);
            }
        }
    }

    @Override
    public void onUAppItemReturnSuccess(ReturnResultVO data) {
        // Hands the result to TuiHuoApplySucAct under the "extraobj" key and finishes, so Back
        // does not return to this filled-in form.
        IntentUtil.pushExtra(this, TuiHuoApplySucAct.class, "extraobj", data, -1);
        finish();
    }

    /**
     * Starts from disabled and enables only when there is at least one item, a reason has been
     * chosen, and every quantity is nonzero and not above its stock. For example, with stock 5, a
     * quantity of 6 or 0 keeps it disabled and a quantity of 3 passes.
     */
    public void changeSubmitBtn() {
        boolean b = true;
        mTvSubmit.setEnabled(false);
        if (mStockItemsVOS != null && mStockItemsVOS.size() > 0) {
            if (mReturnReasonAppVO != null) {
                for (UnApplyInvoiceItemsVO stockItemsVO : mStockItemsVOS) {
                    if (stockItemsVO.getTuihuonum() == 0 || stockItemsVO.getTuihuonum() > stockItemsVO.getStock()) {
                        b = false;
                        break;
                    }
                }
            } else {
                return;
            }

            mTvSubmit.setEnabled(b);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Logs the page visit each time the screen is paused, using the inherited startTime.
        SingleLogUtil.normalPage(this, startTime, "pg1586498441", "退货-退货申请", null);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant result to PermissionFastUtils, which ran the checks in openAlbum and
        // openCamera.
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
