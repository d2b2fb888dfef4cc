package jsonannotation

/** Marks the enum constant that a name the enum does not list is read as. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultEnumValue
