/*
 * Decrypts a whole file into memory and returns its bytes as a stream; for EncryptionZip output
 * with the same pass string those bytes are the zip archive. The Cipher is built once per instance
 * and reused by each decrypt call.
 */
package org.ixvoro.ui.commons.file;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.SecretKeySpec;

import org.ixvoro.ui.commons.exception.DataAccessException;

public class DecryptionZip {

  public static final String AES = "AES";

  private EncryptionKey key;
  private Cipher cipher;

  /**
   * Defaults to the transformation "AES", the same one EncryptionZip encrypts with.
   */
  public DecryptionZip(String srcKey) throws DataAccessException {
    this(srcKey, AES);
  }

  public DecryptionZip(String srcKey, String algorithm) throws DataAccessException {
    this.key = new EncryptionKey(srcKey);

    try {
      this.cipher = Cipher.getInstance(algorithm);
      // Key setup failures, such as a derived key length AES does not accept, surface here as
      // DataAccessException rather than at decrypt time.
      this.cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(this.key.getKey(), algorithm));
    } catch (GeneralSecurityException e) {
      throw new DataAccessException(e);
    }
  }

  public InputStream decrypt(CommonFilePath path) throws DataAccessException {
    CipherInputStream cis = null;
    InputStream is = null;
    ByteArrayOutputStream bos = null;

    try {
      cis = new CipherInputStream(new FileInputStream(path.getAbsolutePath()), cipher);
      bos = new ByteArrayOutputStream();
      // Reads one byte at a time until the cipher stream reports end, which is when its final
      // block is processed.
      for (;;) {
        int read = cis.read();
        if (read < 0)
          break;
        bos.write(read);
      }
      bos.flush();
      is = new ByteArrayInputStream(bos.toByteArray());
    } catch (IOException e) {
      throw new DataAccessException(e);
    } finally {
      if (cis != null) {
        try {
          cis.close();
        } catch (IOException e) {
          // 読み込みは完了しているため、クローズ失敗は無視する
        }
      }
      if (bos != null) {
        try {
          bos.close();
        } catch (IOException e) {
          return null;
        }
      }
    }

    return is;
  }
}
