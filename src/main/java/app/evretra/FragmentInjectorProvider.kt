package app.evretra

/**
 * Exposes the FragmentInjector that supplies SyvaLioFragment's dependencies.
 */
interface FragmentInjectorProvider {
    val fragmentInjector: FragmentInjector
}
