/*
 * Bottom-anchored popup on BasePopupWindow that shows a grid of CustomerPropData tyre sizes
 * through TyreSizeAdapter. It returns the chosen ids on confirm. ButterKnife fills the grid and
 * buttons in onViewCreated, before show can use them. show creates the adapter once, wires reset
 * and confirm, derives the show and dismiss animations from gravity, and displays the popup at the
 * anchor. The adapter's selections are only cached in mIds until confirm passes them to the outer
 * Callback, and onDismiss is forwarded on every close.
 */
package com.galvino.movingrescue.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.TyreSizeAdapter;
import com.galvino.movingrescue.bean.CustomerPropData;
import com.galvino.movingrescue.util.Callback;
import com.obvirel.popup.basepopup.BasePopupWindow;
import com.obvirel.popup.util.animation.AnimationHelper;
import com.obvirel.popup.util.animation.ScaleConfig;

import java.util.List;

public class TyreSizePopupWindow extends BasePopupWindow {

    /**
     * The size data is read only when the first show builds the adapter.
     */
    private List<CustomerPropData> mTyreSizeData;
    @BindView(R.id.gv_tyre_brand)
    GridView gridView;
    @BindView(R.id.tv_tyre_reset)
    TextView reset;
    @BindView(R.id.tv_tyre_confirm)
    TextView confirm;
    private Callback mCallback;
    private TyreSizeAdapter allBrandAdapter;
    /**
     * Callers may set this field before show. BOTTOM, the default, gives a vertical slide.
     */
    public int gravity = Gravity.BOTTOM;
    /**
     * Holds the latest id list from the adapter. It is null until the adapter reports, and confirm
     * forwards it unchanged.
     */
    private List<String> mIds;

    /**
     * This constructor leaves the data and the callback null.
     */
    public TyreSizePopupWindow(Context context) {
        super(context);
    }

    public TyreSizePopupWindow(Context context, List<CustomerPropData> data, Callback callback) {
        super(context);
        mTyreSizeData = data;
        mCallback = callback;
    }

    @Override
    public void onViewCreated(View contentView) {
        // ButterKnife.bind uses TyreSizePopupWindow_ViewBinding to fill the three bound views.
        ButterKnife.bind(this, contentView);
    }

    public void show(View anchor) {
        // The adapter is built once, on the first show, and reused after that.
        if (allBrandAdapter == null) {
            allBrandAdapter = new TyreSizeAdapter(getContext(), mTyreSizeData, new Callback() {
                @Override
                public void onTyreSizeSelect(List<String> ids) {
                    super.onTyreSizeSelect(ids);
                    mIds = ids;
                }
            });
            gridView.setAdapter(allBrandAdapter);
        }
        // The listeners are set anew on each show. Reset calls onReset and closes the popup
        // without clearing mIds.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallback.onReset();
                dismiss(true);
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm passes the most recent ids, or null if none were reported.
                mCallback.onTyreSizeSelect(mIds);
                dismiss(true);
            }
        });
        // The scale animations remain only when gravity names no edge, for example CENTER, which
        // matches neither switch.
        Animation anim = AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
        Animation animOut = AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        float dx = 0, dy = 0;
        // LEFT sets dx = 1 and RIGHT sets dx = -1. START masks to LEFT's value.
        int g = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        switch (g) {
            case Gravity.LEFT:
                dx = 1;
                break;
            case Gravity.RIGHT:
                dx = -1;
                break;
        }

        // TOP sets dy = 1 and BOTTOM sets dy = -1. The default gives dx = 0 and dy = -1.
        g = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        switch (g) {
            case Gravity.TOP:
                dy = 1;
                break;
            case Gravity.BOTTOM:
                dy = -1;
                break;
        }

        // An edge gravity switches to translate animations. With dy = -1, the popup enters from
        // one own height above and exits back there.
        if (dx != 0 || dy != 0) {
            anim = createTranslateAnimation(dx, 0, dy, 0);
            animOut = createTranslateAnimation(0, dx, 0, dy);
        }
        setPopupGravity(gravity);
        setShowAnimation(anim);
        setDismissAnimation(animOut);
        setAlignBackground(true);
        setOutSideDismiss(true);
        showPopupWindow(anchor);
    }

    /**
     * The offsets are fractions of the popup's own size. Each move takes 500 ms and decelerates.
     */
    private Animation createTranslateAnimation(float dx, float toX, float dy, float toY) {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, dx,
                Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, dy,
                Animation.RELATIVE_TO_SELF, toY);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (mCallback != null)
            mCallback.onDismiss();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_tyre_all_brand);
    }
}
