/*
 * Builds a review form for every item of one order and submits it either as a first review with
 * star ratings or as a follow-up review. On create it reads the order number and the follow-up
 * flag from the intent, prepares the matching parameter object, and asks the presenter for the
 * order's items. onToEvaluatedPageSuccess then creates one request bean per item and inflates one
 * row per item, wiring that row's rating, text and image-grid adapter into the bean at the same
 * index. Opening a photo, album or video picker records that index in mPostion, so each media
 * result lands in the row that asked for it. On submit, each grid's entries are joined into a
 * comma-terminated string, and the presenter's success callbacks then close the page or open the
 * review detail.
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
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.PingJiaWriteAdapter;
import com.galvino.movingrescue.bean.AddEvaluateParam;
import com.galvino.movingrescue.bean.AddEvaluatedForMiniAndAPPApiParams;
import com.galvino.movingrescue.bean.ItemEvaluatedRequest;
import com.galvino.movingrescue.bean.OrderItem;
import com.galvino.movingrescue.fragment.dialog.AddEvaluatePublishSuccessDialog;
import com.galvino.movingrescue.fragment.dialog.PhotoAndCameraDialogFragment;
import com.galvino.movingrescue.manager.OssManager;
import com.galvino.movingrescue.presenter.PingJiaWritePresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.IPingJiaView;
import com.galvino.movingrescue.view.RatingBar;
import com.galvino.movingrescue.view.customerview.MyGridview;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 评价编辑界面
 */
public class PingJiaWriteActivity extends BaseActivity<PingJiaWritePresenter> implements IPingJiaView {
    private static final int OPENCAMERA_RESULT = 20;
    /**
     * Request code for the system image picker; onActivityResult matches it together with
     * RESULT_OK, while camera and video use PictureOrVideoActivity's own codes.
     */
    private static final int OPENALBUM_RESULT = 21;
    private static final int OPENVIDEO_RESULT = 22;
    @BindView(R.id.ly_root)
    LinearLayout mLyRoot;

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * One request per order item, in the same order as the rows added to mLyRoot; filled only in
     * first-review mode, where a levels value of 0 means not yet rated.
     */
    private List<ItemEvaluatedRequest> mItemEvaluatedRequests = new ArrayList<>();
    /**
     * Row index of the media picker opened last; onActivityResult, the upload callback and
     * onBackPressed all read it, so it must be set before the picker starts.
     */
    private int mPostion;//图片在选的位置
    private String mOrderSn;
    private AddEvaluatedForMiniAndAPPApiParams mAddEvaluatedForMiniAndAPPApiParams;
    /**
     * Taken from the first returned item only.
     */
    private int mItemId;//待评价产品id,用于追评后跳转追评详情页
    private AddEvaluateParam mAddEvaluateParam;
    /**
     * Follow-up counterpart of mItemEvaluatedRequests, filled only when mIsAddEvaluate is true.
     */
    private List<AddEvaluateParam.ReviewEvaluatedRequestListBean> mItemAddEvaluateRequest = new ArrayList<>();
    private Boolean mIsAddEvaluate = false; //判断是否为追评


