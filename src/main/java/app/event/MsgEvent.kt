/*
 * An event whose MsgRecord stays null until a sender assigns it.
 */
package app.event

import com.garnorix.bean.MsgRecord

class MsgEvent {
    var msgRecord: MsgRecord? = null
}
