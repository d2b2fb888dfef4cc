/*
 * Compose photo cropper backed by a view model. onAttach injects the fields through the
 * Application. onCreate asks for the bitmap once. onViewCreated mirrors the loaded bitmap into
 * Compose state, routes navigation events to the error dialog handler, and pops the screen after a
 * successful upload. The composable keeps scale and offset as local state and clamps them on every
 * gesture. On save, it cuts the framed square out of the bitmap, in image pixels, and passes it to
 * uploadPhoto.
 */
package de.bravivan.photoeditor.view

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.translation.di.ErrorDialogHandler
import compose.createComposeView
import compose.dialog.DialogBuilderFactory
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.photoeditor.domain.model.MaskDimensions
import de.bravivan.photoeditor.view.model.EditPhotoUiState
import editphoto.EditPhotoFragmentArgs
import editphoto.EditPhotoViewModel
import editphoto.EditPhotoViewModelFactory
import kotlinx.coroutines.launch
import photoeditor.HasEditPhotoHandler
import profile.R
import strings.stringResource
import kotlin.math.roundToInt

/**
 * The photo editor: shows a photo picked or taken in the gallery editor in a square
 * frame, lets the user move and zoom it, and uploads the framed part. On success the gallery
 * editor gets the result "photo_uploaded" and the editor closes.
 */
class EditPhotoFragment : Fragment() {

    internal lateinit var viewModelFactory: EditPhotoViewModelFactory

    /**
     * Set by the injector in onAttach and used to build the error dialog handler in onViewCreated.
     */
    lateinit var dialogBuilderFactory: DialogBuilderFactory

    lateinit var translator: Translator

    /**
     * Lazy, so viewModelFactory must be injected in onAttach before onCreate first reads it.
     */
    private val viewModel: EditPhotoViewModel by viewModels { viewModelFactory }

    /**
     * Parsed on first use; throws if the fragment has no arguments.
     */
    private val args by lazy { EditPhotoFragmentArgs.fromBundle(requireArguments()) }

