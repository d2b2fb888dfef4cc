/*
 * Single-method interface, so a Java or Kotlin lambda can implement it.
 */
package com.melvarel.sdk;

/**
 * Lets the app take over a link opened in a message's web view; true when it did.
 */
public interface SMWebViewNavigationOverride {
    boolean shouldOverrideUrlLoading(String url);
}
