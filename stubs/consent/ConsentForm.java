// Stands in for a UMP consent SDK internal form (not served).
package consent;

public class ConsentForm {
    public boolean preloaded;
}
