/*
 * Wires the fragment_registration_gender layout to the registration gender view model. Views are
 * looked up when the binding is constructed, each with !!, so a missing id throws
 * NullPointerException at once. setViewModel then routes both radio groups and the continue button
 * to the view model, passing each choice as the checked button's String tag.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import de.bravivan.messenger.app.login.registration.gender.RegistrationGenderViewModel
import design.R

/**
 * Binding for fragment_registration_gender: each choice (the gender its button is tagged with) and
 * the continue button go to the view model.
 */
class FragmentRegistrationGenderBinding private constructor(val root: ScrollView) {
    /**
     * The same object as root, exposed under a second name.
     */
    val scrollView: ScrollView = root
    val logo: ImageView = root.findViewById(R.id.logo)!!
    val headline: TextView = root.findViewById(R.id.headline)!!
    val ownGenderSelection: RadioGroup = root.findViewById(R.id.ownGenderSelection)!!
    val searchedGenderSelection: RadioGroup = root.findViewById(R.id.searchedGenderSelection)!!
    val genderHint: TextView = root.findViewById(R.id.genderHint)!!
    val continueButton: Button = root.findViewById(R.id.continueButton)!!

    fun setViewModel(viewModel: RegistrationGenderViewModel) {
        // The listener's id is resolved back to the checked button inside its group, and that
        // button's tag is passed on; a tag that is not a String throws ClassCastException.
        ownGenderSelection.setOnCheckedChangeListener { group, id -> viewModel.selectOwnGender(group.findViewById<View>(id)!!.tag as String) }
        searchedGenderSelection.setOnCheckedChangeListener { group, id -> viewModel.selectSearchedGender(group.findViewById<View>(id)!!.tag as String) }
        // Calling setViewModel again replaces all three listeners, so only the latest view model
        // receives the events.
        continueButton.setOnClickListener { viewModel.onContinueClicked() }
    }

    companion object {
        /**
         * Inflated unattached and cast to ScrollView, then added only when attachToParent is true
         * and parent is not null; a null parent is skipped rather than thrown on.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentRegistrationGenderBinding((inflater.inflate(R.layout.fragment_registration_gender, parent, false) as ScrollView).also { if (attachToParent) parent?.addView(it) })
    }
}
