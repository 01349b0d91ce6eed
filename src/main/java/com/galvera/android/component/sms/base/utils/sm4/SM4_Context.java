/*
 * Holds SM4 call settings: a mode flag, a padding flag and a 32-entry sk array, with mode 1 and
 * padding on by default.
 */
package com.galvera.android.component.sms.base.utils.sm4;

/**
 *
 * SM4 使用到的常量和轮密钥
 *
 */
public class SM4_Context
{
    public int mode;

    public long[] sk;

    public boolean isPadding;

    public SM4_Context()
    {
        this.mode = 1;
        this.isPadding = true;
        this.sk = new long[32];
    }
}
