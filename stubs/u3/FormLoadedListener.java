// Stand-in for the consent SDK's form-loaded listener.
package u3;

public interface FormLoadedListener {
    void onFormLoaded(u2.ConsentForm form);
}
