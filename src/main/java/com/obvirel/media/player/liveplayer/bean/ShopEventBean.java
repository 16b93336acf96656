package com.obvirel.media.player.liveplayer.bean;

/**
 * Posted when the viewer leaves the room for the shop or a web page; webView is the page opened
 * ("" when none).
 */
public class ShopEventBean {
    public String webView;
}
