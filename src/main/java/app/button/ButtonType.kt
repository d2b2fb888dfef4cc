/*
 * A single resource id, read where the opt-in dialog's display is counted.
 */
package app.button

/**
 * Event of the first-name and unblurred-photo opt-in dialog, counted by the event engine.
 */
object ButtonType {
    val FIRST_NAME_OPT_IN_DIALOG: Int = R.string.event_opt_in_dialog_shown
}
