/*
 * Diffs photo release items: the url identifies an item, and full equality decides whether its row
 * must be rebound.
 */
package messaging.list

import androidx.recyclerview.widget.DiffUtil

import de.bravivan.messaging.base.view.model.PhotoReleaseItem

class PhotoReleaseDiffCallback : DiffUtil.ItemCallback<PhotoReleaseItem>() {
    override fun areItemsTheSame(
        oldItem: PhotoReleaseItem,
        newItem: PhotoReleaseItem,
    ) = oldItem.url == newItem.url

    override fun areContentsTheSame(
        oldItem: PhotoReleaseItem,
        newItem: PhotoReleaseItem,
    ) = oldItem == newItem
}
