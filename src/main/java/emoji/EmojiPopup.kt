/*
 * Builds a popup window of emoji pages that is sized to the soft keyboard's space and themed from
 * stored preferences. The constructor inflates the layout, picks keyboard, tab and backspace icons
 * and backgrounds for the stored theme, fills a ViewPager with a recents page and five category
 * grids, wires six tabs to those pages and restores the last page. Page changes go through
 * onPageSelected, which keeps the tab highlight in step and writes the page index to the recents
 * manager's preferences. Picked emoji are forwarded to the recents page, and dismissing the popup
 * saves recents. PopupLayoutListener reads anchorView, context, pendingShow and keyboardVisible to
 * size and show the popup.
 */
package emoji

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brarovex.khmer.keyboard.R
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.customhinamViews.MyBrarovexLatinKeyboardView
import emojicon.Emojicon
import emojicon.EmojiconStore
import emojicon.Nature
import emojicon.Objects
import emojicon.Places
import emojicon.Symbols
import app.keyboard.settings.PreferenceStore.Factory as PreferenceStore
import app.keyboard.settings.ZoomOutPageTransformer

/**
 * The popup listens to its own pager and is passed to each category grid in that grid's last two
 * constructor arguments, so grid events come back to this instance.
 */
class EmojiPopup(mContext: Context, anchorView: MyBrarovexLatinKeyboardView) :
    PopupWindow(mContext),
    ViewPager.OnPageChangeListener,
    EmojiconListener {

    interface DismissCallback {
        fun onDismiss()
    }

    interface VisibilityCallback {
        fun onShown()
        fun onHidden()
    }

    /**
     * These live on the class rather than on an instance, so every popup shares them;
     * PopupLayoutListener calls visibilityCallback when the keyboard space appears or goes away.
     */
    companion object {
        var sharedListener: EmojiconGridView.OnEmojiconClickedListener? = null
        var dismissCallback: DismissCallback? = null
        var visibilityCallback: VisibilityCallback? = null
    }

    val anchorView: View = anchorView
    val context: Context = mContext
    /**
     * -1 means no page is selected yet, so the first onPageSelected call never matches it, and the
     * deselect step skips it because -1 is outside the tab indices.
     */
    private var currentPage = -1
    private lateinit var viewPager: ViewPager
    /**
     * When true, PopupLayoutListener shows the popup at the next layout pass where the keyboard
     * space is over 100 pixels, then clears this flag.
     */
    var pendingShow: Boolean = false
    /**
     * Holds PopupLayoutListener's last reading of whether the keyboard space was visible, so
     * onShown fires only on the change from hidden to shown.
     */
    var keyboardVisible: Boolean = false
    private var adapter: EmojiPagerAdapter? = null
    /**
     * Six tab views stored in the same order as the pager pages, so a page number is also a tab
     * index.
     */
    private var tabViews: Array<View?>? = null
    /**
     * Assigned in the constructor before any page is restored; onPageSelected dereferences it with
     * !!, so a selection before that assignment would throw.
     */
    private var prefs: EmojiconRecentsManager? = null

    init {
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent because the view becomes the popup's content through
        // setContentView at the end of the constructor.
        val view = inflater.inflate(R.layout.emojicons, null, false)
        val keyboard = view.findViewById<ImageView>(R.id.abc_keyboard)
        val recentIcon = view.findViewById<ImageView>(R.id.emojis_tab_0_recents)
        val emoji1 = view.findViewById<ImageView>(R.id.emojis_tab_1_people)
        val emoji2 = view.findViewById<ImageView>(R.id.emojis_tab_2_nature)
        val emoji3 = view.findViewById<ImageView>(R.id.emojis_tab_3_objects)
        val emoji4 = view.findViewById<ImageView>(R.id.emojis_tab_4_cars)
        val emoji5 = view.findViewById<ImageView>(R.id.emojis_tab_5_punctuation)
        val emojiBackspace = view.findViewById<ImageView>(R.id.emojis_aainhcmy_backspace)
        val emojiImageBg = view.findViewById<ImageView>(R.id.background_img)
        val emojibgview = view.findViewById<View>(R.id.bgView)
        // A null stored URI becomes the empty string on the next line, which the image theme below
        // treats as no image chosen.
        val selectedImageUri = PreferenceStore.getInstance(mContext).getString("prefSelectedImageUri")

        val selectedImgUri: String = if (selectedImageUri != null) selectedImageUri else ""
        // Chooses one of three theme families; any other stored value matches no branch and leaves
        // the colours and icons that the layout itself defines.
        val backgroundType = PreferenceStore.getInstance(mContext).getStringWithDefault("pref_selected_categoryNew", "defaults_themesNew")
        // Declared without a value because only the default-theme branch assigns and reads it.
        val isLightTheme: Boolean

        when (backgroundType) {
            "defaults_themesNew" -> {
                // Selected themes 1 to 23 each use the board colour numbered one higher (theme 1
                // uses t2, theme 23 uses t24) plus a white or black keyboard icon; 0 and any other
                // value fall to the else branch with t1 and the black icon. For example, theme 7
                // loads the black icon and the t8 colour and sets isLightTheme to false.
                when (PreferenceStore.getInstance(mContext).getSelectedTheme()) {
                    1 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_white)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t2_board_background))
                        isLightTheme = true
                    }

                    2 -> {
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t3_board_background))
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_black)
                            .into(keyboard)
                        isLightTheme = false
                    }

                    3 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_white)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t4_board_background))
                        isLightTheme = true
                    }

                    4 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_white)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t5_board_background))
                        isLightTheme = true
                    }

                    5 -> {
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t6_board_background))
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_white)
                            .into(keyboard)
                        isLightTheme = true
                    }

                    6 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_white)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t7_board_background))
                        isLightTheme = true
                    }

                    7 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_black)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t8_board_background))
                        isLightTheme = false
                    }

                    8 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_white)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t9_board_background))
                        isLightTheme = true
                    }

                    9 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_white)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t10_board_background))
                        isLightTheme = true
                    }

                    10 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_white)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t11_board_background))
                        isLightTheme = true
                    }

                    11 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_white)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t12_board_background))
                        isLightTheme = true
                    }

                    12 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_white)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t13_board_background))
                        isLightTheme = true
                    }

                    13 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_white)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t14_board_background))
                        isLightTheme = true
                    }

                    14 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_black)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t15_board_background))
                        isLightTheme = false
                    }

                    15 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_black)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t16_board_background))
                        isLightTheme = false
                    }

                    16 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_white)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t17_board_background))
                        isLightTheme = true
                    }

                    17 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_white)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t18_board_background))
                        isLightTheme = true
                    }

                    18 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_white)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t19_board_background))
                        isLightTheme = true
                    }

                    19 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_white)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t20_board_background))
                        isLightTheme = true
                    }

                    20 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_black)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t21_board_background))
                        isLightTheme = false
                    }

                    21 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_black)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t22_board_background))
                        isLightTheme = false
                    }

                    22 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_black)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t23_board_background))
                        isLightTheme = false
                    }

                    23 -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_white)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t24_board_background))
                        isLightTheme = true
                    }

                    else -> {
                        Glide.with(mContext)
                            .load(R.drawable.hc_keyboard_black)
                            .into(keyboard)
                        view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.t1_board_background))
                        isLightTheme = false
                    }
                }

                // The flag set by the theme switch picks the whole tab icon set: true loads the
                // six white variants, false the six black ones, so theme 7 ends with black tab
                // icons.
                if (isLightTheme) {
                    Glide.with(mContext)
                        .load(R.drawable.ic_hc_emoji_recent_light_white)
                        .into(recentIcon)
                    Glide.with(mContext)
                        .load(R.drawable.ic_hc_emoji_people_light_white)
                        .into(emoji1)
                    Glide.with(mContext)
                        .load(R.drawable.ic_hc_emoji_nature_light_white)
                        .into(emoji2)
                    Glide.with(mContext)
                        .load(R.drawable.ic_hc_emoji_objects_light_white)
                        .into(emoji3)
                    Glide.with(mContext)
                        .load(R.drawable.ic_hc_emoji_places_light_white)
                        .into(emoji4)
                    Glide.with(mContext)
                        .load(R.drawable.ic_hc_emoji_symbols_light_white)
                        .into(emoji5)
                } else {
                    Glide.with(mContext)
                        .load(R.drawable.ic_hc_emoji_recent_light_black)
                        .into(recentIcon)
                    Glide.with(mContext)
                        .load(R.drawable.ic_hc_emoji_people_light_black)
                        .into(emoji1)
                    Glide.with(mContext)
                        .load(R.drawable.ic_hc_emoji_nature_light_black)
                        .into(emoji2)
                    Glide.with(mContext)
                        .load(R.drawable.ic_hc_emoji_objects_light_black)
                        .into(emoji3)
                    Glide.with(mContext)
                        .load(R.drawable.ic_hc_emoji_places_light_black)
                        .into(emoji4)
                    Glide.with(mContext)
                        .load(R.drawable.ic_hc_emoji_symbols_light_black)
                        .into(emoji5)
                }

                // The backspace icon follows the same flag so it matches the tab icons.
                if (isLightTheme) {
                    Glide.with(mContext)
                        .load(R.drawable.aainhcmy_backspace_white)
                        .into(emojiBackspace)
                } else {
                    Glide.with(mContext)
                        .load(R.drawable.aainhcmy_backspace_black)
                        .into(emojiBackspace)
                }
            }

            "gradient_theme_me" -> {
                // Gradient themes reveal a separate background view and always load the white
                // keyboard, tab and backspace icons, whatever the theme number.
                emojibgview.visibility = View.VISIBLE

                Glide.with(mContext)
                    .load(R.drawable.hc_keyboard_white)
                    .into(keyboard)

                Glide.with(mContext)
                    .load(R.drawable.ic_hc_emoji_recent_light_white)
                    .into(recentIcon)
                Glide.with(mContext)
                    .load(R.drawable.ic_hc_emoji_people_light_white)
                    .into(emoji1)
                Glide.with(mContext)
                    .load(R.drawable.ic_hc_emoji_nature_light_white)
                    .into(emoji2)
                Glide.with(mContext)
                    .load(R.drawable.ic_hc_emoji_objects_light_white)
                    .into(emoji3)
                Glide.with(mContext)
                    .load(R.drawable.ic_hc_emoji_places_light_white)
                    .into(emoji4)
                Glide.with(mContext)
                    .load(R.drawable.ic_hc_emoji_symbols_light_white)
                    .into(emoji5)
                Glide.with(mContext)
                    .load(R.drawable.aainhcmy_backspace_white)
                    .into(emojiBackspace)
                // Only theme numbers 0 to 3 map to a gradient drawable; any other number leaves
                // bgView visible with the background the layout gave it.
                when (PreferenceStore.getInstance(mContext).getSelectedTheme()) {
                    0 -> emojibgview.background = ContextCompat.getDrawable(mContext, R.drawable.bg_new_theme_gradient_1)
                    1 -> emojibgview.background = ContextCompat.getDrawable(mContext, R.drawable.bg_new_theme_gradient_2)
                    2 -> emojibgview.background = ContextCompat.getDrawable(mContext, R.drawable.bg_new_theme_gradient_3)
                    3 -> emojibgview.background = ContextCompat.getDrawable(mContext, R.drawable.bg_new_theme_gradient_4)
                }
            }

            "image_themeNew" -> {
                // Image themes paint the root white and reveal background_img behind the pages,
                // again with the white icon set.
                Glide.with(mContext)
                    .load(R.drawable.hc_keyboard_white)
                    .into(keyboard)
                view.findViewById<View>(R.id.root).setBackgroundColor(mContext.getColor(R.color.white))
                Glide.with(mContext).load(R.drawable.ic_hc_emoji_recent_light_white).into(recentIcon)
                Glide.with(mContext).load(R.drawable.ic_hc_emoji_people_light_white).into(emoji1)
                Glide.with(mContext).load(R.drawable.ic_hc_emoji_nature_light_white).into(emoji2)
                Glide.with(mContext).load(R.drawable.ic_hc_emoji_objects_light_white).into(emoji3)
                Glide.with(mContext).load(R.drawable.ic_hc_emoji_places_light_white).into(emoji4)
                Glide.with(mContext).load(R.drawable.ic_hc_emoji_symbols_light_white).into(emoji5)
                Glide.with(mContext).load(R.drawable.aainhcmy_backspace_white).into(emojiBackspace)
                emojiImageBg.visibility = View.VISIBLE

                // The stored image is loaded only when a URI was saved; it is cropped to fill the
                // view, and Glide's ALL strategy caches both the source data and the transformed
                // result on disk.
                if (selectedImgUri != "")
                    Glide.with(mContext)
                        .load(Uri.parse(selectedImgUri))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(emojiImageBg)
            }
        }

        // Tapping the keyboard icon closes the popup through the overridden dismiss, which also
        // saves recents.
        keyboard.setOnClickListener { view: View? -> this@EmojiPopup.dismiss() }
        viewPager = view.findViewById<View>(R.id.emojis_pager) as ViewPager
        // The listener is registered before the adapter is set and before the restore step, so the
        // restoring setCurrentItem call reaches onPageSelected.
        viewPager.setOnPageChangeListener(this)
        // The order here fixes the tab mapping: index 0 is the recents page, then the five
        // category data sets; onEmojiconPicked depends on an EmojiconPopupView being in this list.
        val views = ArrayList<EmojiconGridView>()
        views.add(EmojiconPopupView(mContext, this))
        views.add(EmojiconGridView(mContext, EmojiconStore.DATA, this, this))
        views.add(EmojiconGridView(mContext, Nature.DATA, this, this))
        views.add(EmojiconGridView(mContext, Objects.DATA, this, this))
        views.add(EmojiconGridView(mContext, Places.DATA, this, this))
        views.add(EmojiconGridView(mContext, Symbols.DATA, this, this))

        adapter = EmojiPagerAdapter(views)
        viewPager.adapter = adapter

        // Apply ZoomOutPageTransformer
        viewPager.setPageTransformer(true, ZoomOutPageTransformer())

        // Index n holds the tab for pager page n, matching the order in which the pages were added
        // above.
        tabViews = arrayOfNulls(6)
        tabViews?.let {
            it[0] = view.findViewById(R.id.emojis_tab_0_recents)
            it[1] = view.findViewById(R.id.emojis_tab_1_people)
            it[2] = view.findViewById(R.id.emojis_tab_2_nature)
            it[3] = view.findViewById(R.id.emojis_tab_3_objects)
            it[4] = view.findViewById(R.id.emojis_tab_4_cars)
            it[5] = view.findViewById(R.id.emojis_tab_5_punctuation)
            // Each tab jumps to its page without animation; the pager then calls onPageSelected,
            // which moves the highlight and stores the page. Kotlin gives every loop pass its own
            // i, so each listener keeps its own target.
            for (i in 0 until 6) it[i]?.setOnClickListener { viewPager.setCurrentItem(i, false) }
        }

        // Holding backspace gives one click at touch-down and then scheduled repeats through
        // RepeatTouchListener.
        view.findViewById<View>(R.id.emojis_aainhcmy_backspace).setOnTouchListener(RepeatTouchListener(BackspaceClickListener()))

        // Stored in the field before the restore step because onPageSelected needs it.
        val prefs = EmojiconRecentsManager.getInstance(view.context)
        this.prefs = prefs
        // Restore the last page; an empty recents page opens the first category instead
        var restoreTab = prefs?.getRecentPage()
        // For example, a saved page 0 with no recents becomes page 1 and goes to
        // setCurrentItem(1), while a saved page 3 goes straight to setCurrentItem(3).
        if (restoreTab == 0 && prefs?.size == 0) restoreTab = 1
        // The pager already stands on page 0, so setCurrentItem(0) would report no change; calling
        // onPageSelected directly highlights the recents tab and stores the page. If prefs is
        // null, restoreTab stays null, no page is selected and currentPage stays -1.
        if (restoreTab == 0) onPageSelected(0)
        else
            restoreTab?.also {
                viewPager.setCurrentItem(it, false)
            }

        setContentView(view)
        // Asks for the soft input area to be shown whenever this window receives input focus.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // These starting sizes hold until PopupLayoutListener measures the keyboard space and
        // replaces them with full width and the measured height.
        width = context.resources.getDimension(R.dimen._hc_hc_hc_hc_hc_hc_hc_hc_hckeyboard_height).toInt()
        height = WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Returns early for the page that is already current, so repeated calls change nothing and
     * write nothing. For positions 0 to 5 it clears the old tab, marks the new one, records it in
     * currentPage and commits recent_page synchronously; any other position is ignored. For
     * example, moving from page 2 to page 4 deselects tab 2, selects tab 4 and stores 4.
     */
    override fun onPageSelected(position: Int) {
        if (currentPage == position) return

        // Handle visibility/selection of tabs based on position
        when (position) {
            0, 1, 2, 3, 4, 5 -> {
                tabViews?.let { tabs ->
                    // Deselect previous tab
                    if (currentPage in tabs.indices) tabs[currentPage]!!.isSelected = false
                    // Select new tab
                    tabs[position]?.isSelected = true
                    currentPage = position
                    // Persist selected page
                    prefs!!.getPreferences().edit().putInt("recent_page", position).commit()
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * Serves a fixed list of page objects; each page's rootView is both the view added to the
     * pager and the key handed back to it, which is why isViewFromObject compares by identity.
     */
    class EmojiPagerAdapter(val pages: List<EmojiconGridView>) : PagerAdapter() {
        override fun getCount(): Int {
            return pages.size
        }

        override fun isViewFromObject(view: View, item: Any): Boolean {
            return item === view
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val currentPage = pages[position]
            container as ViewPager

            val currentPageRootView = currentPage.rootView
            container.addView(currentPageRootView, 0)

            return currentPageRootView
        }

        /**
         * Only the view is removed; the page object stays in pages, so a later instantiateItem
         * adds the same root view again.
         */
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container as ViewPager
            container.removeView(item as View)
        }
    }

    /**
     * Turns a press into one immediate click plus delayed repeats; the repeat runnable is posted
     * with the pressed view as its token, so lifting, cancelling or leaving the touch removes
     * everything posted under that token.
     */
    class RepeatTouchListener(clickListener: BackspaceClickListener) : View.OnTouchListener {
        var pressedView: View? = null
        private val clickListener: View.OnClickListener
        /**
         * Milliseconds until the first repeat, measured on the uptime clock that postAtTime uses.
         */
        private val repeatDelay: Int = 1000
        /**
         * Handler() binds to the looper of the thread that creates this listener, which is the
         * thread running the popup's constructor.
         */
        val handler = Handler()

        private val repeatRunnable = RepeatClickRunnable(this, clickListener)

        init {
            this.clickListener = clickListener
        }

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressedView = view
                    // Clearing first stops a runnable left over from an earlier press from running
                    // next to the new one.
                    handler.removeCallbacks(repeatRunnable)
                    handler.postAtTime(repeatRunnable, pressedView, SystemClock.uptimeMillis() + repeatDelay)
                    // The first click fires at once, before any delay; returning true claims the
                    // gesture so that the later up or cancel event arrives here.
                    clickListener.onClick(view)
                    return true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                    // If pressedView is null at this point, a null token makes
                    // removeCallbacksAndMessages clear every callback and message on this handler.
                    handler.removeCallbacksAndMessages(pressedView)
                    pressedView = null
                    return true
                }

                else -> return false
            }
        }
    }

    /**
     * Picks from every grid arrive here and are handed to the first EmojiconPopupView among the
     * pages, which is the recents page added first in the constructor; if the list held none, the
     * !! would throw.
     */
    override fun onEmojiconPicked(context: Context, emojicon: Emojicon) {
        (viewPager.adapter as EmojiPagerAdapter)
            .pages
            .filterIsInstance<EmojiconPopupView>()
            .firstOrNull()!!
            .onEmojiconPicked(context, emojicon)
    }

    /**
     * Saves after the window is gone. This throws if EmojiconRecentsManager has no instance for this
     * context.
     */
    override fun dismiss() {
        super.dismiss()
        // This looks the manager up with the popup's constructor context, while the constructor
        // used the inflated view's context.
        val prefs = EmojiconRecentsManager.getInstance(context)!!
        prefs.save()
    }
}
