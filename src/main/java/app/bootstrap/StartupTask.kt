/*
 * Describes one startup step: execute is required, and the suspend hooks default to doing nothing.
 */
package app.bootstrap

import android.app.Application

interface StartupTask {
    fun execute(application: Application)
    suspend fun postStart(application: Application) {}
    suspend fun configChange(application: Application) {}
}
