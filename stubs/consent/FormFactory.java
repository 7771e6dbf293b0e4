// Stands in for a UMP consent SDK internal form factory (not served).
package consent;

public class FormFactory {
    public final FormLoader.Source formProvider;

    public FormFactory(FormContext context, FormResources resources) {
        formProvider = ConsentForm::new;
    }
}
