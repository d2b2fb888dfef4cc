/*
 * Exposes the destination id that identifies the incoming requests tab.
 */
package matchrequests

import requests.R

/**
 * Id of the incoming match requests tab (its bottom navigation item and destination).
 */
object IncomingRequestTabId {
    val ID: Int = R.id.requestsOverviewFragment
}
