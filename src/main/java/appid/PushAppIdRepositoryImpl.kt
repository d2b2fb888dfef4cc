/*
 * Returns the cached push app id, or asks the data source to fetch it first when nothing is cached
 * yet.
 */
package appid

import de.bravivan.contract.rtm.domain.PushAppIdRepository

class PushAppIdRepositoryImpl(private val appIdDataSource: AppIdDataSource) :
    PushAppIdRepository {
    override suspend fun getPushAppId(): String {
        val appId = appIdDataSource.appId
        return if (appId != null) {
            appId
        } else {
            // The fetch must finish before appId is read again, because the fetch is what fills
            // that cached value.
            appIdDataSource.fetchAppId()
            appIdDataSource.appId ?: ""
        }
    }
}
