/*
 * Single-method interface: whoever implements it supplies the DeeplinkActivityComponent on
 * request.
 */
package zaldano

/**
 * Implemented by the application; hands out the component that injects the deep link screen.
 */
interface DeeplinkActivityComponentProvider {
    fun provideDeeplinkActivityComponent(): DeeplinkActivityComponent
}
