/*
 * Declares a source of the factory that creates ShowRoom presenters.
 */
package paywall.showroom

interface ShowRoomPresenterProvider {

    fun getPresenterFactory(): ShowRoomPresenter.ShowRoomPresenterFactory
}
