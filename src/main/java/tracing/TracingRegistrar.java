package tracing;

import com.google.firebase.components.ComponentRegistrar;

import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link f_2} implementation that wraps the factories of the {@link
 * i7.b_2} instances of a registrar to be able to track the
 * initialization time of the components that get registered through Firebase components.
 */
public final class TracingRegistrar implements ComponentRegistrarProcessor {

    @Override
    public final List<
            com.google.firebase.components.Component<?>>
    processRegistrar(ComponentRegistrar componentRegistrar) {
        // The returned list keeps the registrar's order, one entry per component.
        List<
                com.google.firebase.components.Component<?>>
                tracedComponents = new ArrayList<>();
        for (
                com.google.firebase.components.Component<?>
                component : componentRegistrar.getComponents()) {
            String componentName = component.getName();
            // A component with a null name has no section name to trace under, so it is passed
            // through unchanged.
            if (componentName != null) {
                TracedComponentFactory tracedComponentFactory =
                        new TracedComponentFactory(componentName, component);
                // The copy keeps every other field; only the factory is replaced by a wrapper that
                // still calls the original component's f.
                tracedComponents.add(
                        component.withFactory(tracedComponentFactory));
            } else {
                tracedComponents.add(component);
            }
        }
        return tracedComponents;
    }
}
