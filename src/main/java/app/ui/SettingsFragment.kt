/*
 * Builds the keyboard settings screen. It inflates the layout, checks that each expected view
 * exists, wraps the interactive views in a SettingsBinding and wires every row and switch back to
 * this fragment. Stored boolean preferences are read once into the switches. After that, each
 * switch change flows through onCheckedChanged, which writes the new value to PreferenceStore.
 * Tapping a row in onClick usually toggles its switch in code, so row taps and direct switch taps
 * end in the same write path. Prediction and auto-completion are coupled: auto-completion can be
 * on only while prediction is on, and changing prediction while auto-completion is checked turns
 * it off.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.databinding.SettingsBinding
import app.keyboard.settings.PreferenceStore
import app.packages.CoroutineHelpers
import com.google.android.material.switchmaterial.SwitchMaterial
import com.brarovex.khmer.keyboard.R
import com.brarovex.khmer.keyboard.viewhinamAppKhmerAndEnglish.activityhinam.DashboardhcActivityjc

/**
 * Acts as the single listener for row clicks, switch changes and preference changes, and
 * dispatches on the view id in each callback.
 */
class SettingsFragment : Fragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Set in onAttach from the host activity. It is the Context for every PreferenceStore lookup,
     * toast and helper call, so it must not be read before attachment.
     */
    lateinit var myContext: DashboardhcActivityjc

    /**
     * Assigned at the end of onCreateView. onViewCreated and the callbacks read it, so it is
     * usable only once the view has been created.
     */
    lateinit var binding: SettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        val view = inflater.inflate(R.layout.fragment_setting_home, container, false)

        val res = view.resources
        // Each lookup fails fast with a NullPointerException that names the missing id. For
        // example, a layout without RateLayout stops here with that resource name in the message.
        val rateLayout  = view.findViewById<ConstraintLayout>(R.id.RateLayout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.RateLayout))
            )
        val shareLayout  = view.findViewById<ConstraintLayout>(R.id.ShareLayout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.ShareLayout))
            )
        val autocompletionCheckbox  = view.findViewById<SwitchMaterial>(R.id.autocompletionCheckbox)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.autocompletionCheckbox))
            )
            // Lookups whose result is not kept act only as presence checks for icon and text views
            // that are not part of the binding.
            view.findViewById<ImageView>(R.id.autocompletion_icon)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.autocompletion_icon))
            )
        val autocompletionLayout  = view.findViewById<ConstraintLayout>(R.id.autocompletionLayout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.autocompletionLayout))
            )
            view.findViewById<TextView>(R.id.autocompletion_text)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.autocompletion_text))
            )
        val checkForUpdateLayout  = view.findViewById<ConstraintLayout>(R.id.checkForUpdateLayout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.checkForUpdateLayout))
            )
            view.findViewById<ImageView>(R.id.check_update_icon)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.check_update_icon))
            )
            view.findViewById<TextView>(R.id.check_update_text)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.check_update_text))
            )
            view.findViewById<ImageView>(R.id.diable_icon)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.diable_icon))
            )
            view.findViewById<TextView>(R.id.diable_text)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.diable_text))
            )
        val disableLayout  = view.findViewById<ConstraintLayout>(R.id.disableLayout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.disableLayout))
            )
            view.findViewById<ImageView>(R.id.feedback_icon)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.feedback_icon))
            )
        val feedbackLayout  = view.findViewById<ConstraintLayout>(R.id.feedbackLayout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.feedbackLayout))
            )
            view.findViewById<TextView>(R.id.feedback_text)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.feedback_text))
            )
        val keyPreviewCheckbox  = view.findViewById<SwitchMaterial>(R.id.keyPreviewCheckbox)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.keyPreviewCheckbox))
            )
            view.findViewById<ImageView>(R.id.key_preview_icon)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.key_preview_icon))
            )
        val keyPreviewLayout  = view.findViewById<ConstraintLayout>(R.id.keyPreviewLayout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.keyPreviewLayout))
            )
            view.findViewById<TextView>(R.id.key_preview_text)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.key_preview_text))
            )
            view.findViewById<TextView>(R.id.mainsound_text)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.mainsound_text))
            )
        val predictionCheckbox  = view.findViewById<SwitchMaterial>(R.id.predictionCheckbox)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.predictionCheckbox))
            )
            view.findViewById<ImageView>(R.id.prediction_icon)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.prediction_icon))
            )
        val predictionLayout  = view.findViewById<ConstraintLayout>(R.id.predictionLayout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.predictionLayout))
            )
            view.findViewById<TextView>(R.id.prediction_text)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.prediction_text))
            )
            view.findViewById<ImageView>(R.id.privacy_policy_icon)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.privacy_policy_icon))
            )
        val privacyPolicyLayout  = view.findViewById<ConstraintLayout>(R.id.privacyPolicyLayout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.privacyPolicyLayout))
            )
            view.findViewById<TextView>(R.id.privacy_policy_text)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.privacy_policy_text))
            )
            view.findViewById<ImageView>(R.id.rate_icon)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.rate_icon))
            )
            view.findViewById<TextView>(R.id.rate_text)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.rate_text))
            )
            view.findViewById<ImageView>(R.id.share_icon)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.share_icon))
            )
            view.findViewById<TextView>(R.id.share_text)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.share_text))
            )
        val soundCheckboxHC  = view.findViewById<SwitchMaterial>(R.id.soundCheckboxHC)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.soundCheckboxHC))
            )
        val soundHCLayout  = view.findViewById<ConstraintLayout>(R.id.soundHCLayout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.soundHCLayout))
            )
            view.findViewById<ImageView>(R.id.sound_onKey_icon)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.sound_onKey_icon))
            )
        val vibrateCheckbox  = view.findViewById<SwitchMaterial>(R.id.vibrateCheckbox)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.vibrateCheckbox))
            )
            view.findViewById<ImageView>(R.id.vibrate_icon)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.vibrate_icon))
            )
        val vibrateLayout  = view.findViewById<ConstraintLayout>(R.id.vibrateLayout)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.vibrateLayout))
            )
            view.findViewById<TextView>(R.id.vibrate_text)
            ?: throw NullPointerException("Missing required view with ID: ".plus(res.getResourceName(R.id.vibrate_text))
            )
        // The root is cast to ConstraintLayout, so a layout with another root type throws
        // ClassCastException. The binding is stored in the field before the root is returned.
        return SettingsBinding(view as ConstraintLayout, rateLayout, shareLayout, autocompletionCheckbox, autocompletionLayout, checkForUpdateLayout, disableLayout, feedbackLayout, keyPreviewCheckbox, keyPreviewLayout, predictionCheckbox, predictionLayout, privacyPolicyLayout, soundCheckboxHC, soundHCLayout, vibrateCheckbox, vibrateLayout).also { binding = it }.root
    }

    /**
     * Listeners are attached before the stored values are pushed into the switches. A restored
     * value that differs from a switch's current state is therefore reported through
     * onCheckedChanged and written to the store again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rateLayout.setOnClickListener(this)
        binding.privacyPolicyLayout.setOnClickListener(this)
        binding.autocompletionLayout.setOnClickListener(this)
        binding.checkForUpdateLayout.setOnClickListener(this)
        binding.predictionLayout.setOnClickListener(this)
        binding.disableLayout.setOnClickListener(this)
        binding.soundHCLayout.setOnClickListener(this)
        binding.feedbackLayout.setOnClickListener(this)
        binding.keyPreviewLayout.setOnClickListener(this)
        binding.vibrateLayout.setOnClickListener(this)
        binding.shareLayout.setOnClickListener(this)

        binding.keyPreviewCheckbox.setOnCheckedChangeListener(this);
        binding.predictionCheckbox.setOnCheckedChangeListener(this);
        binding.soundCheckboxHC.setOnCheckedChangeListener(this);
        binding.vibrateCheckbox.setOnCheckedChangeListener(this);
        binding.autocompletionCheckbox.setOnCheckedChangeListener(this);

        // From here on, any write to these preferences, including the ones this fragment makes,
        // calls onSharedPreferenceChanged.
        PreferenceStore.Factory.getInstance(myContext).preferences.registerOnSharedPreferenceChangeListener(this);


        // Every key defaults to false when nothing is stored, so with an empty store every switch
        // is set off.
        var vibrateCheckboxChecked = PreferenceStore.Factory.getInstance(myContext).getBoolean("prefVibrate",false)
        binding.vibrateCheckbox.setChecked(vibrateCheckboxChecked)

        var keyPreviewChecked = PreferenceStore.Factory.getInstance(myContext).getBoolean("prefKeyPreview",false)
        binding.keyPreviewCheckbox.setChecked(keyPreviewChecked)

        var predictionChecked = PreferenceStore.Factory.getInstance(myContext).getBoolean("prefPrediction",false)
        binding.predictionCheckbox.setChecked(predictionChecked)

        var soundCheckboxHCChecked = PreferenceStore.Factory.getInstance(myContext).getBoolean("prefSound",false)
        binding.soundCheckboxHC.setChecked(soundCheckboxHCChecked)

        // This runs after prediction has been restored, so the guard in onCheckedChanged sees the
        // stored prediction state. With prefPrediction false and prefAutoComplate true, this
        // switch goes on, is forced straight back off, false is stored and the error toast is
        // shown.
        var autoCompleteBotton = PreferenceStore.Factory.getInstance(myContext).getBoolean("prefAutoComplate",false)
        binding.autocompletionCheckbox.setChecked(autoCompleteBotton)
    }

    /**
     * b is the switch's new checked state. The keyPreview and prediction cases also set
     * userChangeSetting to true before writing their own key.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, b: Boolean) {
        when(compoundButton.id){
            R.id.keyPreviewCheckbox -> {
                PreferenceStore.Factory.getInstance(myContext).putBoolean("userChangeSetting",true)
                PreferenceStore.Factory.getInstance(myContext).putBoolean("prefKeyPreview",b)
            }
            R.id.predictionCheckbox -> {
                PreferenceStore.Factory.getInstance(myContext).putBoolean("userChangeSetting",true)
                // Auto-completion depends on prediction, so it is switched off along with it
                if(binding.autocompletionCheckbox.isChecked){
                    // This branch runs for either direction of the prediction switch, as long as
                    // auto-completion is still checked.
                    PreferenceStore.Factory.getInstance(myContext).putBoolean("prefPrediction",b)
                    // Unchecking here re-enters this method with b = false for auto-completion,
                    // and that call already stores false. The write below stores the same value
                    // again.
                    binding.autocompletionCheckbox.setChecked(false)
                    PreferenceStore.Factory.getInstance(myContext).putBoolean("prefAutoComplate",false)
                }else{
                    PreferenceStore.Factory.getInstance(myContext).putBoolean("prefPrediction",b)
                }
            }
            // Sound and vibration are independent switches, with no coupling and no
            // userChangeSetting write.
            R.id.soundCheckboxHC -> {
                PreferenceStore.Factory.getInstance(myContext).putBoolean("prefSound",b)
            }
            R.id.vibrateCheckbox -> {
                PreferenceStore.Factory.getInstance(myContext).putBoolean("prefVibrate",b)
            }
            // Turning auto-completion on needs the prediction switch checked. Otherwise the switch
            // is forced back off and nothing is stored; turning it off is always stored.
            R.id.autocompletionCheckbox -> {
                if(b && !binding.predictionCheckbox.isChecked)
                {
                    // CompoundButton notifies listeners only on an actual state change, so this
                    // re-enters once with b = false, which stores false, and then stops.
                    binding.autocompletionCheckbox.setChecked(false)
                    // The toast appears only when the switch was turned on without prediction. The
                    // nested call with b = false takes the else branch and shows nothing.
                    Toast.makeText(myContext,R.string.prediction_err, Toast.LENGTH_SHORT).show()
                }else{
                    // Example: with prediction on, turning the switch on gives b = true and stores
                    // true. Any turn-off, with or without prediction, stores false.
                    PreferenceStore.Factory.getInstance(myContext).putBoolean("prefAutoComplate",b)
                }
            }
        }
    }

    /**
     * Most rows toggle the matching switch with setChecked and leave the preference write to
     * onCheckedChanged. The other rows start outside actions through CoroutineHelpers or the
     * system input method service.
     */
    override fun onClick(view: View) {
        when(view.id){
            R.id.RateLayout -> {
                // The store link is built from this app's own package name, so it follows the
                // installed application id.
                CoroutineHelpers.openUrl(myContext, "market://details?id=" + myContext.packageName)
            }

            R.id.ShareLayout -> {
                // Shares a store page link for the same package, passing an empty string as the
                // last argument.
                CoroutineHelpers.shareText(myContext, "https://play.google.com/store/apps/details?id=" + myContext.packageName, "")
            }

            R.id.autocompletionLayout -> {
                // Mirrors the guard in onCheckedChanged. Without prediction, the switch is left
                // unchanged and a message is shown, so no forced reset is needed.
                if(binding.predictionCheckbox.isChecked){
                    binding.autocompletionCheckbox.setChecked(!binding.autocompletionCheckbox.isChecked)
                }else{
                    Toast.makeText(myContext,R.string.autocompletionsafouisyhdiferror, Toast.LENGTH_SHORT).show()
                }
            }

            R.id.checkForUpdateLayout -> {
                CoroutineHelpers.openUrl(myContext, "https://play.google.com/store/apps/details?id=" + myContext.packageName)
            }

            R.id.disableLayout -> {
                // Opens the system dialog for choosing the active input method. No preference is
                // changed.
                val imm: InputMethodManager = myContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showInputMethodPicker()
            }

            R.id.feedbackLayout -> {
                // The feedback text joins a fixed prefix, the app name string resource and a fixed
                // suffix.
                CoroutineHelpers.sendFeedback(myContext,"FeedBack:  "+getString(R.string.app_nameksdfiofiosdafiosfda) + " 1.28")
            }

            R.id.keyPreviewLayout -> {
                // userChangeSetting is written here, and again by onCheckedChanged when the toggle
                // below fires its listener.
                PreferenceStore.Factory.getInstance(myContext).putBoolean("userChangeSetting",true)
                binding.keyPreviewCheckbox.setChecked(!binding.keyPreviewCheckbox.isChecked)
            }

            R.id.predictionLayout -> {
                PreferenceStore.Factory.getInstance(myContext).putBoolean("userChangeSetting",true)
                if(binding.autocompletionCheckbox.isChecked){
                    // Toggling prediction fires onCheckedChanged, which already unchecks
                    // auto-completion because it is still checked. The setChecked(false) on the
                    // next line then meets an unchanged state and fires no further callback.
                    binding.predictionCheckbox.setChecked(!binding.predictionCheckbox.isChecked)
                    binding.autocompletionCheckbox.setChecked(false)
                }else{
                    // With auto-completion unchecked, only prediction flips, and its listener
                    // stores the new value.
                    binding.predictionCheckbox.setChecked(!binding.predictionCheckbox.isChecked)
                }
            }

            R.id.privacyPolicyLayout -> {
                CoroutineHelpers.openUrl(myContext, "https://policy.example/home")
            }

            R.id.soundHCLayout -> {
                // Flipping the switch is enough because its listener stores prefSound.
                // vibrateLayout below works the same way with prefVibrate.
                binding.soundCheckboxHC.setChecked(!binding.soundCheckboxHC.isChecked)
            }

            R.id.vibrateLayout -> {
                binding.vibrateCheckbox.setChecked(!binding.vibrateCheckbox.isChecked)
            }
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences2: SharedPreferences, str: String?) {
        sharedPreferences2.getBoolean("prefVibrate",true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    /**
     * Runs before onCreate and onCreateView, so myContext is ready by the time onViewCreated reads
     * preferences.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if this fragment is attached to any other activity
        // type, so only DashboardhcActivityjc can host it.
        myContext = context as DashboardhcActivityjc
    }
}
