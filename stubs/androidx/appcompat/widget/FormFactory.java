// Stand-in for the consent SDK's form factory: gives the provider of the form for one page.
package androidx.appcompat.widget;

import consent.ConsentComponents;
import consent.ConsentFormView;
import consent.FormData;
import consent.FormProvider;

public final class FormFactory {
    public final FormProvider provider;

    public FormFactory(ConsentComponents components, FormData formData) {
        provider = () -> new ConsentFormView(components, formData);
    }
}
