/*
 * Builds the keyboard's voice-input panel as a PopupWindow whose layout and colors follow the
 * stored theme settings. The constructor reads the theme category from PreferenceStore and
 * inflates one of several layouts. It then caches the recognition view, the start button and two
 * text views, and wires the key listeners. Afterwards, updateVisibility switches between the idle
 * and listening states, showMessage recolors and sets the message, and setStatusText fills the
 * language label. The callback interfaces are stored in the companion object, so every popup
 * instance shares them, and RepeatTouchListener gives the back key press-and-hold repetition.
 */
package app.ui2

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
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.keyboard.settings.PreferenceStore.Factory as PreferenceStore
import app.keyboard.theme.ThemeSettings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.zagum.speechrecognitionview.RecognitionProgressView
import com.brarovex.khmer.keyboard.R
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.customhinamViews.MyBrarovexLatinKeyboardView

/**
 * Popup whose whole view tree is built in init. The text parameter is not read by the shown code.
 */
class VoiceInputPopup(contexte: Context, text: String, anchor: MyBrarovexLatinKeyboardView) : PopupWindow(contexte) {
    val anchorViewHC: View = anchor
    var isListeningHC                      = false
    lateinit var recognitionViewHC         : RecognitionProgressView
    lateinit var startButtonHC             : ImageView
    lateinit var languageTextHC            : TextView
    lateinit var messageTextHC             : TextView
    val context                       : Context = contexte

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Layout 1 is inflated first as the fallback. It survives only when the category matches
        // none of the branches below; every matched branch replaces it.
        var view: View = inflater.inflate(R.layout.customehcvoicehc1, null as ViewGroup?, false)
        val imageUri = PreferenceStore.getInstance(context).getString("prefSelectedImageUri")
        // Falls back to the defaults category when no category has been stored.
        val category = PreferenceStore.getInstance(context).getStringWithDefault("pref_selected_categoryNew", "defaults_themesNew")
        var isGradientTheme = false
        when (category) {
            "image_themeNew"              -> {
                view = inflater.inflate(R.layout.customehcvoicehc_image_theme, null as ViewGroup?, false)
                // Loads the chosen picture only for a non-empty stored URI; otherwise the image
                // layout keeps its own background. Glide loads asynchronously, caches both the
                // source and the transformed image on disk, and center-crops into background_img.
                if (imageUri != "" ) {
                    val uri  = Uri.parse(imageUri)
                    val img = view.findViewById<ImageView>(R.id.background_img)
                    Glide.with(context).load(uri).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(img)
                }

            }

            "Solid_themeNew",
            "gradient_theme_me"           -> {
                // The solid and gradient categories both set this flag, so both end up with the
                // gradient-background layout inflated further down.
                isGradientTheme = true

            }

            "defaults_themesNew"          -> {

                // Index n from 1 to 23 maps to customehcvoicehc(n+1), for example 5 gives
                // customehcvoicehc6. Index 0 or anything above 23 takes the else branch and gets
                // customehcvoicehc1.
                when(PreferenceStore.getInstance(context).getSelectedTheme()){

                    1            -> view =  inflater.inflate(R.layout.customehcvoicehc2, null as ViewGroup?, false)
                    2            -> view =  inflater.inflate(R.layout.customehcvoicehc3, null as ViewGroup?, false)
                    3            -> view =  inflater.inflate(R.layout.customehcvoicehc4, null as ViewGroup?, false)
                    4            -> view =  inflater.inflate(R.layout.customehcvoicehc5, null as ViewGroup?, false)
                    5            -> view =  inflater.inflate(R.layout.customehcvoicehc6, null as ViewGroup?, false)
                    6            -> view =  inflater.inflate(R.layout.customehcvoicehc7, null as ViewGroup?, false)
                    7            -> view =  inflater.inflate(R.layout.customehcvoicehc8, null as ViewGroup?, false)
                    8            -> view =  inflater.inflate(R.layout.customehcvoicehc9, null as ViewGroup?, false)
                    9            -> view =  inflater.inflate(R.layout.customehcvoicehc10, null as ViewGroup?, false)
                    10            -> view = inflater.inflate(R.layout.customehcvoicehc11, null as ViewGroup?, false)
                    11            -> view = inflater.inflate(R.layout.customehcvoicehc12, null as ViewGroup?, false)
                    12            -> view = inflater.inflate(R.layout.customehcvoicehc13, null as ViewGroup?, false)
                    13            -> view = inflater.inflate(R.layout.customehcvoicehc14, null as ViewGroup?, false)
                    14            -> view = inflater.inflate(R.layout.customehcvoicehc15, null as ViewGroup?, false)
                    15            -> view = inflater.inflate(R.layout.customehcvoicehc16, null as ViewGroup?, false)
                    16            -> view = inflater.inflate(R.layout.customehcvoicehc17, null as ViewGroup?, false)
                    17            -> view = inflater.inflate(R.layout.customehcvoicehc18, null as ViewGroup?, false)
                    18            -> view = inflater.inflate(R.layout.customehcvoicehc19, null as ViewGroup?, false)
                    19            -> view = inflater.inflate(R.layout.customehcvoicehc20, null as ViewGroup?, false)
                    20            -> view = inflater.inflate(R.layout.customehcvoicehc21, null as ViewGroup?, false)
                    21            -> view = inflater.inflate(R.layout.customehcvoicehc22, null as ViewGroup?, false)
                    22            -> view = inflater.inflate(R.layout.customehcvoicehc23, null as ViewGroup?, false)
                    23            -> view = inflater.inflate(R.layout.customehcvoicehc24, null as ViewGroup?, false)


                    else                        -> view =  inflater.inflate(R.layout.customehcvoicehc1, null as ViewGroup?, false)

                }

            }
        }


