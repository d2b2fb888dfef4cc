/*
 * Creates a CompletenessNavigator bound to the given navigation controller.
 */
package app.di.components

import D2.o_2

interface CompletenessNavigatorFactory {

    fun create(navController: o_2): CompletenessNavigator
}
