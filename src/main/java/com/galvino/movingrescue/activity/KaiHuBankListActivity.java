/*
 * Lets the user search bank branches for a code passed in by the caller and returns the chosen
 * branch. afterCreate builds one shared request map and wires up the list, the click handler, the
 * input filter and the search listeners. Each non-empty text change or press of the search key
 * calls doSearch, which hands the map to the presenter. The presenter's answer arrives in
 * onBankBranchSuccess, which refills the list that the adapter already holds.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.KaiHuBankListAdapter;
import com.galvino.movingrescue.bean.BankBranch;
import com.galvino.movingrescue.presenter.IKaiHuBankListPresenter;
import com.galvino.movingrescue.view.IKaiHuBankListView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KaiHuBankListActivity extends BaseActivity<IKaiHuBankListPresenter> implements IKaiHuBankListView {

    @BindView(R.id.lv_zhihang)
    ListView mLvZhihang;
    /**
     * Request parameters reused for every search: bankCodeId and pageSize are set once in
     * afterCreate, while keyWords and pageNum are overwritten by each doSearch.
     */
    private Map<String, Object> mMap = new HashMap<>();
    /**
     * This is the same list instance the adapter reads, so it is changed in place and never
     * reassigned.
     */
    private List<BankBranch> mBankBranches = new ArrayList<>();
    private KaiHuBankListAdapter mKaiHuBankListAdapter;
    private String mBankCodeId;
    @BindView(R.id.tv_name)
    EditText mEtName;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("选择开户行");
        mPresenter = new IKaiHuBankListPresenter(this);
        // If the caller omitted "extrestr" this is null, and it is still put into the map
        // unchanged.
        mBankCodeId = getIntent().getStringExtra("extrestr");
        mMap.put("bankCodeId", mBankCodeId);
        mMap.put("pageSize", 300);
        mKaiHuBankListAdapter = new KaiHuBankListAdapter(mBankBranches, this);
        mLvZhihang.setAdapter(mKaiHuBankListAdapter);
        mLvZhihang.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The tapped branch goes back under "extraobj" with result code 1, and finish()
                // returns control to the caller's result handler.
                intent.putExtra("extraobj", (Serializable) mBankBranches.get(position));
                setResult(1, intent);
                finish();
            }
        });
        mEtName.setFilters(new InputFilter[]{typeFilter});
      mEtName.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

              // An emptied box hides the list instead of searching; any other edit, including each
              // typed character, starts a new search.
              if (TextUtils.isEmpty(s.toString())) {
                  mLvZhihang.setVisibility(View.GONE);
              } else {
                  mLvZhihang.setVisibility(View.VISIBLE);

                  doSearch();
              }
          }

          @Override
          public void afterTextChanged(Editable s) {

          }
      });
      mEtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
              // Only the search key with non-empty text is handled and consumed by returning true;
              // other actions return false so the editor's default handling runs.
              if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(mEtName.getText().toString())) {
                  closeInput();

                  doSearch();
                  return true;
              } else {
                  return false;
              }
          }
      });
    }

  private void doSearch() {

      mMap.put("keyWords", mEtName.getText().toString());
      // pageNum is reset to 1, so every search asks for the first page; with pageSize 300 that is
      // the only page ever requested.
      mMap.put("pageNum", 1);
      mPresenter.sendBankBranch(mMap);
  }

  @Override
    public void onBankBranchSuccess(List<BankBranch> bankBranches) {
        // Clearing before the check means an empty or null result empties the list as well as
        // showing the toast, so branches from an earlier keyword never remain on screen.
        mBankBranches.clear();
        if (bankBranches != null && bankBranches.size() > 0) {
            mBankBranches.addAll(bankBranches);
        } else {
            ToastUtils.showToast(this, "未查询到该分支行");
        }
        mKaiHuBankListAdapter.notifyDataSetChanged();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_kai_hu_bank_list;
    }

    // Rejects an input that consists of a single character other than a letter, digit or CJK character
    InputFilter typeFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence charSequence, int i, int i1, Spanned spanned, int i2, int i3) {

            Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5]");
            Matcher matcher = pattern.matcher(charSequence.toString());
            if (matcher.matches()) {
                return "";
            }
            return null;
        }
    };
}
