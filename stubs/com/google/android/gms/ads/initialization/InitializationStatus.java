// Stand-in for the ads library (not served): the status of the ads initialisation.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
