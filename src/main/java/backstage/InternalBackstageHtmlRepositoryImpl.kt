/*
 * Runs each test action through the API, reads the response body as a string and turns that HTML
 * into a BackstageResult. The email lookup parses the page itself, while the grant and premium
 * actions share actionResult, which only checks for success or failure. Every call goes through
 * call, so a thrown error becomes a result.
 */
package backstage

import de.bravivan.messenger.app.settings.debugsettings.data.remote.api.InternalBackstageApi
import de.bravivan.messenger.app.settings.debugsettings.domain.model.BackstageResult
import de.bravivan.messenger.app.settings.debugsettings.domain.usecase.GetActionStatusFromHtmlUseCase
import de.bravivan.messenger.app.settings.debugsettings.domain.usecase.GetEmailOrErrorFromHtmlUseCase
import de.bravivan.messenger.app.settings.debugsettings.domain.usecase.HtmlActionResult
import kotlin.coroutines.cancellation.CancellationException

/**
 * Calls the test tools and reads their HTML answer; a failed call is an error with its message.
 */
internal class InternalBackstageHtmlRepositoryImpl(
    private val internalBackstageApi: InternalBackstageApi,
    private val getActionStatusFromHtmlUseCase: GetActionStatusFromHtmlUseCase,
    private val getEmailOrErrorFromHtmlUseCase: GetEmailOrErrorFromHtmlUseCase,
) : InternalBackstageHtmlRepository {

    override suspend fun getEmailForChiffre(chiffre: String): BackstageResult =
        call { getEmailOrErrorFromHtmlUseCase(internalBackstageApi.getEmailForChiffre(chiffre).string()) }

    override suspend fun grantUnlocks(chiffre: String): BackstageResult =
        call { actionResult(internalBackstageApi.grantUnlocks(chiffre).string(), "Unlocks granted to $chiffre") }

    override suspend fun makeUserPremium(chiffre: String): BackstageResult =
        call { actionResult(internalBackstageApi.makeUserPremium(chiffre).string(), "$chiffre is premium") }

    /**
     * The success message names the chiffre, so grantUnlocks("A1") yields "Unlocks granted to A1".
     * A failure always gets the same generic backend text.
     */
    private fun actionResult(html: String, successMessage: String): BackstageResult =
        when (getActionStatusFromHtmlUseCase(html)) {
            HtmlActionResult.Success -> BackstageResult.Success(successMessage)
            HtmlActionResult.Error -> BackstageResult.Error("Error! There has been an unknown error in the backend.")
        }

    private suspend fun call(block: suspend () -> BackstageResult): BackstageResult = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception, from the API call or from the parsing, becomes an Error carrying
        // its message.
        BackstageResult.Error("Error! ${e.message}")
    }
}
