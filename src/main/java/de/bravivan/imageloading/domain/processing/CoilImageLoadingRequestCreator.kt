/*
 * Turns a Coil ImageRequest.Builder into image loads: Compose AsyncImage content, or requests
 * enqueued on an ImageLoader for an ImageView or an ImageLoadingTarget. Each option method returns
 * a new creator, but every new creator gets the same builder and the same transformations list, so
 * options pile up in one shared mutable state rather than in copies. The scale type and the
 * listener live only in creator fields and take effect only in into(ImageView), while the Compose
 * paths take a ContentScale instead. Enqueued requests are registered in the disposable container
 * under the tag, but only when a tag is set.
 */
package de.bravivan.imageloading.domain.processing

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation

import coil.target.Target

import androidx.compose.ui.layout.ContentScale

import androidx.compose.runtime.mutableStateOf

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

import androidx.core.graphics.drawable.toBitmap

import de.bravivan.imageloading.domain.ImageLoadingTarget
import de.bravivan.imageloading.domain.processing.transformation.ResizeTransformation
import de.bravivan.imageloading.domain.processing.transformation.SquareTransformation

import coil.ImageLoader

import coil.compose.AsyncImage

/**
 * Holds the shared builder plus the settings that the builder does not keep. The transformations
 * list mirrors what has been set on the builder, so each new transformation can be appended and
 * the whole list set again.
 */
