/*
 * Its androidInjector returns the same component type that VideocallComponentProvider hands out.
 */
package kc0

/**
 * Implemented by the Application: the injector of the video call's screens.
 */
interface AndroidInjectorProvider {
    fun androidInjector(): VideocallComponent
}
