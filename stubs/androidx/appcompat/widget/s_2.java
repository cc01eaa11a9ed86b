// Stand-in for the support library's font request: a the family asked for, g the request's id.
package androidx.appcompat.widget;

public final class s_2 {
    public final String a;
    public final String g;

    public s_2(String a) {
        this.a = a;
        g = "family:" + a;
    }
}
