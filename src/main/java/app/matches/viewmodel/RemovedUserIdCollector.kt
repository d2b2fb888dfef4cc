/*
 * Records a removed user id in userPhoto and dispatches the remove-contacted update only while the
 * messaging sheet isn't shown.
 */
package app.matches.viewmodel

class RemovedUserIdCollector(
    private val viewModel: MatchesListViewModelImpl
) {
    suspend fun invoke(userId: String) {
        viewModel.userPhoto.add(userId)
        if (!viewModel.messagingSheetShown) {
            viewModel.dispatchRemoveContacted()
        }
    }
}
