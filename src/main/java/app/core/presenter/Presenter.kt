/*
 * Base for presenters that bind to the first-name and unblurred-photo opt-in dialog.
 */
package app.core.presenter

import app.usergallery.ShowFirstNameAndUnblurredPhotoOptInDialog

abstract class Presenter {
    abstract fun bind(view: ShowFirstNameAndUnblurredPhotoOptInDialog)

    interface PresenterFactory {
        fun create(): Presenter
    }
}
