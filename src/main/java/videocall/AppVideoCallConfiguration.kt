/*
 * Holds one fixed DatingRules instance and hands it out from a suspending getter.
 */
package videocall

/** The video call's configuration: the dating rules under which calls are offered. */
class AppVideoCallConfiguration(private val supportedDatingRules: DatingRules) {
    /**
     * Returns the constructor value without loading anything.
     */
    suspend fun getSupportedDatingRules(): DatingRules = supportedDatingRules

    /** The gender that calls are restricted to, if any. */
    data class DatingRules(val restrictedGender: Gender)
}
