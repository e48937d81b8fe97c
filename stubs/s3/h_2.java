// Stand-in for the sources of a consent state in Firebase Analytics' measurement service, each
// written as its character v.
package s3;

public enum h_2 {
    UNSET('0'),
    TCF('1'),
    API('2'),
    MANIFEST('3'),
    INITIALIZATION('4');

    public final char v;

    h_2(char v) {
        this.v = v;
    }
}
