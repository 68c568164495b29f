/*
 * Encrypts request parameters and decrypts responses with AES in CBC mode, using a key derived
 * from a fixed seed, with Base64 text as the wire form. encryptParams serializes a parameter map
 * to JSON, encrypts it and wraps the result under the single key ciphertext; decryptResponse
 * decrypts a response string and parses it as JSON. The static sEnabled flag is read once, in the
 * constructor, so setEnabled affects only instances created afterwards. A disabled instance passes
 * params through unchanged and parses responses as plain JSON.
 */
package com.mirivex.share.utils;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class AESCrypt {

    public static final String SEED_16_CHARACTER = "SEED_PLACEHOLDER";
    private static boolean sEnabled = true;

    private final Cipher cipher;
    private final SecretKeySpec key;
    private boolean enabled;
    private AlgorithmParameterSpec spec;

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    /**
     * One Cipher is created here and re-initialised on every encrypt or decrypt call. Because
     * Cipher is stateful, concurrent calls on one instance would interfere with each other.
     */
    public AESCrypt() throws Exception {
        // derive a 256-bit key by hashing the seed with SHA-256
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.update(SEED_16_CHARACTER.getBytes("UTF-8"));
        byte[] keyBytes = new byte[32];
        System.arraycopy(digest.digest(), 0, keyBytes, 0, keyBytes.length);
        cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        key = new SecretKeySpec(keyBytes, "AES");
        spec = getIV();
        enabled = sEnabled;
    }

    /**
     * Builds a 16-byte IV, the AES block size; this one spec is reused for every call.
     */
    private AlgorithmParameterSpec getIV() {
        byte[] iv = new byte[16];
        AlgorithmParameterSpec ivParameterSpec;
        ivParameterSpec = new IvParameterSpec(iv);
        return ivParameterSpec;
    }

    private String encrypt(String plainText) throws Exception {
        cipher.init(Cipher.ENCRYPT_MODE, key, spec);
        byte[] encrypted = cipher.doFinal(plainText.getBytes("UTF-8"));
        // Base64.DEFAULT wraps long output across lines; decrypt decodes with the same flag.
        return Base64.encodeToString(encrypted, Base64.DEFAULT);
    }

    private String decrypt(String cipherText) throws Exception {
        cipher.init(Cipher.DECRYPT_MODE, key, spec);
        byte[] encrypted = Base64.decode(cipherText, Base64.DEFAULT);
        byte[] original = cipher.doFinal(encrypted);
        String result = new String(original, "UTF-8");
        return result;
    }

    public JSONObject decryptResponse(String response) throws Exception {
        if (enabled) {
            String decryptResponse = decrypt(response);
            // A decrypted body of exactly [] becomes an empty JSONObject, because the JSONObject
            // constructor rejects a JSON array.
            if ("[]".equals(decryptResponse)) {
                return new JSONObject();
            }
            return new JSONObject(decryptResponse);
        } else {
            return new JSONObject(response);
        }
    }

    public Map<String, Object> encryptParams(Map<String, Object> params) throws Exception {
        // When disabled, the same map object is returned, not a copy.
        if (!enabled) {
            return params;
        }
        JSONObject jsonObject = new JSONObject(params);
        String encryptParameters = encrypt(jsonObject.toString());
        Map<String, Object> dataMap2 = new HashMap<>();
        dataMap2.put("ciphertext", encryptParameters);
        return dataMap2;
    }
}
