/*
 * Callback that receives the retrieved in-app contents as one list.
 */
package com.melvarel.sdk;

import java.util.ArrayList;

public interface SMInAppContentReturn {
    void onRetrieve(ArrayList<SMInAppContent> inAppContents);
}
