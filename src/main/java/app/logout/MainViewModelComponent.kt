package app.logout

import de.bravivan.app.main.view.MainActivityViewModel

/**
 * Builds the main screen's view model with its dependencies.
 */
interface MainViewModelComponent {
    fun getViewModel(): MainActivityViewModel
}
