/*
 * Collects a paywall offer, profile information, the current user, update information and a
 * dialog-display flag, then adds user configuration and combines them all into strategy
 * parameters. The strategy provider picks a result and the mapper turns it into a navigation
 * event. The five lookups are started as async children so they can overlap, and the configuration
 * call runs while they are still pending.
 */
package app.brivetro.list

import app.dispatch.DispatcherProvider
import app.mapper.SuggestionListResultMapper
import de.bravivan.contract.appupdate.core.domain.model.UpdateResult
import de.bravivan.contract.appupdate.forceupdate.domain.AppUpdateParamsFactory
import de.bravivan.contract.appupdate.updatesuggestion.domain.GetUpdateInformationUseCase
import de.bravivan.contract.user.domain.GetMyUserUseCase
import de.bravivan.contract.user.domain.GetProfileInformationUseCase
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategy
import de.bravivan.brivetro.list.domain.SuggestionListDialogDisplayStrategyResultProvider
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.dorderia.contract.domain.usecase.ShouldDisplayDordeRiaDialogUseCase
import de.bravivan.userconfiguration.domain.usecase.GetUserConfigurationUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import brivetro.navigation.NavigationEvent

class DetermineMatchesListDialogUseCase(
    private val getUserConfigurationUseCase: GetUserConfigurationUseCase,
    private val suggestionListDialogDisplayStrategyResultProvider: SuggestionListDialogDisplayStrategyResultProvider,
    private val getUpdateInformationUseCase: GetUpdateInformationUseCase,
    private val suggestionDialogDisplayResultToNavigationEventMapper: SuggestionListResultMapper,
    private val appUpdateParamsFactory: AppUpdateParamsFactory,
    private val getPaywallOfferUseCase: GetPaywallOfferUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val getProfileInformationUseCase: GetProfileInformationUseCase,
    private val getMyUserUseCase: GetMyUserUseCase,
    private val shouldDisplayDordeRiaDialogUseCase: ShouldDisplayDordeRiaDialogUseCase
) {
    suspend fun determineMatchesListDialog(): NavigationEvent {
        // Everything runs on the provider's dispatcher. Under structured concurrency, if any async
        // child fails, the scope cancels the others and the exception is rethrown from this call.
        return withContext(dispatcherProvider.dispatcher) {
            val paywallOffer = async { getPaywallOfferUseCase() }
            val userProfileInfo = async { getProfileInformationUseCase() }
            val myUser = async { getMyUserUseCase.loadMyUser() }
            val updateInfo = async { fetchUpdateResult() }
            val shouldDisplayDordeRiaDialog = async { shouldDisplayDordeRiaDialogUseCase() }

                // Awaiting in this fixed order only sets when each value is read. The lookups
                // already run side by side, so the total wait is set by the slowest one plus the
                // configuration call.
                val paywallOfferResult = paywallOffer.await()
                val profileInformation = userProfileInfo.await()
                // This is fetched directly rather than through async, so it blocks the rest until
                // it returns.
                val userConfiguration = getUserConfigurationUseCase(true)
                val updateResult = updateInfo.await()
                val myUserResult = myUser.await()
                val booleanValue = shouldDisplayDordeRiaDialog.await()

                // The arguments are positional, so their order must match the Params constructor.
                val params = SuggestionListDialogDisplayStrategy.Params(
                    paywallOfferResult,
                    profileInformation,
                    userConfiguration,
                    updateResult,
                    myUserResult,
                    booleanValue
                )
                val result = suggestionListDialogDisplayStrategyResultProvider.get(params)
                // This is the last expression of the withContext block, so the mapped event
                // becomes the return value.
                suggestionDialogDisplayResultToNavigationEventMapper.mapResult(result)

        }
    }

    /**
     * Reads OS version, app version and platform from a freshly created params object and passes
     * them to the update-information lookup.
     */
    private suspend fun fetchUpdateResult(): UpdateResult{
        val params = appUpdateParamsFactory.create()
        return getUpdateInformationUseCase(
            params.osVersion,
            params.appVersion,
            params.platform
        )
    }
}
