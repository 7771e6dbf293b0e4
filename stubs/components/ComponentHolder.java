package components;

import interop.InteropComponent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for a minified Firebase component holder (not served under this name): the current
 * interop component, which the deferred callback replaces.
 */
public class ComponentHolder {
    public final AtomicReference<InteropComponent> current = new AtomicReference<>();
}
