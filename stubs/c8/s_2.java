// Stand-in for Firebase Sessions' minified SessionEvents (firebase-sessions is not served): a is its session-event
// encoder, here a plain JSON encoder from the served firebase-encoders-json.
package c8;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public class s_2 {
    /**
     * Unconfigured here; Firebase's adds its generated encoders and ignoreNullValues(true).
     */
    public static final DataEncoder a = new JsonDataEncoderBuilder().build();
}
