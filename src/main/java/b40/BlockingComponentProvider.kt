/*
 * Lets callers holding the Application reach its blocking subcomponent.
 */
package b40

/**
 * Implemented by the Application, which hands out the blocking subcomponent.
 */
interface BlockingComponentProvider {
    fun blockingComponent(): BlockingComponent
}
