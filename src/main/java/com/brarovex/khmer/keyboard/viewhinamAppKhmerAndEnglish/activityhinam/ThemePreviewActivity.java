/*
 * Shows a preview of one keyboard theme passed in the launching intent and lets the user apply it.
 * onCreate inflates the layout through the lazy binding and starts a native ad load whose callback
 * fills the ad card. It then switches the premium views and button label on the isRewarded extra
 * and paints the mini keyboard with the theme's background, key drawable and text colour. The
 * SettingsViewModel comes lazily through ViewModelFactory and ViewModelStoreProvider and reaches
 * the apply callbacks via sharedViewModel. Without a theme extra the screen goes back straight
 * away.
 */
package com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.play.core.assetpacks.z0_2;
import com.brarovex.khmer.keyboard.R;
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.ThemeModelhc;

import ads.NativeAdHelper;
import androidx.core.content.ContextCompat;
import databinding.ActivityThemePreviewBinding;
import app.databinding.AdViewHolder;
import databinding.IncludedLayoutBinding;
import emoji.DrawableHelper;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.ui2.ClickHandler;
import app.ui2.ThemePreviewClickListener;
import app.settings.SettingsViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Preview selected theme.
 */
public final class ThemePreviewActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Built on the first getValue, which happens in onCreate's setContentView call, and later
     * reads return the same binding. LazyKt.lazy without a mode synchronises that first creation.
     */
    public final Lazy<ActivityThemePreviewBinding> binding =
            LazyKt.lazy(new BindingFactory());

    /**
     * Resolved on first read: ViewModelFactory asks Koin for a SettingsViewModel held in this
     * activity's ViewModelStore, which ViewModelStoreProvider supplies. Mode NONE skips locking,
     * so the value must be read from a single thread.
     */
    public final Lazy viewModelLazy =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this,
                    new ViewModelStoreProvider(this)));

    /**
     * Inflates the preview layout and binds its required views.
     */
    private final class BindingFactory extends Lambda implements Function0 {
        /**
         * The 0 passed to Lambda is the function's arity, matching the no-argument invoke.
         */
        BindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Inflated with a null parent and attachToRoot false, so the root is a detached view
            // that setContentView attaches later.
            View root = ThemePreviewActivity.this.getLayoutInflater()
                    .inflate(R.layout.activity_theme_preview, null, false);
            // missingId moves to each id just before that id is checked. When any lookup returns
            // null, control falls out of the nested ifs with missingId still naming that view.
            int missingId = R.id.btnApply;
            Button btnApply = (Button) z0_2.B(root, R.id.btnApply);
            if (btnApply != null) {
                missingId = R.id.crdADHCContainer;
                CardView crdADHCContainer = (CardView) z0_2.B(root, R.id.crdADHCContainer);
                if (crdADHCContainer != null) {
                    missingId = R.id.imageTransparency;
                    ImageView imageTransparency = (ImageView) z0_2.B(root, R.id.imageTransparency);
                    if (imageTransparency != null) {
                        missingId = R.id.imageTransparencyCrd;
                        // imageTransparencyCrd, progressBar and tvAdloading are checked for
                        // presence only and are not stored in the binding.
                        if ((CardView) z0_2.B(root, R.id.imageTransparencyCrd) != null) {
                            missingId = R.id.includedLayout;
                            View includedLayout = z0_2.B(root, R.id.includedLayout);
                            if (includedLayout != null) {
                                // The included keyboard preview gets its own binding over the
                                // included view, and its fields are the views onCreate colours.
                                IncludedLayoutBinding includedLayoutBinding = IncludedLayoutBinding.bind(includedLayout);
                                missingId = R.id.premiumIcon;
                                ImageView premiumIcon = (ImageView) z0_2.B(root, R.id.premiumIcon);
                                if (premiumIcon != null) {
                                    missingId = R.id.progressBar;
                                    if ((ProgressBar) z0_2.B(root, R.id.progressBar) != null) {
                                        missingId = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) z0_2.B(root, R.id.toolbar);
                                        if (toolbar != null) {
                                            missingId = R.id.tvAdloading;
                                            if ((TextView) z0_2.B(root, R.id.tvAdloading) != null) {
                                                missingId = R.id.tvPremium;
                                                TextView tvPremium = (TextView) z0_2.B(root, R.id.tvPremium);
                                                if (tvPremium != null) {
                                                    missingId = R.id.tvPremium2;
                                                    TextView tvPremium2 = (TextView) z0_2.B(root, R.id.tvPremium2);
                                                    if (tvPremium2 != null) {
                                                        // Reached only when all eleven ids resolved. The
                                                        // root is cast to ConstraintLayout, so a layout with
                                                        // another root type fails here with a
                                                        // ClassCastException.
                                                        return new ActivityThemePreviewBinding((ConstraintLayout) root,
                                                                btnApply, crdADHCContainer, imageTransparency,
                                                                includedLayoutBinding, premiumIcon, toolbar,
                                                                tvPremium, tvPremium2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // For example, if tvPremium is absent, missingId still holds R.id.tvPremium and the
            // message ends with its full resource name, in the form package:id/tvPremium.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Returns the same object as viewModelLazy.getValue() and creates it on the first call.
     * ApplyThemeAction and ApplyThemeOnResult use it to reach the repository.
     */
    public static final SettingsViewModel sharedViewModel(ThemePreviewActivity activity) {
        return (SettingsViewModel) activity.viewModelLazy.getValue();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first getBinding call inflates and binds the layout, and every later getBinding in
        // this method reuses that result.
        this.setContentView(this.getBinding().getRoot());
        this.getBinding().toolbar.setNavigationOnClickListener(new ClickHandler(this, 2));
        // API 33 added the class-checked getParcelableExtra overload, and older devices use the
        // untyped one. Either returns null when the extra is absent, which leads to the
        // onBackPressed branch below.
        ThemeModelhc theme = (Build.VERSION.SDK_INT >= 33 ? (ThemeModelhc) this.getIntent().getParcelableExtra("themeModel", ThemeModelhc.class) : (ThemeModelhc) this.getIntent().getParcelableExtra("themeModel"));
        // Defaults to false, so a caller that omits the extra gets the APPLY label and hidden
        // premium views.
        boolean isRewarded = this.getIntent().getBooleanExtra("isRewarded", false);
        // Inflated once here and handed to the callback, which fills it and places its root in the
        // ad card when the ad loads.
        AdViewHolder adViewHolder = AdViewHolder.inflate(this.getLayoutInflater());
        String string = this.getString(R.string.admob_native_theme_home);
        Intrinsics.checkNotNullExpressionValue(string, "this.getString(R.string.admob_native_theme_home)");
        // Only the callback places the ad, and the rest of the preview is set up here without
        // waiting for it.
        NativeAdHelper.loadNativeAd(this,
                string, new NativeAdLoadedCallback(adViewHolder, this));
        ImageView premiumIcon = this.getBinding().premiumIcon;
        // The flag switches three premium views together with the button label. When true they are
        // visible with the watch-video label; when false they are gone and the label is APPLY.
        if (isRewarded) {
            premiumIcon.setVisibility(View.VISIBLE);
            this.getBinding().tvPremium.setVisibility(View.VISIBLE);
            this.getBinding().tvPremium2.setVisibility(View.VISIBLE);
            this.getBinding().btnApply.setText(this.getString(R.string.watch_video_ad));
        } else {
            premiumIcon.setVisibility(View.GONE);
            this.getBinding().tvPremium.setVisibility(View.GONE);
            this.getBinding().tvPremium2.setVisibility(View.GONE);
            this.getBinding().btnApply.setText("APPLY");
        }
        // theme is null when the extra was missing or could not be read. In that case none of the
        // preview is painted and no apply listener is set.
        if (theme != null) {
            // For the gradient category, getBgColor is given to Glide as a resource to load as an
            // image. For every other category it is read as a colour resource with
            // ContextCompat.getColor, which throws if the id is not a valid resource.
            if (Intrinsics.areEqual(theme.getCategory(), "gradient_theme_me")) {
                Glide.with(this.getBinding().getRoot().getContext())
                        .load(theme.getBgColor())
                        .into(this.getBinding().imageTransparency);
            } else {
                this.getBinding().imageTransparency
                        .setBackgroundColor(ContextCompat.getColor(this.getBinding().getRoot().getContext(), theme.getBgColor()));
            }
            // The preview keyboard's own background is cleared to transparent, and the theme's
            // colour or image goes on imageTransparency above.
            this.getBinding().includedLayout.background
                    .setBackgroundColor(ContextCompat.getColor(this.getBinding().includedLayout.getRoot().getContext(), R.color.transparent));
            // imageKey1 to imageKey4 get the key drawable, each fetched by its own getDrawable
            // call from the theme's getBgButtton resource.
            this.getBinding().includedLayout.imageKey1
                    .setBackground(ContextCompat.getDrawable(this.getBinding().includedLayout.getRoot().getContext(), theme.getBgButtton()));
            this.getBinding().includedLayout.imageKey2
                    .setBackground(ContextCompat.getDrawable(this.getBinding().includedLayout.getRoot().getContext(), theme.getBgButtton()));
            this.getBinding().includedLayout.imageKey3
                    .setBackground(ContextCompat.getDrawable(this.getBinding().includedLayout.getRoot().getContext(), theme.getBgButtton()));
            this.getBinding().includedLayout.imageKey4
                    .setBackground(ContextCompat.getDrawable(this.getBinding().includedLayout.getRoot().getContext(), theme.getBgButtton()));
            this.getBinding().includedLayout.imageKey4
                    .setBackground(ContextCompat.getDrawable(this.getBinding().includedLayout.getRoot().getContext(), theme.getBgButtton()));
            // imageKey1 to imageKey8 are tinted with the theme's text colour, the same resource
            // used for the text keys below.
            this.getBinding().includedLayout.imageKey1
                    .setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getBinding().includedLayout.getRoot().getContext(), theme.getTextColor())));
            this.getBinding().includedLayout.imageKey5
                    .setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getBinding().includedLayout.getRoot().getContext(), theme.getTextColor())));
            this.getBinding().includedLayout.imageKey6
                    .setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getBinding().includedLayout.getRoot().getContext(), theme.getTextColor())));
            this.getBinding().includedLayout.imageKey7
                    .setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getBinding().includedLayout.getRoot().getContext(), theme.getTextColor())));
            this.getBinding().includedLayout.imageKey8
                    .setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getBinding().includedLayout.getRoot().getContext(), theme.getTextColor())));
            this.getBinding().includedLayout.imageKey2
                    .setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getBinding().includedLayout.getRoot().getContext(), theme.getTextColor())));
            this.getBinding().includedLayout.imageKey3
                    .setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getBinding().includedLayout.getRoot().getContext(), theme.getTextColor())));
            this.getBinding().includedLayout.imageKey4
                    .setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getBinding().includedLayout.getRoot().getContext(), theme.getTextColor())));
            this.getBinding().includedLayout.imageKey4
                    .setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.getBinding().includedLayout.getRoot().getContext(), theme.getTextColor())));

            // Text keys: each gets the key background, then the theme's text colour
            IncludedLayoutBinding keys = this.getBinding().includedLayout;
            // The first drawable is fetched here. Each later line passes the current drawable and
            // a key to DrawableHelper.applyDrawable and uses the Context it returns to fetch the
            // next drawable, so each key is handed a drawable from its own getDrawable call.
            Drawable keyBackground = ContextCompat.getDrawable(keys.getRoot().getContext(), theme.getBgButtton());
            // For textKey1 to textKey12, each line also passes the returned Context through
            // androidx.activity.e_2.c with the theme and the same key before the next drawable is
            // fetched.
            keyBackground = ContextCompat.getDrawable(androidx.activity.e_2.c(theme, DrawableHelper.applyDrawable(keys.textKey1, keyBackground, keys), keys.textKey1, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(androidx.activity.e_2.c(theme, DrawableHelper.applyDrawable(keys.textKey2, keyBackground, keys), keys.textKey2, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(androidx.activity.e_2.c(theme, DrawableHelper.applyDrawable(keys.textKey3, keyBackground, keys), keys.textKey3, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(androidx.activity.e_2.c(theme, DrawableHelper.applyDrawable(keys.textKey4, keyBackground, keys), keys.textKey4, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(androidx.activity.e_2.c(theme, DrawableHelper.applyDrawable(keys.textKey5, keyBackground, keys), keys.textKey5, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(androidx.activity.e_2.c(theme, DrawableHelper.applyDrawable(keys.textKey6, keyBackground, keys), keys.textKey6, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(androidx.activity.e_2.c(theme, DrawableHelper.applyDrawable(keys.textKey7, keyBackground, keys), keys.textKey7, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(androidx.activity.e_2.c(theme, DrawableHelper.applyDrawable(keys.textKey8, keyBackground, keys), keys.textKey8, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(androidx.activity.e_2.c(theme, DrawableHelper.applyDrawable(keys.textKey9, keyBackground, keys), keys.textKey9, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(androidx.activity.e_2.c(theme, DrawableHelper.applyDrawable(keys.textKey10, keyBackground, keys), keys.textKey10, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(androidx.activity.e_2.c(theme, DrawableHelper.applyDrawable(keys.textKey11, keyBackground, keys), keys.textKey11, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(androidx.activity.e_2.c(theme, DrawableHelper.applyDrawable(keys.textKey12, keyBackground, keys), keys.textKey12, keys), theme.getBgButtton());
            // From textKey13 on, the e_2.c calls are split off. textKey13 to textKey21 first
            // receive only their drawables, and the Context chain then runs through e_2.c for that
            // same group.
            keyBackground = ContextCompat.getDrawable(DrawableHelper.applyDrawable(keys.textKey13, keyBackground, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(DrawableHelper.applyDrawable(keys.textKey14, keyBackground, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(DrawableHelper.applyDrawable(keys.textKey15, keyBackground, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(DrawableHelper.applyDrawable(keys.textKey16, keyBackground, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(DrawableHelper.applyDrawable(keys.textKey17, keyBackground, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(DrawableHelper.applyDrawable(keys.textKey18, keyBackground, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(DrawableHelper.applyDrawable(keys.textKey19, keyBackground, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(DrawableHelper.applyDrawable(keys.textKey20, keyBackground, keys), theme.getBgButtton());
            // The Context returned for textKey21 starts the e_2.c chain for keys 13 to 21, and the
            // chain's result supplies the drawable for textKey22.
            Context keyContext = DrawableHelper.applyDrawable(keys.textKey21, keyBackground, keys);
            keyContext = androidx.activity.e_2.c(theme, keyContext, keys.textKey13, keys);
            keyContext = androidx.activity.e_2.c(theme, keyContext, keys.textKey14, keys);
            keyContext = androidx.activity.e_2.c(theme, keyContext, keys.textKey15, keys);
            keyContext = androidx.activity.e_2.c(theme, keyContext, keys.textKey16, keys);
            keyContext = androidx.activity.e_2.c(theme, keyContext, keys.textKey17, keys);
            keyContext = androidx.activity.e_2.c(theme, keyContext, keys.textKey18, keys);
            keyContext = androidx.activity.e_2.c(theme, keyContext, keys.textKey19, keys);
            keyContext = androidx.activity.e_2.c(theme, keyContext, keys.textKey20, keys);
            keyContext = androidx.activity.e_2.c(theme, keyContext, keys.textKey21, keys);
            keyBackground = ContextCompat.getDrawable(keyContext, theme.getBgButtton());
            // textKey22 to textKey30 repeat the pattern of drawables first and then the e_2.c
            // chain, which here stops at textKey29.
            keyBackground = ContextCompat.getDrawable(DrawableHelper.applyDrawable(keys.textKey22, keyBackground, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(DrawableHelper.applyDrawable(keys.textKey23, keyBackground, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(DrawableHelper.applyDrawable(keys.textKey24, keyBackground, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(DrawableHelper.applyDrawable(keys.textKey25, keyBackground, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(DrawableHelper.applyDrawable(keys.textKey26, keyBackground, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(DrawableHelper.applyDrawable(keys.textKey27, keyBackground, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(DrawableHelper.applyDrawable(keys.textKey28, keyBackground, keys), theme.getBgButtton());
            keyBackground = ContextCompat.getDrawable(DrawableHelper.applyDrawable(keys.textKey29, keyBackground, keys), theme.getBgButtton());
            // Kept in a local because it is used twice: its drawable is applied here, and its text
            // colour is set at the end directly from the chain's final Context.
            TextView textKey30 = keys.textKey30;
            keyContext = DrawableHelper.applyDrawable(textKey30, keyBackground, keys);
            keyContext = androidx.activity.e_2.c(theme, keyContext, keys.textKey22, keys);
            keyContext = androidx.activity.e_2.c(theme, keyContext, keys.textKey23, keys);
            keyContext = androidx.activity.e_2.c(theme, keyContext, keys.textKey24, keys);
            keyContext = androidx.activity.e_2.c(theme, keyContext, keys.textKey25, keys);
            keyContext = androidx.activity.e_2.c(theme, keyContext, keys.textKey26, keys);
            keyContext = androidx.activity.e_2.c(theme, keyContext, keys.textKey27, keys);
            keyContext = androidx.activity.e_2.c(theme, keyContext, keys.textKey28, keys);
            keyContext = androidx.activity.e_2.c(theme, keyContext, keys.textKey29, keys);
            // Context.getColor resolves the colour resource against that Context's theme. It
            // throws if theme.getTextColor() is not a valid colour resource id.
            textKey30.setTextColor(keyContext.getColor(theme.getTextColor()));
            // The button gets a listener only when a theme was read. It is given the isRewarded
            // flag that set the label above, this activity and the theme.
            this.getBinding().btnApply.setOnClickListener(new ThemePreviewClickListener(isRewarded, this, theme));
        } else {
            // With no theme to show, the screen leaves through the default back handling, which
            // finishes the activity, and the views stay unpainted.
            this.onBackPressed();
        }
    }

    /**
     * The first call inflates the layout and throws NullPointerException from BindingFactory if a
     * required view is missing. Later calls return the cached binding.
     */
    public final ActivityThemePreviewBinding getBinding() {
        return (ActivityThemePreviewBinding) this.binding.getValue();
    }
}
