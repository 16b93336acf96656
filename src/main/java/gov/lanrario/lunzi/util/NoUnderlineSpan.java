package gov.lanrario.lunzi.util;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * Removes the underline that a link span draws.
 */
public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
