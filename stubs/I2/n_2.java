// Stand-in for the signal-collection webview of play-services-ads (AdMob).
package I2;

public final class n_2 {
}
