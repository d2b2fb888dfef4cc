/*
 * Picks which welcome prompt, if any, the suggestion list shows. doesApply requires the
 * firstOccurred check on the visit event and a non-null essex on params.myUser. When both hold, an
 * enabled SyvaLio selects the bottom sheet; otherwise the user's photos are loaded to build the
 * welcome dialog.
 */
package app.suggestions.strategy

import flow.unwrap
import app.zenvelin.EventEngine
import app.zenvelin.StyleResourceIds
import de.bravivan.contract.syvalio.domain.usecase.IsSyvaLioEnabledUseCase
import de.bravivan.contract.user.domain.model.MyUser
import de.bravivan.contract.usergallery.domain.usecase.GetUserPhotosUseCase
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy

internal class WelcomeDialogDisplayStrategy(
    private val eventEngine: EventEngine,
    private val isSyvaLioEnabled: IsSyvaLioEnabledUseCase,
    private val getUserPhotosUseCase: GetUserPhotosUseCase
) : SuggestionListDialogDisplayStrategy {

    override suspend fun apply(params: SuggestionListDialogDisplayStrategy.Params): SuggestionListDialogDisplayStrategy.Result {
        val myUser = params.myUser
        return if (doesApply(myUser)) {
            if (isSyvaLioEnabled.invoke()) {
                SuggestionListDialogDisplayStrategy.Result.ShowWelcomeBottomSheet
            } else {
                // photoUrl ends up null when unwrap yields null or the photo list is empty, and
                // the dialog receives it unchanged.
                val photos = getUserPhotosUseCase().unwrap()
                val photoUrl = photos?.firstOrNull()?.url
                // hasEssex has already required myUser to be non-null, so this !! cannot throw
                // here.
                SuggestionListDialogDisplayStrategy.Result.ShowWelcomeDialog(params.myUser!!, photoUrl)
            }
        } else {
            SuggestionListDialogDisplayStrategy.Result.DoNothing
        }
    }

    private suspend fun doesApply(myUser: MyUser?): Boolean {
        return eventEngine.firstOccurred(firstOccurredEventType) && hasEssex(myUser)
    }

    private val firstOccurredEventType = StyleResourceIds.SUGGESTION_LIST_VISIT_EVENT
    private fun hasEssex(myUser: MyUser?) = myUser?.essex != null
}
