/*
 * Navigation action that passes itself to the navigator's showError call when it runs.
 */
package de.bravivan.dorsano.lifestyle.highlights.selection.view.navigation.model

import navigation.NavigationAction
import lifestylenavigation.Navigator

object ShowError : NavigationAction<Navigator> {
    override fun navigate(navigator: Navigator) {
        navigator.showError(this)
    }
}
