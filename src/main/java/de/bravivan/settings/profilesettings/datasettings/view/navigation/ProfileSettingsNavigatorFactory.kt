/*
 * Holds the app-wide browser launcher and clipboard handler so the fragment can build a navigator
 * once its own context and NavController exist.
 */
package de.bravivan.settings.profilesettings.datasettings.view.navigation

import android.content.Context
import androidx.navigation.NavController
import app.clipboard.ClipboardEventHandler
import browser.WebBrowserLauncher

/**
 * Builds the account settings' navigator for one view's context and NavController.
 */
class ProfileSettingsNavigatorFactory(
    private val webBrowserLauncher: WebBrowserLauncher,
    private val clipboardEventHandler: ClipboardEventHandler,
) {
    /**
     * Each call makes a new navigator, while the launcher and handler are shared by all of them.
     */
    fun create(context: Context, navController: NavController): ProfileSettingsNavigator =
        ProfileSettingsNavigator(context, navController, webBrowserLauncher, clipboardEventHandler)
}
