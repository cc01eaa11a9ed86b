package app.ui2;

import com.valrolio.ampacityadvisor.AmpacityAdvisor;

public final class ConsentFormLauncher {
    public final ConsentFormShower owner;

    public ConsentFormLauncher(ConsentFormShower shower) {
        this.owner = shower;
    }

    /**
     * Loads the consent form whatever the stored consent status. Used when the consent form cannot be
     * shown.
     */
    public final void showConsentIfNeeded() {
        AmpacityAdvisor advisor = owner.advisor;
        advisor.loadConsentForm();
    }
}
