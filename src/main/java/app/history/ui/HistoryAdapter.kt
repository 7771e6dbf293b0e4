/*
 * Lists past translations from kngtranslationTable rows in the same shared row layout. setItems
 * rebuilds a list of HistoryItem wrappers, and each wrapper binds itself into a HistoryViewHolder.
 * The source and destination language names are looked up through the viewModel repository of the
 * enclosing HistoryhcActivityhc. Each row offers three tap targets, reported through onClick.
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
import com.google.android.gms.internal.ads.w80
import com.brarovex.khmer.keyboard.R
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.HistoryhcActivityhc
import component.OwnerComponent
import holder.HistoryViewHolder
import com.brarovex.khmer.keyboard.listitems.ListItem
import owner.DividerOwner

/**
 * The codes passed to onClick are "0" for the whole row, "1" for the t icon and "2" for the
 * favourite icon.
 */
class HistoryAdapter(
    private val onClick: (item: kngtranslationTable, type: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), OwnerComponent {
    private val items = mutableListOf<ListItem>()
    /**
     * This delegates to the item, and HistoryItem always answers 1.
     */
    override fun getItemViewType(position: Int): Int = items[position].getViewType()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.historyhcandhcfavoritehcitemhcview,
            parent,
            false
        )
        // The holder keeps this binding together with onClick, so a bound item can reach both the
        // views and the callback.
        val binding = w80.c(view)
        return HistoryViewHolder(binding, onClick)
    }

    /**
     * The getter runs on every read, so each access asks OwnerComponent.Defaults again.
     */
    override val dividerOwner: DividerOwner
        get() = OwnerComponent.Defaults.dividerOwner()

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        items[position].bind(holder, position)

    /**
     * Passing null clears the list. Any entry whose HistoryItem creation throws is silently left
     * out.
     */
    fun setItems(list: List<kngtranslationTable>?) {
        items.clear()
        list?.let {
            list.forEach {
                try {
                    items.add(HistoryItem(it))
                } catch (_: Exception) {
                }
            }
        }
        // Without this call, the RecyclerView would keep showing the old rows after items changes.
        notifyDataSetChanged()
    }

    /**
     * HistoryItem is only created in setItems from a list whose elements are non-null, so
     * translation is not null there.
     */
    private class HistoryItem(private val translation: kngtranslationTable?) : ListItem() {

        override fun getViewType(): Int = 1

        override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as HistoryViewHolder
            val translation = translation
            with(viewHolder.binding) {
                // Each language code goes through toString before lookup, so a missing code is
                // looked up as "null". A failed cast or lookup is only logged, leaving those texts
                // unset for this bind.
                try {
                    (x as TextView).text = translation?.outputString.toString()
                    (w as TextView).text = translation?.inputString.toString()
                    (y as TextView).text = AdManager.format(
                        AdManager.resolve(
                            ((s as ConstraintLayout).context as HistoryhcActivityhc)
                                .viewModel
                                .repository
                                .getCountryNameByCode(translation?.sourceLanCode.toString())
                        )
                    ).toString()
                    (v as TextView).text = AdManager.format(
                        AdManager.resolve(
                            ((s as ConstraintLayout).context as HistoryhcActivityhc)
                                .viewModel
                                .repository
                                .getCountryNameByCode(translation?.destLanCode.toString())
                        )
                    ).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The !! must pass before the icon and listeners are set. It also lets them use
                // translation without null checks. t is made visible and given a listener on every
                // bind instead of relying on the layout's default.
                translation!!
                (u as ImageView).setImageResource(if (translation.isFavorite) R.drawable.ic_hc_selected_fav else R.drawable.hc_ic_unselected_fav)
                (s as ConstraintLayout).setOnClickListener { viewHolder.onClick(translation, "0") }
                (t as ImageView).visibility = View.VISIBLE
                (t as ImageView).setOnClickListener { viewHolder.onClick(translation, "1") }
                (u as ImageView).setOnClickListener { viewHolder.onClick(translation, "2") }
            }
        }
    }
}
