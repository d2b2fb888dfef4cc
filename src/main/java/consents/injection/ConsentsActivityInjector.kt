/*
 * Abstract injector that fills a ConsentsActivity's dependencies, with a nested factory building
 * one per hosting FragmentActivity.
 */
package consents.injection

import androidx.fragment.app.FragmentActivity

import de.bravivan.impl.consents.view.activity.ConsentsActivity

abstract class ConsentsActivityInjector {
    abstract fun inject(activity: ConsentsActivity)

    interface Factory {
        fun create(fragmentHost: FragmentActivity): ConsentsActivityInjector
    }
}
