/*
 * A two-step contract: canHandle decides whether this handler owns a destination, then navigate
 * opens it from the given activity.
 */
package deeplinkhandler

import android.app.Activity
import de.bravivan.contract.deeplinking.domain.model.DeeplinkDestination

/**
 * Opens deep link destinations that are not part of the navigation graph.
 */
interface DeeplinkHandler {
    fun canHandle(destination: DeeplinkDestination): Boolean

    fun navigate(destination: DeeplinkDestination, activity: Activity)
}
