/*
 * inject fills the given FraudDetectionActivity's dependencies.
 */
package core

import de.bravivan.ui.legacy.activity.FraudDetectionActivity

/**
 * The component of the login host activity; it lives from the activity's creation until the
 * activity really finishes.
 */
interface ActivityComponent {
    fun inject(fraudDetectionActivity: FraudDetectionActivity)
}
