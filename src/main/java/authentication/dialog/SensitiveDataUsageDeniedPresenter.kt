/*
 * Presenter contract bound to the sensitive-data-usage-denied dialog fragment, with a nested
 * factory that creates presenter instances.
 */
package authentication.dialog

import de.bravivan.messenger.app.login.sensitivedatausagedenied.view.SensitiveDataUsageDeniedDialogFragment

interface SensitiveDataUsageDeniedPresenter {

    fun bind(fragment: SensitiveDataUsageDeniedDialogFragment)

    interface PresenterFactory {
        fun create(): SensitiveDataUsageDeniedPresenter
    }
}
