/*
 * Rebuilds the blocked dialog's navigation arguments from a Bundle. fromBundle reads the Long
 * stored under "blockedTime" into the data class, and throws IllegalArgumentException when that
 * key is absent, because no default value exists.
 */
package device.verification

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeviceVerificationBlockedDialogFragmentArgs(
  val blockedTime: Long
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DeviceVerificationBlockedDialogFragmentArgs {
      bundle.setClassLoader(DeviceVerificationBlockedDialogFragmentArgs::class.java.classLoader)
      val __blockedTime : Long
      if (bundle.containsKey("blockedTime")) {
        __blockedTime = bundle.getLong("blockedTime")
      } else {
        throw IllegalArgumentException("Required argument \"blockedTime\" is missing and does not have an android:defaultValue")
      }
      return DeviceVerificationBlockedDialogFragmentArgs(__blockedTime)
    }
  }
}
