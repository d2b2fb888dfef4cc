/*
 * Builds intents that name the main activity by its class-name string. Renaming or moving that
 * activity breaks both intents without any compile error.
 */
package de.bravivan.app.main.view

import android.content.Context
import android.content.Intent
import app.launch.MainActivityIntentFactory

/**
 * Opens the main shell; a restart clears the task first, so the shell is the only screen left.
 */
class MainActivityIntentFactoryImpl : MainActivityIntentFactory {
    override fun create(context: Context): Intent =
        Intent().setClassName(context, "de.bravivan.app.main.view.MainActivity")

    /**
     * CLEAR_TASK only takes effect together with NEW_TASK, so both flags are needed to empty the
     * task before the activity starts.
     */
    override fun createRestarting(context: Context): Intent =
        create(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
}
