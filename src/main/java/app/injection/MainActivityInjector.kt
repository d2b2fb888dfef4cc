package app.injection

import androidx.fragment.app.FragmentManager
import de.bravivan.app.main.view.MainActivity

// Injects the dependencies of MainActivity; instances are built through the Factory
interface MainActivityInjector {

    /**
     * Supplies the dependencies of the given activity; call once the activity exists.
     */
    fun inject(activity: MainActivity)

    /**
     * Builds an injector bound to a host, so one injector is made per host.
     */
    interface Factory {
        fun create(host: FragmentManager): MainActivityInjector
    }
}
