package tracing;

import com.google.firebase.components.ComponentRegistrar;

import i7.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link f_2} implementation that wraps the factories of the {@link
 * i7.b_2} instances of a registrar to be able to track the
 * initialization time of the components that get registered through Firebase components.
 */
public final class TracingRegistrar implements f_2 {

    @Override
    public final List<
            i7.b_2<?>>
    a(ComponentRegistrar componentRegistrar) {
        // The returned list keeps the registrar's order, one entry per component.
        List<
                i7.b_2<?>>
                tracedComponents = new ArrayList<>();
        for (
                i7.b_2<?>
                component : componentRegistrar.getComponents()) {
            String componentName = component.a;
            // A component with a null name has no section name to trace under, so it is passed
            // through unchanged.
            if (componentName != null) {
                TracedComponentFactory tracedComponentFactory =
                        new TracedComponentFactory(componentName, component);
                // The copy keeps every other field; only the factory is replaced by a wrapper that
                // still calls the original component's f.
                tracedComponents.add(
                        new
                                i7.b_2<>(
                                componentName,
                                component.b,
                                component.c,
                                component.d,
                                component.e,
                                tracedComponentFactory,
                                component.g));
            } else {
                tracedComponents.add(component);
            }
        }
        return tracedComponents;
    }
}
