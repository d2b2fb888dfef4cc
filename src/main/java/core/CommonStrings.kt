/*
 * Keeps the resource id of the help website address for reuse.
 */
package core

/**
 * String resources shared by several screens.
 */
object CommonStrings {
    val helpWebsiteUrl: Int = R.string.help_website_url
}
