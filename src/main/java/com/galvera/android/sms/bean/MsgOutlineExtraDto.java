/*
 * Wraps a push message's route info; a null router_info makes OAPushActivity close without
 * navigating.
 */
package com.galvera.android.sms.bean;

public class MsgOutlineExtraDto {

    private MsgOutlineRouteDto router_info;

    public MsgOutlineRouteDto getRouter_info() {
        return router_info;
    }

    public void setRouter_info(MsgOutlineRouteDto router_info) {
        this.router_info = router_info;
    }
}
