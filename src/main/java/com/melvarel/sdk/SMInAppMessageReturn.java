/*
 * Callback that receives the retrieved in-app messages as one list.
 */
package com.melvarel.sdk;

import java.util.ArrayList;

public interface SMInAppMessageReturn {
    void onRetrieve(ArrayList<SMInAppMessage> inAppMessages);
}
