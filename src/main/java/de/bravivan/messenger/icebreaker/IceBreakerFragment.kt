/*
 * Runs an icebreaker screen that loads an icebreaker for a partner chiffre and an optional id,
 * then shows the two images of one image pair at a time. The view model calls back through the
 * IceBreakerView methods and holds the fragment only through a WeakReference. Image URLs are
 * rebuilt from the view model's icebreaker into its imagePairs list. Each URL is loaded into its
 * own ImageStateHolder, and the combined flow of both holders decides whether to show the images
 * or a dialog. Results go to the host activity through IceBreakerFragmentListener. The lifecycle
 * order matters: onAttach injects, onCreateView binds and initializes the view model, and
 * onViewCreated sets containerLoading before it starts loading.
 */
package de.bravivan.messenger.icebreaker

import android.content.Context
import android.content.DialogInterface.OnClickListener
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.parship.android.R
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.ImageFromDataLoader
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.icebreaker.core.domain.model.Icebreaker
import de.bravivan.icebreaker.core.domain.model.IcebreakerImagePair
import de.bravivan.messenger.model.IceBreakerSelection
import de.bravivan.ui.legacy.customdialog.model.BaseDialogModel
import app.zenvelin.EventEngine
import ft.CancelIceBreakerDialogFactory
import ft.IceBreakerView
import ft.IceBreakerViewModel
import ft.IceBreakerViewModelFactory
import app.translation.factory.IceBreakerErrorDialogFactory as IcebreakerErrorDialogFactory
import app.translation.factory.IceBreakerDialogIds as IcebreakerErrorDialogType
import gs.IceBreakerFragmentBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lt.IceBreakerNavigator
import lt.ImageStateHolder
import ls.ComponentDependencies
import ms.Onboarding
import de.bravivan.contract.translation.domain.Translator
import rh.ErrorReporter
import t90.CustomDialogs
import ug.StatusBarStyler
import x90.BaseFragment
import zg.StringNormalizer
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Every injected field stays uninitialized until onAttach runs the component injection, so no
 * callback may touch them earlier.
 */
class IceBreakerFragment : BaseFragment(), IceBreakerView {
    @Inject
    lateinit var translator: Translator

    @Inject
    lateinit var eventEngine: EventEngine

    @Inject
    lateinit var onboarding: Onboarding

    @Inject
    lateinit var cancelIceBreakerDialogFactory: CancelIceBreakerDialogFactory

    @Inject
    lateinit var icebreakerErrorDialogFactory: IcebreakerErrorDialogFactory

    @Inject
    lateinit var iceBreakerViewModelFactory: IceBreakerViewModelFactory

    @Inject
    lateinit var imageFromDataLoader: ImageFromDataLoader

    @Inject
    lateinit var iceBreakerNavigator: IceBreakerNavigator

    /**
     * Created lazily through the injected factory, so the first access must come after injection
     * in onAttach.
     */
    private val viewModel: IceBreakerViewModel by viewModels { iceBreakerViewModelFactory }

    /**
     * Each holder carries the load state of one image of the current pair, and both get the
     * fragment's lifecycleScope.
     */
    private val firstImageState: ImageStateHolder = ImageStateHolder(lifecycleScope)
    private val secondImageState: ImageStateHolder = ImageStateHolder(lifecycleScope)
    /**
     * combine emits only after both flows have emitted once, and then again on every change of
     * either, so the collector always sees the latest state of both images together.
     */
    private val combinedStates: Flow<Pair<ImageStateHolder.State, ImageStateHolder.State>> =
        combine(firstImageState.flow, secondImageState.flow) { firstImageState, secondImageState ->
            Pair(firstImageState, secondImageState)
        }

    /**
     * Assigned in onViewCreated; showing or hiding the loading container before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var containerLoading: RelativeLayout
    private lateinit var iceBreakerFragmentBinding: IceBreakerFragmentBinding
    /**
     * Set in onAttach only if the host activity implements the interface, and cleared in onDetach;
     * while it is null, every notify call does nothing.
     */
    private var listener: IceBreakerFragmentListener? = null

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was created
     * without arguments.
     */
    private val partnerChiffre: String?
        get() = requireArguments().getString("EXTRA_PARTNER_CHIFFRE")

