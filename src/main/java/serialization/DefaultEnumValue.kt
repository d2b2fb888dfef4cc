package serialization

/**
 * Marks the enum constant that a value the app does not know decodes to, instead of failing.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class DefaultEnumValue
