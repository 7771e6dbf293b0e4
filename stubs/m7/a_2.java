package m7;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a minified Firebase component (not served under this name): its provided value. */
public class a_2 {
    public final AtomicReference<g7.a_2> a = new AtomicReference<>();
}
