package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.f_2;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.assetpacks.z0_2;
import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.kngfavoriteTable;

import app.history.ui.FavouriteAdapter;
import databinding.ActivityhcfavouriteBinding;
import app.ui2.LiveDataObserver2;
import app.permission.AdManager;
import app.settings.FavoriteViewModel;

import ha.a0_2;
import ha.b0_2;
import ha.f1_2;
import ha.m0_2;

import java.util.ArrayList;
import java.util.List;

import ma.n_2;

import o9.h_2;
import o9.k_2;

import s9.e_2;

import x9.l_2;
import x9.p_2;

import y9.i_2;
import y9.j_2;

/**
 * Lists favourite rows. Tapping a row returns it to the caller, and the star toggles its favourite
 * flag. Each time the window regains focus, the keyboard setup checks run again.
 */
public final class FavouritehcActivityhc extends f_2 {

    public final o9.d_2 viewModelLazy;
    public FavouriteAdapter adapter;

    public final h_2 bindingLazy;
    public final f1_2 job = f5.a_2.c();
    /**
     * Mirrors the ids of the latest list emission. It is rebuilt from scratch on every emission,
     * never appended across emissions.
     */
    public final ArrayList<Integer> favoriteIds = new ArrayList<>();

    public static final int PLACEHOLDER_INT = 0;

    public FavouritehcActivityhc() {
        // Lazily resolve the ViewModel through the activity's ViewModelStore
        final ComponentActivity activity = this;
        this.viewModelLazy = f5.a_2.H(3,
            new ViewModelLazyInitializer(activity, new ViewModelFactoryProvider(activity)));
        this.bindingLazy = new h_2<>(new ViewBindingFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // Hidden until the list observer sees a non-empty list, so an empty screen never offers
        // delete before the first emission arrives.
        getBinding().btndeletehc.setVisibility(View.GONE);

        // Setup the toolbar
        w(getBinding().toolbarHc);
        androidx.appcompat.app.a_2 supportActionBar = v();
        if (supportActionBar != null) {
            supportActionBar.m(true);
        }

        // Setup the adapter with a click listener
        adapter = new FavouriteAdapter(new FavouriteClickHandler());

        getBinding().rvhcfavourite.setLayoutManager(new LinearLayoutManager(1));
        getBinding().rvhcfavourite.setAdapter(adapter);

        // Observe the favourites stored in the database
        LiveData allHistory = ((FavoriteViewModel) viewModelLazy.getValue())
            .repository.dao.getAllFavorite();
        allHistory.d(this, new LiveDataObserver2(0, new FavouriteListObserver()));


        // Setup the delete button
        getBinding().btndeletehc.setOnClickListener(new com.google.android.material.search.a_2(2, this));
    }

    @Override
    public final void onDestroy() {
        job.m0(null);
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button acts, and it navigates back.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        // Returns true for every item, so no menu selection falls through to default handling.
        return true;
    }
    public final ActivityhcfavouriteBinding getBinding(){
        return (ActivityhcfavouriteBinding) this.bindingLazy.getValue();
    }
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, including the return from the setup screen, so the checks
        // repeat until the keyboard is both enabled and selected.
        if (hasFocus) {
            z0_2.F(b0_2.a(m0_2.b.z(job)), null, new WindowFocusCoroutine(null), 3);
        }
    }

    @e_2(c = "com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.FavouritehcActivityhc$onWindowFocusChanged$1", f = "FavouritehcActivityhc.kt", l = {}, m = "invokeSuspend")
    final class WindowFocusCoroutine extends s9.h_2 implements p_2 {
        public Object scope;

        WindowFocusCoroutine(q9.d_2<? super WindowFocusCoroutine> continuation) {
            super(2, (q9.d_2) continuation);
        }

