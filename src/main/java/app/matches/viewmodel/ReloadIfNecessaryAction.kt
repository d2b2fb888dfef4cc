/*
 * Decides whether the matches list must be reloaded, and clears the lifestyle-chips changed flag
 * after a reload.
 */
package app.matches.viewmodel

class ReloadIfNecessaryAction(
    private val force: Boolean,
    private val viewModel: MatchesListViewModelImpl
) {
    suspend fun invoke() {
        // Short-circuits: when force is true, neither use case is called.
        val shouldReload = force ||
            viewModel.shouldReloadMatchesListUseCase.shouldReload(viewModel.ralnorioDeckList) ||
            viewModel.fetchLifestyleChipsChangedFlagUseCase.invoke()

        if (shouldReload) {
            viewModel.invalidateAndReload()

            // The flag is read again after the reload and cleared only if it is still true.
            if (viewModel.fetchLifestyleChipsChangedFlagUseCase.invoke()) {
                viewModel.storeLifestyleChipsChangedFlagUseCase.invoke(false)
            }
        }
    }
}
