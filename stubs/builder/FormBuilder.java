// Stands in for a UMP consent SDK internal form builder (not served).
package builder;

import consent.FormResources;

public class FormBuilder {
    public FormResources resources;
    public Object formContext;
}
