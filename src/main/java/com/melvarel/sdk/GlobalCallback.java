/*
 * Single-method callback that receives its result as a plain Object.
 */
package com.melvarel.sdk;

/**
 * Called once a background step (a cache read, a download) is done, with its result.
 */
interface GlobalCallback {
    void onAfterProcess(Object result);
}
