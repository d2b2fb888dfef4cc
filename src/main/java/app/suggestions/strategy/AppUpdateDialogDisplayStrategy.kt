/*
 * Decides whether the suggestion list shows the app update dialog, based on the update result
 * carried in the params.
 */
package app.suggestions.strategy

import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Params
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy.Result

class AppUpdateDialogDisplayStrategy : SuggestionListDialogDisplayStrategy {

    private fun isUpdateAvailable(result: UpdateResult) = result !is UpdateResult.NoUpdateAvailable

    /**
     * Any result other than NoUpdateAvailable counts as available, and the cast relies on every
     * such result being UpdateInformation.
     */
    override suspend fun apply(params: Params) = if (isUpdateAvailable(params.updateInformation)) {
        Result.ShowAppUpdateDialog(params.updateInformation as UpdateResult.UpdateInformation)
    } else {
        Result.DoNothing
    }
}
