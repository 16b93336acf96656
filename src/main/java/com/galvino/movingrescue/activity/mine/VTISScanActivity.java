package com.galvino.movingrescue.activity.mine;

import com.galvino.movingrescue.activity.scan.ScanUtilActivity;

/**
 * Code scan of the VTIS (smart tyre) screens. The "code" extra tells what is scanned (1 terminal,
 * 2 display, 3 sensor, 4/5 tyre number); the code goes back as "scanResult" with RESULT_OK.
 */
public class VTISScanActivity extends ScanUtilActivity {

    @Override
    protected String getScanTitle() {
        switch (getIntent().getIntExtra("code", 0)) {
            case 1:
                return "扫描终端编码";
            case 2:
                return "扫描显示器编码";
            case 3:
                return "扫描传感器编码";
            case 4:
            case 5:
                return "扫描轮胎编码";
            default:
                return "扫一扫";
        }
    }

    @Override
    protected int getScanResultCode() {
        return RESULT_OK;
    }
}
