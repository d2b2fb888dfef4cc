/*
 * One method returns the component, and callers reach it through this interface.
 */
package ul

/**
 * Implemented by the Application, which hands out the verification subcomponent.
 */
interface VerificationComponentProvider {
    fun verificationComponent(): VerificationComponent
}
