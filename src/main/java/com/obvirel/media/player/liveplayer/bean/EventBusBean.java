package com.obvirel.media.player.liveplayer.bean;

/**
 * A live-room event on EventBus; only the fields set by the sender mean anything:
 * clickType 1 customer service, 2 share; liveType 1 live started, 2 live finished; errorCode an IM
 * error (6014 not logged in); views the room's viewer count; isAdmin "true"/"false".
 */
public class EventBusBean {
    public int clickType;
    public int errorCode;
    public String isAdmin;
    public int liveType;
    public int views;
}
