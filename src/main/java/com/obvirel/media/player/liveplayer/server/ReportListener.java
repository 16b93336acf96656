/*
 * Success-only callback that takes no arguments and has no failure method.
 */
package com.obvirel.media.player.liveplayer.server;

public interface ReportListener {
    void onSuccess();
}
