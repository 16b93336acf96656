/*
 * Shows the photos of one carrier as a row of images, with a trailing bean that has no URL acting
 * as the add-photo cell. Tapping that cell opens a chooser dialog that starts the camera or the
 * gallery for a result, and the result goes to the hosting activity rather than to this adapter.
 * Tapping a real photo opens a pager over all URLs. Deletion is only requested from the presenter,
 * which later calls deleteSuccess, and new photos arrive through notifyDataSetChangedPhoto; both
 * change the list on the UI thread.
 */
package com.galvino.movingrescue.adapter.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.mine.VtisCarTyreResult;
import com.galvino.movingrescue.fragment.dialog.PhotoAndCameraDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ViewPagerDialogFragment;
import com.galvino.movingrescue.presenter.mine.InstallInfoPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.GlideOptionUtils;
import com.galvino.movingrescue.util.GlideRoundTransform;
import com.galvino.movingrescue.util.GlideUtils;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;

import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class VTISInfoRecycleAdapter extends RecyclerView.Adapter<VTISInfoRecycleAdapter.ViewHolder> {
    private AppCompatActivity mActivity;
    private List<VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean> mStringList;
    /**
     * Handed back through mCallback when the add cell is tapped, so the host can tell which photo
     * group started the pick.
     */
    private int selectType;
    private InstallInfoPresenter mPresenter;
    /**
     * Request codes for the camera, the gallery and the permission request; the host activity must
     * use the same numbers when it handles the results.
     */
    private final int TAKEPHOTO_RESULT = 429;//获取拍照图片
    private final int OPENALBUM_RESULT = 430;
    private final int REQUEST_PERMISSION = 428;
    public Callback mCallback;
    private int storeId;
    /**
     * The list passed in is kept and changed in place, not copied, so the placeholder added below
     * also appears in the caller's list. A null list is replaced by a new empty one.
     */
    public VTISInfoRecycleAdapter(List<VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean> stringList, AppCompatActivity activity, int selectType, InstallInfoPresenter mPresenter, int storeId, Callback mcallback) {
        if (stringList == null) stringList = new ArrayList<>();
        this.mStringList = stringList;
        this.mActivity = activity;
        this.mPresenter = mPresenter;
        this.mCallback = mcallback;
        this.selectType = selectType;
        this.storeId = storeId;
        // The empty placeholder bean is appended only when there are at most three photos. For
        // example, two photos give three items with the add cell last, while four photos give no
        // add cell.
        if( stringList.size()<=3){
            VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean photosBean1=new VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean();
            this.mStringList.add(stringList.size(),photosBean1);
        }
    }

    /**
     * Leaves the list, presenter and callback unset, so getItemCount reports zero rows.
     */
    public VTISInfoRecycleAdapter(AppCompatActivity activity) {
        this.mActivity = activity;
    }


    @Override
    public VTISInfoRecycleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_tyre_photo, parent, false);
        return new VTISInfoRecycleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VTISInfoRecycleAdapter.ViewHolder holder, final int position) {
        VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean photosBean = mStringList.get(position);
        String carPhotoUrl = photosBean.getUrl();
        // Holders are recycled across positions, so the first item gets zero-margin wrap-content
        // params and every other item gets back the params captured in the holder constructor.
        if (position==0){
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            holder.rlStart.setLayoutParams(params);
        } else {
            holder.rlStart.setLayoutParams(holder.rlStartParams);
        }
        // rlStart is hidden from the fourth item on, meaning position 3 and above.
        if(position>=3) {
            holder.rlStart.setVisibility(View.GONE);
        }else {
            holder.rlStart.setVisibility(View.VISIBLE);
        }
        // An empty URL marks the placeholder. It has no delete button and shows the add-photo
        // drawable with corners rounded by 4.
        if (LanrarioStringUtils.isEmpty(carPhotoUrl)) {
            holder.ibDelete.setVisibility(View.GONE);
            Glide.with(mActivity)
                    .load(R.drawable.take_photo)
                    .apply(GlideOptionUtils.getBasicRequestOptions(R.drawable.addpic).transform(new GlideRoundTransform(4)))
                    .into(holder.ivPhoto);
        } else {
            holder.ibDelete.setVisibility(View.VISIBLE);
            GlideUtils.loadCircle4Image(mActivity, LanrarioStringUtils.nullStrToEmpty(carPhotoUrl), holder.ivPhoto);
        }
        // This only asks the presenter to delete; the list changes later, when deleteSuccess is
        // called.
        holder.ibDelete.setOnClickListener(v -> {
            mPresenter.deletePhoto(photosBean);
        });
        holder.ivPhoto.setOnClickListener(
                v -> {
                    // The URL used here is the one captured when the row was bound.
                    if (LanrarioStringUtils.isEmpty(carPhotoUrl)) {
                        choosePicture();
                        if (mCallback != null) {
                            mCallback.onClickPostion(selectType);
                        }
                    } else {
                        // The pager receives the URL of every item, including the placeholder's
                        // empty one when it is present. It opens at the tapped position, so its
                        // indexes match the list.
                        List<String> stringList = new ArrayList<>();
                        int size = mStringList.size();
                        for (int i = 0; i < size; i++) {
                            stringList.add(mStringList.get(i).getUrl());
                        }
                        ViewPagerDialogFragment mViewPagerDialogFragment = new ViewPagerDialogFragment(mActivity, stringList, position);
                        mViewPagerDialogFragment.show(mActivity.getSupportFragmentManager(), "ViewPagerDialogFragment");
                    }
                }
        );
    }


    @Override
    public int getItemCount() {
        return mStringList == null ? 0 : mStringList.size();
    }

    /**
     * Inserts just before the last item, which is taken to be the placeholder, so the list must
     * hold at least one item. For example, [a, b, +] becomes [a, b, new, +]. No limit on the
     * number of photos is applied here.
     */
    public void notifyDataSetChangedPhoto(VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean photosBean) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mStringList.add(mStringList.size() - 1, photosBean);
                notifyDataSetChanged();
            }
        });
    }

    public void deleteSuccess(VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean photosBean) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removes the first element equal to the bean, then checks whether an add cell is
                // still at the end.
                mStringList.remove(photosBean);
                int size = mStringList.size();
                // A placeholder is appended when the list is empty or its last item has a URL. For
                // example, four photos with no add cell, minus one deleted, leave three real
                // photos with a URL last, so an add cell is appended.
                if (size == 0 || !LanrarioStringUtils.isEmpty(mStringList.get(size - 1).getUrl())) {
                    mStringList.add(new VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean());
                }
                notifyDataSetChanged();
            }
        });
    }


    /**
     * On API 23 and above without camera permission, this only requests the permission, and
     * nothing here retries, so the user must tap again. Below API 23, permissions are granted at
     * install. The photo is cropped and compressed at quality 80, and the result comes back under
     * TAKEPHOTO_RESULT.
     */
    private void startTakeCamer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检查权限（NEED_PERMISSION）是否被授权 PackageManager.PERMISSION_GRANTED表示同意授权
            if (mActivity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                //请求权限
                mActivity.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
            } else {
                PictureSelector.create(mActivity)
                        .openCamera(PictureMimeType.ofImage())
                        .enableCrop(true)
                        .compress(true)
                        .showCropFrame(false)
                        .cropCompressQuality(80)
                        .forResult(TAKEPHOTO_RESULT);
            }
        } else {
            //做正常操作
            PictureSelector.create(mActivity)
                    .openCamera(PictureMimeType.ofImage())
                    .enableCrop(true)
                    .compress(true)
                    .showCropFrame(false)
                    .cropCompressQuality(80)
                    .forResult(TAKEPHOTO_RESULT);
        }
    }

    private void openAlbum() {
        // Returns without opening anything when the storage permission check fails.
        if (!(PermissionFastUtils.getInstance().checkExternalStoragePermissionsFunction(mActivity)))
            return;
        try {
            // Picks from external image media, with the result coming back under OPENALBUM_RESULT.
            // If no app can handle the intent, the thrown exception is caught and a toast is shown
            // instead.
            @SuppressLint("IntentReset") Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            mActivity.startActivityForResult(intent, OPENALBUM_RESULT);
        } catch (Exception e) {
            ToastUtils.showLong("暂时无法访问相册");

        }
    }

    public void choosePicture() {

        // The album and camera choices go to openAlbum and startTakeCamer; the video choice only
        // shows a toast.
        PhotoAndCameraDialogFragment dialogFragment = new PhotoAndCameraDialogFragment(mActivity, new Callback() {
            @Override
            public void onOpenAlbum(int pos) {
                super.onOpenAlbum(pos);
                openAlbum();
            }

            @Override
            public void onOpenCamera(int pos) {
                super.onOpenCamera(pos);
                startTakeCamer();
            }

            @Override
            public void onOpenVideo(int pos) {
                super.onOpenVideo(pos);
                ToastUtils.showLong("暂不支持");
            }

        });
        dialogFragment.show(mActivity.getSupportFragmentManager(), "PhotoAndCameraDialogFragment");
    }

    /**
     * Keeps the layout params that rlStart had when inflated, so that onBindViewHolder can restore
     * them after position 0 has replaced them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto;
        private ImageButton ibDelete;
        private RelativeLayout rlStart;
        private ViewGroup.LayoutParams rlStartParams;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
            ibDelete = (ImageButton) itemView.findViewById(R.id.ib_delete);
            rlStart = (RelativeLayout) itemView.findViewById(R.id.rl_start);
            rlStartParams = rlStart.getLayoutParams();
        }
    }
}
