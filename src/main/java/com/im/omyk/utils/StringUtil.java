package com.im.omyk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * String helpers: version comparison, the password hash sent at register / reset (md5 of the
 * password followed by a fresh salt), and the distance label of the nearby lists.
 */
public class StringUtil {
    private static final String SALT_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Compares dotted versions part by part as numbers ("1.10.0" > "1.9"; a missing part counts
     * as 0, a non-numeric part as 0). Returns 1 when v1 is newer, -1 when older, 0 when equal.
     */
    public static int compareVersion(String v1, String v2) {
        String[] a = v1 == null ? new String[0] : v1.trim().split("\\.");
        String[] b = v2 == null ? new String[0] : v2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? number(a[i]) : 0;
            long y = i < b.length ? number(b[i]) : 0;
            if (x != y) return x > y ? 1 : -1;
        }
        return 0;
    }

    private static long number(String part) {
        StringBuilder digits = new StringBuilder();
        for (char c : part.trim().toCharArray()) {
            if (c < '0' || c > '9') break;
            digits.append(c);
        }
        try {
            return digits.length() == 0 ? 0 : Long.parseLong(digits.toString());
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    /** 32 lowercase hex characters of the MD5 of the UTF-8 bytes. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A random 16-character alphanumeric salt, new on every call. */
    public static String generateSalt() {
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            sb.append(SALT_CHARS.charAt(RANDOM.nextInt(SALT_CHARS.length())));
        }
        return sb.toString();
    }

    /** Metres as a label: below 1000 "850m", from 1000 on kilometres with one decimal "1.2km". */
    public static String convertDistance(int meters) {
        if (meters < 0) meters = 0;
        if (meters < 1000) return meters + "m";
        return String.format(java.util.Locale.US, "%.1fkm", meters / 1000f);
    }
}
