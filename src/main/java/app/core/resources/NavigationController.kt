package app.core.resources

import androidx.navigation.NavController

/**
 * The navigation controller of a screen's navigation host, as the list screens' navigators take it.
 */
typealias NavigationController = NavController