        if(isGradientTheme){
            // Replaces any layout inflated earlier. Indices 0 to 3 pick gradient drawable n+1, for
            // example 2 gives bg_new_theme_gradient_3. Any other index leaves the layout's own
            // bgView background.
            view = inflater.inflate(R.layout.customehcvoicehc_gradient_background, null as ViewGroup?, false)
            val  backgroundHC = view.findViewById<View>(R.id.bgView)
            when (PreferenceStore.getInstance(context).getSelectedTheme()) {
                0 ->  { backgroundHC.background= ContextCompat.getDrawable(context,R.drawable.bg_new_theme_gradient_1) }
                1 ->  { backgroundHC.background= ContextCompat.getDrawable(context,R.drawable.bg_new_theme_gradient_2) }
                2 ->  { backgroundHC.background= ContextCompat.getDrawable(context,R.drawable.bg_new_theme_gradient_3) }
                3 ->  { backgroundHC.background= ContextCompat.getDrawable(context,R.drawable.bg_new_theme_gradient_4) }


            }

        }

        // Every layout variant that can be inflated above must define these ids and the listener
        // ids below, or these assignments and calls fail at runtime.
        recognitionViewHC = view.findViewById(R.id.recognition_view)
        startButtonHC    = view.findViewById(R.id.startHC)
        languageTextHC   = view.findViewById(R.id.textview_hc_language)
        messageTextHC    = view.findViewById(R.id.messageHC)

        // Only the back key gets a touch listener, so holding it repeats the ActionClickListener
        // built with 1. The other keys fire a single click per tap.
        view.findViewById<View>(R.id.backHC).setOnTouchListener(RepeatTouchListener(ActionClickListener(1)))
        view.findViewById<View>(R.id.startHC).setOnClickListener(PrimaryClickListener())
        view.findViewById<View>(R.id.dotHC).setOnClickListener(SecondaryClickListener())
        view.findViewById<View>(R.id.comma).setOnClickListener(TertiaryClickListener())
        view.findViewById<View>(R.id.spacehc).setOnClickListener(QuaternaryClickListener())
        // This is the only key listener that receives the popup itself.
        view.findViewById<View>(R.id.eng).setOnClickListener(QuinaryClickListener(this))


