/*
 * Builds the welcome dialog through the injected factory. Its title is translated with a
 * gender-based salutation and the user's last name as arguments, and its body and button come from
 * fixed resources. Pressing the positive button sends a WelcomeDialogClickEvent for the
 * trackingPath the caller supplied.
 */
package guidance.dialog

import android.app.Dialog
import android.content.Context
import compose.dialog.TrackingContext
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.contract.user.domain.model.MyUser
import dialogstyle.DialogStyles
import translations.Dimens
import tracking.events2.WelcomeDialogClickEvent

class GuidanceDialogProvider(
    private val translator: Translator,
    private val trackEventUseCase: TrackEventUseCase,
    private val guidanceDialogFactory: TrackingContext,
) {
    private fun trackEvent(trackingPath: TrackingPath) {
        trackEventUseCase(WelcomeDialogClickEvent(trackingPath))
    }

    /**
     * MALE and FEMALE map to their translated salutations, and null or any other value gives an
     * empty string.
     */
    private fun getGenderSpecificText(gender: de.bravivan.core.models.Gender?): String =
        when (gender) {
            de.bravivan.core.models.Gender.MALE -> translator.getTranslation(Dimens.salutationMale)
            de.bravivan.core.models.Gender.FEMALE -> translator.getTranslation(Dimens.salutationFemale)
            else -> ""
        }

    fun createDialog(
        context: Context,
        myUser: MyUser,
        iconResourceId: String?,
        trackingPath: TrackingPath,
    ): Dialog {
        // The arguments are passed by position, salutation first and last name second. A FEMALE
        // user with no last name gives the female salutation and "".
        val textArgs =
            arrayOf(
                getGenderSpecificText(myUser.sex),
                myUser.lastname ?: "",
            )

        return guidanceDialogFactory.createDialog(
            context = context,
            title = translator.getTranslation(Dimens.welcomeTitle, *textArgs),
            text = translator.getTranslation(Dimens.welcomeText),
            positiveButton = Dimens.welcomeButton,
            imageResId = iconResourceId,
            theme = DialogStyles.welcome,
            positiveButtonClicked = {
                trackEvent(trackingPath)
            },
        )
    }
}
