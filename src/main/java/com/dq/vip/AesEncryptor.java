/*
 * Encrypts a string with a javax.crypto Cipher after padding it with spaces to a multiple of 16
 * bytes. The public charset, algorithm and transformation fields configure encrypt and must be set
 * before it runs. The type field only selects how toString formats those three fields.
 */
package com.dq.vip;

import android.util.Log;

import androidx.annotation.NonNull;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;


public final class AesEncryptor {

   public final int type;
   public String charset;
   public String algorithm;
   public String transformation;

   public AesEncryptor(final int type) {
      this.type = type;
   }

   /**
    * Only NoSuchAlgorithmException is caught and logged, and that case returns null. Any other
    * failure reaches the caller, including the empty-input check.
    */
   public byte[] encrypt(String encryptData, final String key, final String iv) throws Exception {
      byte[] encrypted = null;
      if (encryptData == null || encryptData.length() == 0) {
         throw new Exception("Empty string");
      }
      try {
         final IvParameterSpec ivParameter = new IvParameterSpec(iv.getBytes(charset));
         final SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), algorithm);
         Cipher cipher = Cipher.getInstance(transformation);
         cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameter);
         int blockSize = 16;
         // Padding is counted in default-charset bytes, the same encoding doFinal gets. For
         // example, 5 bytes gets 11 spaces for 16 in total, and exactly 16 bytes still gets a full
         // extra block of 16.
         int i = blockSize - encryptData.getBytes().length % blockSize;
         for (int j = 0; j < i; j++) {
            encryptData += " ";
         }
         encrypted = cipher.doFinal(encryptData.getBytes());
      } catch (NoSuchAlgorithmException e) {
         Log.e("oauth_", e.toString());
      }
      return encrypted;
   }

   @NonNull
   @Override
   public String toString() {
      // Only type 0 has a custom form, built from the three config fields; any other type falls
      // back to Object.toString.
      switch (type) {
         default:
            break;
         case 0:
            return ad.bridge.TextMath
                    .appendTwoStrings(new StringBuilder().append("resultStatus={").append(charset)
                            .append("};memo={").append(algorithm).append("};result={"), transformation, "}");
      }
      return super.toString();
   }
}
