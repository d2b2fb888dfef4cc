/*
 * Shows the open about-me questions as plain text rows. Each row is a padded TextView built in
 * code and bound to its item's topic.
 */
package aboutmelist

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.recycler.BaseItemAdapter
import app.recycler.ItemViewHolder
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe

/**
 * The open about-me questions, one row each showing the question's topic.
 */
class AboutMeAdapter(private val context: Context) : BaseItemAdapter<EditableAboutMe>(emptyList()) {

    override fun createItemView(viewType: Int, parent: ViewGroup?): View = TextView(context).apply {
        // Converts 16dp to pixels. At density 2.0 this gives 32 px of padding on every side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    /**
     * A null item sets a null text, so the row shows no text.
     */
    override fun bindItem(item: ItemViewHolder<EditableAboutMe>) {
        (item.itemView as TextView).text = item.item?.topic
    }
}
