/*
 * Assembles the Navigator for the favorites list by passing each argument by name straight into a
 * FragmentNavigator, with no logic of its own.
 */
package aldarex.favorite.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.content.Context
import app.core.resources.NavigationController
import app.navigation4.FavoritesListDirectionsFactory
import app.navigation4.FragmentNavigator
import app.navigation4.Navigator
import app.personality.SoldaFenActivityIntentFactory
import app.snackbar.SnackbarFactory
import dorderia.launch.DordeRiaLauncher

object FavoritesNavigatorFactory {
    /**
     * Each call creates a new FragmentNavigator holding the given fragment, fragment manager and
     * context. The result is typed as the Navigator interface, so callers see only that interface
     * and not FragmentNavigator's own members.
     */
    fun createFavoritesListNavigator(
        ratingManager: DordeRiaLauncher,
        fragmentManager: FragmentManager,
        navController: NavigationController,
        fragment: Fragment,
        context: Context,
        snackbarFactory: SnackbarFactory,
        soldaFenActivityIntentFactory: SoldaFenActivityIntentFactory,
        favoritesListDirectionsFactory: FavoritesListDirectionsFactory
    ): Navigator =
        FragmentNavigator(
            ratingManager = ratingManager,
            fragmentManager = fragmentManager,
            navController = navController,
            fragment = fragment,
            snackbarFactory = snackbarFactory,
            context = context,
            soldaFenActivityIntentFactory = soldaFenActivityIntentFactory,
            favoritesListDirectionsFactory = favoritesListDirectionsFactory
        )
}
