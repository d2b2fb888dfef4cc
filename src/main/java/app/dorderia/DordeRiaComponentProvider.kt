/*
 * Gives access to the factory that builds DordeRiaDialogSubcomponent instances.
 */
package app.dorderia

interface DordeRiaComponentProvider {
    fun getDialogSubcomponentFactory(): DordeRiaDialogSubcomponent.Factory
}
