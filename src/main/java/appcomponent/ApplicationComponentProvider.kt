/*
 * One method: appUpdateComponent hands the update screen its ForceUpdateComponent.
 */
package appcomponent

import se.ForceUpdateComponent

/**
 * Implemented by the Application; the update screen takes its component from it.
 */
interface ApplicationComponentProvider {
    fun appUpdateComponent(): ForceUpdateComponent
}
