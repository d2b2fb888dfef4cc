/*
 * Builds AppUpdateParams from the OS release string and the app version name up to its first
 * underscore.
 */
package de.bravivan.appupdate.forceupdate.domain

import android.os.Build
import de.bravivan.contract.appupdate.forceupdate.domain.AppUpdateParamsFactory
import de.bravivan.contract.appupdate.forceupdate.domain.model.AppUpdateParams
import buildconfig.BuildConfigWrapper

class AppUpdateParamsFactoryImpl(private val buildConfigWrapper: BuildConfigWrapper) : AppUpdateParamsFactory {
    override fun create(): AppUpdateParams {
        // split always yields at least one element, so "2.3.1_beta" gives "2.3.1" and a name
        // without "_" stays whole.
        return AppUpdateParams(
            Build.VERSION.RELEASE, buildConfigWrapper.getVersionName().split("_")[0]
        )
    }
}
