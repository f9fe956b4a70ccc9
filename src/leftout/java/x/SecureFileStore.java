/*
 * Stores strings as encrypted files in a directory tree under the app's data directory. Each store
 * finds its directory lazily through getDir. A root store uses the File it was built with. A child
 * store appends its name to its parent's directory, or to the application data directory when it
 * has no parent, and caches the result in file. writeString encrypts text over the named file;
 * readString reads it back, splits off a 12-byte nonce and decrypts the rest. Both create the
 * directory first and report failure through their return value instead of throwing.
 */
package x;

import android.content.Context;

import com.dq.app.ui.activity.TaggedCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import r2.OaidFetcher;

public final class SecureFileStore {
  public final String name;
  
  public final OaidFetcher fetcher;
  
  public File file;
  
  public final boolean isRoot;
  
  public SecureFileStore parent;
  
  /**
   * Root constructor: the directory is fixed here, so getDir returns it without using parent or
   * fetcher.
   */
  public SecureFileStore(OaidFetcher paramOaidFetcher, File paramFile) {
    this.fetcher = paramOaidFetcher;
    this.isRoot = true;
    this.file = paramFile;
    this.name = paramFile.getName();
  }
  
  public final String readString(String paramString) {
    File file1 = getDir();
    file1.mkdirs();
    File file2 = new File(file1, paramString);
    FileInputStream fileInputStream = null;
    ByteArrayOutputStream byteArrayOutputStream = null;
    try {
      byteArrayOutputStream = new ByteArrayOutputStream();
      fileInputStream = new FileInputStream(file2);
      // Reads the whole file in 8 KB chunks; a read returning 0 or -1 ends the loop.
      byte[] arrayOfByte = new byte[8192];
      while (true) {
        int i = fileInputStream.read(arrayOfByte);
        if (i <= 0)
          break; 
        byteArrayOutputStream.write(arrayOfByte, 0, i);
      } 
      byte[] data = byteArrayOutputStream.toByteArray();
      Object cipherInstance = t.FileCipher.INSTANCE;
      ByteBuffer input = ByteBuffer.wrap(data);
      // A file shorter than the 12-byte nonce cannot be decrypted; the throw lands in the catch
      // below and yields an empty string, the same result as a missing file or a failed
      // decryption.
      if (input.remaining() < 12)
        throw new GeneralSecurityException("data too short"); 
      // the first 12 bytes of the file are the nonce
      byte[] nonce = new byte[12];
      input.get(nonce);
      // Output buffer is sized to the bytes left after the nonce, e.g. a 40-byte file gives a
      // 28-byte buffer.
      ByteBuffer byteBuffer = ByteBuffer.allocate(input.remaining());
      t.FileCipher.decrypt(nonce, u.KeyProvider.getKey(), byteBuffer, input);
      byte[] plain = byteBuffer.array();
      return new String(plain, "UTF-8");
    } catch (Exception exception) {
      return "";
    } finally {
      o2.IoUtils.closeQuietly(fileInputStream);
      o2.IoUtils.closeQuietly(byteArrayOutputStream);
    } 
  }
  
  public final boolean writeString(String paramString1, String paramString2) {
    File file = getDir();
    file.mkdirs();
    File file1 = new File(file, paramString1);
    FileOutputStream fileOutputStream = null;
    try {
      fileOutputStream = new FileOutputStream(file1);
      TaggedCallback taggedCallback = new TaggedCallback(11);
      taggedCallback.cipher = new t.FileCipher();
      fileOutputStream.write(taggedCallback.encrypt(paramString2.getBytes()));
    } catch (Exception exception) {
      // Any failure while opening, encrypting or writing gives false; the stream is closed either
      // way in the finally block.
      return false;
    } finally {
      o2.IoUtils.closeQuietly(fileOutputStream);
    } 
    return true;
  }
  
  public final File getDir() {
    File file = this.file;
    if (file != null)
      return file; 
    String str = this.name;
    SecureFileStore secureFileStore = this.parent;
    if (secureFileStore == null) {
      Context context = (Context)this.fetcher.context;
      String str1 = context.getApplicationInfo().dataDir;
      file = new File(new File(str1), str);
    } else {
      file = secureFileStore.getDir();
      file = new File(file, str);
    } 
    // Cached, so once resolved, a later change to parent does not move this store.
    this.file = file;
    return file;
  }
  
  /**
   * Child constructor: file stays null until getDir first builds it from the parent or from the
   * data directory.
   */
  public SecureFileStore(OaidFetcher paramOaidFetcher, String paramString, SecureFileStore paramSecureFileStore) {
    this.fetcher = paramOaidFetcher;
    this.name = paramString;
    this.parent = paramSecureFileStore;
    this.isRoot = false;
  }
}
