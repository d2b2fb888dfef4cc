/*
 * Exposes the factory that builds presenters for the sensitive-data-usage-denied dialog.
 */
package authentication.dialog

interface PresenterFactoryProvider {
    fun getPresenterFactory(): SensitiveDataUsageDeniedPresenter.PresenterFactory
}
