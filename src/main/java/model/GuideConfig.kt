/*
 * The app's remote config, as Gson reads it from the API and as it travels between screens inside
 * an Intent. writeToParcel and CREATOR turn it into a Parcel and back, field by field in one fixed
 * order. appId comes first, then the seven switches, then the six ad ids, then
 * interstitialInterval, adNetwork, nativeInterval and useCustomImage, and last customImage.
 * Because it is a data class, a config read back from a Parcel equals the one written, and the
 * tests check exactly that.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The app's remote config. Every field is nullable, so JSON keys missing from a response come
 * through as null; Java reads them as fields.
 */
data class GuideConfig(
        @JvmField @SerializedName("appId") val appId: String? = null,
        @JvmField @SerializedName("blocked") val blocked: Boolean? = null,
        @JvmField @SerializedName("needUpdate") val needUpdate: Boolean? = null,
        @JvmField @SerializedName("adsEnabled") val adsEnabled: Boolean? = null,
        @JvmField @SerializedName("bannerEnabled") val bannerEnabled: Boolean? = null,
        @JvmField @SerializedName("interstitialEnabled") val interstitialEnabled: Boolean? = null,
        @JvmField @SerializedName("nativeEnabled") val nativeEnabled: Boolean? = null,
        @JvmField @SerializedName("testMode") val testMode: Boolean? = null,
        @JvmField @SerializedName("bannerId") val bannerId: String? = null,
        @JvmField @SerializedName("interstitialId") val interstitialId: String? = null,
        @JvmField @SerializedName("nativeId") val nativeId: String? = null,
        @JvmField @SerializedName("unityGameId") val unityGameId: String? = null,
        @JvmField @SerializedName("placementId") val placementId: String? = null,
        @JvmField @SerializedName("rewardedId") val rewardedId: String? = null,
        @JvmField @SerializedName("interstitialInterval") val interstitialInterval: Int? = null,
        @JvmField @SerializedName("adNetwork") val adNetwork: Int? = null,
        @JvmField @SerializedName("nativeInterval") val nativeInterval: Int? = null,
        @JvmField @SerializedName("useCustomImage") val useCustomImage: Boolean? = null,
        @JvmField @SerializedName("customImage") val customImage: String? = null
) : Parcelable {

    // Parcel looks up a static field named CREATOR on the class, which is why @JvmField is needed;
    // without it the field would be hidden behind a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuideConfig> = object : Parcelable.Creator<GuideConfig> {
            // Reads follow the write order in writeToParcel; writeValue keeps nulls.
            override fun createFromParcel(`in`: Parcel): GuideConfig {
                // Each call to flag() or number() takes the next value from the Parcel.
                // Constructor arguments are evaluated left to right, so the arguments' positions
                // alone decide which field gets which value.
                fun flag() = `in`.readValue(null) as Boolean?
                fun number() = `in`.readValue(null) as Int?
                return GuideConfig(
                        `in`.readString(), flag(), flag(), flag(), flag(), flag(), flag(), flag(),
                        `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
                        `in`.readString(), `in`.readString(), number(), number(), number(), flag(),
                        `in`.readString())
            }

            // Gives `size` empty slots for Parcel to fill when it reads an array of configs.
            override fun newArray(size: Int): Array<GuideConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    // No file descriptors are written, so there are no special contents to report.
    override fun describeContents(): Int {
        return 0
    }

    // Any new field must go in at the same position here and in createFromParcel. Otherwise every
    // value after it is read into the wrong field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        // writeValue rather than a plain boolean write keeps null apart from false. For example,
        // blocked = null is written as a null marker and read back as null, and the splash treats
        // a null blocked differently from false.
        listOf(blocked, needUpdate, adsEnabled, bannerEnabled, interstitialEnabled, nativeEnabled, testMode)
                .forEach { parcel.writeValue(it) }
        // writeString also carries null, so a missing id comes back as null and not as an empty
        // string.
        listOf(bannerId, interstitialId, nativeId, unityGameId, placementId, rewardedId)
                .forEach { parcel.writeString(it) }
        // useCustomImage is written with the numbers, so createFromParcel must read it with flag()
        // right after the third number().
        listOf(interstitialInterval, adNetwork, nativeInterval, useCustomImage).forEach { parcel.writeValue(it) }
        // customImage is the last value, and createFromParcel reads it last.
        parcel.writeString(customImage)
    }
}
