// Stand-in for the consent SDK's form factory: gives the provider of the form for one page.
package androidx.appcompat.widget;

import consent.ConsentComponents;
import consent.ConsentFormView;
import consent.FormData;
import consent.FormProvider;

public final class q3_2 {
    public final FormProvider e;

    public q3_2(ConsentComponents components, FormData formData) {
        e = () -> new ConsentFormView(components, formData);
    }
}
