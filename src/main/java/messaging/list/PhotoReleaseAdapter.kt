/*
 * Binds PhotoReleaseItem entries to PhotoReleaseViewHolder rows, inflating the item_photo_release
 * data-binding layout for each holder and diffing with PhotoReleaseDiffCallback.
 */
package messaging.list

import messaging.holder.PhotoReleaseViewHolder

import databinding.ItemPhotoReleaseBinding

import resources.R

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter

import de.bravivan.messaging.base.view.model.PhotoReleaseItem

/**
 * Both listeners are optional and default to null; the same instances are handed to every holder
 * this adapter creates.
 */
class PhotoReleaseAdapter(
    private val clickListener: View.OnClickListener? = null,
    private val longClickListener: View.OnLongClickListener? = null,
) : ListAdapter<PhotoReleaseItem, PhotoReleaseViewHolder>(PhotoReleaseDiffCallback()) {

    override fun onBindViewHolder(holderPhoto: PhotoReleaseViewHolder, position: Int) {
        holderPhoto.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PhotoReleaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the holder's view itself, while
        // passing the parent lets the XML's layout params resolve.
        val binding = DataBindingUtil.inflate<ItemPhotoReleaseBinding>(
            layoutInflater,
            R.layout.item_photo_release,
            parent,
            false,
        )
        return PhotoReleaseViewHolder(
            binding = binding,
            onClickListener = clickListener,
            onLongClickListener = longClickListener,
        )
    }
}
