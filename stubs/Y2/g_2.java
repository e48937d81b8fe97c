// Stand-in for the caller of a Google Play services remote call (source of a kind-16 holder).
package Y2;

public class g_2 {
}
