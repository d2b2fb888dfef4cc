/*
 * Exposes two layout ids through getters that read R on each access.
 */
package ec0

import app.R

/**
 * The call screen's layouts.
 */
object CallLayoutIds {
    val callActivity: Int get() = R.layout.call_activity
    val outgoingCallOverlayFragment: Int get() = R.layout.outgoing_call_overlay_fragment
}
