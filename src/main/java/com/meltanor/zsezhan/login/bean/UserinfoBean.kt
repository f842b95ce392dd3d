package com.meltanor.zsezhan.login.bean

import java.io.Serializable

/**
 * The signed-in user, kept by SerialConfig.userinfo.
 */
class UserinfoBean : Serializable
