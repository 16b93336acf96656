/*
 * Holds a video's cover URL, creation time, duration, file id, name and size in public fields.
 */
package com.obvirel.media.player.liveplayer.server;

public class VideoInfo {

    /**
     * 视频封面、时长等信息
     */


    public String coverUrl;
    public long createTime;
    public int duration;
    public String fileId;
    public String name;
    public int size;
}