    /**
     * Only one of the two parameter objects is created, chosen by the "isAddEvaluate" extra; the
     * other stays null, so every later branch must test mIsAddEvaluate before using either. The
     * item request goes out last because the row-building callback reads the mode set here.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mTvSubmit.setOnClickListener(this);
        mPresenter = new PingJiaWritePresenter(this);
        mOrderSn = getIntent().getStringExtra("extrestr");
        mIsAddEvaluate = getIntent().getBooleanExtra("isAddEvaluate", false);
        if (mIsAddEvaluate) {
            setTitleBar("追评");
            mAddEvaluateParam = new AddEvaluateParam();
            mAddEvaluateParam.setOrderSn(mOrderSn);
            mTvSubmit.setText("发布追评");
        } else {
            setTitleBar("评价");
            mAddEvaluatedForMiniAndAPPApiParams = new AddEvaluatedForMiniAndAPPApiParams();
            mAddEvaluatedForMiniAndAPPApiParams.setOrderSn(mOrderSn);
            mTvSubmit.setText("提交");
        }

        //发送待评论单的产品列表
        mPresenter.sendToEvaluatedPage(mOrderSn);

    }


    /**
     * For first reviews, nothing is sent while any item still has level 0; for follow-ups, nothing
     * is sent while any content is empty.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {


            case R.id.tv_submit://提交评论
                //如果是评价
                if (!mIsAddEvaluate) {
                    if (!onCheckPingFen()) {
                        showErrorToast("还有商品未评价");
                        return;
                    }

                    // With no items loaded, nothing is sent and no message is shown.
                    if (null != mItemEvaluatedRequests && mItemEvaluatedRequests.size() > 0) {
                        for (ItemEvaluatedRequest bean : mItemEvaluatedRequests) {
                            // Drops the "add" placeholder the grid keeps for its picker cell so it
                            // never becomes a URL; this edits the adapter's own list.
                            bean.getPingJiaWriteAdapter().getData().remove("add");
                            String url = "";
                            if (bean.getPingJiaWriteAdapter().getData() != null && bean.getPingJiaWriteAdapter().getData().size() > 0) {
                                for (int j = 0; j < bean.getPingJiaWriteAdapter().getData().size(); j++) {
                                    // Entries "a.png" and "b.png" give "a.png,b.png," with a
                                    // trailing comma; an empty list leaves the image URL at the ""
                                    // set when the row was built.
                                    url = url + bean.getPingJiaWriteAdapter().getData().get(j) + ",";
                                }
                                bean.setImageUrl(url);
                            }
                        }

                        mAddEvaluatedForMiniAndAPPApiParams.setMiniAppRequests(mItemEvaluatedRequests);
                        mPresenter.sendAddEvaluatedForMiniAndAPPApi(mAddEvaluatedForMiniAndAPPApiParams);
                    }
                } else {
                    //此处为判断追评是否填写了内容
                    if (!onCheckAddEvaluateContent()) {
                        showErrorToast("请填写追评内容");
                        return;
                    }

                    if (null != mItemAddEvaluateRequest && mItemAddEvaluateRequest.size() > 0) {
                        for (AddEvaluateParam.ReviewEvaluatedRequestListBean bean : mItemAddEvaluateRequest) {
                            // Same flattening as the first-review path, but written into the
                            // follow-up URL field.
                            bean.getPingJiaWriteAdapter().getData().remove("add");
                            String url = "";
                            if (bean.getPingJiaWriteAdapter().getData() != null && bean.getPingJiaWriteAdapter().getData().size() > 0) {
                                for (int j = 0; j < bean.getPingJiaWriteAdapter().getData().size(); j++) {
                                    url = url + bean.getPingJiaWriteAdapter().getData().get(j) + ",";
                                }
                                bean.setReviewEvaluatedUrlX(url);
                            }
                        }

                        mAddEvaluateParam.setReviewEvaluatedRequestList(mItemAddEvaluateRequest);
                        mPresenter.sendToAddEvaluated(mAddEvaluateParam);
                    }
                }

                break;
        }
    }

    /**
     * 判断是否所有商品都打分了
     *
     * @return
     */
    private boolean onCheckPingFen() {
        boolean ischeck = true;
        for (ItemEvaluatedRequest bean : mItemEvaluatedRequests) {
            // Level 0 is the value each row starts with, so the first unrated row ends the loop;
            // an empty list yields true.
            if (bean.getLevels() == 0) {
                ischeck = false;
                break;
            }
        }
        return ischeck;
    }

    /**
     * 判断是否输入了追评的内容
     *
     * @return
     */
    private boolean onCheckAddEvaluateContent() {
        boolean ischeck = true;
        for (AddEvaluateParam.ReviewEvaluatedRequestListBean bean : mItemAddEvaluateRequest) {
            // Null or empty content counts as missing; text made only of spaces passes.
            if (null == bean.getReviewEvaluatedContentX() || bean.getReviewEvaluatedContentX().isEmpty()) {
                ischeck = false;
                break;
            }
        }
        return ischeck;
    }


