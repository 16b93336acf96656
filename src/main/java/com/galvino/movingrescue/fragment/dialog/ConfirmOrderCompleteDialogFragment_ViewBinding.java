/*
 * Connects the views of the order-completion confirmation dialog to the fields of
 * ConfirmOrderCompleteDialogFragment, and releases them again. The constructor looks up each view
 * by id in the inflated source view and stores it straight into the target's field. unbind drops
 * the stored target and sets the same fields back to null. The constructor must run after the
 * layout is inflated, and unbind may run only once after that.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.ZVideoView;

/**
 * ConfirmOrderCompleteDialogFragment 的 ButterKnife 视图绑定
 */
public class ConfirmOrderCompleteDialogFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. It becomes null after unbind, which is how a second unbind
     * is detected.
     */
    private ConfirmOrderCompleteDialogFragment target;

    public ConfirmOrderCompleteDialogFragment_ViewBinding(ConfirmOrderCompleteDialogFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is missing from source or the view is
        // not of the given class. The quoted field name appears in that error, so a layout
        // mismatch shows up at bind time rather than as a later null.
        target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
        target.mBtnRePosition = Utils.findRequiredViewAsType(source, R.id.btn_re_position, "field 'mBtnRePosition'", Button.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvItem = Utils.findRequiredViewAsType(source, R.id.tv_serviceitem, "field 'mTvItem'", TextView.class);
        target.mTvNameAndPhont = Utils.findRequiredViewAsType(source, R.id.tv_name_and_phont, "field 'mTvNameAndPhont'", TextView.class);
        target.mTvPhont = Utils.findRequiredViewAsType(source, R.id.tv_phont, "field 'mTvPhont'", TextView.class);
        target.mTvCarno = Utils.findRequiredViewAsType(source, R.id.tv_carno, "field 'mTvCarno'", TextView.class);
        target.mTvOriginalAmountstring = Utils.findRequiredViewAsType(source, R.id.tv_originalAmountstring, "field 'mTvOriginalAmountstring'", TextView.class);
        target.tvPhoneRemind = Utils.findRequiredViewAsType(source, R.id.tv_phone_remind, "field 'tvPhoneRemind'", TextView.class);
        target.tvSureMessage = Utils.findRequiredViewAsType(source, R.id.tv_sure_message, "field 'tvSureMessage'", TextView.class);
        target.mRlLocation = Utils.findRequiredViewAsType(source, R.id.rl_location, "field 'mRlLocation'", RelativeLayout.class);
        target.mIvPhotoOrVideo = Utils.findRequiredViewAsType(source, R.id.iv_confirm_finish_photo_video, "field 'mIvPhotoOrVideo'", ImageView.class);
        target.mIvVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_confirm_finish_video_play, "field 'mIvVideoPlay'", ImageView.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_confirm_finish_delete, "field 'mIvDelete'", ImageView.class);
        target.mIvSample = Utils.findRequiredViewAsType(source, R.id.iv_confirm_finish_photo_sample, "field 'mIvSample'", ImageView.class);
        target.mLlConfirmWindow = Utils.findRequiredViewAsType(source, R.id.ll_confirm_finish, "field 'mLlConfirmWindow'", LinearLayout.class);
        // The player is a ZVideoView, so the layout must declare that exact view type under this
        // id.
        target.mVvWindow = Utils.findRequiredViewAsType(source, R.id.vv_confirm_finish_player, "field 'mVvWindow'", ZVideoView.class);
    }

    @Override
    public void unbind() {
        ConfirmOrderCompleteDialogFragment target = this.target;
        // Calling unbind a second time fails here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding counts as spent
        // from this point on.
        this.target = null;

        // Nulling every bound field lets the fragment outlive its views without holding on to
        // them; any later access to these fields meets a null.
        target.mBtnCancel = null;
        target.mBtnConfirm = null;
        target.mBtnRePosition = null;
        target.mTvAddress = null;
        target.mTvItem = null;
        target.mTvNameAndPhont = null;
        target.mTvPhont = null;
        target.mTvCarno = null;
        target.mTvOriginalAmountstring = null;
        target.tvPhoneRemind = null;
        target.tvSureMessage = null;
        target.mRlLocation = null;
        target.mIvPhotoOrVideo = null;
        target.mIvVideoPlay = null;
        target.mIvDelete = null;
        target.mIvSample = null;
        target.mLlConfirmWindow = null;
        target.mVvWindow = null;
    }
}
