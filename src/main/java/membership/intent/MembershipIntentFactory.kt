/*
 * Builds the launch Intent for whichever Activity class the injected ActivityClassProvider
 * returns, delegating construction to the inherited intentProvider; intentUtils is only forwarded
 * to the base class.
 */
package membership.intent

import android.content.Context
import android.content.Intent
import intent.BaseIntentFactory
import intent.IntentProvider
import intent.IntentUtils
import profile.intent.IntentFactory
import app.syvalio.navigation.ActivityClassProvider

class MembershipIntentFactory(
    intentProvider: IntentProvider,
    intentUtils: IntentUtils,
    private val activityClassProvider: ActivityClassProvider
) : BaseIntentFactory(intentProvider, intentUtils), IntentFactory {
    override fun createIntent(context: Context): Intent {
        return intentProvider.createIntent(context, activityClassProvider.getActivityClass())
    }
}
