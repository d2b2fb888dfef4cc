package annotations

/**
 * Marks the enum constant that FallbackEnumJsonAdapter returns for an unknown JSON value.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class DefaultEnumValue
