package com.galvera.android.component.sms.base.utils.sm4;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * SM4 分组密码（GB/T 32907），128 位密钥与分组，CBC 模式；ctx.isPadding 时按 PKCS#7 填充/去填充
 */
public class SM4 {
    public static final int SM4_ENCRYPT = 1;

    public static final int SM4_DECRYPT = 0;

    private static final byte[] SBOX = {
            (byte)0xd6,(byte)0x90,(byte)0xe9,(byte)0xfe,(byte)0xcc,(byte)0xe1,(byte)0x3d,(byte)0xb7,(byte)0x16,(byte)0xb6,(byte)0x14,(byte)0xc2,(byte)0x28,(byte)0xfb,(byte)0x2c,(byte)0x05,
            (byte)0x2b,(byte)0x67,(byte)0x9a,(byte)0x76,(byte)0x2a,(byte)0xbe,(byte)0x04,(byte)0xc3,(byte)0xaa,(byte)0x44,(byte)0x13,(byte)0x26,(byte)0x49,(byte)0x86,(byte)0x06,(byte)0x99,
            (byte)0x9c,(byte)0x42,(byte)0x50,(byte)0xf4,(byte)0x91,(byte)0xef,(byte)0x98,(byte)0x7a,(byte)0x33,(byte)0x54,(byte)0x0b,(byte)0x43,(byte)0xed,(byte)0xcf,(byte)0xac,(byte)0x62,
            (byte)0xe4,(byte)0xb3,(byte)0x1c,(byte)0xa9,(byte)0xc9,(byte)0x08,(byte)0xe8,(byte)0x95,(byte)0x80,(byte)0xdf,(byte)0x94,(byte)0xfa,(byte)0x75,(byte)0x8f,(byte)0x3f,(byte)0xa6,
            (byte)0x47,(byte)0x07,(byte)0xa7,(byte)0xfc,(byte)0xf3,(byte)0x73,(byte)0x17,(byte)0xba,(byte)0x83,(byte)0x59,(byte)0x3c,(byte)0x19,(byte)0xe6,(byte)0x85,(byte)0x4f,(byte)0xa8,
            (byte)0x68,(byte)0x6b,(byte)0x81,(byte)0xb2,(byte)0x71,(byte)0x64,(byte)0xda,(byte)0x8b,(byte)0xf8,(byte)0xeb,(byte)0x0f,(byte)0x4b,(byte)0x70,(byte)0x56,(byte)0x9d,(byte)0x35,
            (byte)0x1e,(byte)0x24,(byte)0x0e,(byte)0x5e,(byte)0x63,(byte)0x58,(byte)0xd1,(byte)0xa2,(byte)0x25,(byte)0x22,(byte)0x7c,(byte)0x3b,(byte)0x01,(byte)0x21,(byte)0x78,(byte)0x87,
            (byte)0xd4,(byte)0x00,(byte)0x46,(byte)0x57,(byte)0x9f,(byte)0xd3,(byte)0x27,(byte)0x52,(byte)0x4c,(byte)0x36,(byte)0x02,(byte)0xe7,(byte)0xa0,(byte)0xc4,(byte)0xc8,(byte)0x9e,
            (byte)0xea,(byte)0xbf,(byte)0x8a,(byte)0xd2,(byte)0x40,(byte)0xc7,(byte)0x38,(byte)0xb5,(byte)0xa3,(byte)0xf7,(byte)0xf2,(byte)0xce,(byte)0xf9,(byte)0x61,(byte)0x15,(byte)0xa1,
            (byte)0xe0,(byte)0xae,(byte)0x5d,(byte)0xa4,(byte)0x9b,(byte)0x34,(byte)0x1a,(byte)0x55,(byte)0xad,(byte)0x93,(byte)0x32,(byte)0x30,(byte)0xf5,(byte)0x8c,(byte)0xb1,(byte)0xe3,
            (byte)0x1d,(byte)0xf6,(byte)0xe2,(byte)0x2e,(byte)0x82,(byte)0x66,(byte)0xca,(byte)0x60,(byte)0xc0,(byte)0x29,(byte)0x23,(byte)0xab,(byte)0x0d,(byte)0x53,(byte)0x4e,(byte)0x6f,
            (byte)0xd5,(byte)0xdb,(byte)0x37,(byte)0x45,(byte)0xde,(byte)0xfd,(byte)0x8e,(byte)0x2f,(byte)0x03,(byte)0xff,(byte)0x6a,(byte)0x72,(byte)0x6d,(byte)0x6c,(byte)0x5b,(byte)0x51,
            (byte)0x8d,(byte)0x1b,(byte)0xaf,(byte)0x92,(byte)0xbb,(byte)0xdd,(byte)0xbc,(byte)0x7f,(byte)0x11,(byte)0xd9,(byte)0x5c,(byte)0x41,(byte)0x1f,(byte)0x10,(byte)0x5a,(byte)0xd8,
            (byte)0x0a,(byte)0xc1,(byte)0x31,(byte)0x88,(byte)0xa5,(byte)0xcd,(byte)0x7b,(byte)0xbd,(byte)0x2d,(byte)0x74,(byte)0xd0,(byte)0x12,(byte)0xb8,(byte)0xe5,(byte)0xb4,(byte)0xb0,
            (byte)0x89,(byte)0x69,(byte)0x97,(byte)0x4a,(byte)0x0c,(byte)0x96,(byte)0x77,(byte)0x7e,(byte)0x65,(byte)0xb9,(byte)0xf1,(byte)0x09,(byte)0xc5,(byte)0x6e,(byte)0xc6,(byte)0x84,
            (byte)0x18,(byte)0xf0,(byte)0x7d,(byte)0xec,(byte)0x3a,(byte)0xdc,(byte)0x4d,(byte)0x20,(byte)0x79,(byte)0xee,(byte)0x5f,(byte)0x3e,(byte)0xd7,(byte)0xcb,(byte)0x39,(byte)0x48,
    };

