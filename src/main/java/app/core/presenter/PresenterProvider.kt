/*
 * Hands out a Presenter to callers that hold this provider.
 */
package app.core.presenter

interface PresenterProvider {
    fun getPresenter(): Presenter
}
