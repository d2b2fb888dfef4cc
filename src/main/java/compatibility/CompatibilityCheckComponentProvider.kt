/*
 * Exposes the factory from which CompatibilityCheckInjector instances are created.
 */
package compatibility

interface CompatibilityCheckComponentProvider {
  fun getInjectorFactory(): CompatibilityCheckInjector.Factory
}