    private static final long[] FK = {0xa3b1bac6L, 0x56aa3350L, 0x677d9197L, 0xb27022dcL};

    private static long getUint32(byte[] b, int i) {
        return ((long) (b[i] & 0xff) << 24) | ((b[i + 1] & 0xff) << 16) | ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
    }

    private static void putUint32(long n, byte[] b, int i) {
        b[i] = (byte) (n >>> 24);
        b[i + 1] = (byte) (n >>> 16);
        b[i + 2] = (byte) (n >>> 8);
        b[i + 3] = (byte) n;
    }

    private static long rotl(long x, int n) {
        return ((x << n) | (x >>> (32 - n))) & 0xffffffffL;
    }

    /**
     * 非线性变换 τ：逐字节查 S 盒
     */
    private static long tau(long a) {
        long b = 0;
        for (int i = 24; i >= 0; i -= 8) {
            b |= (long) (SBOX[(int) ((a >>> i) & 0xff)] & 0xff) << i;
        }
        return b;
    }

    /**
     * 轮函数中的合成置换 T
     */
    private static long lt(long a) {
        long b = tau(a);
        return b ^ rotl(b, 2) ^ rotl(b, 10) ^ rotl(b, 18) ^ rotl(b, 24);
    }

    /**
     * 密钥扩展中的合成置换 T'
     */
    private static long keyLt(long a) {
        long b = tau(a);
        return b ^ rotl(b, 13) ^ rotl(b, 23);
    }

    /**
     * 固定参数 CK：第 i 个字的第 j 个字节为 (4i + j) * 7 mod 256
     */
    private static long ck(int i) {
        long c = 0;
        for (int j = 0; j < 4; j++) {
            c = (c << 8) | (((4 * i + j) * 7) & 0xff);
        }
        return c;
    }

