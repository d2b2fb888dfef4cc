package navigation.membership

import android.content.Context
import browser.WebBrowserLauncher
import androidx.navigation.NavController
import de.bravivan.contract.translation.domain.Translator
import Vu.MembershipNavigator
import Vu.MembershipNavigatorImpl

object MembershipNavigationFactory {

    fun create(
        context: Context,
        navController: NavController,
        webBrowserLauncher: WebBrowserLauncher,
        translator: Translator,
    ): MembershipNavigator{
        // Each call returns a new MembershipNavigatorImpl bound to the given context and NavController;
        // nothing is cached between calls.
        return MembershipNavigatorImpl(
            context = context,
            navController = navController,
            webBrowserLauncher = webBrowserLauncher,
            translator = translator,
        )
    }
}
