/*
 * Failures the check load maps to the NoNetwork and Unsupported results.
 */
package de.bravivan.compatibilitycheck.domain.model

class CompatibilityCheckErrorNoNetworkException : Exception("No network for the compatibility check")

class CompatibilityCheckErrorUnsupportedException : Exception("The compatibility check is not supported")
