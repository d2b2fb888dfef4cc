/*
 * Lets callers create the view model with a chosen animated flag.
 */
package app.zentevan

interface ZenteVanViewModelFactory {
    fun createViewModel(animated: Boolean): ZenteVanViewModelImpl
}
