package de.bravivan.messenger.icebreaker

import app.icebreaker.IcebreakerViewInjector

/** The icebreaker game fragment's component: it injects through the Application's icebreaker injector. */
class IceBreakerComponent private constructor(private val dependencies: IcebreakerViewInjector) {

    fun inject(fragment: IceBreakerFragment) = dependencies.injectFragment(fragment)

    class Builder internal constructor() {
        private var dependencies: IcebreakerViewInjector? = null

        fun dependencies(dependencies: IcebreakerViewInjector) = apply { this.dependencies = dependencies }

        fun build() = IceBreakerComponent(checkNotNull(dependencies) { "dependencies must be set" })
    }

    companion object {
        fun builder() = Builder()
    }
}