        @Override
        public final q9.d_2<k_2> create(Object obj, q9.d_2<?> continuation) {
            WindowFocusCoroutine coroutine = new WindowFocusCoroutine((q9.d_2) continuation);
            coroutine.scope = obj;
            return (q9.d_2<k_2>) (q9.d_2) coroutine;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((WindowFocusCoroutine) (Object) create((a0_2) obj, (q9.d_2) obj2)).invokeSuspend(k_2.a);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            f5.a_2.P(obj);
            a0_2 coroutineScope = (a0_2) this.scope;
            // Any exception from the checks or the launch is printed and swallowed, so this
            // coroutine always completes normally.
            try {
                // Open the setup screen on the main dispatcher unless both checks pass
                if (AdManager.isKeyboardEnabled(FavouritehcActivityhc.this)) {
                    if (!AdManager.isKeyboardSelected(FavouritehcActivityhc.this)) {
                        z0_2.F(coroutineScope, n_2.a, new LaunchSetupCoroutine(FavouritehcActivityhc.this, null), 2);
                    }
                } else {
                    z0_2.F(coroutineScope, n_2.a, new LaunchSetupFallbackCoroutine(FavouritehcActivityhc.this, null), 2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return k_2.a;
        }
    }

    /**
     * Handles clicks on a RecyclerView item.
     */
    final class FavouriteClickHandler extends j_2 implements p_2 {
        FavouriteClickHandler() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            kngfavoriteTable table = (kngfavoriteTable) obj;
            String string = (String) obj2;
            FavouritehcActivityhc activity = FavouritehcActivityhc.this;
            // Actions are matched by exact string; any other action string is ignored.
            if (i_2.a(string, "ViewClick")) {
                // Handle the "ViewClick" action: package the data and set the result
                Intent resultIntent = new Intent();
                // The caller reads the chosen row under "KEY_HISTORY". This putExtra overload only
                // compiles if the entity is Parcelable or Serializable.
                resultIntent.putExtra("KEY_HISTORY", table);

                // -1 is Activity.RESULT_OK.
                activity.setResult(-1, resultIntent);

                activity.finish();
            }
            else if (i_2.a(string, "FavClick")) {
                // Handle the "FavClick" action: toggle favorite status
                String message;
                // The flag is flipped on the row object the adapter holds before it is written
                // back, and the toast text reports the new state.
                if (table.isFavorite) {
                    table.isFavorite = false;
                    ((FavoriteViewModel) activity.viewModelLazy.getValue()).updateFavorite(table);
                    message = "Remove from Favourite";
                } else {
                    table.isFavorite = true;
                    ((FavoriteViewModel) activity.viewModelLazy.getValue()).updateFavorite(table);
                    message = "Add to Favourite";
                }
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, message, 0).show();
            }
            return k_2.a;
        }
    }

    /**
     * Observer for the Favorite list from the database.
     */
    final class FavouriteListObserver extends j_2 implements l_2 {
        FavouriteListObserver() {
            super(1);
        }

        @Override
        public final Object e(Object obj) {
            List list = (List) obj;
            // Cleared before anything else so ids from an earlier emission never survive, even
            // when the new list is empty.
            favoriteIds.clear();

            // A null list is treated the same as an empty one: the placeholder is shown and delete
            // is hidden.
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
                    kngfavoriteTable favouritehc = (kngfavoriteTable) element;
                    // A null element throws here and is skipped, so favoriteIds can end up shorter
                    // than the adapter's list.
                    try {
                        favoriteIds.add(favouritehc.id);
                    } catch (Exception e) {
                    }
                }
            }
            return k_2.a;
        }
    }

    /**
     * ViewBinding factory for this activity.
     */
    final class ViewBindingFactory extends j_2 implements x9.a_2 {
        ViewBindingFactory() {
            super(0);
        }

        @Override
        public final Object a() {
            // Inflated without a parent; onCreate makes this root the content view.
            View root = getLayoutInflater().inflate(R.layout.activityhcfavourite, null, false);
            // id is reassigned before each lookup so the exception names the resource that was
            // missing. Each required view fails fast instead of leaving a null in the binding.
            int id = R.id.btndeletehcpngHC;
            ImageView btnDelete = (ImageView) z0_2.B(root, R.id.btndeletehcpngHC);
            if (btnDelete == null) { throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id))); }
            id = R.id.clNoFavrite;
            ConstraintLayout clNoFavrite = (ConstraintLayout) z0_2.B(root, R.id.clNoFavrite);
            if (clNoFavrite == null) { throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id))); }
            id = R.id.imgNoFavorite;
            ImageView imgNoFavorite = (ImageView) z0_2.B(root, R.id.imgNoFavorite);
            if (imgNoFavorite == null) { throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id))); }
            id = R.id.rvHCFavourite;
            RecyclerView rv = (RecyclerView) z0_2.B(root, R.id.rvHCFavourite);
            if (rv == null) { throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id))); }
            id = R.id.toolbarHC;
            Toolbar toolbar = (Toolbar) z0_2.B(root, R.id.toolbarHC);
            if (toolbar == null) { throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id))); }
            return new ActivityhcfavouriteBinding((ConstraintLayout) root, btnDelete, clNoFavrite, rv, toolbar);
        }
    }
}
