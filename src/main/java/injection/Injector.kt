/*
 * Takes Any, so the compiler cannot restrict which objects are passed.
 */
package injection

/**
 * Fills the @Inject fields of the given screen.
 */
interface Injector {
    fun inject(target: Any)
}
