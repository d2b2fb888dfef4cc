/*
 * Lists one country's state codes in a dialog. The country reaches the dialog through its fragment
 * arguments, so it survives recreation.
 */
package region

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import de.bravivan.searchsettings.core.domain.model.CountryWithStatecodes

/** Lets the member choose among the regions (state codes) of one country. */
class RegionSelectDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The argument is required, and the !! throws if the dialog was created without
        // newInstance.
        val country = requireArguments().getParcelable<CountryWithStatecodes>(ARG_COUNTRY)!!
        // The title is the country id, and the rows are the state codes in list order.
        return AlertDialog.Builder(requireContext())
            .setTitle(country.countryId)
            .setItems(country.codesOfStates.toTypedArray(), null)
            .create()
    }

    companion object {
        private const val ARG_COUNTRY = "country"

        /**
         * Storing the country in the arguments lets a recreated dialog read it back.
         */
        fun newInstance(country: CountryWithStatecodes) = RegionSelectDialog().apply { arguments = bundleOf(ARG_COUNTRY to country) }
    }
}
