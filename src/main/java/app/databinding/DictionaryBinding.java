/*
 * Holds the dictionary screen's views so code can reach them without lookups. These are the search
 * field and its buttons; cards for definition, example, synonyms, antonyms and content; copy,
 * share and sound icons; a loading layout; and a placeholder. It only stores what it is given: the
 * constructor does no inflation, lookup or null check, so a null passed in stays null in its
 * field.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding for fragment_home_dictionary.
 */
public final class DictionaryBinding {
    public final ConstraintLayout rootView;
    public final CardView antonymLayout;
    public final CardView adContainer;
    public final EditText searchInput;
    public final CardView definitionLayout;
    public final CardView exampleLayout;
    public final ImageView imageSound;
    public final CardView contentLayout;
    public final ImageView clearButton;
    public final ImageView ivCopyDictionaryWord;
    public final ImageView searchButton;
    public final ImageView ivShareDictionaryWord;
    /**
     * Typed as RelativeLayout, so ProgressBar methods are not available through this field.
     */
    public final RelativeLayout progressBar;
    /**
     * Neither recycler gets an adapter or layout manager here; the owner of the binding must set
     * both before they show anything.
     */
    public final RecyclerView antonymRecycler;
    public final RecyclerView synonymRecycler;
    public final CardView synonymLayout;
    public final TextView definitionTextView;
    public final TextView exampleTextView;
    public final TextView tvPartOfSpeech;
    public final TextView wordText;
    public final ImageView placeholderView;

    /**
     * The arguments are positional and many share a type: six CardViews, six ImageViews and four
     * TextViews. Two swapped views of one type still compile, so pass them in field order exactly.
     */
    public DictionaryBinding(ConstraintLayout rootView, CardView antonymLayout, CardView adContainer, EditText searchInput,
                             CardView definitionLayout, CardView exampleLayout, ImageView imageSound, CardView contentLayout,
                             ImageView clearButton, ImageView ivCopyDictionaryWord, ImageView searchButton,
                             ImageView ivShareDictionaryWord, RelativeLayout progressBar, RecyclerView antonymRecycler,
                             RecyclerView synonymRecycler, CardView synonymLayout, TextView definitionTextView,
                             TextView exampleTextView, TextView tvPartOfSpeech, TextView wordText, ImageView placeholderView) {
        this.rootView = rootView;
        this.antonymLayout = antonymLayout;
        this.adContainer = adContainer;
        this.searchInput = searchInput;
        this.definitionLayout = definitionLayout;
        this.exampleLayout = exampleLayout;
        this.imageSound = imageSound;
        this.contentLayout = contentLayout;
        this.clearButton = clearButton;
        this.ivCopyDictionaryWord = ivCopyDictionaryWord;
        this.searchButton = searchButton;
        this.ivShareDictionaryWord = ivShareDictionaryWord;
        this.progressBar = progressBar;
        this.antonymRecycler = antonymRecycler;
        this.synonymRecycler = synonymRecycler;
        this.synonymLayout = synonymLayout;
        this.definitionTextView = definitionTextView;
        this.exampleTextView = exampleTextView;
        this.tvPartOfSpeech = tvPartOfSpeech;
        this.wordText = wordText;
        this.placeholderView = placeholderView;
    }
}
