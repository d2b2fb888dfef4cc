/*
 * Exposes the force-update binder to whoever holds this component.
 */
package app.appupdate

internal interface ForceUpdateComponent {
    val forceUpdateBinder: ForceUpdateActivityBinder
}
