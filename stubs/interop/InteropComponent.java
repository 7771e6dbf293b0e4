package interop;

/** Stand-in for a minified Firebase interop component type (not served under this name). */
public interface InteropComponent {
}
