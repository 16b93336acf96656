/*
 * Loads one motorcade, chosen by the int extra "motorcadeId", through FleetSettingPresenter and
 * lets the user edit its goods prices and its security setting before saving. The visibility of
 * mLyXieyi is the shared state for the security switch: the open and close buttons set it, row
 * building reads it to show or hide each row's price section, and save turns it into the enable
 * flag. mList holds the chosen items, or null when none are chosen. Each item row edits a copy of
 * its prices (installPrice1, storeReturn1), and save writes that copy back into installPrice and
 * storeReturn. Touches outside a focused EditText clear its focus, and that runs the install price
 * field's focus listener, which commits and checks the price.
 */
package com.galvino.movingrescue.activity;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.EditMotorcade;
import com.galvino.movingrescue.bean.GetMotorcadeBean;
import com.galvino.movingrescue.bean.Items;
import com.galvino.movingrescue.fragment.dialog.FleetApplyToAddDialogFragment;
import com.galvino.movingrescue.presenter.FleetSettingPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IFleetSettingView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.common.EnvConfig;
import gov.lanrario.lunzi.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one motorcade's goods and security settings, filled from the loaded motorcade and
 * from the goods dialog.
 */
public class FleetSettingAct extends BaseActivity<FleetSettingPresenter> implements IFleetSettingView {
    @BindView(R.id.ly_goods)
    LinearLayout mLyGoods;
    @BindView(R.id.ly_choosegood)
    LinearLayout mLyChoosegood;
    @BindView(R.id.tv_carname)
    TextView mTvCarname;
    @BindView(R.id.tv_openzhangqi)
    TextView mTvOpenzhangqi;
    @BindView(R.id.tv_closezhangqi)
    TextView mTvClosezhangqi;
    @BindView(R.id.ly_xieyi)
    LinearLayout mLyXieyi;
    @BindView(R.id.ly_time)
    LinearLayout mLyTime;
    @BindView(R.id.et_time)
    EditText mEtTime;
    @BindView(R.id.tv_goodsname)
    TextView mTvGoodsname;
    @BindView(R.id.tv_zhagnqijiage)
    TextView mTvZhangqijiage;
    @BindView(R.id.ly_goodtable)
    LinearLayout mLyGoodtable;
    @BindView(R.id.tv_save)
    TextView mTvSave;
    /**
     * Last loaded motorcade, kept as it was received.
     */
    private GetMotorcadeBean mGetMotorcadeBean;
    /**
     * Chosen items shown as rows; null means no goods are chosen, and save refuses to run in that
     * case.
     */
    private List<Items> mList;
    /**
     * Falls back to 0 when the intent has no "motorcadeId" extra.
     */
    private int motorcadeId;
    @BindView(R.id.iv_agree)
    ImageView mIvAgree;
    /**
     * Agreement checkbox state, flipped by iv_agree and checked on save only while the security
     * section is shown.
     */
    private boolean mIsAgree;
    @BindView(R.id.ly_root)
    LinearLayout mLyRoot;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fleet_setting;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("车队设置");
        mPresenter = new FleetSettingPresenter(this);
        motorcadeId = getIntent().getIntExtra("motorcadeId", 0);
        mLyChoosegood.setOnClickListener(this);
        mTvOpenzhangqi.setOnClickListener(this);
        mTvClosezhangqi.setOnClickListener(this);
        mTvSave.setOnClickListener(this);
        mIvAgree.setOnClickListener(this);
        // In touch mode a LinearLayout can take focus only if this is set, so dispatchTouchEvent
        // can move focus to the root when it clears an EditText.
        mLyRoot.setFocusableInTouchMode(true);
        findViewById(R.id.tv_xieyi2).setOnClickListener(this);
        mPresenter.getMotorcade(motorcadeId);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the first finger down is checked. When it lands on another EditText, focus moves as
        // normal. Anywhere outside the focused field, focus goes to the root, and the field's
        // focus listeners run. The event is always passed on.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                View editiew = findViewFocus(mLyRoot, event);
                if (editiew != null && editiew instanceof EditText) {
                    return super.dispatchTouchEvent(event);
                }
                Rect r = new Rect();
                v.getGlobalVisibleRect(r);
                if (!r.contains((int) event.getRawX(), (int) event.getRawY())) {
                    mLyRoot.requestFocus();
                    v.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Walks down from group into the first child whose on-screen visible rect holds the raw touch
     * point and returns the leaf view there. It returns null when no child holds the point. If a
     * ViewGroup holds the point but none of its children do, the result is null, and later
     * siblings are not checked.
     */
    private View findViewFocus(ViewGroup group, MotionEvent event) {
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = group.getChildAt(i);
            Rect rect = new Rect();
            childAt.getGlobalVisibleRect(rect);
            if (rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                if (childAt instanceof ViewGroup) {
                    return findViewFocus((ViewGroup) childAt, event);
                } else {
                    return childAt;
                }
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ly_choosegood:
                mPresenter.iteams();
                break;
            case R.id.tv_openzhangqi:
                // With i = 1, addContainer keeps mList and rebuilds its rows so each row's price
                // section follows the new visibility. If mList is null, the goods label is reset
                // instead.
                setRadio(mTvOpenzhangqi, mTvClosezhangqi);
                mLyXieyi.setVisibility(View.VISIBLE);
                mLyTime.setVisibility(View.VISIBLE);
                mTvZhangqijiage.setVisibility(View.VISIBLE);
                addContainer(mList, 1);
                break;
            case R.id.tv_closezhangqi:
                setRadio(mTvClosezhangqi, mTvOpenzhangqi);
                mLyXieyi.setVisibility(View.GONE);
                mLyTime.setVisibility(View.GONE);
                mTvZhangqijiage.setVisibility(View.GONE);
                addContainer(mList, 1);
                break;
            case R.id.tv_save:
                // Checks run in this order: goods, agreement, days, then the zero price check
                // further down. The first failure shows a toast and stops the save.
                if (mList == null) {
                    ToastUtils.showToast(this, "请选择可售商品");
                    return;
                }
                if (mLyXieyi.getVisibility() == View.VISIBLE) {
                    if (!mIsAgree) {
                        ToastUtils.showToast(this, "请同意门店车队保证金协议");
                        return;
                    }
                    if (TextUtils.isEmpty(mEtTime.getText().toString())) {
                        ToastUtils.showToast(this, "请填写账期时间");
                        return;
                    }
                }
                EditMotorcade editMotorcade = new EditMotorcade();
                editMotorcade.setMotorcadeId(motorcadeId);
                String day = mEtTime.getText().toString();
                // An empty days field becomes 0. This happens whenever the security section is
                // hidden and the field was never filled.
                day = "".equals(day) ? "0" : day;
                editMotorcade.setMotorcadeSecurityDays(Integer.parseInt(day));
                editMotorcade.setMotorcadeSecurityEnable(mLyXieyi.getVisibility() == View.VISIBLE ? true : false);
                if (editMotorcade.isMotorcadeSecurityEnable()) {
                    boolean flag = true;
                    for (Items items : mList) {
                        // compareTo is used instead of equals, so 0.00 also counts as zero.
                        // BigDecimal.equals also compares scale, so new
                        // BigDecimal("0.00").equals(new BigDecimal(0)) is false.
                        if (items.getSecurityDaysPrice().compareTo(new BigDecimal(0)) == 0) {
                            flag = false;
                            break;
                        }
                    }
                    if (!flag) {
                        ToastUtils.showToast(this, "账期价格不能为0");
                        return;
                    }
                }
                // items1 holds the same Items objects as mList, so writing back the edited install
                // price and store return also changes the items in mList.
                List<Items> items1 = new ArrayList<>();
                for (Items items : mList) {
                    items.setInstallPrice(items.getInstallPrice1());
                    items.setStoreReturn(items.getStoreReturn1());
                    items1.add(items);
                }
                editMotorcade.setBigCustomPriceAddRequests(items1);
                mPresenter.save(editMotorcade);
                break;
            case R.id.iv_agree:
                // Sets the icon for the state being entered before flipping the flag: when agreed,
                // it shows radio_normal and then becomes not agreed.
                if (mIsAgree) {
                    mIvAgree.setImageDrawable(getResources().getDrawable(R.drawable.radio_normal));
                } else {
                    mIvAgree.setImageDrawable(getResources().getDrawable(R.drawable.radio_check));
                }
                mIsAgree = !mIsAgree;
                break;
            case R.id.tv_xieyi2:
                H5Utils.open(this, EnvConfig.AGRE_HOST + "?id=13");
                break;
        }
    }

    /**
     * Shows radio_check on the left of textView and radio_normal on the left of zhangqi.
     * setCompoundDrawables uses each drawable's current bounds, so bounds are set to the minimum
     * size first; without them the icons would not be drawn.
     */
    private void setRadio(TextView textView, TextView zhangqi) {
        Drawable select = getResources().getDrawable(R.drawable.radio_check);
        select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
        textView.setCompoundDrawables(select, null, null, null);
        Drawable normal = getResources().getDrawable(R.drawable.radio_normal);
        normal.setBounds(0, 0, normal.getMinimumWidth(), normal.getMinimumHeight());
        zhangqi.setCompoundDrawables(normal, null, null, null);
    }

    @Override
    public void onMotorcadeSuccess(GetMotorcadeBean getMotorcadeBean) {
        this.mGetMotorcadeBean = getMotorcadeBean;
        mTvCarname.setText("车队名称:" + getMotorcadeBean.getName());
        // The security days are put into the field only when security is enabled; otherwise the
        // field keeps what it had.
        if (mGetMotorcadeBean.isMotorcadeSecurityEnable()) {
            setRadio(mTvOpenzhangqi, mTvClosezhangqi);
            mLyXieyi.setVisibility(View.VISIBLE);
            mLyTime.setVisibility(View.VISIBLE);
            mTvZhangqijiage.setVisibility(View.VISIBLE);
            mEtTime.setText("" + mGetMotorcadeBean.getMotorcadeSecurityDays());
        } else {
            setRadio(mTvClosezhangqi, mTvOpenzhangqi);
            mLyXieyi.setVisibility(View.GONE);
            mLyTime.setVisibility(View.GONE);
            mTvZhangqijiage.setVisibility(View.GONE);
        }
        // With no sell items, mList and the goods label stay as they were, null and unchanged on
        // first load.
        if (getMotorcadeBean.getSellItemForAppVO() == null || getMotorcadeBean.getSellItemForAppVO().size() <= 0) {
            return;
        }
        mList = getMotorcadeBean.getSellItemForAppVO();
        addContainer(mList, 1);
    }

    /**
     * Rebuilds every row in mLyGoods from list, and list becomes mList. Any i other than 1 clears
     * the old mList first, so such callers must not pass mList itself, or it would be emptied
     * before the loop. An empty or null list sets mList to null.
     */
    private void addContainer(final List<Items> list, int i) {
        if (mList != null && i != 1) {
            mList.clear();
        }
        mLyGoods.removeAllViews();
        final StringBuffer sb = new StringBuffer("");
        if (mLyXieyi.getVisibility() == View.VISIBLE) {
            mTvZhangqijiage.setVisibility(View.VISIBLE);
        } else {
            mTvZhangqijiage.setVisibility(View.GONE);
        }
        if (list != null && list.size() > 0) {
            mList = list;
            for (int j = 0; j < list.size(); j++) {
                final Items item = list.get(j);
                // Null prices become 0 so the subtraction and toPlainString calls below cannot
                // fail.
                if (item.getInstallPrice() == null) {
                    item.setInstallPrice(new BigDecimal(0));
                }
                if (item.getStoreReturn() == null) {
                    item.setStoreReturn(new BigDecimal(0));
                }
                if (item.getSecurityDaysPrice() == null) {
                    item.setSecurityDaysPrice(new BigDecimal(0));
                }
                // Each rebuild resets the edit copies to the stored prices, so edits not yet saved
                // are replaced.
                item.setInstallPrice1(item.getInstallPrice());
                item.setStoreReturn1(item.getStoreReturn());
                // Titles are joined with a trailing separator each, for example "A、B、", and the
                // last one is trimmed after the loop to give "A、B".
                sb.append(item.getTitle() + "、");
                View view = View.inflate(this, R.layout.item_keshou_good, null);
                TextView tv_title = view.findViewById(R.id.tv_title);
                final EditText et_installPrice = view.findViewById(R.id.et_installPrice);
                final TextView tv_storeReturn = view.findViewById(R.id.tv_storeReturn);
                EditText et_securityDaysPrice = view.findViewById(R.id.et_securityDaysPrice);
                // Smallest install price the row accepts. With an install price of 100 and a store
                // return of 20, the limit is 80.
                final BigDecimal limit = item.getInstallPrice().subtract(item.getStoreReturn());
                LinearLayout ly_zhangqijiage = view.findViewById(R.id.ly_zhangqijiage);
                tv_title.setText(item.getTitle());
                et_installPrice.setText(item.getInstallPrice1().toPlainString());
                tv_storeReturn.setText(item.getStoreReturn1().toPlainString());
                if (item.getSecurityDaysPrice() != null) {
                    et_securityDaysPrice.setText(item.getSecurityDaysPrice().toPlainString());
                }
                if (mLyXieyi.getVisibility() == View.VISIBLE) {
                    ly_zhangqijiage.setVisibility(View.VISIBLE);
                } else {
                    ly_zhangqijiage.setVisibility(View.GONE);
                }
                et_installPrice.addTextChangedListener(new TextWatcher() {
                    boolean deleteLastChar = false;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.toString().contains(".")) {
                            // Marks text with three or more characters after the last dot. For
                            // "1.234", 5 - 1 = 4, so the last character is removed, which keeps at
                            // most two decimals. The flag is updated only while the text contains
                            // a dot.
                            deleteLastChar = s.length() - s.toString().lastIndexOf(".") >= 4;
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s == null) {
                            return;
                        }
                        if (deleteLastChar) {
                            // setText starts this watcher again on the shorter text, and "1.23"
                            // gives 4 - 1 = 3, which clears the flag.
                            et_installPrice.setText(s.toString().substring(0, s.toString().length() - 1));
                            et_installPrice.setSelection(et_installPrice.getText().length());
                        }
                        // A leading dot becomes "0.", so ".5" turns into "0.5".
                        if (s.toString().startsWith(".")) {
                            et_installPrice.setText("0" + s);
                            et_installPrice.setSelection(et_installPrice.getText().length());
                        }
                    }
                });
                et_installPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                                             @Override
                                                             public void onFocusChange(View v, boolean hasFocus) {
                                                                 EditText et = (EditText) v;
                                                                 // A trailing dot is dropped only when focus is lost.
                                                                 // The empty check and the limit check below run on
                                                                 // both focus gain and focus loss.
                                                                 if (!hasFocus && et.getText() != null) {
                                                                     if (et.getText().toString().endsWith(".")) {
                                                                         et_installPrice.setText(et.getText().subSequence(0, et.getText().length() - 1));
                                                                         et_installPrice.setSelection(et_installPrice.getText().length());
                                                                     }
                                                                 }
                                                                 if (TextUtils.isEmpty(et_installPrice.getText().toString())) {
                                                                     et_installPrice.setText("0");
                                                                 }
                                                                 BigDecimal price = new BigDecimal(et_installPrice.getText().toString());
                                                                 // Below the limit, both fields go back to the stored
                                                                 // prices. Otherwise the store return is the price
                                                                 // minus the limit: with a limit of 80, entering 95
                                                                 // shows 15, and entering 70 brings back 100 and 20.
                                                                 if (price.compareTo(limit) < 0) {
                                                                     et_installPrice.setText(item.getInstallPrice().toPlainString());
                                                                     tv_storeReturn.setText(item.getStoreReturn().toPlainString());
                                                                 } else {
                                                                     tv_storeReturn.setText(price.subtract(limit).toPlainString());
                                                                 }
                                                                 // The edit copies are read back from the fields and
                                                                 // are written to the real prices only on save.
                                                                 item.setInstallPrice1(new BigDecimal(et_installPrice.getText().toString()));
                                                                 item.setStoreReturn1(new BigDecimal(tv_storeReturn.getText().toString()));

                                                             }
                                                         }
                );
                // The security days price goes straight onto the item with each keystroke, unlike
                // the install price, which goes through the edit copy.
                et_securityDaysPrice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Text that does not parse, such as an empty field, sets the item's price
                        // to 0.
                        try {
                            item.setSecurityDaysPrice(new BigDecimal(s.toString()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            item.setSecurityDaysPrice(new BigDecimal(0));
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

                mLyGoods.addView(view);
            }
            mTvGoodsname.setText(sb.substring(0, sb.length() - 1));
        } else {
            mTvGoodsname.setText("请选择");
            mList = null;
        }
    }

    /**
     * Items whose itemId matches one in mList are marked selected before the dialog opens. On
     * confirm, addContainer(items, 0) replaces mList with the confirmed items. An empty or null
     * result only shows a toast.
     */
    @Override
    public void onIteamsSuccess(List<Items> itemsList) {
        if (itemsList != null && itemsList.size() > 0) {
            if (mList != null && mList.size() > 0) {
                for (Items itemsOld : itemsList) {
                    for (Items iteamsNew : mList) {
                        if (iteamsNew.getItemId() == itemsOld.getItemId()) {
                            itemsOld.setSelect(true);
                        }
                    }
                }
            }
            FleetApplyToAddDialogFragment dialogFragment = new FleetApplyToAddDialogFragment(this, itemsList, new Callback() {
                @Override
                public void onConfirmItems(List<Items> items) {
                    super.onConfirmItems(items);
                    FleetSettingAct.this.addContainer(items, 0);
                }
            });
            dialogFragment.show(getSupportFragmentManager(), "FleetSettingDialogFragment");
        } else {
            ToastUtils.showToast(this, "没有商品");

        }

    }
}
