package app.translation.factory

import compose.dialog.DialogBuilderFactory
import de.bravivan.contract.translation.domain.Translator

/**
 * Holds the dialog builder factory and the translator for screens that show translated dialogs.
 */
class TranslationBinder(
    val dialogBuilderFactory: DialogBuilderFactory,
    val translator: Translator
)
