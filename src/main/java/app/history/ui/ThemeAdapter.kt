/*
 * Fills a theme picker list that mixes category headings, an add-theme tile, image themes, color
 * themes, gradient themes and native ads. Each ListItem subclass reports a view type and binds
 * itself. getItemViewType passes known types through, and onCreateViewHolder inflates a layout and
 * holder for each type. onBindViewHolder passes each row to its item's bind, and first copies into
 * ad rows any native ad cached in nativeAds for that position. The selection check icons read
 * stored preferences through the DashboardhcActivityjc view model, so the list must be shown
 * inside that activity. Clicks go to listener objects made on each bind, and the constructor
 * callbacks are passed to the matching view holders.
 */
package app.history.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.k_2
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.e90
import com.google.android.gms.internal.ads.i90
import com.google.android.gms.internal.ads.v90
import com.google.android.play.core.assetpacks.z0_2
import com.brarovex.khmer.keyboard.R
import ads.NativeAdHelper
import com.brarovex.khmer.keyboard.cards.CardViewBinding
import com.brarovex.khmer.keyboard.constantKhmerAndEnglish.roomhinam.entityhinam.MyThemeTable
import com.brarovex.khmer.keyboard.layouts.LayoutBinding
import com.brarovex.khmer.keyboard.listeners.SwitchingClickListener
import com.brarovex.khmer.keyboard.listeners.SwitchingItemClickListener
import com.brarovex.khmer.keyboard.listitems.ListItem
import com.brarovex.khmer.keyboard.modelshinamKhmerAndEnglish.ThemeModelhc
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc
import com.brarovex.khmer.keyboard.viewholders.AdLoadedCallback
import com.brarovex.khmer.keyboard.viewholders.AdViewHolder
import com.brarovex.khmer.keyboard.viewholders.AddThemeViewHolder
import com.brarovex.khmer.keyboard.viewholders.CategoryViewHolder
import com.brarovex.khmer.keyboard.viewholders.ColorThemeViewHolder
import com.brarovex.khmer.keyboard.viewholders.GradientThemeClickListener
import com.brarovex.khmer.keyboard.viewholders.ImageThemeViewHolder
import com.brarovex.khmer.keyboard.viewholders.ThemeItemClickListener
import com.brarovex.khmer.keyboard.viewholders.ThemeViewHolder

/**
 * themeClickListener is passed to the color and gradient theme holders, addThemeClickListener to
 * the add-theme holder and imageThemeClickListener to the image theme holders. Any of them may be
 * null.
 */
