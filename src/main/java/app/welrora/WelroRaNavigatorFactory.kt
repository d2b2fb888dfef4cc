package app.welrora

import D2.o_2
import navigation.WelroRaNavigator
import navigation.WelroRaNavigatorImpl

class WelroRaNavigatorFactory {
    /**
     * A new navigator is built on every call, bound to the given controller.
     */
    fun create(navController: o_2): WelroRaNavigator =
        WelroRaNavigatorImpl(navController = navController)
}
