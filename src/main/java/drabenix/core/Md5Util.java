/*
 * Hashes a string with MD5 and renders the 16-byte digest as 32 lowercase hex characters. md5
 * returns "" if the algorithm is unavailable.
 */
package drabenix.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 */
public class Md5Util {

  public static String toHex(byte[] bytes) {
    StringBuilder ret = new StringBuilder();
    for (byte b : bytes) {
      // Each byte is widened to int, so masking with 15 picks the nibble. For example, 0xAB gives
      // 10 then 11, written as "ab".
      ret.append(HEX[b >>> 4 & 15]);
      ret.append(HEX[b & 15]);
    }

    return ret.toString();
  }

  public static String md5(String s) {
    try {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      // getBytes uses the platform default charset.
      digest.update(s.getBytes());
      byte[] hash = digest.digest();
      return toHex(hash);
    } catch (NoSuchAlgorithmException e) {
      return "";
    }
  }

  private static final char[] HEX = "0123456789abcdef".toCharArray();

}
