/*
 * Shows every saved translation in a list that follows the DAO's LiveData, so adds, deletes and
 * the clear-all button show up when the query emits again. Row events arrive from HistoryAdapter
 * as a type string and are routed by onRowClick: "0" returns the row to the caller and closes, "1"
 * deletes it, and "2" flips its favourite flag. The view model must be obtained before the adapter
 * and the observer are set up, since both reach the repository through it.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngtranslationTable;
import com.brarovex.khmer.keyboard.databinding.ActivityHistoryBinding;

import java.util.Collections;
import java.util.List;

import app.history.ui.HistoryAdapter;
import app.repository.ClearHistoryThenNotifyTask;
import app.repository.DataRepository;
import app.repository.DeleteTranslationsTask;
import app.settings.TranslationViewModel;
import app.ui2.DeleteAllHistoryAction;
import app.ui2.LiveDataObserver;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import tasks.CoroutineLauncher;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;

/**
 * Lists the saved translations. A tap hands the row back to the translator under KEY_HISTORY;
 * the row's icons delete it or flip its favourite flag; the toolbar button deletes them all.
 */
public final class HistoryhcActivityhc extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    public TranslationViewModel viewModel;
    public HistoryAdapter adapter;
    private ActivityHistoryBinding binding;

    public final ActivityHistoryBinding getBinding() {
        return this.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved eagerly through Koin for this activity's ViewModelStore. onRowClick and the
        // delete button rely on it being set here.
        this.viewModel = (TranslationViewModel) ActivityExtKt.getViewModel(this, null, null,
                () -> new ViewModelOwner(getViewModelStore(), this),
                Reflection.getOrCreateKotlinClass(TranslationViewModel.class), null);
        this.binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        setSupportActionBar(this.binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        this.adapter = new HistoryAdapter((item, type) -> {
            onRowClick(item, type);
            return Unit.INSTANCE;
        });
        this.binding.rvHistory.setLayoutManager(new LinearLayoutManager(this));
        this.binding.rvHistory.setAdapter(this.adapter);

        DataRepository repository = this.viewModel.repository;
        repository.translationDao.getAllTranslations().observe(this, new LiveDataObserver(1, list -> {
            List<kngtranslationTable> rows = (List<kngtranslationTable>) list;
            // A null list is treated like an empty one: the empty view shows and the delete button
            // hides. Deleting the last row, for example, flips both.
            boolean empty = rows == null || rows.isEmpty();
            this.adapter.setItems(rows);
            this.binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            this.binding.btnDelete.setVisibility(empty ? View.GONE : View.VISIBLE);
            return Unit.INSTANCE;
        }));

        this.binding.btnDelete.setOnClickListener(view -> CoroutineLauncher.doAsync(repository,
                new ClearHistoryThenNotifyTask(repository, new DeleteAllHistoryAction(this))));
    }

    private void onRowClick(kngtranslationTable item, String type) {
        DataRepository repository = this.viewModel.repository;
        switch (type) {
            case "0": {
                Intent result = new Intent();
                result.putExtra("KEY_HISTORY", item);
                result.putExtra("TranslationInputTextHistory", item.inputString);
                // Only this branch sets a result. Leaving by Up or Back gives the caller
                // RESULT_CANCELED with no data.
                setResult(RESULT_OK, result);
                finish();
                return;
            }
            case "1":
                // The row is wrapped in a one-element list for the task. Nothing on screen changes
                // here; the list only updates through the observer above.
                CoroutineLauncher.doAsync(repository, new DeleteTranslationsTask(repository, Collections.singletonList(item)));
                return;
            case "2":
                // The flag is flipped on the passed row object before it is stored.
                // notifyDataSetChanged then redraws from the adapter's current items without
                // waiting for the query to emit.
                item.isFavorite = !item.isFavorite;
                repository.updateFavorite(item);
                this.adapter.notifyDataSetChanged();
                return;
            // Any other type string is ignored.
            default:
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
