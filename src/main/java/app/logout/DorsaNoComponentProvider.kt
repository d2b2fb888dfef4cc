package app.logout

import app.usergallery.ShowFirstNameAndUnblurredPhotoOptInDialog

/**
 * Hands out the component that injects the first-name and unblurred-photo opt-in dialog (written
 * from its caller, the dialog's onAttach).
 */
interface DorsaNoComponentProvider {
    fun dorsaNoComponent(): DorsaNoComponent
}

/** Injects the opt-in dialog's view model factory. */
interface DorsaNoComponent {
    fun inject(dialog: ShowFirstNameAndUnblurredPhotoOptInDialog)
}
