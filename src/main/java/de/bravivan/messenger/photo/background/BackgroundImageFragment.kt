/*
 * Shows a list of background images and saves the chosen one when back is pressed. Dependencies
 * are injected in onAttach, before the lazy view model is first read. Each onResume asks the view
 * model to load images. UI states are collected while the view is at least CREATED, and each
 * Content state builds a new RecyclerView adapter. A back press saves the adapter's selected
 * image, and each value from the backgroundImages LiveData leads to navigation to the messenger.
 */
package de.bravivan.messenger.photo.background

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backgroundimage.BackgroundImageViewModel
import backgroundimage.BackgroundImageViewModelFactory
import backgroundimage.DaggerBackgroundImageComponent
import base.BaseFragment
import com.parship.android.R
import de.bravivan.imageloading.domain.ImageFromDataLoader
import de.bravivan.imageloading.domain.processing.factory.CenterCropImageProcessingRequestFactory
import de.bravivan.messenger.app.MessengerApp
import de.bravivan.messenger.photo.background.domain.model.BackgroundImagesWithSelectedBackgroundImage
import de.bravivan.messenger.photo.background.view.model.BackgroundImageUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import navigation.BackgroundImageNavigator
import reporting.ErrorReporter
import ui.StatusBarStyler

class BackgroundImageFragment : BaseFragment() {
    @Inject
    lateinit var navigator: BackgroundImageNavigator

    @Inject
    lateinit var viewModelFactory: BackgroundImageViewModelFactory

    /**
     * The viewModels delegate is lazy, so viewModelFactory must be injected in onAttach before
     * this is first read in onViewCreated or onResume.
     */
    private val viewModel: BackgroundImageViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var imageFromDataLoader: ImageFromDataLoader

    @Inject
    lateinit var centerCropImageProcessingRequestFactory: CenterCropImageProcessingRequestFactory
    /**
     * Tied to the view's lifetime and cleared in onDestroyView; the back-press callback and the
     * delayed scroll both treat null as "no list shown".
     */
    private var adapter: BackgroundImageAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // activity is set while onAttach runs, so the !! holds here; injection must finish before
        // any @Inject field or the view model is used.
        DaggerBackgroundImageComponent.builder()
            .applicationScopeComponent((activity!!.application as MessengerApp).applicationScopeComponent)
            .build()
            .inject(this)
    }

    /**
     * Inflated without a parent, so the root's layout attributes are not resolved against the
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = LayoutInflater.from(context).inflate(R.layout.fragment_background_image, null, false)

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen reloads, and the next Content state
        // replaces the adapter.
        viewModel.loadBackgroundImages()
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)

        StatusBarStyler.applyStatusBarColor(this, R.color.support_light_100, true)
        setupObservers(view)
        setupBackPressedCallback()
    }

    private fun setupObservers(view: View) {
        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collecting while the fragment is stopped, and stops only when the view
            // is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState().collect(StateEmitter(this@BackgroundImageFragment, view))
            }
        }

        viewModel.backgroundImages().observe(viewLifecycleOwner) {
            navigator.navigateToMessanger(it, requireActivity())
        }
    }

    private fun setupAdapter(
        view: View,
        backgroundImagesWithSelectedBackgroundImage: BackgroundImagesWithSelectedBackgroundImage
    ) {
        val recyclerView =
            view.findViewById<RecyclerView>(R.id.list_background_images)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = BackgroundImageAdapter(
            this@BackgroundImageFragment,
            context,
            backgroundImagesWithSelectedBackgroundImage
        )
        recyclerView.adapter = adapter

        // Waits 500 ms so the list can lay out first; if the view is destroyed before then,
        // adapter is null and nothing scrolls.
        Handler().postDelayed({ scrollToSelectedImage(recyclerView) }, 500L)
    }

    private fun scrollToSelectedImage(
        recyclerView: RecyclerView
    ) {
        adapter?.apply {
            recyclerView.scrollToPosition(selectedPosition)
        }
    }

    private fun setupBackPressedCallback() {
        // Registered with viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            adapter?.let {
                viewModel.saveBackgroundImage(it.selectedImage.imageName, it.selectedImage.url)
            } ?: run {
                // Without a list, hand the back press on to the default handling
                isEnabled = false
                // Because this callback is now disabled, the dispatcher skips it and the back
                // press falls through to the next handler or the activity's default.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private class StateEmitter(
        private val fragment: BackgroundImageFragment,
        private val view: View
    ) : FlowCollector<BackgroundImageUiState> {
        override suspend fun emit(value: BackgroundImageUiState) {
            when (value) {
                is BackgroundImageUiState.Content -> fragment.setupAdapter(view, value.backgroundImagesWithSelectedBackgroundImage)
                // The current view is left unchanged; the error is only reported.
                BackgroundImageUiState.Error -> ErrorReporter.report()
                BackgroundImageUiState.Loading -> Unit
            }
        }
    }
}
