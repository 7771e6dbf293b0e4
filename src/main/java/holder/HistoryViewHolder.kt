package holder

import androidx.recyclerview.widget.RecyclerView
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable
import com.google.android.gms.internal.ads.w80

/** Holds one history row and the callback its taps run. */
class HistoryViewHolder(
    val binding: w80,
    val onClick: (item: kngtranslationTable, type: String) -> Unit
) : RecyclerView.ViewHolder(binding.s)
