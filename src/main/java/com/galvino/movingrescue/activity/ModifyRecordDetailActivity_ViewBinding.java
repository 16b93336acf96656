/*
 * Connects a ModifyRecordDetailActivity to eighteen views of its layout and releases them on
 * unbind. ButterKnife's Utils.findRequiredViewAsType fills each field. It looks the id up under
 * the root and throws if the view is missing or not of the named class, so the layout must carry
 * all eighteen ids before binding. The string passed with each lookup names the field in that
 * error message. unbind clears the same eighteen fields and works only once per binding object.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

import gov.lanrario.lunzi.view.AddViewsLinearLayout;

public class ModifyRecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; its null state tells whether the binding is
     * still live.
     */
    private ModifyRecordDetailActivity target;

    public ModifyRecordDetailActivity_ViewBinding(ModifyRecordDetailActivity target) {
        // Searches from the window's decor view, which covers the whole activity content.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyRecordDetailActivity_ViewBinding(ModifyRecordDetailActivity target, View source) {
        // Lookups run in field order. The first missing id throws, and the fields after it stay
        // unset.
        this.target = target;

        target.mIvAuditstatus = Utils.findRequiredViewAsType(source, R.id.iv_auditstatus,
                "field 'mIvAuditstatus'", ImageView.class);
        target.mTvAuditstatus = Utils.findRequiredViewAsType(source, R.id.tv_auditstatus,
                "field 'mTvAuditstatus'", TextView.class);
        target.mTvAuditstatusReason = Utils.findRequiredViewAsType(source, R.id.tv_auditstatus_reason,
                "field 'mTvAuditstatusReason'", TextView.class);
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name,
                "field 'mTvStoreName'", TextView.class);
        // These tv_username and tv_contact_phone lookups fill the activity's own header fields.
        // The car items reuse the same ids but look them up separately inside each inflated item.
        target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'",
                TextView.class);
        target.mTvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone,
                "field 'mTvContactPhone'", TextView.class);
        target.mIvIdcardpositive = Utils.findRequiredViewAsType(source, R.id.iv_idcardpositive,
                "field 'mIvIdcardpositive'", ImageView.class);
        target.mIvIdcardback = Utils.findRequiredViewAsType(source, R.id.iv_idcardback,
                "field 'mIvIdcardback'", ImageView.class);
        target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'",
                ImageView.class);
        target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address,
                "field 'mTvStoreAddress'", TextView.class);
        target.mTvInvitePhone = Utils.findRequiredViewAsType(source, R.id.tv_invite_phone,
                "field 'mTvInvitePhone'", TextView.class);
        // The found view must be an AddViewsLinearLayout or a subclass for the cast to succeed.
        target.mLlServiceCarList = Utils.findRequiredViewAsType(source, R.id.ll_service_car_list,
                "field 'mLlServiceCarList'", AddViewsLinearLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'",
                ScrollView.class);
        target.mLyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'mLyContent'",
                LinearLayout.class);
        target.mLyCars = Utils.findRequiredViewAsType(source, R.id.ly_cars, "field 'mLyCars'",
                LinearLayout.class);
        // The id tv_store_serviceStr keeps its mixed case, and resource ids are case-sensitive.
        target.mTvServiceStr = Utils.findRequiredViewAsType(source, R.id.tv_store_serviceStr,
                "field 'mTvServiceStr'", TextView.class);
        target.mIvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_businessLicense,
                "field 'mIvBusinessLicense'", ImageView.class);
        target.mLyBusinessLicense = Utils.findRequiredViewAsType(source, R.id.ly_businessLicense,
                "field 'mLyBusinessLicense'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ModifyRecordDetailActivity target = this.target;
        // A second call finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, all of the activity's bound view fields are null.
        target.mIvAuditstatus = null;
        target.mTvAuditstatus = null;
        target.mTvAuditstatusReason = null;
        target.mTvStoreName = null;
        target.mTvUsername = null;
        target.mTvContactPhone = null;
        target.mIvIdcardpositive = null;
        target.mIvIdcardback = null;
        target.mIvPhoto = null;
        target.mTvStoreAddress = null;
        target.mTvInvitePhone = null;
        target.mLlServiceCarList = null;
        target.mScrollView = null;
        target.mLyContent = null;
        target.mLyCars = null;
        target.mTvServiceStr = null;
        target.mIvBusinessLicense = null;
        target.mLyBusinessLicense = null;
    }
}
