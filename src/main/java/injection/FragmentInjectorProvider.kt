/*
 * Returns an Injector, the same interface that InjectorProvider hands out.
 */
package injection

/**
 * Implemented by the application: gives the injector of the dialog fragments that take their
 * dependencies from the application's graph.
 */
interface FragmentInjectorProvider {
    fun get(): Injector
}
