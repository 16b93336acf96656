/*
 * Serves as the list row holder for TracksCodeListData items. getInflateView inflates the
 * item_tracks_code layout with no parent, lets ButterKnife bind this holder to it and returns the
 * row.
 */
package com.galvino.movingrescue.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.TracksCodeListData;
import com.galvino.movingrescue.view.ITracksCodeView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.text.DecimalFormat;

public class TracksCodeListHolder extends BasicViewHolder<TracksCodeListData, ITracksCodeView> {
    public TracksCodeListHolder(BasicAdapter<TracksCodeListData, ITracksCodeView> adapter, ITracksCodeView iView) {
        super(adapter, iView);
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_tracks_code, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        DecimalFormat df = new DecimalFormat("0.00");
    }
}
