/*
 * Binds the single code TextView of a TracksCodeListAdapter.ViewHolder from a row view and clears
 * it on unbind, which throws if called twice.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class TracksCodeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TracksCodeListAdapter.ViewHolder target;

  public TracksCodeListAdapter$ViewHolder_ViewBinding(TracksCodeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is missing from the
    // source view.
    target.tvTracksCodes = Utils.findRequiredViewAsType(source, R.id.tv_tracks_codes, "field 'tvTracksCodes'", TextView.class);
  }

  @Override
  public void unbind() {
    TracksCodeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTracksCodes = null;
  }
}
