/*
 * Builds the dialogs of the search settings screen by delegating to three injected factories.
 * Income, education, child desire and children use a single-choice list. Religion, ethnicity and
 * smoker use a multi-choice list, and religion and ethnicity also pass an ANY entry. Each list
 * dialog is given the full entries of its enum, the current selection and the enum's stringRes as
 * the label lookup, and it reports the new choice through the caller's callback. Two further
 * dialogs, built from resource titles and messages, handle an informational message and a
 * confirmation.
 */
package searchsettings.ui

import android.app.Dialog
import android.content.Context
import de.bravivan.messenger.app.searchsettings.model.ChildDesire
import de.bravivan.messenger.app.searchsettings.model.Children
import de.bravivan.messenger.app.searchsettings.model.EducationSetting
import de.bravivan.searchsettings.core.domain.model.Ethnicity
import de.bravivan.messenger.app.searchsettings.model.Income
import de.bravivan.searchsettings.core.domain.model.Religion
import de.bravivan.searchsettings.core.domain.model.Smoker
import dls.DlsDialogFactory
import resources.Strings

class SearchSettingsDialogFactory(
    private val dlsDialogFactory: DlsDialogFactory,
    private val multiChoiceDialogFactory: MultiChoiceDialogFactory,
    private val singleChoiceDialogFactory: SingleChoiceDialogFactory
) {

    /**
     * Uses the same argument order as the other single-choice dialogs: context, title, all
     * entries, current value, label mapper, and the callback that receives the newly chosen
     * income.
     */
    fun incomeDialog(
        context: Context,
        selected: Income,
        onDataChanged: (Income) -> Unit
    ) = singleChoiceDialogFactory.createSingleChoice(
        context,
        Strings.incomeTitle,
        Income.entries,
        selected,
        Income::stringRes,
        onDataChanged
    )

    fun educationDialog(
        context: Context,
        selected: EducationSetting,
        onDataChanged: (EducationSetting) -> Unit
    ) = singleChoiceDialogFactory.createSingleChoice(
        context,
        Strings.educationTitle,
        EducationSetting.entries,
        selected,
        EducationSetting::stringRes,
        onDataChanged
    )

    fun childDesireDialog(
        context: Context,
        selected: ChildDesire,
        onDataChanged: (ChildDesire) -> Unit
    ) = singleChoiceDialogFactory.createSingleChoice(
        context,
        Strings.childDesireTitle,
        ChildDesire.entries,
        selected,
        ChildDesire::stringRes,
        onDataChanged
    )

    /**
     * Unlike the single-choice dialogs, this one passes Religion.ANY as an extra argument before
     * the callback, and the callback receives a whole list.
     */
    fun religionDialog(
        context: Context,
        selected: List<Religion>,
        onDataChanged: (List<Religion>) -> Unit
    ) = multiChoiceDialogFactory.createMultiChoice(
        context,
        Strings.religionTitle,
        Religion.entries,
        selected,
        Religion::stringRes,
        Religion.ANY,
        onDataChanged
    )

    fun ethnicityDialog(
        context: Context,
        selected: List<Ethnicity>,
        onDataChanged: (List<Ethnicity>) -> Unit
    ) = multiChoiceDialogFactory.createMultiChoice(
        context,
        Strings.ethnicityTitle,
        Ethnicity.entries,
        selected,
        Ethnicity::stringRes,
        Ethnicity.ANY,
        onDataChanged
    )

    /**
     * No ANY value is passed here, so onDataChanged is given by name and the skipped parameter
     * takes whatever default createMultiChoice declares.
     */
    fun smokerDialog(
        context: Context,
        data: List<Smoker>,
        onDataChanged: (List<Smoker>) -> Unit
    ) = multiChoiceDialogFactory.createMultiChoice(
        context,
        Strings.smokerTitle,
        Smoker.entries,
        data,
        Smoker::stringRes,
        onDataChanged = onDataChanged
    )

    fun childrenDialog(
        context: Context,
        selected: Children,
        onDataChanged: (Children) -> Unit
    ) = singleChoiceDialogFactory.createSingleChoice(
        context,
        Strings.childrenTitle,
        Children.entries,
        selected,
        Children::stringRes,
        onDataChanged
    )

    /**
     * The dialog's title comes from titleRes because title is null. Both the positive button and
     * dismissal call onDismiss, so the caller sees one outcome either way.
     */
    fun messageDialog(context: Context, onDismiss: () -> Unit): Dialog {
        return dlsDialogFactory.createDialog(
            context = context,
            title = null,
            titleRes = Strings.messageDialogTitle,
            messageRes = Strings.messageDialogMessage,
            onPositive = onDismiss,
            onDismiss = onDismiss,
        )
    }

    /**
     * onPositive fires only for the positive button. Both the negative button and dismissal call
     * onClose, so the caller cannot tell these two apart.
     */
    fun confirmDialog(
        context: Context,
        onPositive: () -> Unit,
        onClose: () -> Unit
    ): Dialog {
        return dlsDialogFactory.createDialog(
            context = context,
            title = null,
            titleRes = Strings.confirmDialogTitle,
            messageRes = Strings.confirmDialogMessage,
            onPositive = onPositive,
            negativeLabelRes = Strings.confirmDialogNegativeLabel,
            onNegative = onClose,
            onDismiss = onClose,
        )
    }
}
