/*
 * Shows saved favourite translations as a RecyclerView list. setItems wraps each kngfavoriteTable
 * row in a private FavouriteItem and refreshes the whole list. onBindViewHolder hands each
 * position to its item, which fills a FavouriteViewHolder made from the row layout shared with the
 * history list. Language names come from the repository of the hosting FavouritehcActivityhc's
 * FavoriteViewModel, so the list must sit inside that activity. Taps go back to the caller through
 * onClick, with a string code for each tapped view.
 */
package app.history.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.permission.AdManager
import app.settings.FavoriteViewModel
import com.google.android.gms.internal.ads.w80
import com.brarovex.khmer.keyboard.R
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngfavoriteTable
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.FavouritehcActivityhc
import component.OwnerComponent
import holder.FavouriteViewHolder
import com.brarovex.khmer.keyboard.listitems.ListItem
import owner.DividerOwner

/**
 * onClick is not called here. It is handed to every view holder, and the bound item calls it with
 * "0" for a tap on the row or "2" for a tap on the favourite icon.
 */
class FavouriteAdapter(
    private val onClick: (item: kngfavoriteTable, type: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OwnerComponent {
    /**
     * Holds the current rows in display order. setItems replaces all of them.
     */
    private val items = mutableListOf<ListItem>()
    override fun getItemViewType(position: Int): Int = items[position].getViewType()
    /**
     * viewType is ignored because every FavouriteItem reports type 1, so one layout serves all
     * rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.historyhcandhcfavoritehcitemhcview,
            parent,
            false
        )
        val binding = w80.c(view)
        return FavouriteViewHolder(binding, onClick)
    }

    override val dividerOwner: DividerOwner
        get() = OwnerComponent.Defaults.dividerOwner()

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        items[position].bind(holder, position)

    /**
     * A null list empties the adapter. An entry whose wrapping throws is skipped, so the row count
     * can be lower than list.size.
     */
    fun setItems(list: List<kngfavoriteTable>?) {
        items.clear()
        list?.let {
            list.forEach {
                try {
                    items.add(FavouriteItem(it))
                } catch (_: Exception) {
                }
            }
        }
        // The whole list is rebuilt without tracking which rows changed, so a full refresh is
        // needed.
        notifyDataSetChanged()
    }

    private class FavouriteItem(private val favorite: kngfavoriteTable?) : ListItem() {

        override fun getViewType(): Int = 1

        override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as FavouriteViewHolder
            val favorite = favorite
            with(viewHolder.binding) {
                // If the row's context is not a FavouritehcActivityhc, a cast throws. The catch
                // only logs it, so the text views keep their previous content while the icon and
                // click wiring below still run. A null favourite shows as the text "null", because
                // toString on a null value gives "null".
                try {
                    (x as TextView).text = favorite?.outputString.toString()
                    (w as TextView).text = favorite?.inputString.toString()
                    (y as TextView).text = AdManager.format(
                        AdManager.resolve(
                            (((s as ConstraintLayout).context as FavouritehcActivityhc).viewModelLazy.value as FavoriteViewModel)
                                .repository
                                .getCountryNameByCode(favorite?.sourceLanCode.toString())
                        )
                    ).toString()
                    (v as TextView).text = AdManager.format(
                        AdManager.resolve(
                            (((s as ConstraintLayout).context as FavouritehcActivityhc).viewModelLazy.value as FavoriteViewModel)
                                .repository
                                .getCountryNameByCode(favorite?.destLanCode.toString())
                        )
                    ).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This is outside the try, so a null favourite throws here. Otherwise it
                // smart-casts favourite to non-null for the lines below. The icon shows the
                // selected drawable when isFavorite is true. t is hidden, so this list never sends
                // code "1".
                favorite!!
                (u as ImageView).setImageResource(if (favorite.isFavorite) R.drawable.ic_hc_selected_fav else R.drawable.hc_ic_unselected_fav)
                (s as ConstraintLayout).setOnClickListener { viewHolder.onClick(favorite, "0") }
                (t as ImageView).visibility = View.GONE
                (u as ImageView).setOnClickListener { viewHolder.onClick(favorite, "2") }
            }
        }
    }
}
