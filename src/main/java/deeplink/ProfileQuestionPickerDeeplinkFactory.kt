/*
 * A contract that turns picker navigation args into a pending intent that opens the picker.
 */
package deeplink

import android.app.PendingIntent
import android.content.Context
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs

/**
 * The deeplink that opens the profile question picker, as a pending intent the caller sends.
 */
interface ProfileQuestionPickerDeeplinkFactory {
    fun create(context: Context, args: ProfileQuestionPickerNavigationArgs): PendingIntent
}
