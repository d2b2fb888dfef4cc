/*
 * Navigation action that hands itself to the navigator's back call when it runs.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.view.navigation.model

import navigation.NavigationAction
import lifestylenavigation.Navigator

object Back : NavigationAction<Navigator> {
    override fun navigate(navigator: Navigator) {
        navigator.back(this)
    }
}
