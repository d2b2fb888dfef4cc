/*
 * In-memory holder of one AppVersionInfo, null until the first save; each save replaces the
 * previous value.
 */
package app.forceupdate.data

import de.bravivan.appupdate.forceupdate.data.remote.model.AppVersionInfo

/**
 * Keeps the supported versions loaded in this process, so they are fetched once per app run.
 */
class AppVersionLocalDataSource {
    /**
     * Volatile makes a save on one thread visible to reads on other threads.
     */
    @Volatile
    private var appVersionInfo: AppVersionInfo? = null

    fun getAppVersionInfo(): AppVersionInfo? = appVersionInfo

    fun saveAppVersionInfo(info: AppVersionInfo) {
        appVersionInfo = info
    }
}