internal class CoilImageLoadingRequestCreator(
    val request: ImageRequest.Builder,
    val coilImageLoader: ImageLoader,
    val disposableContainer: CoilDisposableContainer,
    val imageScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE,
    val tag: String? = null,
    val transformations: MutableList<Transformation> = mutableListOf(),
    val imageLoadingListener: ImageLoadingListener? = null
) : ImageLoadingRequestCreator {

    /**
     * Plain Compose path: builds an ImageRequest from the builder's current state and forwards the
     * painter of each AsyncImage state to the matching optional callback.
     */
    @Composable
    private fun AsyncRemoteImage(
        contentScale: ContentScale,
        contentDescription: String?,
        modifier: Modifier,
        onSuccess: ((Painter?) -> Unit)? = null,
        onError: ((Painter?) -> Unit)? = null,
        onLoading: ((Painter?) -> Unit)? = null,
    ) {

        // The build runs on every recomposition of this function, so it reflects whatever options
        // are set on the shared builder at that moment.
        val request = request.build()
        AsyncImage(
            model = request,
            contentDescription = contentDescription,
            modifier = modifier,
            onLoading = {
                onLoading?.invoke(it.painter)
            },
            onSuccess = {
                onSuccess?.invoke(it.painter)
            },
            onError = {
                onError?.invoke(it.painter)
            },
            contentScale = contentScale
        )
    }

    @Composable
    override fun RemoteImage(
        contentScale: ContentScale,
        contentDescription: String?,
        modifier: Modifier,
        usePrevImageAsFallback: Boolean
    ) {
        // Chooses between keeping the last successful painter on screen while the next load runs
        // or fails, and a plain load with no callbacks.
        if (usePrevImageAsFallback) {
            RemoteImageWithPrevImageAsFallback(
                contentScale,
                contentDescription,
                modifier
            )
        } else {
            AsyncRemoteImage(
                contentScale,
                contentDescription,
                modifier
            )
        }
    }

    @Composable
    override fun RemoteImage(
        contentScale: ContentScale,
        contentDescription: String?,
        modifier: Modifier,
        usePrevImageAsFallback: Boolean,
        onLoading: ((Painter?) -> Unit)?,
        onSuccess: ((Painter?) -> Unit)?,
        onError: ((Painter?) -> Unit)?
    ) {
        if (usePrevImageAsFallback) {
            // The callbacks are passed by position, so the order onSuccess, onError, onLoading
            // must match the helpers' parameter order, which differs from the order in this
            // signature.
            RemoteImageWithPrevImageAsFallback(
                contentScale,
                contentDescription,
                modifier,
                onSuccess,
                onError,
                onLoading
            )
        } else {
            AsyncRemoteImage(
                contentScale,
                contentDescription,
                modifier,
                onSuccess,
                onError,
                onLoading
            )
        }
    }

    /**
     * Works like the plain path but remembers the painter of the last success and gives it to
     * AsyncImage as both placeholder and error. A pending or failed reload then shows the previous
     * image instead of an empty slot.
     */
    @Composable
    fun RemoteImageWithPrevImageAsFallback(
        contentScale: ContentScale,
        contentDescription: String?,
        modifier: Modifier,
        onSuccess: ((Painter?) -> Unit)? = null,
        onError: ((Painter?) -> Unit)? = null,
        onLoading: ((Painter?) -> Unit)? = null,
    ) {
        // Last successfully loaded image, shown as placeholder and error image of the next load
        val prevImg = remember {
            // Starts as null, so the first load gets no fallback painter from here. remember keeps
            // the value across recompositions of the same call site.
            mutableStateOf<Painter?>(null)
        }

        val request = request.build()

        // On success the painter is stored before the caller's callback runs. Because prevImg is
        // Compose state, the write makes its readers recompose, and the next AsyncImage call
        // receives it as placeholder and error.
        AsyncImage(
            model = request,
            contentDescription = contentDescription,
            modifier = modifier,
            error = prevImg.value,
            placeholder = prevImg.value,
            onLoading = {
                onLoading?.invoke(it.painter)
            },
            onSuccess = {
                prevImg.value = it.painter
                onSuccess?.invoke(it.painter)
            },
            onError = {
                onError?.invoke(it.painter)
            },
            contentScale = contentScale
        )
    }

    /**
     * Sets allowHardware on the shared builder and returns a new creator with every other field
     * unchanged.
     */
    override fun allowHardware(override: Boolean): ImageLoadingRequestCreator =
        CoilImageLoadingRequestCreator(
            request = request.allowHardware(override),
            coilImageLoader = coilImageLoader,
            disposableContainer = disposableContainer,
            imageScaleType = imageScaleType,
            tag = tag,
            transformations = transformations,
            imageLoadingListener = imageLoadingListener
        )

    /**
     * Changes only the stored scale type and leaves the builder untouched, so it has an effect
     * only when the image goes into an ImageView.
     */
    override fun centerCrop(): ImageLoadingRequestCreator =
        CoilImageLoadingRequestCreator(
            request = request,
            coilImageLoader = coilImageLoader,
            disposableContainer = disposableContainer,
            imageScaleType = ImageView.ScaleType.CENTER_CROP,
            tag = tag,
            transformations = transformations,
            imageLoadingListener = imageLoadingListener
        )

    /**
     * Appends to the shared list and sets the whole list on the builder again, because
     * builder.transformations replaces the previous list. Transformations run in list order, so
     * circleCrop() then roundedCorners(8f) gives [CircleCrop, RoundedCorners(8)]. Calling this
     * twice adds the crop twice.
     */
    override fun circleCrop(): ImageLoadingRequestCreator =
        CoilImageLoadingRequestCreator(
            request = request.also { builder ->
                transformations += CircleCropTransformation()
                builder.transformations(transformations)
            },
            coilImageLoader = coilImageLoader,
            disposableContainer = disposableContainer,
            imageScaleType = imageScaleType,
            tag = tag,
            transformations = transformations,
            imageLoadingListener = imageLoadingListener
        )

    /**
     * Stores the error image in the shared builder, so it also applies to every other creator that
     * holds that builder.
     */
    override fun error(@DrawableRes errorResId: Int): ImageLoadingRequestCreator =
        CoilImageLoadingRequestCreator(
            request = request.error(errorResId),
            coilImageLoader = coilImageLoader,
            disposableContainer = disposableContainer,
            imageScaleType = imageScaleType,
            tag = tag,
            transformations = transformations,
            imageLoadingListener = imageLoadingListener
        )

    override fun error(drawable: Drawable): ImageLoadingRequestCreator =
        CoilImageLoadingRequestCreator(
            request = request.error(drawable),
            coilImageLoader = coilImageLoader,
            disposableContainer = disposableContainer,
            imageScaleType = imageScaleType,
            tag = tag,
            transformations = transformations,
            imageLoadingListener = imageLoadingListener
        )

    /**
     * FIT_XY stretches the image to the view's bounds without keeping its aspect ratio, unlike
     * fitCenter().
     */
    override fun fit(): ImageLoadingRequestCreator =
        CoilImageLoadingRequestCreator(
            request = request,
            coilImageLoader = coilImageLoader,
            disposableContainer = disposableContainer,
            imageScaleType = ImageView.ScaleType.FIT_XY,
            tag = tag,
            transformations = transformations,
            imageLoadingListener = imageLoadingListener
        )

    override fun fitCenter(): ImageLoadingRequestCreator =
        CoilImageLoadingRequestCreator(
            request = request,
            coilImageLoader = coilImageLoader,
            disposableContainer = disposableContainer,
            imageScaleType = ImageView.ScaleType.FIT_CENTER,
            tag = tag,
            transformations = transformations,
            imageLoadingListener = imageLoadingListener
        )

    /**
     * Enqueues the request with a Target that converts each drawable to a Bitmap for the
     * ImageLoadingTarget. The ImageLoadingListener field is not used on this path.
     */
    override fun into(target: ImageLoadingTarget) {
        // Any target set earlier on the builder is overwritten here. The Disposable returned by
        // enqueue is registered only when a tag is set, so untagged loads are not tracked by the
        // container.
        request
            .target(
                object : Target {
                    // Every callback, including onStart, first reports the tag to the container,
                    // even when the tag is null. On start and on error the drawable may be null,
                    // and the target then gets a null bitmap.
                    override fun onStart(drawable: Drawable?) {
                        disposableContainer.finishRequest(tag)
                        target.onPrepareLoad(drawable?.toBitmap())
                    }

                    override fun onError(drawable: Drawable?) {
                        disposableContainer.finishRequest(tag)
                        target.onBitmapFailed(drawable?.toBitmap())
                    }

                    // On success the drawable is non-null and is always converted, so the target
                    // always receives a bitmap here.
                    override fun onSuccess(drawable: Drawable) {
                        disposableContainer.finishRequest(tag)
                        target.onBitmapLoaded(drawable.toBitmap())
                    }
                }
            )
            .build()
            .let { imageRequest ->
                coilImageLoader.enqueue(imageRequest)
                    .also { disposable ->
                        tag?.let { safeTag ->
                            disposableContainer.addDisposable(safeTag, disposable)
                        }
                    }
            }
    }

    /**
     * Loads straight into the view and reports lifecycle events to the optional
     * ImageLoadingListener. As on the target path, the Disposable is stored only for tagged
     * requests.
     */
    override fun into(imageView: ImageView) {
        // The scale type is set on the view before the request is enqueued, so it is already in
        // place when the first drawable arrives.
        imageView.scaleType = imageScaleType
        request
            .target(imageView)
            .listener(
                object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {
                        imageLoadingListener?.onStart()
                    }

                    // Only the throwable of the ErrorResult is forwarded, not the error drawable
                    // it carries.
                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        imageLoadingListener?.onError(result.throwable)
                    }

                    override fun onSuccess(
                        request: ImageRequest,
                        result: SuccessResult
                    ) {
                        imageLoadingListener?.onSuccess()
                    }

                    // Cancellation, for example through a stored Disposable, is reported apart
                    // from errors.
                    override fun onCancel(request: ImageRequest) {
                        imageLoadingListener?.onCancel()
                    }
                }
            )
            .build()
            .let { imageRequest ->
                coilImageLoader.enqueue(imageRequest)
                    .also { disposable ->
                        tag?.let { safeTag ->
                            disposableContainer.addDisposable(safeTag, disposable)
                        }
                    }
            }
    }

    /**
     * Replaces any earlier listener rather than adding to it. Only into(ImageView) calls it.
     */
    override fun listener(listener: ImageLoadingListener): ImageLoadingRequestCreator {
        return CoilImageLoadingRequestCreator(
            request = request,
            coilImageLoader = coilImageLoader,
            disposableContainer = disposableContainer,
            imageScaleType = imageScaleType,
            tag = tag,
            transformations = transformations,
            imageLoadingListener = listener
        )
    }

    /**
     * Passes a null drawable as the placeholder, which clears any placeholder set earlier on the
     * shared builder.
     */
    override fun noPlaceholder(): ImageLoadingRequestCreator = CoilImageLoadingRequestCreator(
        request = request.placeholder(null),
        coilImageLoader = coilImageLoader,
        disposableContainer = disposableContainer,
        imageScaleType = imageScaleType,
        tag = tag,
        transformations = transformations,
        imageLoadingListener = imageLoadingListener
    )

    override fun placeholder(@DrawableRes placeHolderResId: Int): ImageLoadingRequestCreator =
        CoilImageLoadingRequestCreator(
            request = request.placeholder(placeHolderResId),
            coilImageLoader = coilImageLoader,
            disposableContainer = disposableContainer,
            imageScaleType = imageScaleType,
            tag = tag,
            transformations = transformations,
            imageLoadingListener = imageLoadingListener
        )

    override fun placeholder(drawable: Drawable): ImageLoadingRequestCreator = CoilImageLoadingRequestCreator(
        request = request.placeholder(drawable),
        coilImageLoader = coilImageLoader,
        disposableContainer = disposableContainer,
        imageScaleType = imageScaleType,
        tag = tag,
        transformations = transformations,
        imageLoadingListener = imageLoadingListener
    )

    /**
     * Appends a ResizeTransformation with the given pixel sizes after any transformations already
     * added, then sets the full list again. For example, resize(100, 50) after squareCrop() yields
     * [Square, Resize(100x50)].
     */
    override fun resize(targetWidthPx: Int, targetHeightPx: Int): ImageLoadingRequestCreator =
        CoilImageLoadingRequestCreator(
            request = request.also { requestBuilder ->
                transformations += ResizeTransformation(
                    newWidth = targetWidthPx,
                    newHeight = targetHeightPx
                )
                requestBuilder.transformations(transformations)
            },
            coilImageLoader = coilImageLoader,
            disposableContainer = disposableContainer,
            imageScaleType = imageScaleType,
            tag = tag,
            transformations = transformations,
            imageLoadingListener = imageLoadingListener
        )

    /**
     * The radius is in pixels as given, and it applies to the result of any earlier
     * transformations in the list.
     */
    override fun roundedCorners(radiusPx: Float): ImageLoadingRequestCreator =
        CoilImageLoadingRequestCreator(
            request = request.also { requestBuilder ->
                transformations += RoundedCornersTransformation(radiusPx)
                requestBuilder.transformations(transformations)
            },
            coilImageLoader = coilImageLoader,
            disposableContainer = disposableContainer,
            imageScaleType = imageScaleType,
            tag = tag,
            transformations = transformations,
            imageLoadingListener = imageLoadingListener
        )

    /**
     * Uses the same append-and-reset pattern as circleCrop, so the square crop runs after any
     * transformations already in the list.
     */
    override fun squareCrop(): ImageLoadingRequestCreator =
        CoilImageLoadingRequestCreator(
            request = request.also { requestBuilder ->
                transformations += SquareTransformation()
                requestBuilder.transformations(transformations)
            },
            coilImageLoader = coilImageLoader,
            disposableContainer = disposableContainer,
            imageScaleType = imageScaleType,
            tag = tag,
            transformations = transformations,
            imageLoadingListener = imageLoadingListener
        )

    /**
     * The tag is the key under which enqueued requests register their Disposable, and it is the
     * value the Target callbacks report. A later tag call replaces it.
     */
    override fun tag(imageTag: String): ImageLoadingRequestCreator =
        CoilImageLoadingRequestCreator(
            request = request,
            coilImageLoader = coilImageLoader,
            disposableContainer = disposableContainer,
            imageScaleType = imageScaleType,
            tag = imageTag,
            transformations = transformations,
            imageLoadingListener = imageLoadingListener
        )
}
