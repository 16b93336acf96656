// Stand-in for Huawei ML Kit card analysis (on-device/remote OCR, served only from Huawei's own repository): makes card analysers.
package com.huawei.hms.mlsdk.card;

import com.huawei.hms.mlsdk.card.icr.MLIcrAnalyzer;
import com.huawei.hms.mlsdk.card.icr.MLIcrAnalyzerSetting;

public class MLCardAnalyzerFactory {
    private static final MLCardAnalyzerFactory INSTANCE = new MLCardAnalyzerFactory();

    public static MLCardAnalyzerFactory getInstance() {
        return INSTANCE;
    }

    public MLIcrAnalyzer getIcrAnalyzer(MLIcrAnalyzerSetting setting) {
        return new MLIcrAnalyzer(setting);
    }
}
