/*
 * Inflates activityhchistory and bundles its root with the delete button, empty-state container,
 * list and toolbar as typed fields, built once for each inflate call.
 */
package com.brarovex.khmer.keyboard.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovex.khmer.keyboard.R;

/**
 * View binding of activityhchistory.
 */
public final class ActivityHistoryBinding {
    public final ConstraintLayout root;
    public final ImageView btnDelete;
    public final ConstraintLayout emptyView;
    public final RecyclerView rvHistory;
    public final Toolbar toolbar;

    public ActivityHistoryBinding(ConstraintLayout root, ImageView btnDelete, ConstraintLayout emptyView,
                                  RecyclerView rvHistory, Toolbar toolbar) {
        this.root = root;
        this.btnDelete = btnDelete;
        this.emptyView = emptyView;
        this.rvHistory = rvHistory;
        this.toolbar = toolbar;
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        // The root is inflated detached, with no parent; its outermost element must be a
        // ConstraintLayout or this cast throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activityhchistory, null, false);
        // Each lookup runs once here; an id absent from the layout leaves null in its field, and a
        // view of another type fails the cast.
        return new ActivityHistoryBinding(root, root.findViewById(R.id.btnDelete), root.findViewById(R.id.emptyView),
                root.findViewById(R.id.rvHistory), root.findViewById(R.id.toolbar));
    }
}
