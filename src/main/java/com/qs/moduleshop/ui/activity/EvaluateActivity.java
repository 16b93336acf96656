/*
 * Holds the rows in list, which the adapter shows; the adapter edits them through the public
 * change and addPicture methods. Gallery picks come back through onActivityResult to the row saved
 * in mPicturePosition. A send runs as submit, then one imgUpload per picture, then upLoadSuccess
 * or upLoadError for each answer, then isUpLoadFinish, then addOrderItemReview, and finally
 * reviewSuccess or showErrorMsg. mSubmitPosition lets only one send run at a time across these
 * callbacks, while urlList, uploadNumber and map hold that single send's state between submit and
 * its answer.
 */
package com.qs.moduleshop.ui.activity;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.moduleshop.R;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.bean.EvaluateBean;
import com.qs.moduleshop.model.bean.OrderItemsBean;
import com.qs.moduleshop.model.bean.UploadBean;
import com.qs.moduleshop.model.contract.EvaluateContract;
import com.qs.moduleshop.presenter.EvaluatePresenter;
import com.qs.moduleshop.ui.adapter.EvaluateAdapter;
import com.qs.moduleshop.util.Utils;

import gov.lanrario.lunzi.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价订单: one row per order item (the "data" extra) with a star score, a comment and up to five
 * pictures. Each row is sent on its own: its pictures are uploaded first, then the review; a row
 * that was sent leaves the list, and the screen closes when none is left.
 */
public class EvaluateActivity extends IActivity<EvaluatePresenter> implements EvaluateContract.View {

    /**
     * Request code that onActivityResult checks to recognise the gallery result.
     */
    private static final int REQUEST_PICTURE = 188;

    private EvaluateAdapter adapter;
    /**
     * Rows shown by the adapter, in the same order as the adapter's positions; rows are removed as
     * they are sent.
     */
    private List<EvaluateBean> list = new ArrayList<>();
    /**
     * Row whose pictures the gallery is picking.
     */
    private int mPicturePosition = -1;
    /**
     * Row being sent, its upload slots and how many uploads are still outstanding.
     */
    private int mSubmitPosition = -1;
    /**
     * One slot per picture of the row being sent, indexed by the position passed to imgUpload.
     */
    private List<UploadBean> urlList = new ArrayList<>();
    /**
     * Counts down once per upload answer, success or failure; the review goes out when it reaches
     * zero.
     */
    private int uploadNumber;
    /**
     * Request body of the current send, cleared at the start of each submit.
     */
    private Map<String, Object> map = new HashMap<>();

