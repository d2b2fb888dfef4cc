/*
 * Exposes the factory from which location settings presenters are built.
 */
package locationsettings

interface LocationSettingsComponent {
    val presenterFactory: LocationSettingsPresenter.PresenterFactory
}
