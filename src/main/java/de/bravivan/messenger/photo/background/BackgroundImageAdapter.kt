package de.bravivan.messenger.photo.background

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.parship.android.R
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.messenger.photo.background.domain.model.BackgroundImage
import de.bravivan.messenger.photo.background.domain.model.BackgroundImagesWithSelectedBackgroundImage
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The background images of every category in one list, each row with its category's name; a tap
 * selects the row's image, which starts as the member's current one.
 */
class BackgroundImageAdapter(
    private val fragment: BackgroundImageFragment,
    context: Context?,
    data: BackgroundImagesWithSelectedBackgroundImage,
) : RecyclerView.Adapter<BackgroundImageAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private val rows: List<Pair<String, BackgroundImage>> =
        data.imagesByCategory.flatMap { category -> category.backgroundImages.map { category.translatedCategoryName to it } }

    var selectedPosition: Int = rows.indexOfFirst { it.second.imageName == data.selectedBackgroundImage.imageName }.coerceAtLeast(0)
        private set

    val selectedImage: BackgroundImage
        get() = rows.getOrNull(selectedPosition)?.second ?: BackgroundImage("", "")

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.background_image)!!
        val category: TextView = view.findViewById<TextView>(R.id.background_image_category)!!
        var imageLoad: Job? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflater.inflate(R.layout.item_background_image, parent, false))

    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (categoryName, image) = rows[position]
        holder.category.text = categoryName
        holder.itemView.isActivated = position == selectedPosition
        holder.image.setImageBitmap(null)
        holder.imageLoad?.cancel()
        holder.imageLoad = fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching {
                fragment.imageFromDataLoader.load(image.url, ErrorImage.None, fragment.centerCropImageProcessingRequestFactory)
            }.onSuccess { if (isActive) holder.image.setImageBitmap(it) }
        }
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
        }
    }
}
