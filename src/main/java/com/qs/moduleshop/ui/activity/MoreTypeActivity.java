/*
 * Shows a titled screen that reads an "id" string extra from the launching intent into a public
 * field, and closes itself when the back key is released. initData uses the bound title view, so
 * it relies on view binding having run before it.
 */
package com.qs.moduleshop.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.qs.moduleshop.R;
import com.qs.moduleshop.R2;
import com.qs.moduleshop.base.BaseActivity;

public class MoreTypeActivity extends BaseActivity {
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    public String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_type;
    }

    @Override
    protected void initData() {
        tvTitle.setText("更多类目");
        id = getIntent().getStringExtra("id");
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {// 返回事件
            finish();
            // Returning true consumes the key, so the default back handling in super does not also
            // run.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
