/*
 * Shows the stored favourite rows in a list, lets the user either return one row to the calling
 * screen or flip its favourite flag, and opens a setup screen when an AdManager check fails after
 * the window gains focus. The view binding and the view model are both created lazily, so neither
 * exists until onCreate first reads it. onCreate inflates the layout and starts observing the
 * favourites query. Each emission of that query refreshes the adapter, switches between the
 * empty-state view and the delete button, and rebuilds favoriteIds. Focus checks run on the IO
 * dispatcher under job, which onDestroy cancels, and any screen launch is posted back to the main
 * dispatcher.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngfavoriteTable;

import app.history.ui.FavouriteAdapter;
import databinding.ActivityhcfavouriteBinding;
import app.ui2.LiveDataObserver2;
import app.permission.AdManager;
import app.settings.FavoriteViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavouritehcActivityhc extends AppCompatActivity {

    /**
     * Resolves FavoriteViewModel through Koin on first getValue. LazyThreadSafetyMode.NONE does no
     * locking, so the first read must not race across threads; here it is read from onCreate and
     * from the click handler.
     */
    public final Lazy viewModelLazy;
    public FavouriteAdapter adapter;

    /**
     * Uses the default synchronized lazy; the first getBinding call inflates the layout through
     * ViewBindingFactory, and later calls return that same binding.
     */
    public final Lazy bindingLazy;
    /**
     * Parent of every focus-check coroutine and of the launches they post to Main, so one cancel
     * in onDestroy stops all of them.
     */
    public final Job job = JobKt.Job(null);
    /**
     * Ids of the rows in the latest emitted list; it is cleared and refilled on each emission and
     * stays empty when the list is null or empty.
     */
    public final ArrayList<Integer> favoriteIds = new ArrayList<>();

    public static final int PLACEHOLDER_INT = 0;

    /**
     * Both lazies only capture this here, because getViewModelStore and the layout inflater cannot
     * be used before the activity is attached; the real work is deferred to the first read in
     * onCreate.
     */
    public FavouritehcActivityhc() {
        // Lazily resolve the ViewModel through the activity's ViewModelStore
        final ComponentActivity activity = this;
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new ViewModelLazyInitializer(activity, new ViewModelFactoryProvider(activity)));
        this.bindingLazy = LazyKt.lazy(new ViewBindingFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call inflates the layout; if any required view id is missing,
        // ViewBindingFactory throws a NullPointerException at this point.
        setContentView(getBinding().root);
        // The delete button starts hidden, and the observer shows it only once a non-empty list
        // arrives.
        getBinding().btndeletehc.setVisibility(View.GONE);

        // Setup the toolbar
        setSupportActionBar(getBinding().toolbarHc);
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is enabled only when an action bar
        // exists.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Setup the adapter with a click listener
        adapter = new FavouriteAdapter(new FavouriteClickHandler());

        // Vertical list with one favourite row per item.
        getBinding().rvhcfavourite.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvhcfavourite.setAdapter(adapter);

        // Observe the favourites stored in the database
        LiveData allHistory = ((FavoriteViewModel) viewModelLazy.getValue())
            .repository.favoriteDao.getAllFavorite();
        // With the activity as LifecycleOwner, rows arrive only while the activity is at least
        // started, and the observer is removed on destroy; every emission goes to
        // FavouriteListObserver.
        allHistory.observe(this, new LiveDataObserver2(0, new FavouriteListObserver()));


        // Setup the delete button
        getBinding().btndeletehc.setOnClickListener(new com.google.android.material.search.a_2(2, this));
    }

    @Override
    public final void onDestroy() {
        // Cancelled before super so that no pending IO check or Main launch can start an activity
        // from a destroyed screen.
        job.cancel(null);
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves like back. The method returns true for every item, so no
        // item ever reaches the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }
    public final ActivityhcfavouriteBinding getBinding(){
        return (ActivityhcfavouriteBinding) this.bindingLazy.getValue();
    }
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Each gain of focus, for example returning from system settings, starts a fresh check
            // on IO in a scope built from job; losing focus starts nothing.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job)), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WindowFocusCoroutine(null));
        }
    }

    /**
     * Suspend lambda for one focus check. It runs the two AdManager checks and, depending on the
     * result, posts at most one setup-screen launch to the main dispatcher.
     */
    @DebugMetadata(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.FavouritehcActivityhc$onWindowFocusChanged$1", f = "FavouritehcActivityhc.kt", l = {}, m = "invokeSuspend")
    final class WindowFocusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public Object scope;

        WindowFocusCoroutine(Continuation<? super WindowFocusCoroutine> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            WindowFocusCoroutine coroutine = new WindowFocusCoroutine((Continuation) continuation);
            // Stores the receiving scope so invokeSuspend can launch its Main children inside it,
            // which makes them children of job as well.
            coroutine.scope = obj;
            return (Continuation<Unit>) (Continuation) coroutine;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((WindowFocusCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows the failure if the coroutine was resumed with one; otherwise the body runs.
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // The catch keeps a failing check from escaping. Under a plain Job parent, an uncaught
            // failure would cancel job, and every later focus check would then be cancelled at
            // once.
            try {
                // Open the setup screen on the main dispatcher unless both checks pass
                if (AdManager.isKeyboardEnabled(FavouritehcActivityhc.this)) {
                    // Outcomes: enabled and selected launches nothing; enabled but not selected
                    // launches LaunchSetupCoroutine; not enabled launches
                    // LaunchSetupFallbackCoroutine without calling isKeyboardSelected.
                    if (!AdManager.isKeyboardSelected(FavouritehcActivityhc.this)) {
                        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LaunchSetupCoroutine(FavouritehcActivityhc.this, null));
                    }
                } else {
                    BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LaunchSetupFallbackCoroutine(FavouritehcActivityhc.this, null));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles clicks on a RecyclerView item.
     */
    final class FavouriteClickHandler extends Lambda implements Function2 {
        FavouriteClickHandler() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // The adapter passes the row and an action code string. Only "0" and "2" act; any
            // other code returns Unit with no effect.
            kngfavoriteTable table = (kngfavoriteTable) obj;
            String string = (String) obj2;
            FavouritehcActivityhc activity = FavouritehcActivityhc.this;
            if (Intrinsics.areEqual(string, "0")) {
                // Handle a row tap ("0"): package the data and set the result
                Intent resultIntent = new Intent();
                // The caller reads the chosen row under "KEY_FAVOURITE". This putExtra overload only
                // compiles if the entity is Parcelable or Serializable.
                resultIntent.putExtra("KEY_FAVOURITE", table);

                // -1 is Activity.RESULT_OK; finish then returns the intent to whichever screen
                // started this activity for a result.
                activity.setResult(-1, resultIntent);

                activity.finish();
            }
            else if (Intrinsics.areEqual(string, "2")) {
                // Handle a star tap ("2"): toggle favorite status
                String message;
                // The flag is flipped on the same row object the adapter holds and then persisted
                // through updateFavorite. For example, a row with isFavorite true becomes false,
                // is updated, and the toast reads "Remove from Favourite".
                if (table.isFavorite) {
                    table.isFavorite = false;
                    ((FavoriteViewModel) activity.viewModelLazy.getValue()).updateFavorite(table);
                    message = "Remove from Favourite";
                } else {
                    table.isFavorite = true;
                    ((FavoriteViewModel) activity.viewModelLazy.getValue()).updateFavorite(table);
                    message = "Add to Favourite";
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, message, 0).show();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Observer for the Favorite list from the database.
     */
    final class FavouriteListObserver extends Lambda implements Function1 {
        FavouriteListObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            List list = (List) obj;
            // Cleared first so that ids from an earlier emission never mix with the new list.
            favoriteIds.clear();

            // A null list and an empty list are handled alike: the adapter receives null, the
            // empty-state view shows, and the delete button hides.
            if (list == null || list.isEmpty()) {
                adapter.setItems(null);
                getBinding().rlNoFavrite.setVisibility(View.VISIBLE);
                getBinding().btndeletehc.setVisibility(View.GONE);
            } else {
                getBinding().btndeletehc.setVisibility(View.VISIBLE);
                getBinding().rlNoFavrite.setVisibility(View.GONE);
                adapter.setItems(list);

                // Add all favourite IDs to the list
                for (Object element : list) {
                    // Each element is cast to kngfavoriteTable, so the DAO query must emit rows of
                    // that entity.
                    kngfavoriteTable favouritehc = (kngfavoriteTable) element;
                    try {
                        favoriteIds.add(favouritehc.id);
                    } catch (Exception e) {
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * ViewBinding factory for this activity.
     */
    final class ViewBindingFactory extends Lambda implements Function0 {
        ViewBindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated with a null parent and attachToRoot false; onCreate later makes this root
            // the content view.
            View root = getLayoutInflater().inflate(R.layout.activityhcfavourite, null, false);
            // Each required child is looked up by id, and the first one missing throws with its
            // resource name, so the layout must contain all five ids.
            int id = R.id.btndeletehcpngHC;
            ImageView btnDelete = ViewBindings.findChildViewById(root, R.id.btndeletehcpngHC);
            if (btnDelete == null) { throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id))); }
            id = R.id.clNoFavrite;
            ConstraintLayout clNoFavrite = ViewBindings.findChildViewById(root, R.id.clNoFavrite);
            if (clNoFavrite == null) { throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id))); }
            id = R.id.imgNoFavorite;
            ImageView imgNoFavorite = ViewBindings.findChildViewById(root, R.id.imgNoFavorite);
            if (imgNoFavorite == null) { throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id))); }
            id = R.id.rvHCFavourite;
            RecyclerView rv = ViewBindings.findChildViewById(root, R.id.rvHCFavourite);
            if (rv == null) { throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id))); }
            id = R.id.toolbarHC;
            Toolbar toolbar = ViewBindings.findChildViewById(root, R.id.toolbarHC);
            if (toolbar == null) { throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id))); }
            // The root is cast to ConstraintLayout, so the layout's top element must be one, or
            // this throws ClassCastException.
            return new ActivityhcfavouriteBinding((ConstraintLayout) root, btnDelete, clNoFavrite, rv, toolbar);
        }
    }
}
