/*
 * Shows the tyre-type choices in a one-column grid, in a popup below a TextView anchor that slides
 * down on show and back up on dismiss. The adapter reports each change of selection through an
 * inner callback into mNames. Confirm passes mNames to the caller's Callback; reset clears every
 * item's select flag and mNames, then reports onReset. Both buttons dismiss the popup, and every
 * dismiss also calls the caller's onDismiss. onViewCreated must have run before show, which uses
 * the views it finds.
 */
package com.galvino.movingrescue.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.TyreTypeAdapter;
import com.galvino.movingrescue.bean.CustomerPropData;
import com.galvino.movingrescue.util.Callback;
import com.obvirel.popup.basepopup.BasePopupWindow;

import java.util.List;

/**
 * Multi-select list of tyre types (tyre list filter), sliding down under its anchor, with reset
 * and confirm. Confirm hands the selected names to onTyreSizeSelect (null when nothing was
 * touched); reset calls onReset.
 */
public class TyreTypePopupWindow extends BasePopupWindow {

    private final Activity mActivity;
    /**
     * The caller's list itself; selection flags are set on its items, so the caller sees them
     * change.
     */
    private final List<CustomerPropData> mTyreTypeData;
    private final Callback mCallback;
    private GridView gridView;
    private TextView reset;
    private TextView confirm;
    /**
     * Built on the first show and kept for later shows.
     */
    private TyreTypeAdapter mAdapter;
    /** The names last reported by the adapter; null until the user picks something. */
    private List<String> mNames;

    public TyreTypePopupWindow(Activity activity, List<CustomerPropData> data, Callback callback) {
        super(activity);
        mActivity = activity;
        mTyreTypeData = data;
        mCallback = callback;
    }

    @Override
    public void onViewCreated(View contentView) {
        gridView = contentView.findViewById(R.id.gv_tyre_brand);
        reset = contentView.findViewById(R.id.tv_tyre_reset);
        confirm = contentView.findViewById(R.id.tv_tyre_confirm);
    }

    public void show(TextView anchor) {
        // On a later show the same adapter and the select flags in mTyreTypeData are kept, so a
        // reopened popup still shows earlier picks until reset.
        if (mAdapter == null) {
            mAdapter = new TyreTypeAdapter(mActivity, mTyreTypeData, new Callback() {
                @Override
                public void onTyreSizeSelect(List<String> names) {
                    super.onTyreSizeSelect(names);
                    mNames = names;
                }
            });
            gridView.setNumColumns(1);
            gridView.setAdapter(mAdapter);
        }
        // Listeners are set again on each show; setOnClickListener replaces the previous one, so
        // each button keeps a single listener.
        reset.setOnClickListener(v -> {
            // Clears the flags on the caller's own items, not on a copy.
            for (CustomerPropData data : mTyreTypeData) {
                data.setSelect(false);
            }
            mNames = null;
            mAdapter.notifyDataSetChanged();
            if (mCallback != null) {
                mCallback.onReset();
            }
            dismiss(true);
        });
        confirm.setOnClickListener(v -> {
            if (mCallback != null) {
                // mNames is null when nothing was picked since the popup was built or since the
                // last reset, so the caller must accept null.
                mCallback.onTyreSizeSelect(mNames);
            }
            // Dismissing after the callback means the caller gets onTyreSizeSelect (or onReset)
            // before onDismiss.
            dismiss(true);
        });
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setPopupGravity(Gravity.BOTTOM);
        // Offsets are in popup heights: from -1 to 0 starts one full height above the final place
        // and slides down into it. The dismiss animation reverses this.
        setShowAnimation(createTranslateAnimation(-1, 0));
        setDismissAnimation(createTranslateAnimation(0, -1));
        setAlignBackground(true);
        setOutSideDismiss(true);
        showPopupWindow(anchor);
    }

    /** Vertical slide in multiples of the popup's height, 500 ms, slowing at the end. */
    private Animation createTranslateAnimation(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY,
                Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    @Override
    public void onDismiss() {
        // Runs on every dismiss, whether from reset, confirm or a tap outside, so the caller gets
        // onDismiss each time.
        super.onDismiss();
        if (mCallback != null) {
            mCallback.onDismiss();
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_tyre_all_brand);
    }
}
