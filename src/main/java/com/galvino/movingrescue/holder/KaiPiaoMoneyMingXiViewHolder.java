/*
 * Row holder for the invoice amount detail list. It inflates a layout with a single detail text,
 * and tapping that text opens TyreOrderDetailActivity. bindData does not read the MessageData at
 * the given position, so each row opens the same screen with no extras.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.TyreOrderDetailActivity;
import com.galvino.movingrescue.bean.MessageData;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IKaiPiaoMoneyMingXiView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class KaiPiaoMoneyMingXiViewHolder extends BasicViewHolder<MessageData, IKaiPiaoMoneyMingXiView> {

    @BindView(R.id.tv_mingxi)
    TextView mTvMingXi;

    public KaiPiaoMoneyMingXiViewHolder(BasicAdapter<MessageData, IKaiPiaoMoneyMingXiView> adapter, IKaiPiaoMoneyMingXiView view) {
        super(adapter, view);
    }

    @Override
    public View getInflateView() {
        View view = View.inflate(mIView.getContext(), R.layout.item_kaipiaomoneymingxi, null);
        // Binding happens before the view is returned, so mTvMingXi is set by the time bindData
        // attaches its listener.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {

        // The listener is replaced on each bind and does not depend on position.
        mTvMingXi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.starActivity(mIView.getRxAppCompatActivity(), TyreOrderDetailActivity.class);
            }
        });

    }
}
