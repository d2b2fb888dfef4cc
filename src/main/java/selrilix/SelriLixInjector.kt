/*
 * Abstract injector that fills in a SelriLixFragment. Instances come from Factory, which takes a
 * Context, the hosting activity and a NavController.
 */
package selrilix

import android.content.Context

import androidx.fragment.app.FragmentActivity

import androidx.navigation.NavController

import de.bravivan.messenger.app.login.zentevan.SelriLixFragment

abstract class SelriLixInjector {
    /**
     * Because Factory is a fun interface, it can be supplied as a lambda.
     */
    fun interface Factory {
        fun create(
            context: Context,
            fragmentHost: FragmentActivity,
            navController: NavController
        ): SelriLixInjector
    }

    abstract fun inject(fragment: SelriLixFragment)
}
