/*
 * Parses an HTML response with Jsoup and reports Success only when the body's element with id
 * "status" has text exactly equal to "Done".
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase

import org.jsoup.Jsoup as a_2

internal class GetActionStatusFromHtmlUseCase {
    private val STATUS_ELEMENT_ID = "status"
    private val STATUS_DONE = "Done"

    operator fun invoke(htmlResponse: String): HtmlActionResult {
        return try {
            val doc = a_2.parse(htmlResponse)
            val responseStatus = doc.body().getElementById(STATUS_ELEMENT_ID)?.text()

            // A missing status element, or text differing from "Done" even only in case, falls
            // through to Error.
            return responseStatus?.let {
                if (responseStatus == STATUS_DONE) HtmlActionResult.Success else HtmlActionResult.Error
            } ?: HtmlActionResult.Error
        } catch (e: Exception) {
            // Parse failures are turned into Error rather than propagated to the caller.
            HtmlActionResult.Error
        }
    }
}
