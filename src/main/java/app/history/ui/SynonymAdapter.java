/*
 * Shows the strings in the public synonyms list in a RecyclerView, one text row per entry.
 */
package app.history.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.khmer.keyboard.R;

import java.util.ArrayList;
import java.util.List;

public final class SynonymAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty and can be replaced directly; nothing here calls notify, so a caller that swaps
     * the list must refresh the adapter.
     */
    public List<String> synonyms = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.synonyms.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String item = this.synonyms.get(position);
        ((SynonymViewHolder) holder).textView.setText(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false so that RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lihchchcsynonymshc, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "inflate");
        return new SynonymViewHolder(itemView);
    }

    /**
     * Finds the text view once per row and caches it, so binding only sets text; a layout without
     * tv_synonyms_item fails the not-null check.
     */
    public final class SynonymViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public SynonymViewHolder(View itemView) {
            super(itemView);
            View view = itemView.findViewById(R.id.tv_synonyms_item);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.tv_synonyms_item)");
            this.textView = (TextView) view;
        }
    }
}
