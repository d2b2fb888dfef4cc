/*
 * create returns a Builder; activityComponent must be set before build, which asks that
 * ComponentProvider for the completeness component and throws IllegalStateException if none was
 * set.
 */
package di

import de.bravivan.messenger.app.profile.editable.completeness.view.CompletenessActivityComponent

/**
 * Builds the older completeness screen's component from the application's graph.
 */
object ComponentBuilderFactory {

    fun create() = Builder()

    class Builder internal constructor() {
        private var component: ComponentProvider? = null

        fun activityComponent(component: ComponentProvider) = apply { this.component = component }

        fun build(): CompletenessActivityComponent =
            checkNotNull(component) { "activityComponent must be set" }.completenessActivityComponent()
    }
}
