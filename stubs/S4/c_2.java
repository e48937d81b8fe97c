// Stand-in for Firebase Remote Config's rollout assignment value: rollout id b, parameter value c,
// variant id d, parameter key e, template version f.
package S4;

public final class c_2 extends e_2 {
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final long f;

    public c_2(String rolloutId, String parameterValue, String variantId, String parameterKey, long templateVersion) {
        this.b = rolloutId;
        this.c = parameterValue;
        this.d = variantId;
        this.e = parameterKey;
        this.f = templateVersion;
    }
}
