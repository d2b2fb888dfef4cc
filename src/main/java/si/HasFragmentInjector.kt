/*
 * Declares how fragments obtain the Injector from the application.
 */
package si

import injection.Injector

/** Implemented by the Application: injects the fragments that ask it in onAttach. */
interface HasFragmentInjector {
    fun fragmentInjector(): Injector
}
