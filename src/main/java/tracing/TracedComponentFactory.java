package tracing;

import android.os.Trace;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * A {@link e_2} implementation that wraps the {@link i7.b_2#f} in
 * the original {@link i7.b_2} to be able track the initialization time of the
 * components that get registered through components.
 */
public final class TracedComponentFactory implements ComponentFactory {

    public final String traceName;
    public final com.google.firebase.components.Component component;

    @Override
    public final Object create(ComponentContainer container) {
        try {
            // Start the trace.
            Trace.beginSection(traceName);
            // The section covers only the wrapped factory's create call.
            return component.getFactory().create(container);
        } finally {
            // Ending in finally keeps begin and end balanced even when create throws.
            Trace.endSection();
        }
    }

    public TracedComponentFactory(String traceName, com.google.firebase.components.Component component) {
        this.traceName = traceName;
        this.component = component;
    }
}
