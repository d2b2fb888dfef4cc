package api

/**
 * Marks a call of the app's internal user API (as opposed to public endpoints).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Internal
