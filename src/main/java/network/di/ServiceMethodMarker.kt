/*
 * Declares a function-only marker annotation that carries no values.
 */
package network.di

/**
 * Runtime retention keeps the marker visible to reflection while running.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
internal annotation class ServiceMethodMarker
