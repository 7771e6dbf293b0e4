/*
 * Runs the theme home screen. It binds a search bar and a four-column grid of themes, fills the
 * grid from the image list the settings view model exposes, and sends toolbar menu items to
 * feedback, privacy, rating and share actions. The view model comes from the host activity's store
 * through a lazy Koin lookup, and onAttach keeps the host activity in myContext. Setup depends on
 * lifecycle order: onAttach sets myContext, onCreateView sets binding, and only then does
 * onViewCreated register the launchers, observers and adapter that use both. The storage
 * permission dialog gets two function objects: one opens the image picker and the other shows the
 * dialog again.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.w_2;

import app.history.ui.ThemeAdapter;
import ads.RewardedInterstitialManager;
import callbacks.FragmentResultCallback;
import callbacks.ImagePickedCallback;
import kotlin.Lazy;
import kotlin.Unit;
import app.ui2.DialogHelper;
import dialogs.ObserverWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.packages.CoroutineHelpers;
import app.permission.PermissionClickListener;
import app.settings.SettingsViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.PictureThemeLauncher;
import app.ui.StoragePermissionHandler;
import app.ui.ThemeFlagObserver;
import app.ui.ThemeListPopulator;
import app.ui.ThemePreviewLauncher;
import app.ui.ThemeSpanSizeLookup;
import app.ui.ThemeVisibilityObserver;
import app.ui2.LiveDataObserver;

import com.google.android.gms.internal.ads.en0;
import com.google.android.gms.internal.ads.q90;
import com.google.android.material.textfield.i_2;
import com.google.android.play.core.assetpacks.z0_2;
import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc;

public final class ThemeFragment extends Fragment {
    /**
     * Set in onCreateView. Every read here is null-checked and throws an uninitialized-property
     * exception, so nothing may read it before the view exists.
     */
    public en0 binding;
    /**
     * Host activity, set in onAttach. Any read before attach throws the same
     * uninitialized-property exception.
     */
    public DashboardhcActivityjc myContext;
    /**
     * Set in onViewCreated and used by launchImagePicker. Picked-image results go to
     * ImagePickedCallback.
     */
    public ActivityResultLauncher imageStartForResult;
    /**
     * Registered in onViewCreated.
     */
    public ActivityResultLauncher rcLauchThemePreview;
    public ThemeAdapter adapter;
    /**
     * Registered in onViewCreated, with FragmentResultCallback receiving its results.
     */
    public ActivityResultLauncher rcLauchThemeImages;
    /**
     * Resolved on the first getThemeViewModel call. Mode NONE uses no locking, so that first
     * access must come from a single thread, as the lifecycle callbacks here do.
     */
    public final Lazy themeViewModel;
    public boolean hasRequestedPermission;

    public static final int DEFAULT_INT = 0;
    /**
     * Given to PermissionClickListener as its onSuccess action. Invoking it opens the image
     * picker.
     */
    public final ImagePickerAction onSuccess;

    /**
     * Given to PermissionClickListener as its onDenied action. Invoking it shows the storage
     * permission dialog again.
     */
    public final PermissionDialogAction onDenied;

    // Shows the storage permission dialog when invoked.
    final class PermissionDialogAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            ThemeFragment.showStoragePermissionDialog(ThemeFragment.this);
            // Function0 must return an object, and Unit.INSTANCE is Kotlin's no-result value.
            return Unit.INSTANCE;
        }

        public PermissionDialogAction() {
            super(0);
        }
    }

    // Opens the image picker when invoked.
    final class ImagePickerAction extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            ThemeFragment.launchImagePicker(ThemeFragment.this);
            return Unit.INSTANCE;
        }

        public ImagePickerAction() {
            super(0);
        }
    }

    /**
     * The owner supplier is built first because the lazy view model provider holds it. Both dialog
     * actions exist before any lifecycle callback can reach showStoragePermissionDialog.
     */
    public ThemeFragment() {
        ThemeFragment$ViewModelFactoryProvider viewModelFactoryProvider = new ThemeFragment$ViewModelFactoryProvider(this);
        this.themeViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ThemeFragment$ThemeViewModelProvider(this, viewModelFactoryProvider));
        this.onDenied = new PermissionDialogAction();
        this.onSuccess = new ImagePickerAction();
    }

    /**
     * The first call runs the Koin lookup, and later calls return the same instance. It fails
     * before attach, because the owner supplier calls requireActivity.
     */
    public final SettingsViewModel getThemeViewModel() {
        return (SettingsViewModel) this.themeViewModel.getValue();
    }

    // Shows this page's toolbar menu only while the page is the one in view.
    public final void setProgressVisible(Boolean visible) {
        // The Boolean is unboxed here, so a null argument throws NullPointerException.
        setHasOptionsMenu(visible);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException if the hosting activity is of any other type.
        this.myContext = (DashboardhcActivityjc) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = this.getArguments();
        if (arguments != null) {
            arguments.getString("param1");
            arguments.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false: the container only supplies layout parameters, and the
        // fragment manager attaches the returned root.
        View view = inflater.inflate(R.layout.fragment_theme_home, container, false);
        // id always holds the id of the lookup about to run, so when a check fails the exception
        // names that view. For example, if the search icon is absent, id equals
        // R.id.ivSearchInputDictionary when the chain falls through.
        int id = R.id.etInputDictionary;
        EditText etInputDictionary = (EditText) z0_2.B(view, R.id.etInputDictionary);
        if (etInputDictionary != null) {
            id = R.id.ivClearInputDictionary;
            ImageView ivClearInputDictionary = (ImageView) z0_2.B(view, R.id.ivClearInputDictionary);
            if (ivClearInputDictionary != null) {
                id = R.id.ivSearchInputDictionary;
                ImageView ivSearchInputDictionary = (ImageView) z0_2.B(view, R.id.ivSearchInputDictionary);
                if (ivSearchInputDictionary != null) {
                    id = R.id.rvThemes;
                    RecyclerView rvThemes = (RecyclerView) z0_2.B(view, R.id.rvThemes);
                    if (rvThemes != null) {
                        // This id is taken from the Lottie library's R class, not the app's own.
                        id = com.airbnb.lottie.R.id.search_bar;
                        CardView searchBar = (CardView) z0_2.B(view, com.airbnb.lottie.R.id.search_bar);
                        if (searchBar != null) {
                            id = R.id.view;
                            View divider = z0_2.B(view, R.id.view);
                            if (divider != null) {
                                // Built only after all six lookups succeed, so no null view is
                                // passed in.
                                this.binding = new en0((ConstraintLayout) view, etInputDictionary,
                                        ivClearInputDictionary, ivSearchInputDictionary, rvThemes, searchBar, divider);
                                ConstraintLayout root = (ConstraintLayout) this.binding.a;
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. getResourceName turns the numeric id into a readable
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Registers the result launchers, observes the view model and sets up the theme grid.
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // registerForActivityResult must run before the fragment is started. onViewCreated comes
        // before onStart, so these three registrations are accepted.
        this.rcLauchThemePreview = registerForActivityResult(new StartActivityForResult(), new w_2(5, this));
        this.rcLauchThemeImages = registerForActivityResult(new StartActivityForResult(), new FragmentResultCallback(this));
        this.imageStartForResult = registerForActivityResult(new StartActivityForResult(), new ImagePickedCallback(this));

        // setValue must run on the main thread. Setting TRUE before observing makes TRUE the first
        // value ThemeFlagObserver receives.
        this.getThemeViewModel().homeVisible.setValue(Boolean.TRUE);
        LiveData darkModeEnabled = this.getThemeViewModel().homeVisible;
        LifecycleOwner darkModeOwner = this.getViewLifecycleOwner();
        ThemeFlagObserver themeFlagObserver = new ThemeFlagObserver(this);
        // Observers are bound to the view lifecycle owner, so they are removed when the view is
        // destroyed. A recreated view registers fresh ones without stacking duplicates.
        darkModeEnabled.observe(darkModeOwner, new LiveDataObserver(3, themeFlagObserver));
        LiveData previewEnabled = this.getThemeViewModel().settingsVisible;
        LifecycleOwner previewOwner = this.getViewLifecycleOwner();
        ThemeVisibilityObserver themeVisibilityObserver = new ThemeVisibilityObserver(this);
        previewEnabled.observe(previewOwner, new ObserverWrapper(3, themeVisibilityObserver));
        // INSTANCE is a single shared manager, so every caller loads ads through the same object.
        RewardedInterstitialManager rewardedManager = RewardedInterstitialManager.INSTANCE;
        DashboardhcActivityjc context = this.myContext;
        // Kotlin lateinit check: the helper always throws, so the throw null after it never runs.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myContext");
            throw null;
        }
        rewardedManager.loadRewardedAd(context);
        ThemePreviewLauncher previewLauncher = new ThemePreviewLauncher(this);
        PictureThemeLauncher pictureLauncher = new PictureThemeLauncher(this);
        StoragePermissionHandler shareAction = new StoragePermissionHandler(this);
        // The adapter gets three handlers built around this fragment, passed in the order preview,
        // storage permission, picture.
        this.adapter = new ThemeAdapter(previewLauncher, shareAction, pictureLauncher);
        if (this.myContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myContext");
            throw null;
        }
        // Four spans per row, with ThemeSpanSizeLookup giving each position its span count. An
        // item of span 4 fills a whole row, while items of span 1 sit four to a row.
        GridLayoutManager layoutManager = new GridLayoutManager(this.myContext, 4);
        layoutManager.setSpanSizeLookup(new ThemeSpanSizeLookup(this));

        // Each list this LiveData emits is passed to ThemeListPopulator.
        LiveData allImages = this.getThemeViewModel().repository.themeDao.getAllImages();
        LifecycleOwner imagesOwner = this.getViewLifecycleOwner();
        ThemeListPopulator themeListPopulator = new ThemeListPopulator(this);
        // LiveData delivers only once the view lifecycle is started, which happens after this
        // method returns. So the layout manager and adapter below are in place before the first
        // list arrives.
        allImages.observe(imagesOwner, new ImageListObserver(1, themeListPopulator));
        en0 themeBinding = this.binding;
        if (themeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) themeBinding.e).setLayoutManager(layoutManager);
        en0 adapterBinding = this.binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) adapterBinding.e).setAdapter(this.adapter);
    }

    /**
     * Called only after setHasOptionsMenu(true). It adds this screen's menu entries.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.mainhcactivityhcmenu, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        DashboardhcActivityjc context;
        StringBuilder builder;
        Context packageContext;
        boolean handled;
        // Returns true for the four handled ids. Any other id returns false without calling super,
        // so menu dispatch goes on to other handlers.
        switch (item.getItemId()) {
            case R.id.Feedback:
                context = this.myContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myContext");
                    throw null;
                }
                // The message is a fixed prefix, the app name from resources and a fixed version
                // suffix.
                CoroutineHelpers.sendFeedback(context,
                        "FeedBack:  " + this.getString(R.string.app_nameksdfiofiosdafiosfda) + " 1.28");
                handled = true;
                break;
            case R.id.privacy:
                context = this.myContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myContext");
                    throw null;
                }

                // The privacy page address is passed to openUrl with the host activity.
                CoroutineHelpers.openUrl(context, "https://sites.google.com/view/example-app/home");
                handled = true;
                break;
            case R.id.rateus:
                context = this.myContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myContext");
                    throw null;
                }

                builder = new StringBuilder("market://details?id=");
                packageContext = this.myContext;
                if (packageContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myContext");
                    throw null;
                }

                CoroutineHelpers.openUrl(context, builder.append(packageContext.getPackageName()).toString());
                handled = true;
                break;
            case R.id.shareapp:
                context = this.myContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myContext");
                    throw null;
                }

                // Store web link plus the package name, shared with an empty third argument.
                builder = new StringBuilder("https://play.google.com/store/apps/details?id=");
                packageContext = this.myContext;
                if (packageContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myContext");
                    throw null;
                }

                CoroutineHelpers.shareText(context, builder.append(packageContext.getPackageName()).toString(), "");
                handled = true;
                break;
            default:
                handled = false;
        }

        return handled;
    }

    // Opens the gallery to pick an image; any failure is ignored.
    public static final void launchImagePicker(ThemeFragment fragment) {
        // getClass throws NullPointerException on a null fragment, so it works as a null check.
        fragment.getClass();
        try {
            Log.d("chose_image", "choseImageIntent: ");
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            ActivityResultLauncher launcher = fragment.imageStartForResult;
            if (launcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("imageStartForResult");
                throw null;
            }
            // Any exception from building or launching the intent is caught and dropped, so the
            // caller gets no signal.
            launcher.launch(intent);
        } catch (Exception e) {
        }
    }

    // Builds and shows the dialog that asks for storage permission.
    public static final void showStoragePermissionDialog(ThemeFragment fragment) {
        // Needs the host activity for inflation, strings and the click listeners.
        DashboardhcActivityjc context = fragment.myContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myContext");
            throw null;
        }
        ImagePickerAction onSuccess = fragment.onSuccess;
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        PermissionDialogAction onDenied = fragment.onDenied;
        Intrinsics.checkNotNullParameter(onDenied, "onDenied");
        // Inflated with a null parent, so the root keeps no parent layout parameters.
        View dialogView = context.getLayoutInflater().inflate(R.layout.dialog_storage_permission, null, false);
        // Same tracking as in onCreateView: id names the lookup about to run, so the exception
        // names the first missing view.
        int id = R.id.btnAllow;
        TextView btnAllow = (TextView) z0_2.B(dialogView, R.id.btnAllow);
        if (btnAllow != null) {
            id = R.id.btnCancel;
            TextView btnCancel = (TextView) z0_2.B(dialogView, R.id.btnCancel);
            if (btnCancel != null) {
                id = R.id.imgPermission;
                ImageView imgPermission = (ImageView) z0_2.B(dialogView, R.id.imgPermission);
                if (imgPermission != null) {
                    id = R.id.tvHeading;
                    TextView tvHeading = (TextView) z0_2.B(dialogView, R.id.tvHeading);
                    if (tvHeading != null) {
                        id = R.id.tvPermissionDescription;
                        TextView tvPermissionDescription = (TextView) z0_2.B(dialogView, R.id.tvPermissionDescription);
                        if (tvPermissionDescription != null) {
                            // Built only after all five lookups succeed.
                            q90 dialogBinding = new q90((CardView) dialogView, btnAllow, btnCancel, imgPermission,
                                    tvHeading, tvPermissionDescription);
                            ((TextView) dialogBinding.x).setText(context.getString(R.string.allow_storage_permission));
                            ((TextView) dialogBinding.t).setOnClickListener(new PermissionClickListener(context, onSuccess, onDenied));
                            ((TextView) dialogBinding.u).setOnClickListener(new i_2(1, context));
                            // DialogHelper keeps state in static fields. The activity is replaced
                            // on each call, but the instance is created only when none exists, so
                            // repeated calls reuse one helper.
                            DialogHelper.activity = context;
                            if (DialogHelper.instance == null) {
                                DialogHelper.instance = new DialogHelper();
                            }
                            // The dialog is shown only when createDialog returns non-null.
                            if (DialogHelper.createDialog(dialogView, 0.85F) != null) {
                                DialogHelper.showDialog();
                            }
                            // Returns before the exception below, which only a failed lookup
                            // reaches.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into a readable name for the message.
        String resourceName = dialogView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
