/*
 * Defines a router that its Factory builds per screen from the fragment manager, activity,
 * navigation controller, context and fragment. It is then connected to an EssexState through
 * attach.
 */
package aldarex.favorite.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.resources.NavigationController
import favorites.di.EssexState

abstract class ScreenRouter {
    abstract fun attach(essexState: EssexState)
    interface Factory {
        fun create(
            fragmentManager: FragmentManager,
            activity: Activity,
            navController: NavigationController,
            context: Context,
            fragment: Fragment
        ): ScreenRouter
    }
}
