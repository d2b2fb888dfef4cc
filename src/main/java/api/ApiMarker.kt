package api

/**
 * Marks a Retrofit call of the app's API (written from its one caller, CommunicationPrimerApi;
 * nothing reads it at run time).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiMarker
