/*
 * Builds and starts the app's outgoing intents: viewing a link, sharing text through a chooser,
 * composing feedback mail, and packing typed extras into an explicit intent. Each started intent
 * carries FLAG_ACTIVITY_NEW_TASK, so the helpers work from any Context. When no app handles an
 * intent, startActivity throws ActivityNotFoundException to the caller.
 */
package app.packages;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.Serializable;

import kotlin.Pair;

/**
 * Small intent helpers the screens share.
 */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** Opens the link in whatever app views it. */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity throws without this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Offers the text to any app that takes plain text. */
    public static void shareText(Context context, String text, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A null title leaves the chooser with the system's default title. The flag goes on the
        // chooser, because that is the intent actually started.
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Opens an e-mail app with the subject filled in. */
    public static void sendFeedback(Context context, String subject) {
        // ACTION_SENDTO with a bare mailto: matches only mail apps and leaves the recipient empty
        // for the user.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** An intent for the class with the pairs as extras. */
    public static Intent createIntent(Context context, Class<?> target, Pair<String, ?>[] extras) {
        Intent intent = new Intent(context, target);
        Bundle bundle = new Bundle();
        for (Pair<String, ?> pair : extras) {
            Object value = pair.getSecond();
            // String, Integer and Boolean are also Serializable, so they are tested first to get
            // typed puts; any other Serializable, such as an ArrayList, falls to putSerializable.
            // A null or non-serializable value is dropped without error, and a repeated key keeps
            // the last value.
            if (value instanceof String) {
                bundle.putString(pair.getFirst(), (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(pair.getFirst(), (Integer) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(pair.getFirst(), (Boolean) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(pair.getFirst(), (Serializable) value);
            }
        }
        intent.putExtras(bundle);
        return intent;
    }
}
