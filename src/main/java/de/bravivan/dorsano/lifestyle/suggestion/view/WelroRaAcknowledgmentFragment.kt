/*
 * Shows the suggestion acknowledgment screen and hands its button and back actions to a handler
 * from the Application's factory, built around this fragment's NavController.
 */
package de.bravivan.dorsano.lifestyle.suggestion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.theme.DlsTheme
import app.welrora.AcknowledgmentFactoryProvider
import composeview.create
import suggestion.acknowledgment.compose.WelroRaAcknowledgmentScreen

/**
 * Thanks the user for a suggested lifestyle; its button and back lead to the lifestyle picker.
 */
class WelroRaAcknowledgmentFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The applicationContext must implement AcknowledgmentFactoryProvider, or the cast throws;
        // a new handler is created with each view.
        val handler = (requireContext().applicationContext as AcknowledgmentFactoryProvider)
            .getAcknowledgmentFactory().create(findNavController())
        return create {
            DlsTheme { WelroRaAcknowledgmentScreen { handler.acknowledge(this) } }
        }
    }
}
