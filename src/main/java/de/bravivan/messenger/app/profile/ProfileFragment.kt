/*
 * Shows a contact as a single text view inside the older profile screen. The contact comes from
 * the arguments set by newInstance. On each onStart, a hosting activity that implements Listener
 * is told about a Profile built from the contact's chiffre.
 */
package de.bravivan.messenger.app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.messenger.app.profile.data.model.Profile
import de.bravivan.messenger.model.Contact
import scrolling.ScrollPosition

/** The partner's profile inside the older profile screen; it tells its host when it is shown. */
class ProfileFragment : Fragment() {
    /** The host of the fragment. */
    interface Listener {
        fun onProfileShown(profile: Profile)
        fun onProfileChanged(profile: Profile)
        fun onRightRequested(right: CommunicationRight, contact: Contact)
        fun onInfoRequested()
    }

    /**
     * Read from the arguments on every access; it fails if newInstance did not set them.
     */
    private val contact get() = requireArguments().getSerializable(ARG_CONTACT) as Contact

    /**
     * Falls back to the chiffre when displayTitle is null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = contact.displayTitle ?: contact.chiffre }

    /**
     * Runs on every start, so the host hears about the profile again after returning; a host that
     * is not a Listener gets nothing.
     */
    override fun onStart() {
        super.onStart()
        (activity as? Listener)?.onProfileShown(Profile(contact.chiffre))
    }

    companion object {
        private const val ARG_CONTACT = "contact"

        @JvmStatic
        fun newInstance(contact: Contact, isContact: Boolean, scrollPosition: ScrollPosition?) = ProfileFragment().apply {
            arguments = bundleOf(ARG_CONTACT to contact, "is_contact" to isContact, "scroll_position" to scrollPosition)
        }
    }
}
