/*
 * Builds the parameters an app update check sends.
 */
package de.bravivan.contract.appupdate.forceupdate.domain

import de.bravivan.contract.appupdate.forceupdate.domain.model.AppUpdateParams

interface AppUpdateParamsFactory {
    fun create(): AppUpdateParams
}
