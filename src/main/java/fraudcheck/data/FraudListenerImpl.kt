/*
 * Holds the blackbox shared between FraudCheckerImpl's load and clear calls.
 */
package fraudcheck.data

/**
 * Keeps the blackbox the fraud-detection SDK last handed out, until the login flow clears it.
 */
class FraudListenerImpl {
    @Volatile
    var blackbox: String? = null
}
