/*
 * Holds an access token and its expiry as a Parcelable, with both fields defaulting to empty or
 * zero so an instance can be built without arguments.
 */
package com.meltanor.zsezhan.login.bean

import android.os.Parcel
import android.os.Parcelable

data class LoginTokenBean(
    var access_token: String="" ,
    var expires_in: Int=0
):Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(access_token)
        out.writeInt(expires_in)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<LoginTokenBean> {
        override fun createFromParcel(parcel: Parcel): LoginTokenBean {
            // Order must match writeToParcel: string first, then int.
            return LoginTokenBean(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<LoginTokenBean?> {
            return arrayOfNulls(size)
        }
    }
}
