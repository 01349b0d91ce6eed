/*
 * Top-level model that OAPushActivity fills from the intent's "body" JSON string. body supplies
 * the title and badge, extra carries the route, and msg_id and display_type are stored but not
 * read here.
 */
package com.galvera.android.sms.bean;

public class MsgOutlineInfoDto {

    private String msg_id;
    private String display_type;
    /**
     * May be null; OAPushActivity checks both this and its router_info before it navigates.
     */
    private MsgOutlineExtraDto extra;
    private MsgOutlineBodyDto body;

    public void setDisplay_type(String display_type) {
        this.display_type = display_type;
    }

    public String getDisplay_type() {
        return display_type;
    }

    public MsgOutlineExtraDto getExtra() {
        return extra;
    }

    public void setExtra(MsgOutlineExtraDto extra) {
        this.extra = extra;
    }

    public MsgOutlineBodyDto getBody() {
        return body;
    }

    public void setBody(MsgOutlineBodyDto body) {
        this.body = body;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_id() {
        return msg_id;
    }
}
