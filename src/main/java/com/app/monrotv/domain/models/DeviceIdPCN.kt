/*
 * Holds a did and a pcnnumber string, filled by Gson from those JSON keys, and writes both to a
 * Parcel and rebuilds them from one.
 */
package com.app.monrotv.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeviceIdPCN(
    @SerializedName("did")
    val deviceId: String,
    @SerializedName("pcnnumber")
    val pcnnumber: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(deviceId)
        writeString(pcnnumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceIdPCN> {
        override fun createFromParcel(parcel: Parcel): DeviceIdPCN {
            // Reads the strings in the order writeToParcel wrote them, so reordering either side
            // swaps the fields; the casts need both non-null.
            return DeviceIdPCN(
                parcel.readString() as String,
                parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<DeviceIdPCN?> {
            return arrayOfNulls(size)
        }
    }
}
