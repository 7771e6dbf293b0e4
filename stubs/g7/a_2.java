package g7;

/** Stand-in for a minified Firebase interop type (not served under this name). */
public interface a_2 {
}
