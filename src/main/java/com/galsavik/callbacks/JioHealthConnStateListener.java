package com.galsavik.callbacks;

/**
 * newState is a plain int; Constants holds connection codes 12 to 19 to compare it against.
 */
public interface JioHealthConnStateListener {
    /**
     * <h1>This method is used to get connection status</h1>
     **/
    void onConnStateChanged(int newState);
}
