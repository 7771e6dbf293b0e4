// Stand-in for a KotlinPermissions-style runtime-permission helper (not served): the denied listener.
package permissions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeniedListener {
    private final Function1<? super List<String>, Unit> callback;

    public DeniedListener(Function1<? super List<String>, Unit> callback) {
        this.callback = callback;
    }

    public void onResult(List<String> permissions) {
        callback.invoke(permissions);
    }
}
