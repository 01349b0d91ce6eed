/*
 * Holds one VPN error code as a public, non-final static Long.
 */
package com.galvera.vpn.utils;

public class VpnConstant {
    public static Long ERR_CODE_VPN_PWD_WRONG=75500000L;//密码或验证码不正确
}
