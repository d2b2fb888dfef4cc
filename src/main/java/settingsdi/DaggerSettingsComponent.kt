/*
 * Wires the settings fragment by hand. inject fills the fragment's fields from the AppComponent
 * and creates a new view model factory, navigator and action handler on every call. The component
 * is built through builder(), and build fails unless appComponent was set first.
 */
package settingsdi

import app.settings.viewmodel.SettingsViewModelFactory
import coredi.AppComponent
import de.bravivan.messenger.app.settings.view.SettingsFragment
import navigation.DirectionsFactoryImpl
import settingsaction.SettingsActionHandler
import settingsnavigation.SettingsNavigatorImpl

/**
 * The settings overview's component in generated style: the view model factory, navigator and
 * action handler over what the application's [AppComponent] provides.
 */
class DaggerSettingsComponent private constructor(
    private val appComponent: AppComponent,
) : SettingsComponent {

    private fun settingsViewModelFactory(): SettingsViewModelFactory = SettingsViewModelFactory(
        getPaywallSubscriptionUseCase = appComponent.getPaywallSubscriptionStatusUseCase(),
        trackEventUseCase = appComponent.trackEventUseCase(),
        resources = appComponent.resources(),
    )

    /**
     * Each navigator gets its own DirectionsFactoryImpl; its other collaborators come from
     * AppComponent.
     */
    private fun settingsNavigator(): SettingsNavigatorImpl = SettingsNavigatorImpl(
        directionsFactory = DirectionsFactoryImpl(),
        legalDocumentOpener = appComponent.legalDocumentOpener(),
        logoutService = appComponent.logoutService(),
        webBrowserLauncher = appComponent.webBrowserLauncher(),
    )

    /**
     * Field injection: the fragment must be injected before it reads these fields, and each call
     * replaces them with new instances.
     */
    override fun inject(fragment: SettingsFragment) {
        fragment.videoCallLoginService = appComponent.videoCallLoginService()
        fragment.legalDocumentTypeToTranslationResIdMapper = appComponent.legalDocumentTitleResMapper()
        fragment.viewModelFactory = settingsViewModelFactory()
        fragment.actionHandler = SettingsActionHandler(appComponent.clipboardEventHandler())
        fragment.navigator = settingsNavigator()
        fragment.translator = appComponent.translator()
    }

    /**
     * The internal constructor limits creation to this module, so builder() is the entry point for
     * other callers.
     */
    class Builder internal constructor() {
        private var appComponent: AppComponent? = null

        fun appComponent(appComponent: AppComponent): Builder = apply { this.appComponent = appComponent }

        /**
         * checkNotNull throws IllegalStateException with this message when appComponent was never
         * set.
         */
        fun build(): SettingsComponent =
            DaggerSettingsComponent(checkNotNull(appComponent) { "AppComponent must be set" })
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
