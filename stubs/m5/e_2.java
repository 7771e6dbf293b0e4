// Stands in for a minified UMP consent SDK internal (not served).
package m5;

public class e_2 {
}
