/*
 * Turns a pass string into key bytes: each char code becomes lowercase hex digits, whose bytes
 * form the key, e.g. "AB" gives "4142", four bytes.
 */
package org.ixvoro.ui.commons.file;

public class EncryptionKey {

  private String srcKey;
  private byte[] key;

  public EncryptionKey(String srcKey) {
    this.srcKey = srcKey;
    this.key = generateKey(srcKey);
  }

  public String getSrcKey() {
    return srcKey;
  }

  public byte[] getKey() {
    return key;
  }

  private byte[] generateKey(String source) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < source.length(); i++) {
      int code = source.charAt(i);
      sb.append(Integer.toHexString(code));
    }

    return sb.toString().getBytes();
  }
}
