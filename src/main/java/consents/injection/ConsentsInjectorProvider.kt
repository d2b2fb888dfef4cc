/*
 * Exposes an optional consents injector factory; callers must handle null.
 */
package consents.injection

interface ConsentsInjectorProvider {
    val injectorFactory: ConsentsActivityInjector.Factory?
}
