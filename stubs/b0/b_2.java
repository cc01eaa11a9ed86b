// Stand-in for the support library's runnable that reports a font failure reason to a callback.
package b0;

public final class b_2 implements Runnable {
    private final int a;
    private final y3.d_2 c;

    public b_2(int a, int kind, Object owner, y3.d_2 c) {
        this.a = a;
        this.c = c;
    }

    @Override
    public void run() {
        c.g(a);
    }
}
