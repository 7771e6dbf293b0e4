// Stands in for a UMP consent SDK internal (not served).
package consent;

public class FormResources {
}
