// Stand-in for the consent types of Firebase Analytics' measurement service.
package s3;

public enum q0_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
