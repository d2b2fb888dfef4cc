package compatibility

/**
 * Gives access to the factory for CompatibilityCheckInjector instances.
 */
internal interface CompatibilityCheckComponentProvider {
  fun getInjectorFactory(): CompatibilityCheckInjector.Factory
}
