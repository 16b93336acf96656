/*
 * Connects PersonInfoActivity's annotated fields to its layout views and sends clicks on the photo
 * image and the save button to onViewClicked. The two text fields are bound without listeners. The
 * clickable views are kept in fields so unbind can remove their listeners, and unbind nulls every
 * binding and throws if called a second time.
 */
package com.galvino.movingrescue.activity.insurance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  private View imagePhotoView;

  private View fbSaveView;

  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    // Searches from the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PersonInfoActivity_ViewBinding(final PersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the field name in its message, if the layout lacks the id.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etContactId = Utils.findRequiredViewAsType(source, R.id.et_contact_id, "field 'etContactId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.image_photo, "field 'imagePhoto' and method 'onViewClicked'");
    target.imagePhoto = Utils.castView(view, R.id.image_photo, "field 'imagePhoto'", ImageView.class);
    imagePhotoView = view;
    // Debounced, so a quick double tap does not start two scans or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fb_save, "field 'fbSave' and method 'onViewClicked'");
    target.fbSave = Utils.castView(view, R.id.fb_save, "field 'fbSave'", FancyButton.class);
    fbSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etContactId = null;
    target.imagePhoto = null;
    target.fbSave = null;

    // Clearing the listeners drops their captured reference to the activity.
    imagePhotoView.setOnClickListener(null);
    imagePhotoView = null;
    fbSaveView.setOnClickListener(null);
    fbSaveView = null;
  }
}