    /**
     * Passed through StringNormalizer.get; an empty result counts as no id in hasIcebreakerId and
     * submitIceBreakerId.
     */
    private val icebreakerId: String
        get() = StringNormalizer.get(requireArguments().getString("ICEBREAKER_ID"))

    override fun showLoading() {
        showContainerLoading()
    }

    /**
     * A refresh and an image refresh do the same work: rebuild the pair list from the current
     * icebreaker and reload.
     */
    override fun onRefreshRequested() {
        refreshImagePairs()
    }

    override fun onCancel() {
        showCancelDialog()
    }

    override fun onImagesRefreshed() {
        refreshImagePairs()
    }

    /**
     * The first button reports the save error to the host, choosing the id or no-id variant. The
     * second re-applies the icebreaker's selections through onIcebreakerReceived.
     */
    override fun showSaveErrorDialog(
        icebreaker: Icebreaker,
        error: Throwable
    ) {
        icebreakerErrorDialogFactory.create(
            requireContext(),
            IcebreakerErrorDialogType.FillIceBreakerAfter,
            error,
            OnClickListener { dialog, which ->
                dialog.dismiss()
                if (hasIcebreakerId()) {
                    notifyErrorWithId(error)
                } else {
                    notifyErrorWithoutId(error)
                }
            },
            OnClickListener { dialog, which ->
                dialog.dismiss()
                onIcebreakerReceived(icebreaker)
            }
        ).show()
    }

    override fun onShuffleError(throwable: Throwable) {
        showShuffleErrorDialog(context)
    }

    /**
     * Sets translationZ back to zero so neither image stays raised from a previous animation. It
     * then restarts the given transition from progress 0 and runs it to the end.
     */
    override fun resetTransition(transition: Int) {
        with(iceBreakerFragmentBinding) {
            firstImageView.translationZ = 0f
            secondImageView.translationZ = 0f

            with(motionLayout) {
                setProgress(0f)
                setTransition(transition)
                transitionToEnd()
            }
        }
    }

    override fun submitSelections(iceBreakerSelections: List<IceBreakerSelection>) {
        viewModel.submitSelections(false, iceBreakerSelections)
    }

    override fun onImagePairUpdated(icebreakerImagePair: IcebreakerImagePair) {
        loadIcebreakerImages()
    }

    /**
     * Two independent coroutines load the first and second URL of the pair at currentIndex. The
     * bitmaps arrive through combinedStates, not here, and imagePairs must hold an entry at
     * currentIndex.
     */
    override fun loadIcebreakerImages() {
        lifecycleScope.launch {
            imageFromDataLoader.loadIntoTarget(
                viewModel.imagePairs[viewModel.currentIndex.value].first,
                firstImageState,
                PlaceholderImage.None,
                ErrorImage.None
            )
        }
        lifecycleScope.launch {
            imageFromDataLoader.loadIntoTarget(
                viewModel.imagePairs[viewModel.currentIndex.value].second,
                secondImageState,
                PlaceholderImage.None,
                ErrorImage.None
            )
        }
    }

    /**
     * Shows the dialog only when a context is passed in and the fragment is still attached.
     */
    fun showShuffleErrorDialog(context: Context?) {
        if (context != null) {
            val dialogModel = BaseDialogModel(R.layout.custom_dialog_text)
            dialogModel.setMessage(translator.getTranslation(R.string.tk_icebreaker_error_shuffle_text))
            dialogModel.setPositiveBtnText(translator.getTranslation(R.string.tk_icebreaker_error_shuffle_button))
            if (getContext() != null) {
                CustomDialogs.show(requireContext(), dialogModel)
            }
        }
    }

    /**
     * Rebuilds the image URL pairs from the loaded icebreaker and reloads the images.
     */
    private fun refreshImagePairs() {
        // Clearing first keeps repeated refreshes from appending duplicates; an icebreaker with 3
        // image pairs always yields exactly 3 entries, at indices 0 to 2.
        viewModel.imagePairs.clear()

        for (imagePair in viewModel.icebreaker.images) {
            val urls = Pair(imagePair.firstImageUrl, imagePair.secondImageUrl)

            viewModel.imagePairs.add(urls)
        }

        loadIcebreakerImages()
    }

