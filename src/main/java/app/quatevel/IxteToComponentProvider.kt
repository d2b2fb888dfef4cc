/*
 * Exposes the factory used to build the dialog component from a DialogFragment.
 */
package app.quatevel

interface IxteToComponentProvider {
    val factory: IxteToDialogComponent.Factory
}
