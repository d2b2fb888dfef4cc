/*
 * Only initialize is declared here; FraudChecker extends this interface.
 */
package auth.token

/**
 * The fraud-detection SDK behind the login flow; initialised once at app start.
 */
interface FraudDetectionManager {
    fun initialize()
}
