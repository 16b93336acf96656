// Stand-in for Huawei ML Kit card analysis (on-device/remote OCR, served only from Huawei's own repository):
// no OCR here: the card found in a frame is the next one supplied with supply() (by a test or a
// developer tool); with none supplied, or no image, the task fails.
package com.huawei.hms.mlsdk.card.icr;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MLIcrAnalyzer {
    private static final Queue<MLIdCard> SUPPLIED = new ConcurrentLinkedQueue<>();

    /** The next ID card to be found in an analysed image. */
    public static void supply(MLIdCard card) {
        SUPPLIED.add(card);
    }

    private final MLIcrAnalyzerSetting setting;

    public MLIcrAnalyzer(MLIcrAnalyzerSetting setting) {
        this.setting = setting;
    }

    public Task<MLIdCard> asyncAnalyseFrame(MLFrame frame) {
        TaskCompletionSource<MLIdCard> source = new TaskCompletionSource<>();
        MLIdCard card = frame == null || frame.getPreviewBitmap() == null ? null : SUPPLIED.poll();
        if (card == null) {
            source.setException(new Exception("no ID card recognised in the image"));
        } else {
            source.setResult(card);
        }
        return source.getTask();
    }

    /** Releases the analyzer; the stand-in holds nothing to release. */
    public void stop() {
    }
}
