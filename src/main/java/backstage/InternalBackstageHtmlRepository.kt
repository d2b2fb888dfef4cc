/*
 * Declares backend test actions keyed by chiffre, each answering with a BackstageResult read from
 * HTML.
 */
package backstage

import de.bravivan.messenger.app.settings.debugsettings.domain.model.BackstageResult

/**
 * The backend's test tools that answer with an HTML page.
 */
internal interface InternalBackstageHtmlRepository {
    /**
     * Yields the email read from the page, or an error.
     */
    suspend fun getEmailForChiffre(chiffre: String): BackstageResult

    suspend fun grantUnlocks(chiffre: String): BackstageResult

    suspend fun makeUserPremium(chiffre: String): BackstageResult
}
