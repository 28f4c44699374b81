// Stand-in for the ads library (not served): an ad request and its builder.
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public class AdRequest {
    public final Set<String> testDevices;

    public AdRequest(Builder builder) {
        testDevices = builder.testDevices;
    }

    public static class Builder {
        public final Set<String> testDevices = new HashSet<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
