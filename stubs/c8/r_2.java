// Stand-in for Firebase Sessions' minified SessionEvent (firebase-sessions is not served).
package c8;

public class r_2 {
}
