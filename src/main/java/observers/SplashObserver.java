/*
 * Reacts to the splash screen's config load. Once a successful result arrives whose config is not
 * blocked, it copies the config's ad settings into the static AdsConfig fields, starts the one ad
 * SDK that adNetwork picks through the activity's AdsManager, and then opens MainActivity with the
 * config as the "configApp" extra. Error, Loading and any other state leave the splash screen as
 * it is. The AdsConfig values must be written before the SDK branch, since that branch reads
 * adNetwork, unityGameId, testMode and testDeviceIds from them.
 */
package observers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.QuanoNia.WuggyHelper.ui.page.MainActivity;
import com.QuanoNia.WuggyHelper.ui.page.SplashActivity;
import com.applovin.sdk.AppLovinSdk;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.safedk.android.utils.Logger;
import com.unity3d.ads.UnityAds;

import java.util.Objects;

import admob.AdMobInitListener;
import admob.AdMobManager;

import ads.AdsConfig;

import applovin.AppLovinInitListener;
import applovin.AppLovinManager;

import ads.AdsManager;

import model.GuideConfig;

import state.Resource;

import unity.UnityAdsManager;

import kotlin.jvm.internal.Intrinsics;

public final class SplashObserver implements Observer {
    /**
     * Activity used as the context for every SDK call and as the source of the Intent to the next
     * screen.
     */
    public final SplashActivity activity;

