/*
 * Holds the layout id where the consents fragments are placed.
 */
package consents.ui

import app.R

/**
 * View ids of the consents activity.
 */
object ConsentsViewIds {
    val fragmentContainer: Int = R.id.consents_fragment_container
}
