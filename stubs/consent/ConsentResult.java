// Stands in for a UMP consent SDK internal result (not served).
package consent;

public class ConsentResult {
    public int status;
}