        // PopupWindow settings
        this.setContentView(view)
        // Asks the window to keep the soft input visible while it has focus.
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // The width fills the parent. The height comes from the keyboard-height dimension,
        // converted from pixels to Int by truncation.
        this.width  = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = context.getResources().getDimension(R.dimen._hc_hc_hc_hc_hc_hc_hc_hc_hckeyboard_height).toInt()
        // Showing the popup is left to the caller.
    }





    // Shows the message text; error messages are colored red
    fun showMessage(groundRef: String, facingLeft: Boolean) {
        // The color is chosen first and the text is assigned last. In the defaults category the
        // color is always set: red when facingLeft is true, the theme's text color otherwise. In
        // the other known categories, only the red case changes the color, so the previous color,
        // for example one set by updateVisibility, stays.
        val store = PreferenceStore.getInstance(context)



        // Handles a null result from the store by writing the text with its current color and
        // returning.
        val category = store.getStringWithDefault(
            "pref_selected_categoryNew",
            "defaults_themesNew"
        )?: run {
            // No theme category stored: only show the message
            messageTextHC.text = groundRef
            return
        }



        // An unrecognized category skips all coloring but still gets its text at the end.
        when (category) {




            "defaults_themesNew" -> {



                if (facingLeft) {
                    // Show red error color
                    messageTextHC.setTextColor(
                        context.getColor(R.color.red_hc_hc_hc)
                    )
                } else {
                    // Default text color per theme
                    val defaultTextColorRes: Int = when (ThemeSettings.selectedIndex) {
                        // Index n maps to t(n+1)_text_color, for example 9 gives t10_text_color.
                        // Out-of-range indices fall to white here. This index comes from
                        // ThemeSettings.selectedIndex, not from the getSelectedTheme() value used
                        // for the layout.
                        0  -> R.color.t1_text_color
                        1  -> R.color.t2_text_color
                        2  -> R.color.t3_text_color
                        3  -> R.color.t4_text_color
                        4  -> R.color.t5_text_color
                        5  -> R.color.t6_text_color
                        6  -> R.color.t7_text_color
                        7  -> R.color.t8_text_color
                        8  -> R.color.t9_text_color
                        9 -> R.color.t10_text_color
                        10 -> R.color.t11_text_color
                        11 -> R.color.t12_text_color
                        12 -> R.color.t13_text_color
                        13 -> R.color.t14_text_color
                        14 -> R.color.t15_text_color
                        15 -> R.color.t16_text_color
                        16 -> R.color.t17_text_color
                        17 -> R.color.t18_text_color
                        18 -> R.color.t19_text_color
                        19 -> R.color.t20_text_color
                        20 -> R.color.t21_text_color
                        21 -> R.color.t22_text_color
                        22 -> R.color.t23_text_color
                        23 -> R.color.t24_text_color
                        else -> R.color.white_hc_hc_hc
                    }
                    messageTextHC.setTextColor(
                        context.getColor(defaultTextColorRes)
                    )
                }
            }

            "Solid_themeNew",
            "image_themeNew",
            "gradient_theme_me" -> {
                // When facingLeft is false, no color is set here.
                if (facingLeft) {
                    // Show red error color
                    messageTextHC.setTextColor(
                        context.getColor(R.color.red_hc_hc_hc)
                    )
                }
            }
        }

        // Reached for every category, recognized or not.
        messageTextHC.text = groundRef
    }

    /**
     * False restores the idle state. True shows the listening state, but only for a stored and
     * recognized category.
     */
    fun updateVisibility(startListening: Boolean) {
        val colorRes: Int
        // The idle state always resets the message to white, whatever the theme.
        if (!startListening) {
            // Hide the recognition view and restore the mic button
            recognitionViewHC.visibility  = View.GONE
            startButtonHC.visibility      = View.VISIBLE

            // Reset the message text to the default color
            messageTextHC.setTextColor(context.getResources().getColor(R.color.white_hc_hc_hc))
            return
        } else {
            val store = PreferenceStore.getInstance(context)

            // A null category returns before any view changes, so the popup stays in whatever
            // state it had.
            val category = store.getStringWithDefault("pref_selected_categoryNew", "defaults_themesNew") ?: return

            colorRes = when (category) {

                "Solid_themeNew",
                "image_themeNew" -> {
                    R.color.white
                }

                "gradient_theme_me" -> {
                    R.color.white
                }

                "defaults_themesNew" -> {
                    // Same index-to-color mapping as in showMessage, but the fallback here is
                    // t1_text_color instead of white.
                    when(ThemeSettings.selectedIndex){
                        0 -> R.color.t1_text_color
                        1 -> R.color.t2_text_color
                        2 -> R.color.t3_text_color
                        3 -> R.color.t4_text_color
                        4 -> R.color.t5_text_color
                        5 -> R.color.t6_text_color
                        6 -> R.color.t7_text_color
                        7 -> R.color.t8_text_color
                        8 -> R.color.t9_text_color
                        9 -> R.color.t10_text_color
                        10 -> R.color.t11_text_color
                        11 -> R.color.t12_text_color
                        12 -> R.color.t13_text_color
                        13 -> R.color.t14_text_color
                        14 -> R.color.t15_text_color
                        15 -> R.color.t16_text_color
                        16 -> R.color.t17_text_color
                        17 -> R.color.t18_text_color
                        18 -> R.color.t19_text_color
                        19 -> R.color.t20_text_color
                        20 -> R.color.t21_text_color
                        21 -> R.color.t22_text_color
                        22 -> R.color.t23_text_color
                        23 -> R.color.t24_text_color

                        else                 -> R.color.t1_text_color
                    }
                }
                else                -> return            }

            // Show the recognition view and hide the start button while listening
            recognitionViewHC.visibility  = View.VISIBLE
            startButtonHC.visibility      = View.GONE

            // Set message text color appropriately
            messageTextHC.setTextColor(context.getColor(colorRes))        }
    }


    fun setStatusText(state: String) {
        // Writes to the language label, never to the message view.
        languageTextHC.text = state
    }

    fun dismissAndStop() {
        // The popup is dismissed before the two calls on the recognition view run, in that order.
        this.dismiss()
        recognitionViewHC.d()
        recognitionViewHC.b()
    }


    /**
     * Callback contracts implemented outside this class. The instances are held in the companion
     * object below.
     */
    interface SpeakClickListener     { fun onSpeakClick(v: View) }
    interface LanguageClickListener  { fun onLanguageClick(v: View) }
    interface StateChangeListener    { fun onStartListening(); fun onStopListening() }
    interface KeyClickListener       { fun onKeyClick(v: View) }
    interface RetryListener          { fun onRetry() }
    interface CancelListener         { fun onCancel() }

    companion object {
        var enabled                   = true
        @JvmField
        var  stateChangeListener      : StateChangeListener? = null
        @JvmField
        var  languageClickListener    : LanguageClickListener? = null
        @JvmField
        var  speakClickListener       : SpeakClickListener? = null
        @JvmField
        var  retryListener            : RetryListener? = null
        @JvmField
        var  cancelListener           : CancelListener? = null
        @JvmField
        var  keyClickListener         : KeyClickListener? = null
    }

    // Clicks once on press, then keeps repeating while the view is held down
    class RepeatTouchListener(clickListener: ActionClickListener) : View.OnTouchListener {
        @JvmField
        val  handler                  = Handler()
        @JvmField
        var  pressedView              : View? = null
        /**
         * The runnable is given this listener and the click listener, so one repeater instance
         * serves every press.
         */
        val  repeater                 = RepeatingClickRunnable(this, clickListener)
        /**
         * Milliseconds from a press until the first repeat is due.
         */
        val delayMillis              = 1000
        val clickListener            : View.OnClickListener = clickListener


        override fun onTouch(view: View,paramMotionEvent: MotionEvent ): Boolean {
            when (paramMotionEvent.action) {
                // ACTION_DOWN clicks immediately and schedules the repeater. For example, a press
                // at uptime 5000 fires a click at once and queues the first repeat for 6000.
                // Removing the repeater first keeps at most one pending copy.
                0    -> {
                    pressedView = view
                    handler.removeCallbacks(this.repeater)
                    // Posting with pressedView as the token lets the release branch cancel exactly
                    // these posts by token.
                    handler.postAtTime(this.repeater, pressedView, (SystemClock.uptimeMillis() + delayMillis))
                    clickListener.onClick(view)
                    return true
                }
                // ACTION_UP, ACTION_CANCEL and ACTION_OUTSIDE all end the hold. Other actions such
                // as moves return false and leave the repeater running.
                1,3,4 -> {
                    // If no press was recorded, pressedView is null, and a null token makes the
                    // Handler drop every pending callback and message, not only the repeater.
                    handler.removeCallbacksAndMessages(pressedView)
                    pressedView = null
                    return true
                }
                else -> {return false}
            }
        }
    }
}
