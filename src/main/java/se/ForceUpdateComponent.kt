/*
 * inject sets an UpdateActivity's injected members from this component.
 */
package se

import de.bravivan.appupdate.forceupdate.view.UpdateActivity

/**
 * Component over the application graph (built by DaggerForceUpdateComponent); its screens add their entry points
 * when their part joins.
 */
interface ForceUpdateComponent {
    fun inject(activity: UpdateActivity)
}
