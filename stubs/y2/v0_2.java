// Stand-in for a type adapter factory of one class inside play-services-ads (AdMob), chosen by kind.
package y2;

public final class v0_2 {
    public final Class type;
    public final Object adapter;
    public final int kind;
    public final boolean flag;

    public v0_2(Class type, Object adapter, int kind, boolean flag) {
        this.type = type;
        this.adapter = adapter;
        this.kind = kind;
        this.flag = flag;
    }
}
