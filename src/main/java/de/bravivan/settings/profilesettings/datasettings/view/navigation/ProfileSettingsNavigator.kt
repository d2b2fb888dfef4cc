/*
 * Turns each ProfileSettingsEffect into one platform action: a back step, a move within the
 * NavController graph, a browser launch or a clipboard copy. It keeps no state, so the effect
 * alone decides the action.
 */
package de.bravivan.settings.profilesettings.datasettings.view.navigation

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import app.clipboard.ClipboardEventHandler
import browser.WebBrowserLauncher
import effects.ProfileSettingsEffect

/**
 * Carries out the account settings' effects: back, the gender screens of the settings graph, the
 * web page that deletes the account, and copying to the clipboard.
 */
class ProfileSettingsNavigator(
    private val context: Context,
    private val navController: NavController,
    private val webBrowserLauncher: WebBrowserLauncher,
    private val clipboardEventHandler: ClipboardEventHandler,
) {
    fun navigate(effect: ProfileSettingsEffect) {
        when (effect) {
            ProfileSettingsEffect.NavigateUp -> navigateUp()
            // Both gender screens are reached through action IDs, so the current destination must
            // declare these actions, or NavController.navigate throws.
            ProfileSettingsEffect.OpenMyGender -> navController.navigate(R.id.action_profileSettings_to_myGender)
            ProfileSettingsEffect.OpenSearchGender -> navController.navigate(R.id.action_profileSettings_to_searchGender)
            is ProfileSettingsEffect.OpenProfileDeletion -> webBrowserLauncher.launch(effect.url, context)
            is ProfileSettingsEffect.CopyText -> clipboardEventHandler.handleEvent(effect.clipTextEvent)
        }
    }

    /**
     * The settings screen is the start of its own activity, so leaving it closes the activity.
     */
    private fun navigateUp() {
        // navigateUp returns false when there is nothing to go back to; the activity is then
        // finished, and when the context is not an Activity nothing happens.
        if (!navController.navigateUp()) (context as? Activity)?.finish()
    }
}
