/*
 * A closed result type: a when can match ValidUrl, both Invalid kinds at once through the
 * interface, or Unknown, which carries no url.
 */
package draratia

/**
 * Kind of a link: a web address, a mail address (mailto:) or anything else. Mail and other links
 * are both [Invalid] as web addresses.
 */
sealed class UrlCheckResult {
    data class ValidUrl(val url: String) : UrlCheckResult()

    sealed interface Invalid

    data class MailtoUrl(val url: String) : UrlCheckResult(), Invalid

    data class InvalidUrl(val url: String) : UrlCheckResult(), Invalid

    object Unknown : UrlCheckResult()
}
