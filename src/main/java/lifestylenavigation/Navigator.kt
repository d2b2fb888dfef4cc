/*
 * Both methods receive the action being carried out, typed to this navigator.
 */
package lifestylenavigation

import navigation.NavigationAction

/** Carries out the lifestyle-highlight picker's navigation actions (written from their callers). */
interface Navigator {
    fun back(action: NavigationAction<Navigator>)

    fun showError(action: NavigationAction<Navigator>)
}
