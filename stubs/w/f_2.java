// Stand-in for the support library's font-files entry: per file its resource id, weight and italic flag.
package w;

public final class f_2 implements e_2 {
    public final int[] a;
    public final int[] b;
    public final boolean[] c;

    public f_2(int[] a, int[] b, boolean[] c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