class ThemeAdapter(
    val themeClickListener: ((ThemeModelhc, Boolean) -> Unit)?,
    val addThemeClickListener: (() -> Unit)?,
    val imageThemeClickListener: ((MyThemeTable) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val itemsList = ArrayList<ListItem>()
    /**
     * Native ads keyed by adapter position. A position with no entry gives null in
     * onBindViewHolder, and that makes the ad row start a new load.
     */
    @JvmField val nativeAds = HashMap<Int, NativeAd>()
    @JvmField var nativeAd: NativeAd? = null

    /**
     * Heading row of type 1. A null title leaves whatever text the reused holder already showed.
     */
    class CategoryItem(val title: String?) : ListItem() {
        override fun getViewType(): Int {
            return 1
        }

        override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as CategoryViewHolder
            title?.let {
                (viewHolder.binding.u as TextView).text = it
            }
        }
    }

    class AddThemeItem : ListItem() {
        override fun getViewType(): Int {
            return 2
        }

        /**
         * Sets a new listener on every bind, which replaces any listener left on the reused view.
         */
        override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as AddThemeViewHolder
            viewHolder.itemView.setOnClickListener(SwitchingClickListener(5, viewHolder))
        }
    }

    class ImageThemeItem(val theme: MyThemeTable) : ListItem() {
        override fun getViewType(): Int {
            return 3
        }

        /**
         * The image is loaded with Glide from the theme's uri, and the label always gets white
         * text on the black background. Reading the stored selection casts the card's context to
         * DashboardhcActivityjc, so any other host throws ClassCastException.
         */
        override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ImageThemeViewHolder
            val itemView = viewHolder.itemView
            Glide.with(itemView.context).load(theme.uri).into(viewHolder.binding.v as ImageView)
            val binding = viewHolder.binding
            (binding.t as TextView).setTextColor((binding.s as CardView).context.getColor(R.color.white))
            val textView: View = binding.t as TextView
            textView.background =
                ContextCompat.getDrawable((binding.s as CardView).context, R.drawable.kb_background_black)
            val selectedUri = ((binding.s as CardView).context as DashboardhcActivityjc)
                .getViewModel().repository.tinyDB.getString("prefSelectedImageUri")
            val selectedCategory = ((binding.s as CardView).context as DashboardhcActivityjc)
                .getViewModel().repository.tinyDB
                .getStringWithDefault("pref_selected_categoryNew", "defaults_themesNew")
            // getStringWithDefault can still give null here, so the default category is applied
            // again.
            val category = selectedCategory ?: "defaults_themesNew"
            // 0 is View.VISIBLE and 8 is View.GONE. Both the URI and the category must match.
            // Example: a matching URI with stored category defaults_themesNew gives 8 and hides
            // the check icon.
            val imageThemeSelected =
                if (selectedUri == theme.uri && category == "image_themeNew")
                    0
                else
                    8
            (binding.w as ImageView).visibility = imageThemeSelected
            itemView.setOnClickListener(SwitchingItemClickListener(viewHolder, 1, theme))
        }
    }

    class ColorThemeItem(val theme: ThemeModelhc?) : ListItem() {
        override fun getViewType(): Int {
            return 4
        }

        /**
         * A null theme skips all binding, so the reused row keeps its earlier content. Here
         * bgColor is a color resource applied as a background tint, while ThemeItem loads the same
         * field as a drawable.
         */
        override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ColorThemeViewHolder
            val theme = theme
            if (theme != null) {
                val binding = viewHolder.binding
                val background = binding.u as ConstraintLayout
                val root: View = binding.s as ConstraintLayout
                val tint = ColorStateList.valueOf(ContextCompat.getColor(root.context, theme.bgColor))
                ViewCompat.setBackgroundTintList(background, tint)
                (binding.t as TextView).setTextColor(root.context.getColor(theme.textColor))
                (binding.t as TextView).background = ContextCompat.getDrawable(root.context, theme.bgButtton)
                root.setOnClickListener(ThemeItemClickListener(viewHolder, theme, 0))
                val selectedTheme = (root.context as DashboardhcActivityjc)
                    .getViewModel().repository.tinyDB.getSelectedTheme()
                val selectedCat = (root.context as DashboardhcActivityjc)
                    .getViewModel().repository.tinyDB
                    .getStringWithDefault("pref_selected_categoryNew", "defaults_themesNew")
                    ?: "defaults_themesNew"
                // The stored theme id and the stored category must both match. The same id with a
                // different category hides the icon.
                if (selectedTheme == theme.themeId && selectedCat == theme.category) {
                    (binding.w as ImageView).visibility = 0
                } else {
                    (binding.w as ImageView).visibility = 8
                }
                // For these theme ids the check icon's image is replaced with the white selection
                // drawable. This happens whether or not the icon is visible.
                if (theme.themeId == 0 || theme.themeId == 2 || theme.themeId == 7 || theme.themeId == 14 || theme.themeId == 15) {
                    Glide.with(root.context).load(R.drawable.ic_white_selection_icon).into(binding.w as ImageView)
                }
            }
        }
    }

    class ThemeItem(val theme: ThemeModelhc?) : ListItem() {
        override fun getViewType(): Int {
            return 6
        }

        /**
         * Binds a gradient-style theme. Its click listener and its icons depend on a per-theme
         * boolean preference as well as on the stored selection.
         */
        override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as ThemeViewHolder
            val theme = theme
            if (theme != null) {
                val binding = viewHolder.binding
                val background: View = binding.u as ConstraintLayout
                val root: View = binding.s as ConstraintLayout
                background.background = ContextCompat.getDrawable(root.context, theme.bgColor)
                (binding.t as TextView).setTextColor(root.context.getColor(theme.textColor))
                (binding.t as TextView).background = ContextCompat.getDrawable(root.context, theme.bgButtton)
                val selectedTheme = (root.context as DashboardhcActivityjc)
                    .getViewModel().repository.tinyDB.getSelectedTheme()
                val preferences = (root.context as DashboardhcActivityjc).getViewModel().repository.tinyDB
                var selectedCat = "defaults_themesNew"
                val storedCat = preferences.getStringWithDefault("pref_selected_categoryNew", "defaults_themesNew")
                if (storedCat != null) {
                    selectedCat = storedCat
                }
                // Read per theme id from the holder's own preferences, and true when nothing is
                // stored. The click listener gets the same flag, so click handling and icons
                // agree.
                val gradientThemeFlag = viewHolder.preferences.getBoolean("gradient_theme" + theme.themeId, true)
                root.setOnClickListener(GradientThemeClickListener(viewHolder, theme, gradientThemeFlag))
                // Example: themeId 3 with the flag false shows w only if the stored theme is 3 and
                // the categories match. With the flag true, v is shown and w is always hidden.
                if (gradientThemeFlag) {
                    (binding.v as ImageView).visibility = 0
                } else {
                    (binding.v as ImageView).visibility = 8
                    if (selectedTheme == theme.themeId && selectedCat == theme.category) {
                        (binding.w as ImageView).visibility = 0
                        // Returning early keeps w visible; every other path falls through and
                        // hides it.
                        return
                    }
                }
                (binding.w as ImageView).visibility = 8
            }
        }
    }

    class NativeAdItem(var nativeAd: NativeAd?) : ListItem() {
        override fun getViewType(): Int {
            return 0
        }

        /**
         * The card is made visible on every bind, before its content is known.
         */
        override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            val viewHolder = holder as AdViewHolder
            val nativeAdInstance = nativeAd
            val nativeLayout = viewHolder.nativeBinding
            val adHolderView = viewHolder.adBinding
            (adHolderView.root as CardView).visibility = View.VISIBLE

            // No cached ad: a load starts for this position with the holder's ad unit string, and
            // AdLoadedCallback receives the result.
            if (nativeAdInstance == null) {
                val context = (adHolderView.root as CardView).context
                NativeAdHelper.loadNativeAd(
                    context,
                    viewHolder.adTitle,
                    AdLoadedCallback(viewHolder, position)
                )
            } else {
                try {
                    NativeAdHelper.populateNativeAdView(nativeAdInstance, nativeLayout)
                    val container = adHolderView.root as CardView
                    // The card is emptied before adding, so a rebound holder ends up with only the
                    // native ad view as its child. Any exception while filling or attaching the ad
                    // is caught and dropped.
                    container.removeAllViews()
                    container.addView(nativeLayout.s as NativeAdView)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Types 4 and 5 build the same ColorThemeViewHolder, and 6 builds a ThemeViewHolder on the
     * same layout. Types 1, 2 and 3 each have their own layout. Any other value, 0 included,
     * builds the native ad holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listener = themeClickListener
        if (viewType == 4) {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.item_theme_new, parent, false)
            return ColorThemeViewHolder(v90.c(view), listener)
        } else if (viewType == 5) {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.item_theme_new, parent, false)
            return ColorThemeViewHolder(v90.c(view), listener)
        } else if (viewType == 6) {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.item_theme_new, parent, false)
            return ThemeViewHolder(v90.c(view), listener)
        } else if (viewType == 1) {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.item_theme_catagory, parent, false)
            // A missing heading view fails at once with the resource name, rather than with a
            // later null dereference.
            val heading = z0_2.B(view, R.id.textHeading) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.textHeading)
                )
            val layout = view as ConstraintLayout
            return CategoryViewHolder(k_2(layout, 14, heading))
        } else if (viewType == 2) {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.item_add_theme, parent, false)
                ?: throw NullPointerException("rootView")
            val layout = view as ConstraintLayout
            val binding = LayoutBinding(layout, 23, layout)
            return AddThemeViewHolder(binding, addThemeClickListener)
        } else if (viewType == 3) {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.item_image_theme, parent, false)
            // id of the first child that is missing, reported in the exception below
            var missingId = R.id.aATextview
            val textView = z0_2.B(view, R.id.aATextview) as TextView?
            if (textView != null) {
                val card = view as CardView
                missingId = R.id.imgImageView
                val image = z0_2.B(view, R.id.imgImageView) as ImageView?
                if (image != null) {
                    missingId = R.id.selectionIcon
                    val icon = z0_2.B(view, R.id.selectionIcon) as ImageView?
                    if (icon != null) {
                        val binding = e90(card, textView, card, image, icon)
                        return ImageThemeViewHolder(binding, imageThemeClickListener)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else {
            val context = parent.context
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.itemhcthemehcadmobhcnativehcad, parent, false)
            val card = view as CardView
            val textView = z0_2.B(view, R.id.textView) as TextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.textView)
                )
            val adBinding = CardViewBinding(card, card, textView, 2)
            // The native ad layout is inflated apart from the card. NativeAdItem attaches it to
            // the card only once an ad is available.
            val nativeBinding = i90.c(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.nativehcadhcadmobhclayouthclargehcnormal, parent, false)
            )
            // Each ad holder gets the ad unit string and a NativeAdStorer that holds a reference
            // to this adapter.
            val str = parent.context.getString(R.string.admob_native_image_themes_RecyclerView)
            val loader = NativeAdStorer(this)
            return AdViewHolder(adBinding, nativeBinding, str, loader)
        }
    }

    /**
     * The cached ad is set again on every bind. Once nativeAds has no entry for the position, the
     * item goes back to null and starts a new load.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemsList.get(position)
        if (item is NativeAdItem) {
            val selectedItem = item
            selectedItem.nativeAd = nativeAds.get(position)
        }
        item.bind(holder, position)
    }

    /**
     * Types 1 to 6 pass through unchanged, and any other value is reported as 0, the ad type. Each
     * branch calls getViewType again, so it must give the same value on each call.
     */
    override fun getItemViewType(position: Int): Int {
        if (itemsList.get(position).getViewType() == 4) {
            return 4
        } else if (itemsList.get(position).getViewType() == 1) {
            return 1
        } else if (itemsList.get(position).getViewType() == 3) {
            return 3
        } else if (itemsList.get(position).getViewType() == 6) {
            return 6
        } else if (itemsList.get(position).getViewType() == 5) {
            return 5
        } else {
            return if (itemsList.get(position).getViewType() == 2) 2 else 0
        }
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

}
