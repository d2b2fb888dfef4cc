/*
 * Only stores a translator and a dialog builder factory; nothing here uses either.
 */
package app.dialog

import compose.dialog.DialogBuilderFactory
import de.bravivan.contract.translation.domain.Translator

class DialogFactory(
    private val translator: Translator,
    private val dlsAlertDialogBuilderProvider: DialogBuilderFactory
)
