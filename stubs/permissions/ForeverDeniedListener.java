// Stand-in for a KotlinPermissions-style runtime-permission helper (not served): the forever-denied listener (denied with "don't ask again").
package permissions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForeverDeniedListener {
    private final Function1<? super List<String>, Unit> callback;

    public ForeverDeniedListener(Function1<? super List<String>, Unit> callback) {
        this.callback = callback;
    }

    public void onResult(List<String> permissions) {
        callback.invoke(permissions);
    }
}