    /**
     * Three branches: a camera photo, an album image that is compressed and uploaded here, and a
     * recorded video.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PictureOrVideoActivity.PICTURE_RESULT_CODE && resultCode == PictureOrVideoActivity.PICTURE_RESULT_CODE) {
            // The camera path goes into the grid as returned, without an upload in this class.
            String path = data.getStringExtra(PictureOrVideoActivity.PICTURE_PATH);

            if (mIsAddEvaluate) {
                mItemAddEvaluateRequest.get(mPostion).getPingJiaWriteAdapter().addImg(path);
            } else {
                mItemEvaluatedRequests.get(mPostion).getPingJiaWriteAdapter().addImg(path);
            }
        } else if (requestCode == OPENALBUM_RESULT && resultCode == RESULT_OK) {//打开相册
            String path = null;
            Uri uri = data.getData();
            // Only album images are compressed and uploaded; if the Uri cannot be resolved to a
            // path, the branch stops with a toast.
            path = getRealFilePathFromAlbum(this, uri);
            if (path == null) {
                showErrorToast("图片上传失败了 请重新上传吧");
                return;
            }
            try {
                File compressedImageFile = new Compressor(this).compressToFile(new File(path));
                if (compressedImageFile != null) {
                    // The object key is "upload/images/", then year and month from the first six
                    // digits, "/", the day from the last two, then "/Android/", the nano time, the
                    // stored "phone" value and ".png".
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
                    String format = sdf.format(new Date(System.currentTimeMillis()));
                    String s = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".png";
                    String s1 = format.substring(0, 6);
                    String s2 = format.substring(6, 8);
                    String s3 = "upload/images/" + s1 + "/" + s2 + s;
                    // The upload is asynchronous; the grid entry is added only in its success
                    // callback.
                    asyncPutImage(s3, compressedImageFile.getAbsolutePath());
                } else {
                    showErrorToast("图片上传失败了 请重新上传吧");
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showToast(this, "图片上传失败了 请重新上传吧");
            }
        } else if (resultCode == PictureOrVideoActivity.VIDEO_RESULT_CODE && resultCode == PictureOrVideoActivity.VIDEO_RESULT_CODE) {
            // Both the first-frame image path and the video path are handed to the grid together.
            String firstPath = data.getStringExtra(PictureOrVideoActivity.VIDEO_FIRST_FRAME_PATH);
            String videoPath = data.getStringExtra(PictureOrVideoActivity.VIDEO_PATH);

            if (mIsAddEvaluate) {
                mItemAddEvaluateRequest.get(mPostion).getPingJiaWriteAdapter().addVideo(firstPath, videoPath);
            } else {
                mItemEvaluatedRequests.get(mPostion).getPingJiaWriteAdapter().addVideo(firstPath, videoPath);
            }
        }
    }


    /**
     * 打开相机
     */
    private void openCamera(int i) {
        // The target row is recorded before the permission check, so a failed check still changes
        // mPostion.
        mPostion = i;
        if (!PermissionFastUtils.getInstance().checkCameraPermissionsFunction(this)) {
            return;
        }
        Intent intent = new Intent(this, PictureOrVideoActivity.class);
        // The "media" extra is 2 here and 1 in openVideo; the request code is also the result code
        // onActivityResult expects back.
        intent.putExtra("media", 2);
        startActivityForResult(intent, PictureOrVideoActivity.PICTURE_RESULT_CODE);
    }

    /**
     * 打开相册
     */
    private void openAlbum(int i) {
        mPostion = i;
        try {
            // Picks from external image storage; any exception while launching is reported as no
            // album access.
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");  //相片类型
            startActivityForResult(intent, OPENALBUM_RESULT);
        } catch (Exception e) {
            ToastUtils.showLong( "无权限访问相册");
        }
    }


