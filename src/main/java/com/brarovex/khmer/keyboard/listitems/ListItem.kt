/*
 * Base for the rows of a list that mixes several kinds of row.
 */
package com.brarovex.khmer.keyboard.listitems

import androidx.recyclerview.widget.RecyclerView

/**
 * One row of a mixed list: it names its view type and binds itself to the holder made for it.
 */
abstract class ListItem {
    abstract fun getViewType(): Int

    /**
     * Takes the base holder type, so it must be given a holder made for this row's getViewType.
     */
    abstract fun bind(holder: RecyclerView.ViewHolder, position: Int)
}