    public SplashObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SplashActivity splashActivity = this.activity;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // Only a Success result goes on; Error and Loading do nothing here.
        if ((resource instanceof Resource.Error) || (resource instanceof Resource.Loading) || !(resource instanceof Resource.Success)) {
            return;
        }
        GuideConfig guideConfig = (GuideConfig) resource.data;
        // A missing blocked flag stops here just as true does: only an explicit FALSE lets the app
        // go on, so a config without the field never reaches MainActivity.
        if (guideConfig == null || !Intrinsics.areEqual(guideConfig.blocked, Boolean.FALSE)) {
            return;
        }
        Intrinsics.checkNotNullParameter(guideConfig, "configApp");
        // Each flag is compared with TRUE, so a null field counts as off.
        AdsConfig.adsEnabled = Intrinsics.areEqual(guideConfig.adsEnabled, Boolean.TRUE);
        AdsConfig.bannerEnabled = Intrinsics.areEqual(guideConfig.bannerEnabled, Boolean.TRUE);
        AdsConfig.interstitialEnabled = Intrinsics.areEqual(guideConfig.interstitialEnabled, Boolean.TRUE);
        AdsConfig.nativeEnabled = Intrinsics.areEqual(guideConfig.nativeEnabled, Boolean.TRUE);
        String bannerId = guideConfig.bannerId;
        if (bannerId == null) {
            bannerId = "";
        }
        // Missing ids become empty strings because the AdsConfig setters reject null, as this
        // "<set-?>" check shows.
        Intrinsics.checkNotNullParameter(bannerId, "<set-?>");
        AdsConfig.bannerId = bannerId;
        String interstitialId = guideConfig.interstitialId;
        if (interstitialId == null) {
            interstitialId = "";
        }
        Intrinsics.checkNotNullParameter(interstitialId, "<set-?>");
        AdsConfig.interstitialId = interstitialId;
        String nativeId = guideConfig.nativeId;
        if (nativeId == null) {
            nativeId = "";
        }
        Intrinsics.checkNotNullParameter(nativeId, "<set-?>");
        AdsConfig.nativeId = nativeId;
        Integer interstitialInterval = guideConfig.interstitialInterval;
        AdsConfig.interstitialInterval = interstitialInterval != null ? interstitialInterval.intValue() : 1;
        String unityGameId = guideConfig.unityGameId;
        if (unityGameId == null) {
            unityGameId = "";
        }
        Intrinsics.checkNotNullParameter(unityGameId, "<set-?>");
        AdsConfig.unityGameId = unityGameId;
        String placementId = guideConfig.placementId;
        if (placementId == null) {
            placementId = "";
        }
        Intrinsics.checkNotNullParameter(placementId, "<set-?>");
        AdsConfig.placementId = placementId;
        String rewardedId = guideConfig.rewardedId;
        if (rewardedId == null) {
            rewardedId = "";
        }
        Intrinsics.checkNotNullParameter(rewardedId, "<set-?>");
        AdsConfig.rewardedId = rewardedId;
        Integer network = guideConfig.adNetwork;
        // A config without adNetwork falls back to 1.
        AdsConfig.adNetwork = network != null ? network.intValue() : 1;
        interstitialInterval = guideConfig.interstitialInterval;
        // This second read replaces the value set above, so a config without an interval leaves 3
        // in AdsConfig, while one that sends 5 leaves 5.
        AdsConfig.interstitialInterval = interstitialInterval != null ? interstitialInterval.intValue() : 3;
        AdsConfig.testMode = Intrinsics.areEqual(guideConfig.testMode, Boolean.TRUE);
        AdsConfig.testDeviceIds.add("TEST_DEVICE_ID_PLACEHOLDER");
        // A null manager throws NullPointerException here, before any SDK starts.
        AdsManager adsManager = splashActivity.adsManager.getValue();
        Objects.requireNonNull(adsManager);
        Intrinsics.checkNotNullParameter(splashActivity, "activity");
        if (AdsConfig.adsEnabled) {
            // 1 = AdMob, 2 = Unity Ads, 3 = AppLovin MAX
            int adNetwork = AdsConfig.adNetwork;
            // Any adNetwork other than 1, 2 or 3 starts no SDK but still reaches the navigation
            // below, as does adsEnabled being false.
            if (adNetwork != 1) {
                if (adNetwork != 2) {
                    if (adNetwork == 3) {
                        AppLovinManager appLovinManager = adsManager.appLovin;
                        Objects.requireNonNull(appLovinManager);
                        Intrinsics.checkNotNullParameter(splashActivity, "activity");
                        // The activity is stored on the manager before initialisation begins, the
                        // listener is given that same manager, and the "max" mediation provider is
                        // set before initializeSdk.
                        appLovinManager.activity = splashActivity;
                        AppLovinSdk.getInstance(splashActivity).setMediationProvider("max");
                        AppLovinSdk.getInstance(splashActivity).initializeSdk(new AppLovinInitListener(appLovinManager));
                    }
                } else {
                    UnityAdsManager unityAdsManager = adsManager.unity;
                    Objects.requireNonNull(unityAdsManager);
                    Intrinsics.checkNotNullParameter(splashActivity, "activity");
                    unityAdsManager.activity = splashActivity;
                    // The manager itself is passed as the initialisation listener, with the game
                    // id and test mode read from AdsConfig.
                    UnityAds.initialize(splashActivity, AdsConfig.unityGameId, AdsConfig.testMode, unityAdsManager);
                }
            } else {
                AdMobManager adMobManager = adsManager.adMob;
                Objects.requireNonNull(adMobManager);
                Intrinsics.checkNotNullParameter(splashActivity, "activity");
                adMobManager.context = splashActivity;
                adMobManager.activity = splashActivity;
                MobileAds.initialize(splashActivity, new AdMobInitListener(adMobManager));
                // Test device ids go into the global request configuration; then a request
                // carrying the "npa" extra for the AdMob adapter is built and stored on the
                // manager before loadAds runs.
                MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(AdsConfig.testDeviceIds).build());
                Bundle bundle = new Bundle();
                bundle.putString("npa", "1");
                AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
                Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().addNetworkExtr\u2026ass.java, extras).build()");
                adMobManager.adRequest = adRequest;
                adMobManager.loadAds();
            }
        }
        // Navigation runs whether or not an ad SDK was started.
        Intent intent = new Intent(splashActivity, MainActivity.class);
        intent.putExtra("configApp", guideConfig);
        startActivityWithLog(splashActivity, intent);
    }

    /**
     * Logs a SafeDK debug line, then starts the activity; a null intent is logged but ignored.
     */
    public static void startActivityWithLog(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
