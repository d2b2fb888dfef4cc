package messaging.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.bravivan.messaging.base.view.model.PhotoReleaseItem
import databinding.ItemPhotoReleaseBinding as PhotoReleaseBinding

/**
 * Binds a photo-release row through data binding and attaches the click and long-click listeners
 * given by the adapter to the whole row.
 */
class PhotoReleaseViewHolder(
    private val binding: PhotoReleaseBinding,
    private val onClickListener: View.OnClickListener?,
    private val onLongClickListener: View.OnLongClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(element: PhotoReleaseItem) {
        with(binding) {
            item = element
            // Both listeners may be null; a null one leaves the row without that handler.
            root.setOnClickListener(onClickListener)
            root.setOnLongClickListener(onLongClickListener)
            // Applies the new item now rather than on the next frame, so a recycled row does not
            // briefly show old data.
            executePendingBindings()
        }
    }
}
