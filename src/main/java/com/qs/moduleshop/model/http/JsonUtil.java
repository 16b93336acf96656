/*
 * Two string helpers for the HTTP log. decodeUnicode turns backslash escapes into characters, and
 * formatJson adds line breaks and tab indentation around brackets and commas. Both work character
 * by character without parsing JSON, so brackets or commas inside string values are broken and
 * indented too.
 */
package com.qs.moduleshop.model.http;

/**
 * 功能描述: Json字符转码
 **/
class JsonUtil {

    /**
     * Null or empty input gives an empty string. Example: {"a":1,"b":[2]} becomes {, then a tab
     * and "a":1, then a tab and "b":[, then two tabs and 2, then a tab and ], then }, each on its
     * own line.
     */
    public static String formatJson(String json) {
        if (json == null || "".equals(json)) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        char last = '\0';
        char current = '\0';
        int indent = 0;

        for (int i = 0; i < json.length(); i++) {
            last = current;
            current = json.charAt(i);
            switch (current) {
                case '{':
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    addIndentBlank(sb, indent);
                    break;
                case '}':
                case ']':
                    sb.append('\n');
                    // More closers than openers drive indent negative, and addIndentBlank then
                    // writes no tabs.
                    indent--;
                    addIndentBlank(sb, indent);
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // A comma right after a backslash stays on the same line; only the single
                    // previous character is checked.
                    if (last != '\\') {
                        sb.append('\n');
                        addIndentBlank(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }

        return sb.toString();
    }

    private static void addIndentBlank(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

    /**
     * Reads left to right. After a backslash, u takes the next four hex digits as one char, and t,
     * r, n and f become their control characters. Any other char is kept without its backslash, so
     * an escaped quote yields a plain quote.
     */
    public static String decodeUnicode(String theString) {
        char aChar;
        int len = theString.length();
        StringBuffer outBuffer = new StringBuffer(len);
        for (int x = 0; x < len; ) {
            aChar = theString.charAt(x++);
            if (aChar == '\\') {
                // A backslash at the very end, or fewer than four chars after u, makes charAt
                // throw StringIndexOutOfBoundsException.
                aChar = theString.charAt(x++);
                if (aChar == 'u') {
                    // Read the xxxx
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = theString.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                // Each hex digit shifts the total left four bits: for u0041 the
                                // value goes 0, 0, 4, then 4*16+1 = 65, the char A.
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar
                                        - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar
                                        - 'A';
                                break;
                            default:
                                // Any non-hex char among the four aborts the whole decode, so the
                                // caller gets no partial result.
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }

                    }
                    outBuffer.append((char) value);
                } else {
                    if (aChar == 't')
                        aChar = '\t';
                    else if (aChar == 'r')
                        aChar = '\r';
                    else if (aChar == 'n')
                        aChar = '\n';
                    else if (aChar == 'f')
                        aChar = '\f';
                    outBuffer.append(aChar);
                }
            } else
                outBuffer.append(aChar);
        }
        return outBuffer.toString();
    }
}
