package fallback

/**
 * Marks the enum constant that stands for every value the server sends that the app does not
 * know.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Fallback
