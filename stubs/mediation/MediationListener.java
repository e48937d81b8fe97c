// Stand-in for the Google Mobile Ads SDK's listener a mediation adapter reports its full-screen ad
// events to (FullScreenCallback kind 1); a type only, the app builds no mediation adapter.
package mediation;

public interface MediationListener {
}
