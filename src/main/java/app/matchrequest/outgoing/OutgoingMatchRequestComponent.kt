/*
 * Exposes the injector for the outgoing match request screen's dependency graph.
 */
package app.matchrequest.outgoing

internal interface OutgoingMatchRequestComponent {
    val injector : OutgoingMatchRequestInjector
}
