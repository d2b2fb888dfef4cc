/*
 * Exposes the string resource id of the shared retry label.
 */
package commonresources

object CommonStrings {
    val retryButtonLabel: Int = R.string.common_retry
}
