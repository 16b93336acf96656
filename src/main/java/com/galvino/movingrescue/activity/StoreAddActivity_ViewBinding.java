/*
 * Connects StoreAddActivity's form views to views found by id under a root view: text inputs,
 * image previews with delete buttons, address labels, a submit button, a list and two recycler
 * views. No listeners are installed here, so unbind only has to clear the activity's fields and
 * its own reference to the activity, once.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class StoreAddActivity_ViewBinding implements Unbinder {
  private StoreAddActivity target;

  @UiThread
  public StoreAddActivity_ViewBinding(StoreAddActivity target) {
    // Searches the window's decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreAddActivity_ViewBinding(StoreAddActivity target, View source) {
    this.target = target;

    // The type is checked at lookup. Whatever view carries id tv_name in this layout must be an
    // EditText, or the constructor throws an exception naming mEtName.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mEtName'", EditText.class);
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", EditText.class);
    // Only a TextView is required here, so an EditText at tv_contactphone would also pass, since
    // it extends TextView.
    target.mTvContactphone = Utils.findRequiredViewAsType(source, R.id.tv_contactphone, "field 'mTvContactphone'", TextView.class);
    target.mTvContactPhoneWrongHint = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone_wrong_hint, "field 'mTvContactPhoneWrongHint'", TextView.class);
    // Image previews and their ImageButton delete controls are bound in pairs on consecutive
    // lines. This class only stores them and sets no click handling on either.
    target.mIvIdcardpositive = Utils.findRequiredViewAsType(source, R.id.iv_idcardpositive, "field 'mIvIdcardpositive'", ImageView.class);
    target.mIbIdcardpositiveDel = Utils.findRequiredViewAsType(source, R.id.ib_idcardpositive_del, "field 'mIbIdcardpositiveDel'", ImageButton.class);
    target.mIvIdcardback = Utils.findRequiredViewAsType(source, R.id.iv_idcardback, "field 'mIvIdcardback'", ImageView.class);
    target.mIbIdcardbackDel = Utils.findRequiredViewAsType(source, R.id.ib_idcardback_del, "field 'mIbIdcardbackDel'", ImageButton.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    target.mIbPhotoDel = Utils.findRequiredViewAsType(source, R.id.ib_photo_del, "field 'mIbPhotoDel'", ImageButton.class);
    target.mTvChangeAddress = Utils.findRequiredViewAsType(source, R.id.tv_change_address, "field 'mTvChangeAddress'", TextView.class);
    target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvStoreAddress'", TextView.class);
    target.mEtInterfaceman = Utils.findRequiredViewAsType(source, R.id.et_interfaceman, "field 'mEtInterfaceman'", EditText.class);
    target.mTvAddCarHint = Utils.findRequiredViewAsType(source, R.id.tv_addcarhint, "field 'mTvAddCarHint'", TextView.class);
    // The layout must use the FancyButton widget class at btn_submit; a plain Button would fail
    // the type check.
    target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", FancyButton.class);
    target.mRlAddcar = Utils.findRequiredViewAsType(source, R.id.rl_addcar, "field 'mRlAddcar'", RelativeLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    // The business-licence preview and its delete button follow the same pairing as the
    // identity-card images above.
    target.mIvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_businessLicense, "field 'mIvBusinessLicense'", ImageView.class);
    target.mIbBusinessLicenseDel = Utils.findRequiredViewAsType(source, R.id.ib_businessLicense_del, "field 'mIbBusinessLicenseDel'", ImageButton.class);
    target.mSample = Utils.findRequiredViewAsType(source, R.id.iv_sample, "field 'mSample'", ImageView.class);
    // Both recycler views are required. If either id is missing from the layout, binding fails
    // before the activity can use any field.
    target.recyclerViewServices = Utils.findRequiredViewAsType(source, R.id.recyclerView_services, "field 'recyclerViewServices'", RecyclerView.class);
    target.recyclerViewServicesItem = Utils.findRequiredViewAsType(source, R.id.recyclerView_services_item, "field 'recyclerViewServicesItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAddActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity keeps no views after
    // unbinding. A field added to one list must be added to the other.
    target.mEtName = null;
    target.mEtContact = null;
    target.mTvContactphone = null;
    target.mTvContactPhoneWrongHint = null;
    target.mIvIdcardpositive = null;
    target.mIbIdcardpositiveDel = null;
    target.mIvIdcardback = null;
    target.mIbIdcardbackDel = null;
    target.mIvPhoto = null;
    target.mIbPhotoDel = null;
    target.mTvChangeAddress = null;
    target.mTvStoreAddress = null;
    target.mEtInterfaceman = null;
    target.mTvAddCarHint = null;
    target.mBtnSubmit = null;
    target.mRlAddcar = null;
    target.mListview = null;
    target.mIvBusinessLicense = null;
    target.mIbBusinessLicenseDel = null;
    target.mSample = null;
    target.recyclerViewServices = null;
    target.recyclerViewServicesItem = null;
  }
}
