/*
 * ActivityInjector reaches this provider by casting the application context.
 */
package injection

/**
 * Implemented by the application: gives the injector that fills the @Inject fields of screens
 * which do not build their own component.
 */
interface InjectorProvider {
    fun injector(): Injector
}
