// Stand-in for the KotlinPermissions-style runtime-permission helper under its minified name g9 (not served):
// wraps the callback for permissions denied for good, which receives their names.
package g9;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyWrapper {
    final Function1<? super List<String>, Unit> callback;

    @SuppressWarnings("unchecked")
    public EmptyWrapper(Function1 callback) {
        this.callback = callback;
    }
}
