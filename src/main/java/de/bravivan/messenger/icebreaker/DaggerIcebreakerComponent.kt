/*
 * Wraps an Application-level injector so the activity can build its component through a builder;
 * the builder only has to require that injector.
 */
package de.bravivan.messenger.icebreaker

import app.icebreaker.IcebreakerViewInjector

/** The icebreaker activity's component, in generated style: it injects through the Application's icebreaker injector. */
class DaggerIcebreakerComponent private constructor(private val appComponent: IcebreakerViewInjector) {

    /**
     * Pure delegation: this class adds no bindings of its own.
     */
    fun inject(activity: IcebreakerActivity) = appComponent.injectActivity(activity)

    class Builder internal constructor() {
        private var appComponent: IcebreakerViewInjector? = null

        fun appComponent(appComponent: IcebreakerViewInjector) = apply { this.appComponent = appComponent }

        // Throws IllegalStateException with "appComponent must be set" when the setter never ran.
        fun build() = DaggerIcebreakerComponent(checkNotNull(appComponent) { "appComponent must be set" })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
