/*
 * Holds a user's identity, tokens, group, region, feature map and permission flags as mutable
 * properties with defaults, and derives feature presence, login state and self-registration from
 * them.
 */
package com.telveza.vrhouse.decorate.data.entity

/**
 * The generated equals and hashCode treat userDecoFeature by array identity, not by its contents.
 */
data class DecoUser(
    var userId: String = "",
    var userIdInt: Int = -1,
    var userName: String = "",
    var userToken: String = "",
    var userRefreshToken: String = "",
    var userPhone: String = "",
    var userEmail: String = "",
    var userGroupType: Int = 0,
    var userGroupName: String = "",
    var userRegion: String = "",
    var userTotalFeature: MutableMap<String, DecoUserFeature> = hashMapOf(),
    var userDecoFeature: IntArray = intArrayOf(1, 0, 0),
    var userManageFeature: Int = 0,
    /**
     * 是否可以在户型设计内容后面，显示[联系客服]按钮
     */
    var userCustomerConsult: Boolean = true,
    /**
     * 用户注册来源
     */
    var accountType: String = "SelfRegister",
    /**
     * 【厅店属性】是否允许 将公司设计，复制到个人空间
     * 默认false
     */
    var companySpaceDesign_CopyToPersonals: Boolean = false,
    /**
     * 【厅店属性】是否允许 查看全屋照片
     */
    var companySpaceDesign_ViewAlbum: Boolean = false
) {

    /**
     * A key counts as present whatever its mapped value is, and the empty default map gives false.
     */
    fun containsFeature(key: String): Boolean {
        return userTotalFeature.keys.contains(key)
    }

    /**
     * Login rests only on the token: the empty default or a whitespace-only token gives false.
     */
    fun hadLogin(): Boolean {
        return userToken.isNotBlank()
    }

    /**
     * 是否自己注册用户
     */
    val isSelfRegister: Boolean
        get() = accountType == "SelfRegister"
}
