/*
 * Supplies the factory that creates MainActivityInjector instances from a FragmentManager.
 */
package app.injection

interface FactoryProvider {
    fun getFactory(): MainActivityInjector.Factory
}