    /**
     * Shows the loading container first; navigateTo or showImages hides it again.
     */
    private fun submitIceBreakerId(partnerChiffre: String?, icebreakerId: String?) {
        showContainerLoading()
        // A null or empty id loads by chiffre alone, and any other id loads by chiffre and id.
        if (TextUtils.isEmpty(icebreakerId)) {
            viewModel.loadIcebreakerByPartnerChiffre(partnerChiffre!!)
        } else {
            viewModel.loadIcebreakerByChiffreAndId(partnerChiffre!!, icebreakerId!!)
        }
    }

    /**
     * The negative button cancels the dialog and keeps the screen, while the positive one finishes
     * the host activity; a back press also opens this dialog.
     */
    private fun showCancelDialog() {
        if (context != null) {
            cancelIceBreakerDialogFactory.create(
                requireContext(),
                { dialog, which -> dialog.cancel() },
                positiveListener = { dialog, which ->
                    dialog.dismiss()
                    finishActivity()
                }
            ).show()
        }
    }

    override fun onNavigationError(throwable: Throwable?) {
        navigateTo(IceBreakerNavigator.Event.Error(throwable))
    }

    /**
     * Tells the host about success, picking the id variant when ICEBREAKER_ID is non-empty;
     * nothing is sent once the fragment has no activity.
     */
    override fun onFinished() {
        if (activity != null) {
            if (hasIcebreakerId()) {
                notifySuccessWithId()
            } else {
                notifySuccessWithoutId()
            }
        }
    }

    override fun onEvent(event: IceBreakerNavigator.Event) {
        navigateTo(event)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val activity = requireActivity()

        // Injection happens here so that onCreateView can use the view model factory and
        // onViewCreated the translator.
        IceBreakerComponent.builder()
            .dependencies(ComponentDependencies.from(context))
            .build()
            .inject(this)

        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT)

        // The host only receives callbacks if it implements IceBreakerFragmentListener.
        when (activity) {
            is IceBreakerFragmentListener ->
                listener = activity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewDataBinding = DataBindingUtil
            .inflate<ViewDataBinding>(inflater, R.layout.fragment_icebreaker, container, false)
        iceBreakerFragmentBinding = viewDataBinding as IceBreakerFragmentBinding
        // The view model gets the fragment only weakly, so it does not keep a destroyed fragment
        // alive.
        viewModel.setView(WeakReference(this))
        // Initialized before the binding receives the view model, so the layout binds against a
        // prepared model.
        viewModel.initialize(partnerChiffre, icebreakerId)
        iceBreakerFragmentBinding.viewModel = viewModel
        iceBreakerFragmentBinding.lifecycleOwner = viewLifecycleOwner

        // Registered with this fragment as lifecycle owner; a back press opens the cancel dialog
        // instead of leaving at once.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            showCancelDialog()
        }

        return iceBreakerFragmentBinding.root
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarStyler.setTitle(this, translator.getTranslation(R.string.tk_icebreaker_fill_headline))
        containerLoading = iceBreakerFragmentBinding.containerLoading
        // Must run after containerLoading is assigned, because submitIceBreakerId shows the
        // loading container.
        submitIceBreakerId(partnerChiffre, icebreakerId)
        val context = getContext()
        // runBlocking waits for the event count on the calling thread. Onboarding appears while
        // the count is at most 2, so counts 0, 1 and 2 show it and 3 does not.
        if (context != null && runBlocking { eventEngine.count(R.string.event_icebreaker_fill) } <= 2) {
            onboarding.showOnboarding(context)
        }

        val color = ColorStateList.valueOf(requireActivity().resources.getColor(R.color.alert_success_100, requireActivity().theme))
        iceBreakerFragmentBinding.progressSelectionCount.setProgressTintList(color)

