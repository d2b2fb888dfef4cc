package responsewrapper

/**
 * Marks an API method whose JSON body is the payload itself (no envelope around it).
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseWrapped
