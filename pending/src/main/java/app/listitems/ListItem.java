package app.listitems;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of a list adapter: its view type and how it binds its holder.
 */
public abstract class ListItem {
    public abstract int getViewType();

    public abstract void bindViewHolder(RecyclerView.ViewHolder holder, int position);
}
