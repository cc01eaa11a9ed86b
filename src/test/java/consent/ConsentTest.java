/*
 * Consent-flow tests on AmpacityAdvisor. Setup waits for the consent requester's executor and
 * idles the main looper. It then takes the ConsentFormView out of the pending message queue. The
 * tests drive the form's FormWebViewClient and read the outcome from the stored consent status,
 * the dialogs shown and the last message logged under the "Consent" tag.
 */
package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;

import androidx.activity.PostedTask;

import app.ui2.ConsentFormShower;

import com.valrolio.ampacityadvisor.AmpacityAdvisor;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    ActivityController<AmpacityAdvisor> controller;
    AmpacityAdvisor advisor;
    ConsentFormView form;

    // Starts the screen, waits for the consent update and finds the loading form by its 10 s give-up.
    @Before
    public void start() throws Exception {
        controller = Robolectric.buildActivity(AmpacityAdvisor.class).setup();
        advisor = controller.get();
        CountDownLatch done = new CountDownLatch(1);
        // Waits until the executor has reached a task queued after the consent update, then idles
        // so the results posted to the main thread are handled.
        advisor.consentInfo.requester.executor.execute(done::countDown);
        done.await();
        ShadowLooper.idleMainLooper();
        // mMessages is the head of the queue's linked list of pending messages, which is walked
        // through their next field.
        Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        // Stops at the first PostedTask of kind 14, whose target is the loading form.
        while (!(m.getCallback() instanceof PostedTask) || ((PostedTask) m.getCallback()).kind != 14) {
            m = ReflectionHelpers.getField(m, "next");
        }
        form = (ConsentFormView) ((PostedTask) m.getCallback()).target;
    }

    @After
    public void end() {
        controller.destroy();
    }

    FormWebViewClient finishPage() {
        FormWebViewClient client = (FormWebViewClient) shadowOf(form.webView).getWebViewClient();
        // Reports the page at the form's base URL as finished, which is what shows the form
        // dialog.
        client.onPageFinished(form.webView, form.formData.baseUrl);
        return client;
    }

    String lastError() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Consent");
        // Takes the newest entry logged under the tag.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void answeredFormStoresConsentAndLeavesNoForm() {
        // The update leaves status 2; answering "consent:agree" stores 3 and dismisses the dialog.
        assertEquals(2, advisor.consentInfo.consentInformation.preferences.getInt("consent_status", 0));
        FormWebViewClient client = finishPage();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        client.shouldOverrideUrlLoading(form.webView, "consent:agree");
        assertEquals(3, advisor.consentInfo.consentInformation.preferences.getInt("consent_status", 0));
        assertFalse(dialog.isShowing());
        // After the answer, the following form load is refused with this logged error.
        assertEquals("No available form can be built. (3)", lastError());
    }

    @Test
    public void pageNotFinishedIn10sIsGivenUp() {
        // Ten simulated seconds run the give-up before the page finishes; a later finishPage then
        // shows no dialog.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals("Web view timed out. (4)", lastError());
        finishPage();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void formShownTwiceIsRefused() {
        FormWebViewClient client = finishPage();
        // Handing the already shown form to a new ConsentFormShower is refused, and the
        // shown-dialog count stays at 1.
        new ConsentFormShower(advisor).onFormLoaded(client.form);
        assertEquals("ConsentForm#show can only be invoked once. (3)", lastError());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
