/*
 * RecyclerView adapter for IcebreakerImagePair items. It starts with an empty list and is filled
 * by the BaseItemAdapter machinery. createItemView inflates each row once and sets the corner
 * rounding of its three RoundRectImageViews. bindItem then chooses per item between one matched
 * image and two separate images. Because rows are reused, bindItem sets every visibility it
 * touches on both paths. This keeps a recycled row from showing the previous item's state.
 */
package app.icebreaker2

import metrics.MetricUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.recycler.BaseItemAdapter
import app.recycler.ItemViewHolder
import de.bravivan.icebreaker.core.domain.model.IcebreakerImagePair
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.ImageFromDataLoader
import de.bravivan.imageloading.domain.PlaceholderImage
import de.bravivan.imageloading.domain.processing.factory.CenterCropImageProcessingRequestFactory
import de.bravivan.imageloading.view.RemoteImageView
import de.bravivan.ui.image.RoundRectImageView
import resources.R

internal class IcebreakerImageAdapter(
    context: Context,
    private val metricUtils: MetricUtils,
    private val imageFromDataLoader: ImageFromDataLoader,
    private val centerCropImageProcessingRequestFactory: CenterCropImageProcessingRequestFactory
) : BaseItemAdapter<IcebreakerImagePair>(emptyList()) {

    /**
     * Built once from the constructor context and reused for every row inflated in createItemView.
     */
    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Nothing is cleared on recycle, because bindItem overwrites the visibility and image of every
     * view it uses.
     */
    override fun onViewRecycled(holder: ItemViewHolder<IcebreakerImagePair>) {
        /* nop */
    }

    override fun bindItem(holder: ItemViewHolder<IcebreakerImagePair>) {
        // Only the row at adapter position 0 shows this text. Any other position, including -1
        // when the holder is not bound, hides it with GONE. It is set both ways so that reused
        // rows reset correctly.
        holder.itemView.findViewById<View>(R.id.textShowHiddenMessageOnGuard)!!.setVisibility(if (holder.adapterPosition == 0) View.VISIBLE else View.GONE)
        val item = holder.item
        val bgOverlay: View = holder.itemView.findViewById<View>(R.id.userProfileSkill)!!
        val likedContainer = holder.itemView.findViewById<RemoteImageView>(R.id.validationContainer)!!
        // A null item is not matched, so it goes to the else branch, which passes null URLs to
        // both loads.
        if (item != null && item.isImagePairMatched) {
            val url = item.matchingUrl
            // A matched pair shows the single matchingUrl image, with no placeholder or error
            // image, center crop, and the cache enabled.
            imageFromDataLoader.loadIntoImageView(
                url,
                likedContainer,
                PlaceholderImage.None,
                ErrorImage.None,
                centerCropImageProcessingRequestFactory,
                null,
                null,
                true
            )
            // INVISIBLE hides the overlay but keeps its layout space, so the row size does not
            // change between the two states.
            bgOverlay.visibility = View.INVISIBLE
            likedContainer.visibility = View.VISIBLE
        } else {
            val likerImageView = holder.itemView.findViewById<RemoteImageView>(R.id.profileTabsContainer)!!
            val likedImageView = holder.itemView.findViewById<RemoteImageView>(R.id.profileTabs)!!
            // The unmatched case loads partnerUrl and myUrl into two separate views, using the
            // same loading options as the matched image.
            imageFromDataLoader.loadIntoImageView(
                url = item?.partnerUrl,
                view = likerImageView,
                placeholderImage = PlaceholderImage.None,
                errorImage = ErrorImage.None,
                imageProcessingRequestFactory = centerCropImageProcessingRequestFactory,
                imageLoadingEventListener = null,
                imageLoadingCallback = null,
                useCache = true
            )
            imageFromDataLoader.loadIntoImageView(
                url = item?.myUrl,
                view = likedImageView,
                placeholderImage = PlaceholderImage.None,
                errorImage = ErrorImage.None,
                imageProcessingRequestFactory = centerCropImageProcessingRequestFactory,
                imageLoadingEventListener = null,
                imageLoadingCallback = null,
                useCache = true
            )
            // This reverses the matched branch: the overlay is shown and the matched container is
            // hidden.
            bgOverlay.visibility = View.VISIBLE
            likedContainer.visibility = View.INVISIBLE
        }
    }

    /**
     * Clicks on rows have no effect.
     */
    override fun onItemClick(item: ItemViewHolder<IcebreakerImagePair>?) = Unit

    override fun createItemView(viewType: Int, parent: ViewGroup?): View {
        // With a null root the inflated view is not attached, and the layout params of the XML
        // root are not resolved against a parent.
        val inflatedView = layoutInflater.inflate(R.layout.activity_privacy_settings, null, false)
        val matchingImageView: RoundRectImageView = inflatedView.findViewById<RoundRectImageView>(R.id.validationContainer)!!
        val likerImageView: RoundRectImageView = inflatedView.findViewById<RoundRectImageView>(R.id.profileTabsContainer)!!
        val likedImageView: RoundRectImageView = inflatedView.findViewById<RoundRectImageView>(R.id.profileTabs)!!
        // The 6 dp constant is converted to pixels once per created row, and that value is used
        // for all three images.
        val radius = metricUtils.dpToPx(ICE_RESULT_IMAGE_CORNER_RADIUS.toFloat())
        // The single matched image is rounded on every corner.
        matchingImageView.setCornerRadius(radius)
        // The two pair images receive complementary arguments. This one gets the radius in the
        // first and third positions, and the next one gets it in the second and fourth.
        likerImageView.setCornerRadii(radius, 0f, radius, 0f)
        likedImageView.setCornerRadii(0f, radius, 0f, radius)
        return inflatedView
    }

    companion object {
        // In dp
        private const val ICE_RESULT_IMAGE_CORNER_RADIUS = 6
    }
}
