/*
 * Data record for one content item, with every field nullable and defaulting to null. Gson maps
 * each property from the JSON key named in SerializedName, so "_id" lands in id. It is Parcelable
 * so it can travel between Android components. writeToParcel and CREATOR must handle the same
 * fields in the same order, or reads will shift into the wrong fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Content(
        @SerializedName("summary")
        val summary: String? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("createdAt")
        val createdAt: String? = null,
        @SerializedName("noUrut")
        val noUrut: Int? = null,
        @SerializedName("langCode")
        val langCode: String? = null,
        @SerializedName("contentID")
        val contentID: Int? = null,
        @SerializedName("_id")
        val id: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("views")
        val views: Int? = null,
        @SerializedName("content")
        val content: String? = null,
        @SerializedName("group")
        val group: String? = null,
        @SerializedName("updatedAt")
        val updatedAt: String? = null
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Content> = object : Parcelable.Creator<Content> {
            // Arguments are read in constructor order, which matches the write order. For example,
            // if views was null, the flag read is 0 and no value is consumed; if views was 5, the
            // reader reads 1 and then 5.
            override fun createFromParcel(`in`: Parcel): Content {
                // Nullable ints are preceded by a presence flag
                return Content(
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        if (`in`.readInt() == 0) null else `in`.readInt(),
                        `in`.readString(),
                        if (`in`.readInt() == 0) null else `in`.readInt(),
                        `in`.readString(),
                        `in`.readString(),
                        if (`in`.readInt() == 0) null else `in`.readInt(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString())
            }

            // Returns an array of the requested size, filled with nulls.
            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(summary)
        parcel.writeString(image)
        parcel.writeString(createdAt)
        // A null is written as a single 0. A value is written as 1 followed by the int; the smart
        // cast in the else branch lets noUrut be passed as Int.
        if (noUrut == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(noUrut)
        }
        parcel.writeString(langCode)
        if (contentID == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentID)
        }
        parcel.writeString(id)
        parcel.writeString(title)
        if (views == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(views)
        }
        // These last three strings must stay in this order to match the final reads in
        // createFromParcel.
        parcel.writeString(content)
        parcel.writeString(group)
        parcel.writeString(updatedAt)
    }
}
