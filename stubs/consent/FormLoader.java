// Stand-in for the consent SDK's form loader: the pending form and the form builders.
package consent;

import androidx.appcompat.widget.b0_2;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class FormLoader {
    public final AtomicReference<FormData> pendingForm = new AtomicReference<>();
    public final Supplier<b0_2> builderProvider;

    FormLoader(ConsentComponents components) {
        builderProvider = () -> new b0_2(components, 0, null);
    }
}