        // When both images are Loaded they are shown, and if either is Failed the fill dialog
        // appears; any other mix, such as one loaded and one pending, takes the last branch.
        lifecycleScope.launch {
            combinedStates.collect { (firstState, secondState) ->
                if ((firstState is ImageStateHolder.State.Loaded) && (secondState is ImageStateHolder.State.Loaded)) {
                    showImages(firstState.bitmap, secondState.bitmap)
                } else if ((firstState == ImageStateHolder.State.Failed) || (secondState == ImageStateHolder.State.Failed)) {
                    showFillIceBreakerDialog()
                } else {
                    ErrorReporter.report()
                }
            }
        }

        // When a child fragment posts a result under this key, the host activity is finished.
        childFragmentManager.setFragmentResultListener("belteRiaResult", viewLifecycleOwner) { _, _ ->
            activity?.finish()
        }
    }

    /**
     * An icebreaker with no image pairs gives an empty list and shows the fill dialog, which
     * closes the screen. Otherwise the selections go to the view model.
     */
    override fun onIcebreakerReceived(icebreaker: Icebreaker) {
        val imageSelections = toSelections(icebreaker)

        when {
            imageSelections.isNotEmpty() -> {
                viewModel.setSelections(imageSelections)
            }
            else -> {
                showFillIceBreakerDialog()
            }
        }
    }

    private fun notifySuccessWithoutId() {
        listener?.onSuccessWithoutId()
    }

    private fun notifySuccessWithId() {
        listener?.onSuccessWithId()
    }

    private fun notifyErrorWithoutId(error: Throwable) {
        listener?.onErrorWithoutId(error)
    }

    private fun notifyErrorWithId(error: Throwable) {
        listener?.onErrorWithId(error)
    }

    /**
     * Only the positive button has a listener, and it finishes the host activity.
     */
    private fun showFillIceBreakerDialog() {
        icebreakerErrorDialogFactory.create(
            requireContext(),
            IcebreakerErrorDialogType.FillIceBreakerBefore,
            null,
            { dialog, which ->
                dialog.dismiss()
                finishActivity()
            },
            null
        ).show()
    }

    /**
     * Uses the normalized id; null or empty means the screen was opened without an icebreaker id.
     */
    private fun hasIcebreakerId(): Boolean = !TextUtils.isEmpty(icebreakerId)

    private fun navigateTo(event: IceBreakerNavigator.Event) {
        // The loading container is hidden before the navigator receives the event together with
        // the activity and the child fragment manager.
        hideLoading()
        iceBreakerNavigator.navigate(event, requireActivity(), childFragmentManager)
    }

    private fun hideLoading() {
        containerLoading.visibility = View.GONE
    }
    private fun showContainerLoading() {
        containerLoading.visibility = View.VISIBLE
    }

    /**
     * Hides the loading container, sets both bitmaps and plays the slide-in transition. Afterwards
     * it resets both holders, so the next pair starts from reset states.
     */
    private fun showImages(firstImageBitmap: Bitmap, secondImageBitmap: Bitmap) {
        hideLoading()
        iceBreakerFragmentBinding.firstImageView.setImageBitmap(firstImageBitmap)
        iceBreakerFragmentBinding.secondImageView.setImageBitmap(secondImageBitmap)

        with(iceBreakerFragmentBinding.motionLayout) {
            setTransition(R.id.slideInAnimation)
            transitionToEnd()
        }

        lifecycleScope.launch {
            firstImageState.reset()
            secondImageState.reset()
        }
    }

    /**
     * Gives one selection per image pair, in the same order, each holding the pair id and the
     * user's own choice.
     */
    private fun toSelections(icebreaker: Icebreaker): List<IceBreakerSelection> =
        icebreaker.images.map { imagePair -> IceBreakerSelection(imagePair.imagePairId, imagePair.mySelection) }

    private fun finishActivity() {
        activity?.finish()
    }

    /**
     * Host callbacks; the id variants are used whenever ICEBREAKER_ID is non-empty, the others
     * when it is absent or empty.
     */
    interface IceBreakerFragmentListener {
        fun onSuccessWithId()

        fun onSuccessWithoutId()

        fun onErrorWithId(error: Throwable)

        fun onErrorWithoutId(error: Throwable)
    }
}