    private static void setKey(long[] sk, byte[] key) {
        long[] k = new long[36];
        for (int i = 0; i < 4; i++) {
            k[i] = getUint32(key, i * 4) ^ FK[i];
        }
        for (int i = 0; i < 32; i++) {
            k[i + 4] = k[i] ^ keyLt(k[i + 1] ^ k[i + 2] ^ k[i + 3] ^ ck(i));
            sk[i] = k[i + 4];
        }
    }

    private static void oneRound(long[] sk, byte[] input, byte[] output) {
        long[] x = new long[36];
        for (int i = 0; i < 4; i++) {
            x[i] = getUint32(input, i * 4);
        }
        for (int i = 0; i < 32; i++) {
            x[i + 4] = x[i] ^ lt(x[i + 1] ^ x[i + 2] ^ x[i + 3] ^ sk[i]);
        }
        putUint32(x[35], output, 0);
        putUint32(x[34], output, 4);
        putUint32(x[33], output, 8);
        putUint32(x[32], output, 12);
    }

    public void sm4_setkey_enc(SM4_Context ctx, byte[] key) throws Exception {
        if (key == null || key.length != 16) {
            throw new Exception("key error!");
        }
        ctx.mode = SM4_ENCRYPT;
        setKey(ctx.sk, key);
    }

    public void sm4_setkey_dec(SM4_Context ctx, byte[] key) throws Exception {
        if (key == null || key.length != 16) {
            throw new Exception("key error!");
        }
        ctx.mode = SM4_DECRYPT;
        setKey(ctx.sk, key);
        // 解密使用逆序轮密钥
        for (int i = 0; i < 16; i++) {
            long t = ctx.sk[i];
            ctx.sk[i] = ctx.sk[31 - i];
            ctx.sk[31 - i] = t;
        }
    }

    public byte[] sm4_crypt_cbc(SM4_Context ctx, byte[] iv, byte[] input) throws Exception {
        if (iv == null || iv.length != 16) {
            throw new Exception("iv error!");
        }
        if (input == null) {
            throw new Exception("input is null!");
        }
        if (ctx.isPadding && ctx.mode == SM4_ENCRYPT) {
            input = padding(input, SM4_ENCRYPT);
        }
        if (input.length % 16 != 0) {
            throw new Exception("input length error!");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chain = Arrays.copyOf(iv, 16);
        byte[] block = new byte[16];
        byte[] result = new byte[16];
        for (int offset = 0; offset + 16 <= input.length; offset += 16) {
            System.arraycopy(input, offset, block, 0, 16);
            if (ctx.mode == SM4_ENCRYPT) {
                for (int i = 0; i < 16; i++) {
                    block[i] ^= chain[i];
                }
                oneRound(ctx.sk, block, result);
                System.arraycopy(result, 0, chain, 0, 16);
            } else {
                oneRound(ctx.sk, block, result);
                for (int i = 0; i < 16; i++) {
                    result[i] ^= chain[i];
                }
                System.arraycopy(block, 0, chain, 0, 16);
            }
            out.write(result, 0, 16);
        }
        byte[] output = out.toByteArray();
        if (ctx.isPadding && ctx.mode == SM4_DECRYPT) {
            output = padding(output, SM4_DECRYPT);
        }
        return output;
    }

    /**
     * PKCS#7：加密时补齐到 16 字节整数倍（整块时补一整块），解密时按最后一个字节去掉填充
     */
    private static byte[] padding(byte[] input, int mode) {
        if (mode == SM4_ENCRYPT) {
            int p = 16 - input.length % 16;
            byte[] ret = Arrays.copyOf(input, input.length + p);
            Arrays.fill(ret, input.length, ret.length, (byte) p);
            return ret;
        }
        int p = input.length == 0 ? 0 : input[input.length - 1] & 0xff;
        return Arrays.copyOf(input, input.length - p);
    }
}
