/*
 * A stateless wrapper: invoking it with a URL returns whatever UriSchemeResolver.resolve reports
 * for it.
 */
package de.bravivan.paywall.inapppurchase.domain.usecase

import draratia.UriSchemeResolver
import draratia.UrlCheckResult

/** Classifies a link of the paywall's legal text; written from its factory and the view model. */
class ResolveURLSchemeTypeUseCase(private val urlSchemaTypeUtil: UriSchemeResolver) {
    operator fun invoke(url: String): UrlCheckResult = urlSchemaTypeUtil.resolve(url)
}
