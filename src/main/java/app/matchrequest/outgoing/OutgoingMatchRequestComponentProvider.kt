/*
 * The application exposes the factory here, and each call yields the factory for the outgoing
 * request screen's injector.
 */
package app.matchrequest.outgoing

/**
 * Implemented by the application to inject the outgoing match request screen.
 */
interface OutgoingMatchRequestComponentProvider {
    fun outgoingMatchRequestInjectorFactory(): OutgoingMatchRequestInjector.Factory
}
