/*
 * Shows a Compose form inside a Fragment where the user edits a suggested lifestyle name,
 * prefilled from the "searchTerm" argument, and picks one of the supported categories from a row
 * of chips. onAttach takes the dependencies from the Application, and onCreateView reads them, so
 * the view can only be built after attach. Submitting sends the trimmed text and the type of the
 * chosen category to the submit use case, then opens the acknowledgment. Cancel only navigates
 * back. The text and the chip index survive recreation through rememberSaveable.
 */
package de.bravivan.dorsano.lifestyle.suggestion.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.theme.DlsTheme
import app.welrora.WelroRaNavigatorFactory
import composeview.create
import de.bravivan.dorsano.lifestyle.suggestion.domain.usecase.SubmitWelroRaUseCase
import de.bravivan.elementvalues.contract.domain.usecase.GetSupportedLifestyleCategoriesUseCase
import profile.R

/**
 * Suggests a lifestyle the picker lacks: the searched term, editable, and the category it belongs
 * to. A submitted suggestion is acknowledged.
 */
class WelroRaFragment : Fragment() {
    private lateinit var dependencies: WelroRaDependencies

    override fun onAttach(context: Context) {
        // The application context must implement WelroRaDependenciesProvider, or this cast throws
        // ClassCastException. The lateinit field is set here and read in onCreateView.
        dependencies = (context.applicationContext as WelroRaDependenciesProvider).welroRaDependencies()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The navigator is bound to this fragment's NavController and is built again on each view
        // creation.
        val navigator = dependencies.navigatorFactory.create(findNavController())
        // The categories are read once per view creation. The chips and the submit action both
        // index into this same list, so categoryIndex refers to its order. Example: with the list
        // [SPORTS, TRAVELLING], index 1 submits TRAVELLING's type.
        val categories = dependencies.getSupportedLifestyleCategories()
        return create {
            // The argument is read only for the first composition, and saved edits win after that.
            // A missing key gives "", but requireArguments throws if the fragment has no arguments
            // bundle at all.
            var suggestion by rememberSaveable { mutableStateOf(requireArguments().getString("searchTerm").orEmpty()) }
            // The first chip is preselected, so a category is always chosen while the list is
            // non-empty.
            var categoryIndex by rememberSaveable { mutableStateOf(0) }
            DlsTheme {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(stringResource(R.string.welrora_title))
                    OutlinedTextField(value = suggestion, onValueChange = { suggestion = it }, modifier = Modifier.fillMaxWidth())
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        categories.forEachIndexed { index, category ->
                            FilterChip(selected = index == categoryIndex, onClick = { categoryIndex = index }, label = { Text(category.title) })
                        }
                    }
                    Row {
                        // Cancel submits nothing; it only calls back on the navigator.
                        TextButton(onClick = navigator::back) { Text(stringResource(R.string.cancel)) }
                        // The button is enabled only for non-blank text and a non-empty category
                        // list, so categories[categoryIndex] is never read from an empty list.
                        // Text such as "  " keeps it disabled, and the submitted text is trimmed.
                        Button(
                            onClick = {
                                dependencies.submitWelroRa(suggestion.trim(), categories[categoryIndex].type)
                                navigator.openAcknowledgment()
                            },
                            enabled = suggestion.isNotBlank() && categories.isNotEmpty(),
                        ) { Text(stringResource(R.string.welrora_submit)) }
                    }
                }
            }
        }
    }
}

/** What the lifestyle suggestion needs from the application. */
class WelroRaDependencies(
    val submitWelroRa: SubmitWelroRaUseCase,
    val getSupportedLifestyleCategories: GetSupportedLifestyleCategoriesUseCase,
    val navigatorFactory: WelroRaNavigatorFactory,
)

/** Implemented by the Application: hands the lifestyle suggestion its dependencies. */
interface WelroRaDependenciesProvider {
    /**
     * Called on each attach of the fragment.
     */
    fun welroRaDependencies(): WelroRaDependencies
}
