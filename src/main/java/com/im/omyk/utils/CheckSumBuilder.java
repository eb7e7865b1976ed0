/*
 * Hashes strings with SHA-1 or MD5 through MessageDigest and returns the digest as lowercase hex,
 * two characters per byte. That gives 40 characters for SHA-1 and 32 for MD5.
 */
package com.im.omyk.utils;

import java.security.MessageDigest;

public class CheckSumBuilder {

    public static String getCheckSum(String appSecret, String nonce, String curTime) {
        // The three inputs are joined with no separator before hashing.
        return encode("sha1", appSecret + nonce + curTime);
    }

    /*
     * 计算并获取MD5值
     */

    public static String getMD5(String requestBody) {

        return encode("md5", requestBody);
    }

    private static String encode(String algorithm, String value) {

        if (value == null) {

            return null;
        }

        try {

            MessageDigest messageDigest

                    = MessageDigest.getInstance(algorithm);

            // getBytes() uses the platform default charset. Any failure, such as an unknown
            // algorithm name, is rethrown as a RuntimeException.
            messageDigest.update(value.getBytes());

            return getFormattedText(messageDigest.digest());

        } catch (Exception e) {

            throw new RuntimeException(e);
        }
    }

    private static final char[] HEX_DIGITS

            = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    private static String getFormattedText(byte[] bytes) {

        int len = bytes.length;

        StringBuilder buf = new StringBuilder(len * 2);

        for (int j = 0; j < len; j++) {

            // The high nibble comes first: byte 0x3C gives "3c". For byte -1, the shift gives -1
            // and the mask makes 15, so the result is "ff".
            buf.append(HEX_DIGITS[(bytes[j] >> 4) & 0x0f]);

            buf.append(HEX_DIGITS[bytes[j] & 0x0f]);
        }

        return buf.toString();
    }
}
