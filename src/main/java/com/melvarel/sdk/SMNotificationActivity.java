/*
 * A trampoline activity that forwards its intent's extras to the chosen activity and always
 * finishes itself, so it never stays on screen.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened by a tap on a marketing notification when the app names no activity of its own: it
 * hands the push's extras on to the app's main activity, which shows the message.
 */
public class SMNotificationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without MAIN_ACTIVITY the app's launcher intent is used; if the package has none,
        // nothing is started.
        Intent intent = SMManager.MAIN_ACTIVITY != null ? new Intent(this, SMManager.MAIN_ACTIVITY) : getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.putExtras(getIntent());
            startActivity(intent);
        }
        finish();
    }
}
