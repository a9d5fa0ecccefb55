package unnamed

/**
 * EventBus 事件: type 是 Constants 的 event_* 之一
 */
class MessageEvent(val type: Int, val message: String?)
