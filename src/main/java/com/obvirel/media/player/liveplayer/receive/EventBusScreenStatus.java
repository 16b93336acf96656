/*
 * Carries one screen-status flag, true unless changed after construction.
 */
package com.obvirel.media.player.liveplayer.receive;

public class EventBusScreenStatus {
    public boolean isScreenStatus = true;
}
