/*
 * Replaces face codes in chat text with the strings mapped to them and puts the result on a
 * TextView. A code is a pair of square brackets around one to six characters that are not
 * brackets; codes found in the map are swapped, others are put back as they were.
 */
package com.obvirel.tuikit.component.face;

import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the kit's face codes ("[微笑]") in text as emoji; unknown codes stay as typed.
 */
public class FaceManager {
    /**
     * "[OK]" matches; "[abcdefg]" has seven characters inside and is left alone; in "[[OK]]" the
     * match starts at the inner bracket.
     */
    private static final Pattern FACE_CODE = Pattern.compile("\\[[^\\[\\]]{1,6}\\]");
    private static final Map<String, String> FACES = new HashMap<>();

    static {
        FACES.put("[微笑]", "\uD83D\uDE42");
        FACES.put("[大笑]", "\uD83D\uDE00");
        FACES.put("[呲牙]", "\uD83D\uDE01");
        FACES.put("[偷笑]", "\uD83E\uDD2D");
        FACES.put("[可爱]", "\uD83D\uDE0A");
        FACES.put("[色]", "\uD83D\uDE0D");
        FACES.put("[亲亲]", "\uD83D\uDE18");
        FACES.put("[得意]", "\uD83D\uDE0E");
        FACES.put("[害羞]", "\uD83D\uDE33");
        FACES.put("[流泪]", "\uD83D\uDE22");
        FACES.put("[大哭]", "\uD83D\uDE2D");
        FACES.put("[发怒]", "\uD83D\uDE21");
        FACES.put("[惊讶]", "\uD83D\uDE2E");
        FACES.put("[疑问]", "\u2753");
        FACES.put("[晕]", "\uD83D\uDE35");
        FACES.put("[睡]", "\uD83D\uDE34");
        FACES.put("[鼓掌]", "\uD83D\uDC4F");
        FACES.put("[强]", "\uD83D\uDC4D");
        FACES.put("[弱]", "\uD83D\uDC4E");
        FACES.put("[握手]", "\uD83E\uDD1D");
        FACES.put("[OK]", "\uD83D\uDC4C");
        FACES.put("[玫瑰]", "\uD83C\uDF39");
        FACES.put("[爱心]", "\u2764\uFE0F");
        FACES.put("[礼物]", "\uD83C\uDF81");
        FACES.put("[红包]", "\uD83E\uDDE7");
    }

    /**
     * Sets text on the view with face codes replaced.
     *
     * @param typing whether the text is being typed (then it is appended rather than replaced)
     */
    public static void handlerEmojiText(TextView view, String text, boolean typing) {
        if (view == null) {
            return;
        }
        // Null text counts as empty, so setText clears the view and append adds nothing.
        String source = text == null ? "" : text;
        Matcher matcher = FACE_CODE.matcher(source);
        StringBuffer shown = new StringBuffer();
        while (matcher.find()) {
            String face = FACES.get(matcher.group());
            // quoteReplacement keeps a "$" or "\" in the replacement from being read as a group
            // reference or escape.
            matcher.appendReplacement(shown, Matcher.quoteReplacement(face != null ? face : matcher.group()));
        }
        matcher.appendTail(shown);
        if (typing) {
            // Appending keeps the view's existing text and adds the converted text after it.
            view.append(shown);
        } else {
            view.setText(shown);
        }
    }
}
