/*
 * Callers fetch the ForceUpdate component through this, not the Application's concrete type.
 */
package se

/**
 * Implemented by the Application, which builds the ForceUpdate component over its graph.
 */
interface ApplicationComponentProvider {
    fun forceUpdateComponent(): ForceUpdateComponent
}
