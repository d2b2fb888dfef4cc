/*
 * Sealed set of navigation events for the device-verification blocked dialog, so a when over it
 * needs no else branch.
 */
package blockednavigation

sealed interface DeviceVerificationBlockedDialogNavigationEvent {
    /** The block is over or the user gave up waiting: back to the login. */
    data object CloseDialogAndGoToLogin : DeviceVerificationBlockedDialogNavigationEvent
}
