/*
 * Holds app-wide session and settings values in one singleton. Each property is delegated to
 * serial, so reads and writes go to persisted storage, and a key that was never stored yields the
 * default given in parentheses.
 */
package com.meltanor.zsezhan

import com.drake.serialize.serialize.serial
import com.meltanor.zsezhan.login.bean.UserinfoBean

object SerialConfig {

    /** token */
    var token: String? by serial(null)

    /** 手机号 */
    var phoneNum: String by serial("")

    // 随机生成的UUID
    var randomUUID: String by serial("")

    // 是否是当前手机号
    var isCheckedCurPhoneNum: Boolean by serial(false)

    // 用户信息
    var userinfo: UserinfoBean? by serial(null)

    //标识是否过期
    var isTokenExpired: Boolean by serial(false)

    // 当前用户密码
    var password: String by serial("")

    //拨打完电话后是否自动拨打
    var isAutoDialModel: Boolean by serial(false)

    /**是否已经提示过即将过期了*/
    var alreadyGivenHintBeforeExpiration:Boolean by serial(false)
    var videoType:Int by serial(0)
    var imgNum:Int by serial(0)
    var AdFlag:Int by serial(0)

    var versionCode: String by serial("")
    var pathUrl :String by serial("")
    /**
     * Unlike the other Int fields, adNum reads as 3, not 0, until a value is stored.
     */
    var adNum : Int by serial(3)
    var versionNote : String by serial("")

}