    @Override
    protected void initPresenter() {
        mPresenter = new EvaluatePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initData() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("发表评价");
        // With no "data" extra the list stays empty, so no row can be sent and the screen does not
        // close by itself.
        List<OrderItemsBean> items = getIntent().getParcelableArrayListExtra("data");
        if (items != null) {
            for (OrderItemsBean item : items) {
                EvaluateBean bean = new EvaluateBean();
                bean.setOrderItemId(item.getId());
                bean.setShopName(item.getName());
                bean.setImgUrl(item.getThumbnail());
                // Every row starts at five stars with an empty comment.
                bean.setScore(5);
                bean.setContent("");
                List<Object> urls = new ArrayList<>();
                // The add-picture cell is always last.
                urls.add(R.drawable.ic_add_img);
                bean.setUrlList(urls);
                list.add(bean);
            }
        }
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EvaluateAdapter(list, this);
        // Only the submit button is handled here; position is the row index in list.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_submit) {
                submit(position);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Positions outside the list are ignored.
     */
    public void changeScore(int position, int score) {
        if (position >= 0 && position < list.size()) {
            list.get(position).setScore(score);
        }
    }

    /**
     * Positions outside the list are ignored.
     */
    public void changeContent(int position, String content) {
        if (position >= 0 && position < list.size()) {
            list.get(position).setContent(content);
        }
    }

    /**
     * Opens the gallery for at most maxNum pictures for the row at position.
     */
    public void addPicture(int maxNum, int position) {
        // Saved because the gallery answers later in onActivityResult, which needs to know which
        // row to fill.
        mPicturePosition = position;
        PictureSelector.create(EvaluateActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)
                .imageSpanCount(3)
                .isCamera(true)
                .imageFormat(".png")
                .sizeMultiplier(0.5f)
                .compress(true)
                .compressSavePath(Environment.getExternalStorageDirectory().toString())
                .minimumCompressSize(100)
                .forResult(REQUEST_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results of other requests are ignored.
        if (resultCode != RESULT_OK || requestCode != REQUEST_PICTURE) {
            return;
        }
        // Skips the result if the saved row no longer exists in the list.
        if (mPicturePosition < 0 || mPicturePosition >= list.size()) {
            return;
        }
        List<Object> urls = list.get(mPicturePosition).getUrlList();
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        for (LocalMedia media : selectList) {
            // Prefers the compressed file when the library produced one. For example, a row
            // holding [add cell] plus two picks becomes [file1, file2, add cell].
            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
            if (!TextUtils.isEmpty(path)) {
                // Inserted before the add-picture cell.
                urls.add(urls.size() - 1, new File(path));
            }
        }
        // Only the changed row is redrawn.
        adapter.notifyItemChanged(mPicturePosition);
    }

    /**
     * Sends the review of one row: a comment is required; pictures are uploaded first.
     */
    private void submit(int position) {
        // Another row's send is still running, so this tap is refused.
        if (mSubmitPosition != -1) {
            ToastUtils.showShort("正在提交，请稍候");
            return;
        }
        EvaluateBean bean = list.get(position);
        // Comments that are blank after trimming are refused before any state changes, so
        // mSubmitPosition stays free.
        if (TextUtils.isEmpty(bean.getContent().trim())) {
            ToastUtils.showShort("请输入评价内容");
            return;
        }
        mSubmitPosition = position;
        // Cleared so keys from an earlier send, such as its imgUrl, do not leak into this one.
        map.clear();
        map.put("orderItemId", bean.getOrderItemId());
        map.put("score", (int) bean.getScore());
        map.put("content", bean.getContent());

        List<File> files = new ArrayList<>();
        // Only File entries are pictures; the add-picture cell is skipped.
        for (Object o : bean.getUrlList()) {
            if (o instanceof File) {
                files.add((File) o);
            }
        }
        // With no pictures the review is sent at once with an empty imgUrl.
        if (files.isEmpty()) {
            map.put("imgUrl", "");
            mPresenter.addOrderItemReview(Utils.handleJson(map));
            return;
        }
        // The slots and the counter must be ready before the first imgUpload, because each upload
        // answer writes to its slot and counts down.
        urlList.clear();
        uploadNumber = files.size();
        for (int i = 0; i < files.size(); i++) {
            urlList.add(new UploadBean());
        }
        // The index i becomes the upload's position, which comes back in the callbacks and selects
        // the slot. A retry after a failed review uploads every picture again, since the slots are
        // rebuilt from the row's files.
        for (int i = 0; i < files.size(); i++) {
            mPresenter.imgUpload(files.get(i), i);
        }
    }

    @Override
    public void upLoadSuccess(UploadBean data, int position) {
        // A position without a slot is ignored but still counts down below.
        if (position >= 0 && position < urlList.size()) {
            urlList.get(position).setUrl(data.getUrl());
        }
        isUpLoadFinish();
    }

    @Override
    public void upLoadError(int position) {
        // Shown 1-based, so the first picture reads as 1.
        ToastUtils.showLong("第" + (position + 1) + "张图片上传失败");
        isUpLoadFinish();
    }

    /**
     * The review goes out once every upload of the row has answered; failed ones are left out.
     */
    private void isUpLoadFinish() {
        // Runs once every upload has answered. For example, with three uploads where the second
        // failed, the countdown 3→2→1→0 sends imgUrl "p0,p2".
        if (--uploadNumber == 0) {
            StringBuilder sb = new StringBuilder();
            for (UploadBean bean : urlList) {
                // Slots of failed uploads are still empty and are skipped, so no stray commas
                // appear.
                if (bean.getUrl() == null || bean.getUrl().getPath().isEmpty()) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(bean.getUrl().getPath());
            }
            map.put("imgUrl", sb.toString());
            mPresenter.addOrderItemReview(Utils.handleJson(map));
        }
    }

    @Override
    public void reviewSuccess(Object data) {
        ToastUtils.showShort("评价成功");
        // Removes the sent row and keeps the adapter positions in step with list.
        if (mSubmitPosition >= 0 && mSubmitPosition < list.size()) {
            list.remove(mSubmitPosition);
            adapter.notifyItemRemoved(mSubmitPosition);
        }
        mSubmitPosition = -1;
        // Closes the screen after the last row is sent.
        if (list.isEmpty()) {
            finish();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A failed send frees the row for another try.
        mSubmitPosition = -1;
    }
}
