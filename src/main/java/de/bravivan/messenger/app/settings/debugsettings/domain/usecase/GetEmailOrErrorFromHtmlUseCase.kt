/*
 * Extracts an email from a backstage HTML response after GetActionStatusFromHtmlUseCase confirms
 * the status element reads Done. Only then is the same HTML parsed again to read the element with
 * id "email"; otherwise a fixed backend error message is returned. Every path yields a
 * BackstageResult instead of throwing.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase

import de.bravivan.messenger.app.settings.debugsettings.domain.model.BackstageResult
import org.jsoup.Jsoup as a_2

internal class GetEmailOrErrorFromHtmlUseCase(
    private val getActionStatusFromHtmlUseCase: GetActionStatusFromHtmlUseCase
) {
    private val EMAIL_ELEMENT_ID = "email"

    operator fun invoke(htmlResponse: String): BackstageResult {
        return when (getActionStatusFromHtmlUseCase(htmlResponse)) {
            HtmlActionResult.Success -> {
                getEmailFromHtml(htmlResponse)
            }
            HtmlActionResult.Error -> BackstageResult.Error("Error! There has been an unknown error in the backend.")
        }
    }

    private fun getEmailFromHtml(htmlResponse: String): BackstageResult {
        return try {
            val doc = a_2.parse(htmlResponse)
            val responseEmail = doc.body().getElementById(EMAIL_ELEMENT_ID)?.text()

            // Null covers a missing email element; blank covers one whose text is empty or
            // whitespace.
            if (responseEmail.isNullOrBlank()) {
                BackstageResult.Error("Error! Backend Response does not contain email!")
            } else {
                BackstageResult.Success(responseEmail)
            }
        } catch (e: Exception) {
            BackstageResult.Error("Unexpected error while parsing email.")
        }
    }
}
