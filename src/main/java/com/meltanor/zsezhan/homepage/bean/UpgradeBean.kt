/*
 * Holds one upgrade check result (status, latest version, upgrade note, adNum, download address)
 * as a Parcelable, so it can be passed through an Intent or Bundle. writeToParcel and
 * createFromParcel must keep the same five fields in the same order and types.
 */
package com.meltanor.zsezhan.homepage.bean

import android.os.Parcel
import android.os.Parcelable

data class UpgradeBean(
    val status: Int,
    val version: String,//当前最新版本
    val versionNote:String,//版本升级说明
    val adNum: Int,
    val pathUrl:String//更新地址
):Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(status)
        out.writeString(version)
        out.writeString(versionNote)
        out.writeInt(adNum)
        out.writeString(pathUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<UpgradeBean> {
        override fun createFromParcel(parcel: Parcel): UpgradeBean {
            // Reads fields in exactly the order writeToParcel wrote them: int, three strings split
            // by an int. The !! throws if a string comes back null.
            return UpgradeBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UpgradeBean?> {
            return arrayOfNulls(size)
        }
    }

}
