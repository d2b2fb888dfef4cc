/*
 * Injection happens in two steps. The provider's factory takes a NavController and an activity and
 * returns an injector, and that injector's attach then fills a SelectQuameTraFragment.
 */
package injection

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import de.bravivan.diversity.view.SelectQuameTraFragment

/**
 * Implemented by the application: gives the gender attribute selection its injector, bound to
 * the screen's navigation controller and activity.
 */
interface GenderSettingsProvider {
    val galvoRaPresenterFactory: SelectQuameTraInjectorFactory

    /**
     * Declared as a fun interface, so a lambda can implement it.
     */
    fun interface SelectQuameTraInjectorFactory {
        fun create(navController: NavController, activity: FragmentActivity): SelectQuameTraInjector
    }

    fun interface SelectQuameTraInjector {
        fun attach(fragment: SelectQuameTraFragment)
    }
}
