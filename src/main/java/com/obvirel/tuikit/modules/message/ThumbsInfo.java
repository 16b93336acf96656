package com.obvirel.tuikit.modules.message;

/**
 * JSON of a like message sent to the room.
 */
public class ThumbsInfo {
    private String content;
    private int version;

    public void setContent(String content) {
        this.content = content;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
