// Stand-in for the ads SDK's banner: loading shows a plain placeholder and gives the client its
// manager; no ad is fetched.
package adsview;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import adsclient.AdManager;

public final class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }

    public void loadAd() {
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setBackgroundColor(Color.LTGRAY);
        addView(placeholder);
        client.adManager = new AdManager();
    }
}