    /**
     * Uploads a local file to bucket "zl-pub" under the key url, showing a loading toast until
     * either callback dismisses it.
     */
    public void asyncPutImage(final String url, String localFile) {
        showLoadingToast();
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("zl-pub", url, localFile);
        // Enables the OSS SDK's CRC64 check of the uploaded data.
        put.setCRC64(OSSRequest.CRC64Config.YES);

        new OssManager().getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dismissLoadingDialog();
                // Adapter changes are posted to the UI thread because the SDK callback may arrive
                // on a background thread. The public address is the bucket endpoint followed by
                // the key.
                runOnUiThread(() -> {
                    if (mIsAddEvaluate) {
                        // mPostion is read when the upload finishes, not when it starts, so
                        // opening another picker meanwhile sends this image to that other row.
                        mItemAddEvaluateRequest.get(mPostion).getPingJiaWriteAdapter().addImg("https://zl-pub.oss-cn-hangzhou.aliyuncs.com/" + url);
                    } else {
                        mItemEvaluatedRequests.get(mPostion).getPingJiaWriteAdapter().addImg("https://zl-pub.oss-cn-hangzhou.aliyuncs.com/" + url);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                dismissLoadingDialog();
                // When both exceptions are present, the service exception's text is the one shown.
                String info = "";
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    info = clientException.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    info = serviceException.toString();
                }
                showErrorToast(info);
            }
        });
    }


    // 返回选择相册的 文件路径
    public static String getRealFilePathFromAlbum(Context context, Uri contentUri) {
        if (contentUri == null) {
            return null;
        }
        String filePath = null;
        String scheme = contentUri.getScheme();
        if (scheme == null) {
            filePath = contentUri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            filePath = contentUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor c = context.getContentResolver().query(contentUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    int columnIndex = c.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex > -1) {
                        filePath = c.getString(columnIndex);
                    }
                }
                c.close();
            }
        }
        return filePath;
    }

    /**
     * Presenter callback after a first review is accepted: it shows a toast through the
     * application context, notifies registered views under "shop" with true, then closes the page.
     */
    @Override
    public void onAddEvaluatedForMiniAndAPPSuccess() {
        ToastUtils.showSuccess(MyApplication.myApplication, "评价成功", R.mipmap.ic_popup_dialog_success);
        IUpdateViewManager.getInstance().notifyIUpdateView("shop", true);
        finish();
    }

    /**
     * Runs in two passes: the first builds the request list, so the second can attach each row's
     * adapter and listeners by the same index i. A null or empty list adds no rows.
     */
    @Override
    public void onToEvaluatedPageSuccess(List<OrderItem> itemBeans) {
        if (null != itemBeans && itemBeans.size() > 0) {

            for (int i = 0; i < itemBeans.size(); i++) {
                OrderItem bean = itemBeans.get(i);
                // Only the first item supplies the id for the detail page and the image and title
                // stored under "tyre_image" and "tyre_name".
                if (i == 0) {
                    mItemId = bean.getItemId();
                    SpUtil.getInstance().setString("tyre_image", bean.getImage());
                    SpUtil.getInstance().setString("tyre_name",bean.getTitle());
                }

                if (mIsAddEvaluate) {
                    AddEvaluateParam.ReviewEvaluatedRequestListBean addEvaluateRequest = new AddEvaluateParam.ReviewEvaluatedRequestListBean();
                    addEvaluateRequest.setReviewEvaluatedContentX("");
                    addEvaluateRequest.setReviewEvaluatedUrlX("");
                    addEvaluateRequest.setItemId(bean.getItemId());
                    addEvaluateRequest.setSkuId(bean.getSkuId());
                    mItemAddEvaluateRequest.add(addEvaluateRequest);
                } else {
                    ItemEvaluatedRequest itemEvaluatedRequest = new ItemEvaluatedRequest();
                    itemEvaluatedRequest.setContent("");
                    itemEvaluatedRequest.setImageUrl("");
                    itemEvaluatedRequest.setItemId(bean.getItemId());
                    itemEvaluatedRequest.setItemName(bean.getTitle());
                    itemEvaluatedRequest.setLevels(0);
                    itemEvaluatedRequest.setSkuId(bean.getSkuId());
                    mItemEvaluatedRequests.add(itemEvaluatedRequest);
                }
            }


            for (int i = 0; i < itemBeans.size(); i++) {
                OrderItem bean = itemBeans.get(i);
                View view = View.inflate(this, R.layout.item_write_pingjia, null);
                ImageView iv_pic = view.findViewById(R.id.iv_pic);
                TextView tv_title = view.findViewById(R.id.tv_title);
                TextView tv_price = view.findViewById(R.id.tv_price);
                TextView et_num = view.findViewById(R.id.et_num);
                et_num.setText("X" + bean.getQuantity());
                RatingBar ratingbar = view.findViewById(R.id.ratingbar);
                // The rating is hidden for follow-ups, which keeps its listener from indexing
                // mItemEvaluatedRequests, a list that is empty in that mode.
                ratingbar.setVisibility(mIsAddEvaluate ? View.GONE : View.VISIBLE);
                EditText et_content = view.findViewById(R.id.et_content);
                //如果是追评则直接加载输入框
                if (mIsAddEvaluate) {
                    et_content.setHint("已经使用了一段时间，有更多使用心得？分享给想买的他们吧，100字以内");
                    //设置最多输入的字符数为100
                    et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                } else {
                    et_content.setHint("请填写具体评价吧！");
                }
                tv_title.setText(bean.getTitle());
                tv_price.setText(bean.getPrice());
                // Each listener captures its row index, so edits and picks go to the matching
                // bean.
                int finalI = i;
                ratingbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(float RatingCount) {
                        // The cast truncates, so a rating of 3.5 is stored as 3.
                        mItemEvaluatedRequests.get(finalI).setLevels((int) RatingCount);
                    }
                });
                et_content.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (mIsAddEvaluate) {
                            // Text is copied into the bean on every change; submit reads the
                            // beans, not the EditText views.
                            mItemAddEvaluateRequest.get(finalI).setReviewEvaluatedContentX(s.toString());
                        } else {
                            mItemEvaluatedRequests.get(finalI).setContent(s.toString());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                MyGridview gridview = view.findViewById(R.id.gridview);
                GlideUtils.loadCircle4Image(this, bean.getImage(), iv_pic);
                ArrayList<String> list = new ArrayList<>();
                // Each grid starts with only the "add" placeholder, which submit later removes.
                list.add("add");
                // 追评最多添加1张，评价最多添加5张
                PingJiaWriteAdapter pingJiaWriteAdapter = new PingJiaWriteAdapter(list, mIsAddEvaluate ? 1 : 5, this, new Callback() {
                    @Override
                    public void onConfirm() {
                        super.onConfirm();
                        // Tapping the add cell opens a chooser; its album, camera and video
                        // choices each pass this row's index.
                        new PhotoAndCameraDialogFragment(PingJiaWriteActivity.this, new Callback() {
                            @Override
                            public void onOpenAlbum(int mMediaType) {
                                super.onOpenAlbum(mMediaType);
                                openAlbum(finalI);
                            }

                            @Override
                            public void onOpenCamera(int mMediaType) {
                                super.onOpenCamera(mMediaType);
                                openCamera(finalI);
                            }

                            @Override
                            public void onOpenVideo(int mMediaType) {
                                super.onOpenVideo(mMediaType);
                                openVideo(finalI);
                            }
                        }).show(getSupportFragmentManager(), "PhotoAndCameraDialogFragment");
                    }
                });
                gridview.setAdapter(pingJiaWriteAdapter);

                if (mIsAddEvaluate) {
                    // Stored at index i, matching the first pass; submit, media results and
                    // onBackPressed all fetch the adapter from here.
                    mItemAddEvaluateRequest.get(i).setPingJiaWriteAdapter(pingJiaWriteAdapter);
                } else {
                    mItemEvaluatedRequests.get(i).setPingJiaWriteAdapter(pingJiaWriteAdapter);
                }

                // Rows are appended to mLyRoot in item order.
                mLyRoot.addView(view);


            }


        }
    }

    /**
     * A successful follow-up shows a dialog; confirming it opens the detail page with the order
     * number and the first item's id. This activity is not finished here.
     */
    @Override
    public void onToAddEvaluatedPSuccess() {
        new AddEvaluatePublishSuccessDialog(PingJiaWriteActivity.this, "发布成功", "追评发布成功!", "确定", new Callback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                //成功后替换成追评界面
                Intent intent = new Intent(PingJiaWriteActivity.this, EvaluateDetailActivity.class);
                intent.putExtra("addEvaluate", true);
                intent.putExtra("orderSn", mOrderSn);
                intent.putExtra("itemId", mItemId);
                startActivity(intent);
            }
        }).show(getSupportFragmentManager(), "AddEvaluatePublishSuccessDialog");


    }

    /**
     * 打开录像机
     */
    private void openVideo(int i) {
        // Works like openCamera, but checks recording permission and asks for video mode.
        mPostion = i;
        if (!PermissionFastUtils.getInstance().checkCameraRecoderPermissionsFunction(this)) {
            return;
        }
        Intent intent = new Intent(this, PictureOrVideoActivity.class);
        intent.putExtra("media", 1);
        startActivityForResult(intent, PictureOrVideoActivity.VIDEO_RESULT_CODE);
    }

    @Override
    protected int getLayoutId() {
        // Layout that the base class inflates for this screen.
        return R.layout.pingjiawrite_act;
    }

    @Override
    public void onBackPressed() {
        // Back closes the page when no item is loaded at mPostion or its adapter reports
        // readyFinish. Otherwise the press is consumed.
        if (mIsAddEvaluate) {
            // The size test short-circuits, so get is never called with an index beyond the list.
            boolean readyFinish = mItemAddEvaluateRequest.size() <= mPostion || mItemAddEvaluateRequest.get(mPostion).getPingJiaWriteAdapter().readyFinish();
            if (readyFinish) {
                super.onBackPressed();
            }
        } else {
            boolean readyFinish = mItemEvaluatedRequests.size() <= mPostion || mItemEvaluatedRequests.get(mPostion).getPingJiaWriteAdapter().readyFinish();
            if (readyFinish) {
                super.onBackPressed();
            }
        }
        Log.d("", "");

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Logs the page visit from the base class's startTime, with the page code and name chosen
        // by mode.
        SingleLogUtil.normalPage(this, startTime,
                mIsAddEvaluate ? "pg1586866643" : "pg1586434809",
                mIsAddEvaluate ? "轮胎评价追评" : "轮胎评价编辑",
                null
                );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the results to the same helper whose checks gate openCamera and openVideo.
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
