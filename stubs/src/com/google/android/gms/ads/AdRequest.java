/* Stand-in for the Google Mobile Ads SDK, which no registry serves: only what the app calls. */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public final Bundle extras = new Bundle();

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle bundle) {
            request.extras.putBundle(adapter.getName(), bundle);
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
