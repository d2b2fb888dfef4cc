/*
 * Builds the more-settings fragment's dependencies by hand from the core application component.
 * The Builder must receive the core component before build, and inject then sets each of the
 * fragment's fields from it.
 */
package di

import coredi.AppComponent as CoreComponent
import de.bravivan.messenger.app.settings.view.SettingsMoreFragment
import navigation.SettingsMoreNavigator
import settings.more.viewmodel.SettingsMoreViewModelFactory
import settings.more.viewmodel.SettingsMoreViewModelImpl

/**
 * The "more" settings' component in generated style, over the application's graph.
 */
class AppComponent private constructor(private val coreComponent: CoreComponent) {

    fun inject(fragment: SettingsMoreFragment) {
        fragment.legalDocumentTypeToTranslationResIdMapper = coreComponent.legalDocumentTitleResMapper()
        fragment.translator = coreComponent.translator()
        // Each inject makes a new navigator that wraps the core component's legal-document opener.
        fragment.navigator = SettingsMoreNavigator(coreComponent.legalDocumentOpener())
        // Each create call builds a new view model, wired from the core component's current
        // instances.
        fragment.viewModelFactory = object : SettingsMoreViewModelFactory {
            override fun create() = SettingsMoreViewModelImpl(
                coreComponent.appConfiguration(),
                coreComponent.buildConfigWrapper(),
                coreComponent.isComplianceAvailableUseCase(),
                coreComponent.isConsumerHealthDataAvailableUseCase(),
            )
        }
    }

    class Builder internal constructor() {
        private var coreComponent: CoreComponent? = null

        fun coreComponent(coreComponent: CoreComponent): Builder = apply { this.coreComponent = coreComponent }

        /**
         * build throws IllegalStateException if coreComponent was never set.
         */
        fun build(): AppComponent = AppComponent(checkNotNull(coreComponent) { "coreComponent must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
