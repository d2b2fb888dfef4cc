/*
 * Turns a setting's selected translation resource ids into one display string. For religion and
 * ethnicity, a selection at least one short of all enum entries is shown as a single "all" label.
 * Every other selection becomes a comma-separated list of translations.
 */
package searchsettings.ui

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.core.domain.model.Ethnicity
import de.bravivan.searchsettings.core.domain.model.Religion
import resources.SettingIds
import resources.Strings

class SelectionLabelFormatter(private val translator: Translator) {

    fun getSelectionLabel(type: Int, selectedValues: List<Int>): String {
        val isAllSelected = isAllSelected(type, selectedValues)
        return describeSelection(
            selectedValues = selectedValues,
            allSelected = isAllSelected,
            titleRes = getTitleRes(type)
        )
    }

    /**
     * Determines if the user has effectively selected "All".
     */
    private fun isAllSelected(type: Int, selectedValues: List<Int>): Boolean = when (type) {
        // The check counts list items, so duplicates count too. For example, an enum with 6
        // entries needs 5 or more selected values to show the "all" label.
        SettingIds.religion -> selectedValues.size >= Religion.entries.size - 1
        SettingIds.ethnicity -> selectedValues.size >= Ethnicity.entries.size - 1
        else -> false
    }

    private fun describeSelection(
        selectedValues: List<Int>,
        allSelected: Boolean,
        titleRes: Int
    ): String {
        return if (allSelected) {
            translator.getTranslation(titleRes)
        } else {
            joinTranslations(selectedValues)
        }
    }

    private fun joinTranslations(selectedValues: List<Int>): String {
        // Empty translations are dropped, and a separator is added only between kept parts. So
        // translations "A", "", "B" give "A, B", and an empty list gives "".
        return selectedValues.fold("") { acc, resId ->
            val translated = translator.getTranslation(resId)
            if (translated.isEmpty()) acc else {
                val separator = if (acc.isEmpty()) "" else ", "
                acc + separator + translated
            }
        }
    }

    /**
     * Any type other than ethnicity or religion maps to the default "all" label.
     */
    private fun getTitleRes(type: Int): Int {
        return when (type) {
            SettingIds.ethnicity -> Strings.ethnicityAllLabel
            SettingIds.religion -> Strings.religionAllLabel
            else -> Strings.defaultAllLabel
        }
    }
}
