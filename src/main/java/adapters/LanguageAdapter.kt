/*
 * Shows LanguageItem rows through data binding and turns a row tap into a language choice. Each
 * row is built from the item_language layout, and binding registers this adapter as the row's
 * ListItemModel. A tap therefore comes back through onOptionClick, which hands the language to the
 * listener. The list is replaced whole through submitList. DIFF_CALLBACK matches rows by id and
 * redraws a row only when its selected flag changed.
 */
package adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.OptionItemBinding
import app.binding.lists.ListItemModel
import app.binding.models.OptionModel
import binding.BindingUtils
import com.telbetra.funnyprank.funnysounds.walrustech.R
import listeners.LanguageSelectionListener
import models.LanguageItem

/**
 * The language rows (flag, name, the chosen one marked); a tap reports the row's language.
 */
class LanguageAdapter(private val listener: LanguageSelectionListener) :
    ListAdapter<LanguageItem, LanguageAdapter.Holder>(DIFF_CALLBACK), ListItemModel {

    class Holder(val binding: OptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(BindingUtils.inflate(LayoutInflater.from(parent.context), R.layout.item_language, parent) as OptionItemBinding)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            optionModel = item
            // Makes this adapter the target of the row's click, so a tap returns through
            // onOptionClick.
            bindModel(this@LanguageAdapter)
            // Applies the new item at once, so a recycled row is not drawn with the previous
            // item's values.
            invalidateAll()
            executePendingBindings()
            // Every bind sets the background, highlighting only the selected row, because a
            // recycled row may still carry the highlight of the row it showed before.
            container.setBackgroundColor(if (item.selected) root.context.getColor(R.color.selected_row) else Color.TRANSPARENT)
        }
    }

    /**
     * The option is the row's optionModel set in onBindViewHolder, which is a LanguageItem, so the
     * cast holds for rows this adapter binds.
     */
    override fun onOptionClick(option: OptionModel) = listener.onLanguageSelected(option as LanguageItem)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LanguageItem>() {
            override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem) = oldItem.id == newItem.id

            // Only selected is compared, so a changed name or flag under the same id does not
            // redraw the row.
            override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem) = oldItem.selected == newItem.selected
        }
    }
}
