/*
 * Shows the marketing SDK's in-app messages inside an activity.
 */
package de.bravivan.marketingpush.data

import android.app.Activity
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.melvarel.sdk.SMDialog
import com.melvarel.sdk.SMManager
import marketing.MarketingPushNotificationManager

/**
 * The marketing SDK's in-app messages in an activity: the activity hosts the SDK's dialog, which
 * shows each message the SDK opens, and a start from a marketing notification shows that push's
 * message.
 */
class MelvarelInAppMessageHost : MarketingPushNotificationManager {
    /**
     * Adds an extra wrap-content Compose view hosting SMDialog on top of the existing content.
     * Calling this twice on one activity adds a second host.
     */
    override fun register(activity: Activity) {
        activity.addContentView(
            ComposeView(activity).apply { setContent { SMDialog() } },
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT),
        )
    }

    override fun onActivityStarted(activity: Activity) {
        // Runs on every start with the activity's current intent, so the SDK checks it again each
        // time the activity returns.
        SMManager.getInstance().checkAndDisplayMessage(activity.intent, activity)
    }
}
