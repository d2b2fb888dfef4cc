package app.launch

import android.content.Context
import android.content.Intent
import profile.intent.IntentFactory

/**
 * Opens the featured profiles shown right after registration.
 */
class SyvaLioActivityIntentFactory : IntentFactory {
    override fun createIntent(context: Context): Intent =
        Intent().setClassName(context, "de.bravivan.syvalio.view.SyvaLioEntryActivity")
}
