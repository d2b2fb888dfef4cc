/*
 * Sealed profile action type; its only shown variant, NoProfileAction, carries no data.
 */
package app.dialog.action

sealed interface ProfileAction {
    object NoProfileAction : ProfileAction
}
