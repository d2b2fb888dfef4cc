/*
 * Shows the member's own pictures in a swipeable Compose pager, one square image per page with its
 * position and description, and routes the close button through the presenter. The fragment gets
 * its two factories injected in onAttach. It builds the presenter lazily from the Parcelable
 * params in its arguments. In onCreateView it starts collecting the presenter's navigation events
 * into the navigator and then returns the Compose view. Pictures and the start index come from the
 * presenter, and navigation runs only from presenter to navigator.
 */
package de.bravivan.gallery.view.ownprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController
import app.ui.theme.DlsTheme
import compose.createComposeView
import de.bravivan.gallery.view.ownprofile.model.OwnGalleryFragmentParams
import injection.FragmentInjectorProvider
import gallery.ownprofile.navigation.OwnGalleryNavigatorFactory
import imageloading.RemoteImage
import kotlinx.coroutines.launch
import strings.stringResource

/**
 * The own photos, one page each, opened at the picture the member tapped.
 */
class OwnGalleryFragment : Fragment() {

    /**
     * Set by injection in onAttach; because it is lateinit, reading it earlier throws.
     */
    lateinit var navigatorFactory: OwnGalleryNavigatorFactory

    lateinit var viewModelFactory: OwnGalleryFragmentMvp.PresenterFactory

    /**
     * Created on first access and held in the fragment's ViewModel store, so the injected factory
     * must be set by then; the arguments must hold the params under the key "params", or
     * requireNotNull throws.
     */
    private val presenter: OwnGalleryPresenter by viewModels {
        viewModelFactory {
            initializer {
                viewModelFactory.create(
                    requireNotNull(BundleCompat.getParcelable(requireArguments(), "params", OwnGalleryFragmentParams::class.java)),
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs after super.onAttach and needs the application to implement
        // FragmentInjectorProvider; otherwise the cast throws.
        super.onAttach(context)
        (context.applicationContext as FragmentInjectorProvider).get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new navigator is created for every view and bound to this fragment and its
        // NavController.
        val navigator = navigatorFactory.create(this, findNavController())
        // Tied to the view lifecycle: collection is cancelled when the view stops, starts again
        // when it starts, and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.navigationEvents.collect(navigator::onNavigationEvent)
            }
        }
        return createComposeView {
            DlsTheme {
                val pictures = presenter.pictures
                // initialIndex is used only when the pager state is first created; after that the
                // remembered state keeps the current page, and the page count comes from
                // pictures.size.
                val pagerState = rememberPagerState(initialPage = presenter.initialIndex) { pictures.size }
                Column(Modifier.fillMaxSize()) {
                    // The button only asks the presenter; the actual navigation comes back as an
                    // event through the collection above.
                    TextButton(onClick = presenter::close) { Text(stringResource(profile.R.string.own_gallery_close)) }
                    HorizontalPager(state = pagerState) { page ->
                        Column {
                            // aspectRatio(1f) makes each image a square at full width.
                            RemoteImage(url = pictures[page].url, modifier = Modifier.fillMaxWidth().aspectRatio(1f))
                            // Positions are shown starting at 1: page 0 of 3 pictures passes 1 and
                            // 3 to the string.
                            Text(stringResource(profile.R.string.edit_gallery_photo_position, page + 1, pictures.size))
                            Text(pictures[page].description)
                        }
                    }
                }
            }
        }
    }
}
