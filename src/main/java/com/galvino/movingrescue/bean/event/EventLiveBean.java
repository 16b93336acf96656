package com.galvino.movingrescue.bean.event;

/**
 * 刷新直播间
 */
public class EventLiveBean {
}
