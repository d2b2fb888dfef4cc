/*
 * Shows the profile settings screen: it injects its dependencies from a ProfileSettingsComponent,
 * binds ProfileSettingsViewModel to the layout and fills a bullet point list from the view model.
 * An optional Essex nav argument is pushed into the view model once the view exists. View model
 * events are passed to ProfileSettingsNavigator for as long as the view lifecycle lasts.
 */
package de.bravivan.messenger.app.settings.datasettings.view

import adapter.BulletPointListAdapterFactory
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentProfileSettingsBinding
import di.AppComponentHolder
import javax.inject.Inject
import navigation.ProfileSettingsNavigator
import profilesettings.ProfileSettingsComponent
import profilesettings.ProfileSettingsFragmentArgs
import viewmodel.ProfileSettingsViewModel
import viewmodel.ProfileSettingsViewModelFactory

class ProfileSettingsFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ProfileSettingsViewModelFactory

    @Inject
    lateinit var navigator: ProfileSettingsNavigator

    @Inject
    lateinit var bulletPointListAdapterFactory: BulletPointListAdapterFactory

    private val args: ProfileSettingsFragmentArgs by navArgs()

    private val viewModel: ProfileSettingsViewModel by viewModels { viewModelFactory }

    /**
     * Injection runs before super.onAttach, so viewModelFactory is set before the lazy viewModels
     * delegate is first read in onCreate.
     */
    override fun onAttach(context: Context) {
        ProfileSettingsComponent.builder()
            .parent(AppComponentHolder.from(requireActivity().application))
            .build()
            .inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is the first access to viewModel, which creates it through the injected factory.
        viewModel.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentProfileSettingsBinding.inflate(inflater, container, false)
        val bulletPointList = binding.profileSettingsBulletPointsList

        // Binding to viewLifecycleOwner lets LiveData in the layout stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setupRecyclerView(bulletPointList)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as ProfileSettingsActivity).supportActionBar?.title = viewModel.getTitle()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on each view creation, so returning from the back stack selects the same Essex
        // again.
        loadEssex()

        // Observing with viewLifecycleOwner keeps the navigator from handling events after the
        // view is gone.
        viewModel.getEvents().observe(viewLifecycleOwner) { event ->
            navigator.handle(this, requireContext(), event)
        }
    }

    private fun loadEssex() {
        // When the argument is null, no selection is made.
        args.essex?.let { essex ->
            viewModel.selectEssex(essex)
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        // Scrolling is left to the enclosing layout rather than the list.
        recyclerView.isScrollContainer = false

        val adapter = bulletPointListAdapterFactory.create()
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The list is submitted once, when the view is created.
        adapter.submitList(viewModel.getListItems())
    }
}
