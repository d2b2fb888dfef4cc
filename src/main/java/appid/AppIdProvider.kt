/*
 * Exposes an app id that stays null until something has filled it.
 */
package appid

interface AppIdProvider {
    val appId: String?
}
