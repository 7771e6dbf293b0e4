package holder

import androidx.recyclerview.widget.RecyclerView
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngfavoriteTable
import com.google.android.gms.internal.ads.w80

/** Holds one favourite row and the callback its taps run. */
class FavouriteViewHolder(
    val binding: w80,
    val onClick: (item: kngfavoriteTable, type: String) -> Unit
) : RecyclerView.ViewHolder(binding.s)
