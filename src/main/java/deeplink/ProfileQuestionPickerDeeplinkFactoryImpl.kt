/*
 * MainActivity is the component that the intent launches; the builder sets the main graph, the
 * picker destination and a bundle holding the args.
 */
package deeplink

import android.app.PendingIntent
import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import de.bravivan.app.main.view.MainActivity
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs

/**
 * Opens the profile question picker of the main screen's graph, with the picker's arguments.
 */
class ProfileQuestionPickerDeeplinkFactoryImpl : ProfileQuestionPickerDeeplinkFactory {
    /**
     * bundleOf accepts only bundle-compatible values and throws IllegalArgumentException
     * otherwise, so the args type must be one of them; the key "args" must match the destination's
     * argument name.
     */
    override fun create(context: Context, args: ProfileQuestionPickerNavigationArgs): PendingIntent =
        NavDeepLinkBuilder(context)
            .setComponentName(MainActivity::class.java)
            .setGraph(app.R.navigation.main_navigation)
            .setDestination(app.R.id.profileQuestionPickerFragment)
            .setArguments(bundleOf("args" to args))
            .createPendingIntent()
}
