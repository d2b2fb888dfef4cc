/*
 * Injects the dialog fragment by hand. inject sets its presenter and its presenter factory through
 * the members injector, and every dependency comes from the application component.
 */
package de.bravivan.upgradesubscriptiondialog.view

import coredi.AppComponent
import presenter.UpgradeSubscriptionPresenter

/**
 * The upgrade-subscription dialog's component, in the generated style: built per dialog over the
 * application's component (tracking, translator, browser).
 */
class UpgradeSubscriptionDialogComponent(private val appComponent: AppComponent) {
    fun inject(instance: UpgradeSubscriptionDialogFragment) {
        // The presenter is given the fragment itself and the application's browser launcher.
        UpgradeSubscriptionDialogFragment_MembersInjector.injectPresenter(
            instance,
            UpgradeSubscriptionPresenter(instance, appComponent.webBrowserLauncher()),
        )
        UpgradeSubscriptionDialogFragment_MembersInjector.injectPresenterFactory(
            instance,
            UpgradeSubscriptionPresenterFactoryImpl.createFactory {
                // The view model takes the application's tracking use case and translator.
                UpgradeSubscriptionDialogViewModelImpl(appComponent.trackEventUseCase(), appComponent.translator())
            }.get(),
        )
    }
}
