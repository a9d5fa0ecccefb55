package unnamed

/**
 * 用户信息事件
 */
class MessageUserEvent(val name: String, val sex: Int, val phone: String)
