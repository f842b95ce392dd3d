/*
 * Holds one news item as nine nullable strings and lets it pass between screens as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field sequence, because a parcel
 * carries no field names and a shifted order would put each string into the wrong property.
 */
package com.meltanor.zsezhan.homepage

import android.os.Parcel
import android.os.Parcelable

/**
 * One news item of assets/info.json.
 */
data class MailItemBean(
    var imgUrl: String? = null,
    var title: String? = null,
    var theme: String? = null,
    var core: String? = null,
    var highlightTitle: String? = null,
    var highlight: String? = null,
    var innovate1: String? = null,
    var innovate2: String? = null,
    var innovate3: String? = null
) : Parcelable {
    /**
     * Fields are written in constructor order, the order createFromParcel reads them.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imgUrl)
        out.writeString(title)
        out.writeString(theme)
        out.writeString(core)
        out.writeString(highlightTitle)
        out.writeString(highlight)
        out.writeString(innovate1)
        out.writeString(innovate2)
        out.writeString(innovate3)
    }

    /**
     * Zero, because the parcel carries only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR field, so the companion object must
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<MailItemBean> {
        override fun createFromParcel(parcel: Parcel): MailItemBean {
            return MailItemBean(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MailItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
