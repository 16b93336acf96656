package com.obvirel.media.camera.listener;

/**
 * A click on one of the capture view's side buttons.
 */
public interface ClickListener {
    void onClick();
}
