/*
 * Lets the user pick a bank, either from the full list loaded on start or from a name search, and
 * returns the choice to the caller. afterCreate wires two lists, each with its own adapter and
 * backing list, then asks the presenter for the full list. The presenter answers through
 * onAcountCardSuccess and onSearchBankByNameSuccess, which refill those lists in place and switch
 * the visible panel. Typing only clears and reveals the search panel; a search is sent when the
 * keyboard's search action fires with non-empty text.
 */
package com.galvino.movingrescue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.ChooseBankAdapter;
import com.galvino.movingrescue.bean.BankCardData;
import com.galvino.movingrescue.presenter.ChooseBankPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.IChooseBankView;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/***
 * 选择银行卡
 */
public class ChooseBankActivity extends BaseActivity<ChooseBankPresenter> implements IChooseBankView {
    @BindView(R.id.listview)
    MyListView mListview;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.et_bankname)
    EditText mEtBankName;
    @BindView(R.id.ly_nosearchcontent)
    LinearLayout mLyNosearchcontent;
    @BindView(R.id.searchlistview)
    ListView mSearchlistview;
    @BindView(R.id.ly_returntop)
    LinearLayout mLyReturntop;
    @BindView(R.id.tv_emptyhint)
    TextView mTvEmptyHint;
    /**
     * Two adapters over separate lists, one for the full list and one for search results. Both
     * share mCallback, so a choice from either list ends the screen the same way.
     */
    private ChooseBankAdapter mChooseBankAdapter;
    private ChooseBankAdapter mSearchBankListAdapter;
    private List<BankCardData> mBankCardData = new ArrayList<>();
    private List<BankCardData> mSearchBankCardData = new ArrayList<>();
    /**
     * Page number sent with each search. Nothing in this class changes it, so every search
     * requests page 1.
     */
    private int mPageNum = 1;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("选择银行卡");
        // The presenter is assigned here, before sendAccountCards at the end of this method uses
        // it.
        mPresenter = new ChooseBankPresenter(this);
        mLyReturntop.setOnClickListener(this);
        mChooseBankAdapter = new ChooseBankAdapter(mBankCardData, this, mCallback);
        mListview.setAdapter(mChooseBankAdapter);
        mSearchBankListAdapter = new ChooseBankAdapter(mSearchBankCardData, this, mCallback);
        mSearchlistview.setAdapter(mSearchBankListAdapter);
        mEtBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text returns to the full-list panel and hides both the results list and
                // the no-result hint.
                if (TextUtils.isEmpty(s.toString())) {
                    mLyNosearchcontent.setVisibility(View.VISIBLE);
                    mSearchlistview.setVisibility(View.GONE);
                    mTvEmptyHint.setVisibility(View.GONE);
                } else {
                    // Non-empty text drops the previous results at once so stale matches are not
                    // shown while the user edits. No request is sent until the search action
                    // fires.
                    mSearchBankCardData.clear();
                    mSearchBankListAdapter.notifyDataSetChanged();
                    mLyNosearchcontent.setVisibility(View.GONE);
                    mSearchlistview.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtBankName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action with non-empty text is consumed. Any other case returns
                // false and is left to default handling, so searching with an empty field does
                // nothing here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(mEtBankName.getText().toString())) {
                        closeInput();
                        doSearch();
                        return true;
                    }
                }
                return false;
            }
        });
        mPresenter.sendAccountCards();
    }

    private void doSearch() {
        mPresenter.sendSearchBankByName(mEtBankName.getText().toString(), mPageNum);
    }

    /**
     * Field initializers run before afterCreate, so this callback is already set when it is passed
     * to both adapters. Choosing a bank puts it in the extra "extraobj" and closes the screen.
     */
    private Callback mCallback = new Callback() {
        @Override
        public void onChooseBank(BankCardData bankCardData) {
            super.onChooseBank(bankCardData);
            Intent data = new Intent();
            data.putExtra("extraobj", bankCardData);
            // The result code is 1, not RESULT_OK, so the caller has to compare the result code
            // against 1 to read the chosen bank.
            setResult(1, data);
            finish();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_bank;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.ly_returntop) {
            // Scrolls the full-list ScrollView back to the top.
            mScrollView.scrollTo(0, 0);
        }
    }

    @Override
    public void onAcountCardSuccess(List<BankCardData> bankCardData) {
        mScrollView.setVisibility(View.VISIBLE);
        mLyNosearchcontent.setVisibility(View.VISIBLE);
        mSearchlistview.setVisibility(View.GONE);
        mBankCardData.clear();
        mBankCardData.addAll(bankCardData);
        mChooseBankAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchBankByNameSuccess(List<BankCardData> bankCardData) {
        mLyNosearchcontent.setVisibility(View.GONE);
        // A non-empty result replaces the search list and hides the hint. An empty result hides
        // the list and shows the hint, leaving mSearchBankCardData as it is.
        if (bankCardData.size() > 0) {
            mSearchlistview.setVisibility(View.VISIBLE);
            mSearchBankCardData.clear();
            mSearchBankCardData.addAll(bankCardData);
            mSearchBankListAdapter.notifyDataSetChanged();
            mTvEmptyHint.setVisibility(View.GONE);
        } else {
            mSearchlistview.setVisibility(View.GONE);
            mTvEmptyHint.setVisibility(View.VISIBLE);
        }
    }

}
