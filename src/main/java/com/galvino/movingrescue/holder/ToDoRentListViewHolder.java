/*
 * Shows one pending rental work order in a list row and opens its record page in a Flutter screen
 * when the continue button is tapped. getInflateView inflates the row layout and binds the
 * annotated views, so it must run before bindData. bindData reads the item at the given position
 * and fills the views. The item's type string picks the icon, title, button label and target page,
 * and only "inspectionOrder" and "maintenanceOrder" are handled.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ToDoRentListAdapter;
import com.galvino.movingrescue.bean.RentTodoListData;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;
import com.galvino.movingrescue.view.IToDoView;

import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.HashMap;
import java.util.Map;

//待办租车
public class ToDoRentListViewHolder extends BasicViewHolder<RentTodoListData, IToDoView> {
    @BindView(R.id.iv_todo_icon_rent)
    ImageView ivTodoIcon;
    @BindView(R.id.tv_todo_title_rent)
    TextView tvTodoTitle;
    @BindView(R.id.tv_todo_tip_rent)
    TextView tvTodoTip;
    @BindView(R.id.tv_todo_tip_rent_content)
    TextView tvTodoTipContent;
    @BindView(R.id.tv_todo_content_rent)
    TextView tvTodoContent;
    @BindView(R.id.tv_todo_detail_rent)
    TextView tvTodoDetail;
    @BindView(R.id.tv_todo_rent_continue)
    TextView tvTodoContinue;
    /**
     * Holds the same adapter that is passed to the base class, kept here under its concrete type.
     */
    ToDoRentListAdapter mAdapter;
    public ToDoRentListViewHolder(ToDoRentListAdapter adapter, IToDoView iView) {
        super(adapter, iView);
        mAdapter = adapter;
    }

    @Override
    public View getInflateView() {
        // Inflated with no parent. ButterKnife.bind then fills the annotated fields from this
        // view, so the layout must contain every bound id.
        View view = View.inflate(mIView.getContext(), R.layout.item_todo_rent, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void bindData(int position) {
        RentTodoListData item = getItem(position);
        // A null item leaves the row showing whatever it held before.
        if (item != null) {
            // Any other type keeps the icon, title and button label the row had before, while the
            // text fields below are still overwritten.
            if ("inspectionOrder".equals(item.getType())) {
                ivTodoIcon.setImageResource(R.drawable.wait_rent_polling);
                tvTodoTitle.setText("巡检工单");
                tvTodoContinue.setText("继续巡检");
            } else if ("maintenanceOrder".equals(item.getType())) {
                ivTodoIcon.setImageResource(R.drawable.wait_rent_maintenance);
                tvTodoTitle.setText("维保工单");
                tvTodoContinue.setText("继续维保");
            }
            tvTodoTip.setText("已处理");
            tvTodoTipContent.setText(item.getProcessDate());
            tvTodoContent.setText(item.getCarLicense());
            tvTodoDetail.setText(item.getContent());
            // The listener is replaced on every bind, so a recycled row always opens the record of
            // the item it currently shows.
            tvTodoContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The map goes to FlutterEngineAndChannel.startFlutter with type "page", the
                    // item id and a pageName chosen by type. For an unhandled type nothing is
                    // launched.
                    Map<String,Object> params = new HashMap<>();
                    params.put("type","page");
                    params.put("id",item.getId());
                    if ("inspectionOrder".equals(item.getType())) {
                        params.put("pageName","obvirel://rentInspectionRecord");
                        FlutterEngineAndChannel.startFlutter(mIView.getContext(),params);
                    } else if ("maintenanceOrder".equals(item.getType())) {
                        params.put("pageName","obvirel://rentMaintenanceRecord");
                        FlutterEngineAndChannel.startFlutter(mIView.getContext(),params);
                    }
                }
            });
        }
    }
}
