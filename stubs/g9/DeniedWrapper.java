// Stand-in for the KotlinPermissions-style runtime-permission helper under its minified name g9 (not served):
// wraps the denied callback, which receives the list of permission names.
package g9;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeniedWrapper {
    final Function1<? super List<String>, Unit> callback;

    @SuppressWarnings("unchecked")
    public DeniedWrapper(Function1 callback) {
        this.callback = callback;
    }
}
