package com.obvirel.media.camera.listener;

/**
 * Hears camera failures: the camera could not be used, or recording sound was refused.
 */
public interface ErrorListener {
    void onError();

    void AudioPermissionError();
}
