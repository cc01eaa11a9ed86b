// Stand-in for the consent SDK's form provider: makes the form for one page.
package consent;

public interface FormProvider {
    ConsentFormView get();
}
