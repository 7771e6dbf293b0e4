/*
 * Gives one interface over content that an input method commits. On API 25 and later it delegates
 * to the platform InputContentInfo, and on older releases it only stores the content URI,
 * description and link URI. Callers reach every part through impl. In the stored-fields variant
 * requestPermission does nothing and unwrap returns null, so only the API 25 variant can grant URI
 * access or hand back a platform object.
 */
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentCompat {

    public final InputContentInfoImpl impl;

    /**
     * Used when a platform InputContentInfo already exists, as in ContentInputConnection.
     */
    public InputContentCompat(InputContentInfoApi25 impl) {
        this.impl = impl;
    }

    /**
     * Constructs an {@link InputContentCompat} object.  See {@link InputContentInfo}
     * for details about each parameter.
     *
     * @param contentUri Content URI to be exported from the input method.
     * @param description Metadata of the content.
     * @param linkUri URI associated with the content.
     */
    public InputContentCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
        // The platform InputContentInfo class exists only from API 25, so older devices must use
        // the variant that just keeps the three values.
        if (Build.VERSION.SDK_INT >= 25) {
            impl = new InputContentInfoApi25(contentUri, description, linkUri);
        } else {
            impl = new InputContentInfoBase(contentUri, description, linkUri);
        }
    }

    public interface InputContentInfoImpl {

        Uri getContentUri();

        void requestPermission();

        Uri getLinkUri();

        ClipDescription getDescription();

        Object unwrap();
    }

    public static final class InputContentInfoApi25 implements InputContentInfoImpl {

        public final InputContentInfo info;

        public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
            info = new InputContentInfo(contentUri, description, linkUri);
        }

        /**
         * Takes Object so callers need no compile-time reference to InputContentInfo; any other
         * type makes the cast throw ClassCastException.
         */
        public InputContentInfoApi25(Object inputContentInfo) {
            info = (InputContentInfo) inputContentInfo;
        }

        @Override
        public final Uri getContentUri() {
            return info.getContentUri();
        }

        @Override
        public final void requestPermission() {
            info.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            return info.getLinkUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return info.getDescription();
        }

        @Override
        public final Object unwrap() {
            return info;
        }
    }

    public static final class InputContentInfoBase implements InputContentInfoImpl {

        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public InputContentInfoBase(Uri contentUri, ClipDescription description, Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            return contentUri;
        }

        /**
         * Below API 25 there is no platform permission to request, so this does nothing.
         */
        @Override
        public final void requestPermission() {}

        @Override
        public final Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return description;
        }

        @Override
        public final Object unwrap() {
            // No platform object exists in this variant, so callers that unwrap get null.
            return null;
        }
    }
}
