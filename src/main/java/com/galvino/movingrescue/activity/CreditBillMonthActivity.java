/*
 * Shows one month's credit bill. It reads the month record passed under "creditRecordMonth",
 * titles the screen with that record's month plus the bill suffix, and hosts a CreditBillFragment
 * for the record's id.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.CreditBillRecordMonthData;
import com.galvino.movingrescue.fragment.CreditBillFragment;

import gov.lanrario.lunzi.activity.BaseActivity;

public class CreditBillMonthActivity extends BaseActivity {


    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The extra must hold a CreditBillRecordMonthData, whose month and id feed the title
            // and the fragment.
            CreditBillRecordMonthData recordMonth = (CreditBillRecordMonthData) getIntent().getSerializableExtra("creditRecordMonth");
            setTitleBar(recordMonth.getMonth() + "月账单");
            // On recreation the fragment manager restores the existing fragment, so adding it
            // again here would stack a duplicate.
            if (savedInstanceState == null) {
                CreditBillFragment creditBillFragment = CreditBillFragment.newInstance(recordMonth.getId());
                getSupportFragmentManager().beginTransaction().add(R.id.tl_credit_bill_month, creditBillFragment).commit();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_bill_month;
    }
}
