// Stand-in for the ads SDK's base ad view: a plain frame holding its client.
package adsview;

import android.content.Context;
import android.widget.FrameLayout;

import adsclient.AdClient;

public class BaseBannerView extends FrameLayout {
    public AdClient client = new AdClient();

    public BaseBannerView(Context context) {
        super(context);
    }
}
