/*
 * Extends the read-only app id provider with a suspending call that loads the id.
 */
package appid

interface AppIdDataSource : AppIdProvider {
    suspend fun fetchAppId()
}
