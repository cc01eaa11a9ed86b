// Stand-in for the ads SDK's view client: adManager stays null until an ad is loaded.
package adsclient;

public final class AdClient {
    public AdManager adManager;
}
