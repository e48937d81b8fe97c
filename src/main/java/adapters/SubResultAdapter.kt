/*
 * One adapter serves two kinds of row, held as Any?. A SettingsItem shows its title and icon and
 * passes its title to onClick when tapped. A ScanResult shows only its text and takes no taps.
 * setList replaces the whole list and redraws every row.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syneza.qrscannerapp1.R
import model.ScanResult
import settings.SettingsItem

/**
 * The rows under a shared code (ShowOpenQrActivity's rvSubResults): its actions, whose tapped
 * title goes to onClick, or the stored rows a search found, shown by their text.
 */
class SubResultAdapter(private val onClick: (Any?) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<Any?> = emptyList()

    fun setList(list: List<Any?>?) {
        // A null list shows as empty instead of failing.
        items = list ?: emptyList()
        // The whole list is refreshed, because no diff of old against new items is kept.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_result_action, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every row uses item_result_action, so both views must exist in it; !! fails at once
        // otherwise.
        val title = holder.itemView.findViewById<android.widget.TextView>(R.id.tvActionTitle)!!
        val icon = holder.itemView.findViewById<android.widget.ImageView>(R.id.ivActionIcon)!!
        when (val item = items[position]) {
            is SettingsItem -> {
                title.text = item.title
                icon.setImageResource(item.icon)
                holder.itemView.setOnClickListener { onClick(item.title) }
            }
            is ScanResult -> {
                title.text = item.text
                // The icon and listener are cleared explicitly because holders are reused: a row
                // that last showed a SettingsItem would otherwise keep its icon and its click.
                icon.setImageDrawable(null)
                holder.itemView.setOnClickListener(null)
            }
        }
    }
}
