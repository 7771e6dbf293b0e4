/*
 * Holds the translation screen's root and twenty child views as typed final fields: the input text
 * with its clear button, the input and output language cards with their labels, the output text
 * with its image buttons, a progress bar, buttons and containers. Unlike the activity bindings it
 * has no inflate method, so whoever builds it must already have found every view and pass each one
 * in constructor order.
 */
package com.brarovex.khmer.keyboard.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of fragment_home_translation.
 */
public final class ConversationFragmentBinding {
    public final ScrollView root;
    public final Button btnCopyDetector;
    public final ConstraintLayout clMicButton;
    /**
     * An ImageView, not a ConstraintLayout like clMicButton.
     */
    public final ImageView clSpeakButton;
    public final CardView crdADHCContainer;
    /**
     * A Button, although it shares the crd prefix used by a CardView field.
     */
    public final Button crdTranslationButton;
    public final EditText etInputText;
    public final ImageView imgClearButton;
    public final ImageView imgLanguageInput;
    public final ImageView imgLanguageOutput;
    public final ImageView imgOutputCopyButton;
    public final ImageView imgOutputFavButton;
    public final ImageView imgOutputShareButton;
    public final ImageView imgOutputSpeakButton;
    public final ConstraintLayout outputContainer;
    public final ProgressBar progressBar;
    /**
     * A CardView; the TextView for this side is the separate tvInputLanguageText field.
     */
    public final CardView tvInputLanguage;
    public final TextView tvInputLanguageText;
    /**
     * A CardView as well; its TextView is kept in tvOutputLanguageText.
     */
    public final CardView tvOutputLanguage;
    public final TextView tvOutputLanguageText;
    public final TextView tvOutputText;

    /**
     * Many parameters share a type, with eight ImageViews, three CardViews and three TextViews, so
     * two swapped arguments still compile and the fields then point at the wrong views.
     */
    public ConversationFragmentBinding(ScrollView root, Button btnCopyDetector, ConstraintLayout clMicButton,
                                       ImageView clSpeakButton, CardView crdADHCContainer, Button crdTranslationButton,
                                       EditText etInputText, ImageView imgClearButton, ImageView imgLanguageInput,
                                       ImageView imgLanguageOutput, ImageView imgOutputCopyButton, ImageView imgOutputFavButton,
                                       ImageView imgOutputShareButton, ImageView imgOutputSpeakButton,
                                       ConstraintLayout outputContainer, ProgressBar progressBar, CardView tvInputLanguage,
                                       TextView tvInputLanguageText, CardView tvOutputLanguage, TextView tvOutputLanguageText,
                                       TextView tvOutputText) {
        this.root = root;
        this.btnCopyDetector = btnCopyDetector;
        this.clMicButton = clMicButton;
        this.clSpeakButton = clSpeakButton;
        this.crdADHCContainer = crdADHCContainer;
        this.crdTranslationButton = crdTranslationButton;
        this.etInputText = etInputText;
        this.imgClearButton = imgClearButton;
        this.imgLanguageInput = imgLanguageInput;
        this.imgLanguageOutput = imgLanguageOutput;
        this.imgOutputCopyButton = imgOutputCopyButton;
        this.imgOutputFavButton = imgOutputFavButton;
        this.imgOutputShareButton = imgOutputShareButton;
        this.imgOutputSpeakButton = imgOutputSpeakButton;
        this.outputContainer = outputContainer;
        this.progressBar = progressBar;
        this.tvInputLanguage = tvInputLanguage;
        this.tvInputLanguageText = tvInputLanguageText;
        this.tvOutputLanguage = tvOutputLanguage;
        this.tvOutputLanguageText = tvOutputLanguageText;
        this.tvOutputText = tvOutputText;
    }
}
