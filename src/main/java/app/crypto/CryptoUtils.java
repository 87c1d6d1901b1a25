/*
 * Derives password keys with PBKDF2 and hashes text with SHA-256. Both helpers log failures
 * through SafeLog and hand back an empty result instead of throwing. That result is an empty
 * array, an empty string, or the encoding of an empty array. sha256 checks its algorithm name
 * against the SHA_ALGORITHMS allow-list before use and passes the digest bytes to ByteEncoder for
 * the string form.
 */
package app.crypto;

import android.text.TextUtils;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import app.analytics.ByteEncoder;
import app.analytics.SafeLog;

/**
 * 加密工具类
 */
public abstract class CryptoUtils {
    /**
     * Iteration count for every pbkdf2 call; changing it changes every derived key, so keys
     * derived earlier would no longer match.
     */
    private static final int ROUND_TIME = 10000;
    // 允许使用的摘要算法
    public static final String[] SHA_ALGORITHMS = new String[]{
            "SHA-256",
            "SHA-384",
            "SHA-512"};

    /**
     * length is in bits, as PBEKeySpec expects, so 256 yields 32 bytes; pbLength256 picks
     * HMAC-SHA256 when true and HMAC-SHA1 when false.
     */
    public static byte[] pbkdf2(final char[] password, final byte[] salt, final int length, final boolean pbLength256) {
        try {
            final PBEKeySpec keySpec = new PBEKeySpec(password, salt, ROUND_TIME, length);
            final SecretKeyFactory keyFactory = pbLength256 ? SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256") : SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            return keyFactory.generateSecret(keySpec).getEncoded();
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            SafeLog.log("PBKDF2", "pbkdf exception : " + e.getMessage());
            // Callers get a zero-length array rather than an exception, so that length is the
            // failure signal.
            return new byte[0];
        }
    }

    public static String sha256(final String content) {
        // Null or empty content returns an empty string before any hashing.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty("SHA-256")) {
            SafeLog.log("SHA", "content or algorithm is null.");
            return "";
        }

        if (!isSafeAlgorithm("SHA-256")) {
            SafeLog.log("SHA", "algorithm is not safe or legal");
            return "";
        }

        byte[] contentBytes;

        try {
            // UTF-8 is fixed so the same text gives the same digest whatever the device's default
            // charset.
            contentBytes = content.getBytes("UTF-8");
        } catch (java.io.UnsupportedEncodingException ex) {
            contentBytes = new byte[0];
            SafeLog.log("SHA", "Error in generate SHA UnsupportedEncodingException");
        }


        byte[] hash;
        if (contentBytes != null && !TextUtils.isEmpty("SHA-256")) {
            if (isSafeAlgorithm("SHA-256")) {
                try {
                    final java.security.MessageDigest messageDigest = java.security.MessageDigest.getInstance("SHA-256");
                    messageDigest.update(contentBytes);
                    hash = messageDigest.digest();
                } catch (java.security.NoSuchAlgorithmException ex2) {
                    hash = new byte[0];
                    SafeLog.log("SHA", "Error in generate SHA NoSuchAlgorithmException");
                }
            } else {
                hash = new byte[0];
                SafeLog.log("SHA", "algorithm is not safe or legal");
            }
        } else {
            hash = new byte[0];
            SafeLog.log("SHA", "content or algorithm is null.");
        }

        // Every path reaching here passes ByteEncoder a byte array, possibly empty.
        return ByteEncoder.encode(hash);
    }

    /**
     * 判断是否在算法范围内
     */
    private static boolean isSafeAlgorithm(final String algorithm) {
        // Exact, case-sensitive match against SHA_ALGORITHMS, so "sha-256" is rejected.
        for (String alg : SHA_ALGORITHMS) {
            if (alg.equals(algorithm)) {
                return true;
            }
        }

        return false;
    }
}
