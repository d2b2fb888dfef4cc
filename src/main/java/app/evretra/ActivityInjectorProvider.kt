package app.evretra

/**
 * Exposes the ActivityInjector that supplies SyvaLioEntryActivity's
 * dependencies.
 */
interface ActivityInjectorProvider {
    val activityInjector: ActivityInjector
}
