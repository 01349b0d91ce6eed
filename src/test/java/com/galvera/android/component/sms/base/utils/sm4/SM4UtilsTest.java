package com.galvera.android.component.sms.base.utils.sm4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** SM4-CBC with PKCS#7 padding, as the voluntary report encrypts the reporter's phone number. */
public class SM4UtilsTest {

    private static final String KEY = "1234567890abcdef";
    private static final String IV = "fedcba0987654321";

    @Test
    public void encryptGivesTheStandardCiphertextAndDecryptsBack() {
        String cipher = SM4Utils.encrypt("13800138000 测试", KEY, IV);
        assertEquals("C8465CE2004140CD8553D6EF2A8AB17134724AE34A994DDDCBD82609160FFE2D", cipher);
        // The report sends "$" + ciphertext; the user centre strips the "$" before decrypting.
        String sent = Sm4TextHelper.convert(cipher);
        assertEquals("13800138000 测试", SM4Utils.desEncrypt(Sm4TextHelper.convertSubstring(sent), KEY, IV));
    }

    @Test
    public void aBlockSizedTextGetsAWholePaddingBlock() {
        String cipher = SM4Utils.encrypt("0123456789abcdef", KEY, IV);
        assertEquals(64, cipher.length());
        assertEquals("0123456789abcdef", SM4Utils.desEncrypt(cipher, KEY, IV));
    }

    @Test
    public void aBadKeyOrCiphertextGivesNull() {
        assertNull(SM4Utils.encrypt("13800138000", "", IV));
        assertNull(SM4Utils.desEncrypt("00", KEY, IV));
    }
}
