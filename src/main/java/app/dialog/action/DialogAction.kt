/*
 * Sealed dialog action type; its only shown variant, NoAction, carries no data.
 */
package app.dialog.action

sealed interface DialogAction {
    object NoAction : DialogAction
}
