/*
 * Declares the single navigation entry point. It takes the context and NavController on each call,
 * so the navigator holds neither.
 */
package settingsnavigation

import android.content.Context
import androidx.navigation.NavController
import navigation.NavigationEvent2.NavigationAction

/**
 * Carries out the navigation actions of the settings overview from the given context and
 * NavController.
 */
interface SettingsNavigator {
    fun navigateTo(context: Context, action: NavigationAction, navController: NavController)
}
