/*
 * Debounces clicks: onClick forwards to onCommonClick only if more than 200 ms passed since the
 * last forwarded click, so the first always passes.
 */
package gov.lanrario.lunzi.base;

import android.view.View;

public abstract class CommonViewOnClickLiserner implements View.OnClickListener {

    private long preTime;

    @Override
    public void onClick(View v) {
        long curTime = System.currentTimeMillis();
        if (curTime - preTime > 200) {
            preTime = curTime;
            onCommonClick(v);
        }
    }

    public abstract void onCommonClick(View view);
}
