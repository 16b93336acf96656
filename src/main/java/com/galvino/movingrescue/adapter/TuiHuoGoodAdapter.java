/*
 * Shows the UnApplyInvoiceItemsVO entries that can still be returned and lets the user type a
 * return quantity for each. Every row shows a title, stock and count and owns one EditText. That
 * field's text watcher writes the typed number back into the row's item, then asks a
 * TuiHuoApplyAct host to update its submit button. Because row views are recycled, each getView
 * detaches the previous watcher before loading the new item's value and attaching a fresh one.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.TuiHuoApplyAct;
import com.galvino.movingrescue.bean.UnApplyInvoiceItemsVO;

import java.util.List;

public class TuiHuoGoodAdapter extends BaseAdapter {

    // 上下文
    private Activity  mActivity;
    private List<UnApplyInvoiceItemsVO> mList;

  /**
   * Returns the adapter's own list, so quantities written by the watchers are visible to the
   * caller.
   */
  public List<UnApplyInvoiceItemsVO> getList() {
      return mList;
  }

  public TuiHuoGoodAdapter(Activity activity, List<UnApplyInvoiceItemsVO> list) {
    mActivity = activity;
    mList = list;
  }

  @Override
  public int getCount() {
      return mList != null&&mList.size()>0 ?mList.size():0;
  }

  @Override
  public Object getItem(int position) {
      return mList.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    ViewHolder viewHolder;
    if (convertView == null) {
        convertView = View.inflate(mActivity, R.layout.item_tuihuo_good, null);
        viewHolder = new ViewHolder(convertView);
        convertView.setTag(viewHolder);
    } else {
        viewHolder = (ViewHolder) convertView.getTag();
    }
        UnApplyInvoiceItemsVO unApplyInvoiceItemsVo  =mList.get(position);
        viewHolder.tvItemTitle.setText(unApplyInvoiceItemsVo.getItemTitle());
        viewHolder.mTvStock.setText(unApplyInvoiceItemsVo.getStock()+"");
        viewHolder.tvZhizinum.setText(unApplyInvoiceItemsVo.getUnApplyInvoiceuCount()+"");
        final EditText etTuihuonum=(EditText)convertView. findViewById(R.id.et_tuihuonum);
        // The watcher is stored under the R.id.et_tuihuonum key, a slot separate from the plain
        // tag that holds the sku id.
        TextWatcher oldWatcher=(TextWatcher)etTuihuonum.getTag(R.id.et_tuihuonum);
        if(oldWatcher!=null){
            // Removing it first keeps the setText below from writing this item's value into the
            // item the view showed before.
            etTuihuonum.removeTextChangedListener(oldWatcher);
        }
    // the tag marks which item the field currently shows, so listeners of recycled rows ignore edits
    etTuihuonum.setTag(unApplyInvoiceItemsVo.getSkuId());
        // Runs while no watcher is attached, so loading the value neither writes back nor calls
        // changeSubmitBtn.
        etTuihuonum.setText(unApplyInvoiceItemsVo.getTuihuonum()+"");
    if((int)etTuihuonum.getTag()==unApplyInvoiceItemsVo.getSkuId()){
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {

               if((int)etTuihuonum.getTag()==unApplyInvoiceItemsVo.getSkuId()){
                   String strContent=s.toString();
                   // A leading zero is dropped when more digits follow. For "05", setText
                   // re-enters this method with "5", which is stored there, so this pass returns
                   // early. A lone "0" is kept.
                   if(strContent.startsWith("0")&&strContent.trim().length()>1){
                       etTuihuonum.setText(strContent.substring(1,strContent.length()));
                       etTuihuonum.setSelection(etTuihuonum.getText().toString().length());
                       return;
                   }else{

                       try{
                           // An empty field, for example after deleting every digit, or a value
                           // too large for an int throws here, and the item's quantity falls back
                           // to 0.
                           unApplyInvoiceItemsVo.setTuihuonum(Integer.valueOf(s.toString()));
                       }catch (NumberFormatException e){
                           e.printStackTrace();
                           unApplyInvoiceItemsVo.setTuihuonum(0);
                       }
                   }
                   // Only a TuiHuoApplyAct host is told to refresh its submit button; other
                   // activities get just the model update.
                   if(mActivity instanceof TuiHuoApplyAct){
                       ((TuiHuoApplyAct)mActivity).changeSubmitBtn();
                   }
               }

            }
        };
        etTuihuonum.addTextChangedListener(watcher);
        etTuihuonum.setTag(R.id.et_tuihuonum, watcher);
        }
    return convertView;


  }
  static class ViewHolder {

    @BindView(R.id.tv_itemTitle)
    TextView tvItemTitle;
    @BindView(R.id.tv_stock)
    TextView mTvStock;
    @BindView(R.id.tv_zhizinum)
    TextView tvZhizinum;
    ViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }
  }
}
