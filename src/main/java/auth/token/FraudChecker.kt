package auth.token

/**
 * Collects the device blackbox that token calls send as fraud-detection token.
 */
interface FraudChecker : FraudDetectionManager
