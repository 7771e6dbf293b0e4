/*
 * Holds the settings screen's views. There are five switches, each beside the ConstraintLayout row
 * with the same prefix, and six plain rows for rate, share, update check, disable, feedback and
 * privacy policy. It stores what it is given and does nothing else, so wiring clicks and switch
 * state is up to whoever builds it.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of fragment_setting_home.
 */
public final class SettingsBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rateLayout;
    public final ConstraintLayout shareLayout;
    /**
     * A switch and its row are separate views: a click on the row does not toggle the switch
     * unless code does so.
     */
    public final SwitchMaterial autocompletionCheckbox;
    public final ConstraintLayout autocompletionLayout;
    public final ConstraintLayout checkForUpdateLayout;
    public final ConstraintLayout disableLayout;
    public final ConstraintLayout feedbackLayout;
    public final SwitchMaterial keyPreviewCheckbox;
    public final ConstraintLayout keyPreviewLayout;
    public final SwitchMaterial predictionCheckbox;
    public final ConstraintLayout predictionLayout;
    public final ConstraintLayout privacyPolicyLayout;
    public final SwitchMaterial soundCheckboxHC;
    public final ConstraintLayout soundHCLayout;
    public final SwitchMaterial vibrateCheckbox;
    public final ConstraintLayout vibrateLayout;

    /**
     * Seventeen positional arguments, twelve of them ConstraintLayout and five SwitchMaterial.
     * Swapping two of the same type still compiles and puts the wrong view in a field, so pass
     * them in field order.
     */
    public SettingsBinding(ConstraintLayout root, ConstraintLayout rateLayout, ConstraintLayout shareLayout, SwitchMaterial autocompletionCheckbox, ConstraintLayout autocompletionLayout, ConstraintLayout checkForUpdateLayout, ConstraintLayout disableLayout, ConstraintLayout feedbackLayout, SwitchMaterial keyPreviewCheckbox, ConstraintLayout keyPreviewLayout, SwitchMaterial predictionCheckbox, ConstraintLayout predictionLayout, ConstraintLayout privacyPolicyLayout, SwitchMaterial soundCheckboxHC, ConstraintLayout soundHCLayout, SwitchMaterial vibrateCheckbox, ConstraintLayout vibrateLayout) {
        this.root = root;
        this.rateLayout = rateLayout;
        this.shareLayout = shareLayout;
        this.autocompletionCheckbox = autocompletionCheckbox;
        this.autocompletionLayout = autocompletionLayout;
        this.checkForUpdateLayout = checkForUpdateLayout;
        this.disableLayout = disableLayout;
        this.feedbackLayout = feedbackLayout;
        this.keyPreviewCheckbox = keyPreviewCheckbox;
        this.keyPreviewLayout = keyPreviewLayout;
        this.predictionCheckbox = predictionCheckbox;
        this.predictionLayout = predictionLayout;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.soundCheckboxHC = soundCheckboxHC;
        this.soundHCLayout = soundHCLayout;
        this.vibrateCheckbox = vibrateCheckbox;
        this.vibrateLayout = vibrateLayout;
    }
}