    /** The loaded photo, as the screen reads it. */
    private val bitmap = mutableStateOf<Bitmap?>(null)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val handlerProvider = context.applicationContext
        // Fails fast with an IllegalStateException naming the Application class, instead of a bare
        // ClassCastException.
        check(handlerProvider is HasEditPhotoHandler) {
            "${handlerProvider.javaClass.simpleName} does not implement ${HasEditPhotoHandler::class.java.simpleName}"
        }
        handlerProvider.editPhotoHandler.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only without saved state, so a configuration change, which keeps the view model,
        // does not start a second load.
        if (savedInstanceState == null) viewModel.loadBitmap(args.uri, args.imageSource)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // Cancel records the cancellation before leaving. Save passes the cropped bitmap along
            // with the source and creation date from the arguments.
            EditPhotoScreen(
                bitmap = bitmap.value,
                uploading = uiState == EditPhotoUiState.UploadingImage,
                onCancel = {
                    viewModel.trackUploadCancel()
                    findNavController().popBackStack()
                },
                onSave = { framed -> viewModel.uploadPhoto(args.source, "", args.creationDate, framed) },
            )
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val errorDialogHandler = ErrorDialogHandler(dialogBuilderFactory, translator, findNavController(), requireContext())
        viewModel.navigationEvents.observe(viewLifecycleOwner, errorDialogHandler::handleNavigationEvent)
        // Copies each loaded bitmap into the Compose state the screen reads, so the screen
        // recomposes when it arrives.
        viewModel.bitmap.observe(viewLifecycleOwner) { bitmap.value = it }
        viewLifecycleOwner.lifecycleScope.launch {
            // uiState is a StateFlow, so each restart of collection delivers its current value
            // first. A success reached while the view was stopped therefore still closes the
            // screen on return.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (state == EditPhotoUiState.UploadedImageSuccessfully) {
                        // The bundle is empty; the key alone signals success.
                        setFragmentResult("photo_uploaded", Bundle())
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    /** The photo in its frame (a square, nine tenths of the narrower side), moved and zoomed by gestures. */
    @Composable
    private fun EditPhotoScreen(bitmap: Bitmap?, uploading: Boolean, onCancel: () -> Unit, onSave: (Bitmap) -> Unit) {
        // Zero until the first layout, so mask is 0 and no scales exist before the Box is
        // measured.
        var viewSize by remember { mutableStateOf(IntSize.Zero) }
        // Nine tenths of the shorter side: a 1000x1200 box gives a 900-pixel square.
        val mask = (minOf(viewSize.width, viewSize.height) * MASK_PART).roundToInt()
        // Recomputed only when the bitmap or the box size changes. Rotation is passed as 0, so the
        // bitmap's own width and height are used.
        val scales = remember(bitmap, viewSize) {
            if (bitmap == null || mask == 0) null
            else viewModel.computeScale(bitmap.width, bitmap.height, 0, MaskDimensions(mask, mask), viewSize.width, viewSize.height)
        }
        // Keyed on scales, so a new bitmap or box size resets the zoom to the initial scale and
        // the photo to the centre.
        var scale by remember(scales) { mutableStateOf(scales?.initialScale ?: 1f) }
        var offset by remember(scales) { mutableStateOf(Offset.Zero) }
        // Each gesture step multiplies the zoom into scale and clamps it. It then clamps the moved
        // offset using the new scale, so the frame stays covered. Rotation is ignored.
        val transformState = rememberTransformableState { zoom, pan, _ ->
            if (bitmap != null && scales != null) {
                scale = (scale * zoom).coerceIn(scales.minScale, scales.maxScale)
                offset = clampOffset(offset + pan, bitmap, scale, mask)
            }
        }
        Column(Modifier.fillMaxSize()) {
            Text(stringResource(R.string.edit_photo_hint))
            Box(
                Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .onSizeChanged { viewSize = it }
                    .transformable(transformState),
            ) {
                if (bitmap != null && scales != null) {
                    val image = remember(bitmap) { bitmap.asImageBitmap() }
                    Canvas(Modifier.fillMaxSize()) {
                        // The photo's size on screen; it is drawn centred in the box and shifted
                        // by offset.
                        val shown = Size(bitmap.width * scale, bitmap.height * scale)
                        drawImage(
                            image,
                            dstOffset = IntOffset(
                                (center.x + offset.x - shown.width / 2).roundToInt(),
                                (center.y + offset.y - shown.height / 2).roundToInt(),
                            ),
                            dstSize = IntSize(shown.width.roundToInt(), shown.height.roundToInt()),
                        )
                        // The frame is a fixed square centred in the box; only the photo moves
                        // beneath it.
                        drawRect(
                            Color.White,
                            topLeft = Offset(center.x - mask / 2f, center.y - mask / 2f),
                            size = Size(mask.toFloat(), mask.toFloat()),
                            style = Stroke(width = 4f),
                        )
                    }
                }
            }
            if (uploading) {
                Text(stringResource(R.string.edit_photo_uploading))
            } else {
                Row {
                    TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
                    // Save appears only once the photo and its scales exist, so framedPart always
                    // gets them.
                    if (bitmap != null && scales != null) {
                        TextButton(onClick = { onSave(framedPart(bitmap, scale, offset, mask)) }) {
                            Text(stringResource(R.string.edit_photo_save))
                        }
                    }
                }
            }
        }
    }

    /** Keeps the frame inside the photo: the photo may move at most by what it extends beyond the frame. */
    private fun clampOffset(offset: Offset, bitmap: Bitmap, scale: Float, mask: Int): Offset {
        // Allows half the overhang on each axis. A 2000x1000 photo at scale 0.9 shows as 1800x900,
        // so with a 900 mask it may move 450 sideways and 0 vertically. When the photo is smaller
        // than the mask, the limit is 0.
        val maxX = ((bitmap.width * scale - mask) / 2).coerceAtLeast(0f)
        val maxY = ((bitmap.height * scale - mask) / 2).coerceAtLeast(0f)
        return Offset(offset.x.coerceIn(-maxX, maxX), offset.y.coerceIn(-maxY, maxY))
    }

    /** The part of the photo inside the frame, in the photo's own pixels. */
    private fun framedPart(bitmap: Bitmap, scale: Float, offset: Offset, mask: Int): Bitmap {
        // Converts the mask back to image pixels, bounded by 1 and the photo's shorter side: 900 /
        // 0.9 = 1000.
        val side = (mask / scale).roundToInt().coerceIn(1, minOf(bitmap.width, bitmap.height))
        // The photo's centre, minus the offset in image pixels, minus half the side, clamped so
        // the square stays inside the photo. For 2000 wide with no offset: 1000 - 0 - 500 = 500.
        val left = (bitmap.width / 2f - offset.x / scale - side / 2f).roundToInt().coerceIn(0, bitmap.width - side)
        // The same for the vertical axis, giving 500 - 0 - 500 = 0. A positive offset.y, with the
        // photo moved down, moves the cut upward.
        val top = (bitmap.height / 2f - offset.y / scale - side / 2f).roundToInt().coerceIn(0, bitmap.height - side)
        return Bitmap.createBitmap(bitmap, left, top, side, side)
    }

    private companion object {
        /**
         * The share of the box's shorter side that the frame takes.
         */
        const val MASK_PART = 0.9f
    }
}
