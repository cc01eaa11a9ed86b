// Stand-in for the ads SDK's initialisation listener.
package ads;

public interface InitListener {
    void onInitComplete();
}
