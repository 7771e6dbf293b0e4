// Stands in for a UMP consent SDK internal form loader (not served).
package consent;

import java.util.concurrent.atomic.AtomicReference;

public class FormLoader {
    public final AtomicReference cachedResources = new AtomicReference();
    public Source builderProvider;

    public interface Source {
        Object provide();
    }
}
