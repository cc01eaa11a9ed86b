// Stand-in for the support library's runnable that reports a font failure reason to a callback.
package b0;

public final class FontFailureRunnable implements Runnable {
    private final int reason;
    private final y3.FontCallback callback;

    public FontFailureRunnable(int reason, int kind, Object owner, y3.FontCallback callback) {
        this.reason = reason;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFontRetrievalFailed(reason);
    }
}
