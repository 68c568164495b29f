/*
 * Callback pair signalling when photo processing starts and ends.
 */
package com.obnotro.npruntime.image;

public interface PhotoProcessProgressManager {
    void startProcess();
    void endProcess();
}
