package tracing;

import android.os.Trace;

import i7.c_2;
import i7.e_2;

/**
 * A {@link e_2} implementation that wraps the {@link i7.b_2#f} in
 * the original {@link i7.b_2} to be able track the initialization time of the
 * components that get registered through components.
 */
public final class TracedComponentFactory implements e_2 {

    public final String traceName;
    public final i7.b_2 component;

    @Override
    public final Object create(c_2 container) {
        try {
            // Start the trace.
            Trace.beginSection(traceName);
            // The section covers only the wrapped factory's create call.
            return component.f.create(container);
        } finally {
            // Ending in finally keeps begin and end balanced even when create throws.
            Trace.endSection();
        }
    }

    public TracedComponentFactory(String traceName, i7.b_2 component) {
        this.traceName = traceName;
        this.component = component;
    }
}
