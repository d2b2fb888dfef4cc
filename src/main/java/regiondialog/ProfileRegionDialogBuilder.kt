/*
 * Builds the country choice dialog on the builder from the custom dialog provider.
 */
package regiondialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import customdialog.CustomDialogBuilderProvider
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.searchsettings.country.view.CountryListAdapter

/** Lets the member choose the country of the profile's region from the adapter's list. */
class ProfileRegionDialogBuilder(private val customDialogBuilderProvider: CustomDialogBuilderProvider, private val translator: Translator) {
    /**
     * Each call builds a new dialog. A tap calls onCountryChosen with the tapped row's index in
     * the adapter.
     */
    fun create(adapter: CountryListAdapter, context: Context, onCountryChosen: DialogInterface.OnClickListener): Dialog =
        customDialogBuilderProvider.createBuilder(context)
            .setAdapter(adapter, onCountryChosen)
            .create()
}
