// Stand-in for Firebase Sessions' minified EventGDTLogger (firebase-sessions is not served): the owner of the
// session-event encoder role.
package c8;

public class j_2 {
}
