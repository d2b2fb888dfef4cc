/*
 * Maps the params flag shouldDisplayDordeRiaDialog directly to a result: ShowDordeRiaDialog when
 * it is true and DoNothing otherwise, without consulting events or any other state.
 */
package app.suggestions.strategy

import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy

internal class DordeRiaDialogDisplayStrategy : SuggestionListDialogDisplayStrategy {

    override suspend fun apply(params: SuggestionListDialogDisplayStrategy.Params): SuggestionListDialogDisplayStrategy.Result {
        return if (params.shouldDisplayDordeRiaDialog) {
            SuggestionListDialogDisplayStrategy.Result.ShowDordeRiaDialog
        } else {
            SuggestionListDialogDisplayStrategy.Result.DoNothing
        }
    }
}
