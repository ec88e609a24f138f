/* Stand-in for the AppLovin MAX SDK, which no registry serves: only what the app calls. */
package com.applovin.sdk;

import android.content.Context;

/** Init completes at once. */
public class AppLovinSdk {
    private static AppLovinSdk instance;
    private String mediationProvider;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        listener.onSdkInitialized();
    }

    public interface SdkInitializationListener {
        void onSdkInitialized();
    }
}
