/*
 * Command-line tool that packs a file or directory tree into a zip archive and writes it through
 * an AES cipher stream to a single output file. main parses the -outPath=, -entryPath= and -pass=
 * arguments in the constructor, then compress chains the file, cipher and zip streams and walks
 * the target recursively. Each file is read three times: for its CRC, to measure its deflated
 * size, and to write it. DecryptionZip with the same pass string undoes the cipher layer.
 */
package org.ixvoro.ui.commons.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

import org.ixvoro.ui.commons.exception.BestGuiException;
import org.ixvoro.ui.commons.log.BestGuiLogger;
import org.ixvoro.ui.commons.util.StringCheckUtility;

/**
 * <code>EncryptionZip</code>は、指定されたファイル又はディレクトリをZIP圧縮し、
 * AES共通鍵暗号で暗号化したファイルを出力する。
 * 暗号鍵はコマンドライン引数で指定された文字列から生成する。
 */
public final class EncryptionZip {

  // バッファーサイズ
  private static final int BUF_SIZE = 1024;

  // コマンドライン引数のオプション文字列
  private static final String KEY_OUT_PATH = "-outPath=";
  private static final String KEY_ENTRY_PATH = "-entryPath=";
  private static final String KEY_PASS = "-pass=";

  // 格納ファイルの出力先
  private String outPath;
  // 暗号化対象のエントリーのパス
  private String entryPath;
  // 暗号化鍵
  private EncryptionKey pass;



  /**
   * コンストラクター. コマンドライン引数を解析し、オプション項目とする。<br/>
   * 
   * @param args コマンドライン引数
   * @throws IllegalArgumentException コマンドライン引数が存在しない場合
   */
  private EncryptionZip(String[] args) throws IllegalArgumentException {
    // コマンドライン引数の存在チェック
    if (args == null) {
      throw new IllegalArgumentException("実行時引数が指定されていません。");
    }

    // ディレクトリ/ファイルをnullチェックが有効になるように初期化
    String tmpOutPath = "";
    // Empty defaults make a missing option fail the isEmpty checks below with its own message.
    String tmpEntryPath = "";
    String tmpPass = "";

    // コマンドライン引数ループ
    // -outPath=*, -entryPath=*, -pass=*が設定されていた場合、それぞれの項目に格納
    for (String arg : args) {
      // A later occurrence of the same option overwrites an earlier one, e.g. -pass=a -pass=b
      // keeps b.
      if (arg.startsWith(EncryptionZip.KEY_OUT_PATH)) {
        tmpOutPath = arg.substring(EncryptionZip.KEY_OUT_PATH.length());
      }
      if (arg.startsWith(EncryptionZip.KEY_ENTRY_PATH)) {
        tmpEntryPath = arg.substring(EncryptionZip.KEY_ENTRY_PATH.length());
      } else if (arg.startsWith(EncryptionZip.KEY_PASS)) {
        tmpPass = arg.substring(EncryptionZip.KEY_PASS.length());
      }
    }

    // @out_path nullチェック
    if (StringCheckUtility.isEmpty(tmpOutPath)) {
      throw new IllegalArgumentException("出力先パスが指定されていません。");
    }
    this.outPath = tmpOutPath;

    // @entryPath nullチェック
    if (StringCheckUtility.isEmpty(tmpEntryPath)) {
      throw new IllegalArgumentException("格納フォルダが指定されていません。");
    }
    this.entryPath = tmpEntryPath;

    // @pass nullチェック
    if (StringCheckUtility.isEmpty(tmpPass)) {
      throw new IllegalArgumentException("暗号鍵が指定されていません。");
    }
    this.pass = new EncryptionKey(tmpPass);
  }



  /**
   * 対象をzip圧縮し、暗号化して出力する。
   * 
   * @throws Exception 暗号化又は圧縮に失敗した場合
   */
  private void compress() throws Exception {

    // 暗号化鍵及び暗号化
    final byte[] key = this.pass.getKey();
    // Plain "AES" leaves mode and padding to the provider; the reader must use the same
    // transformation.
    final Cipher cipher = Cipher.getInstance("AES");
    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));

    FileOutputStream fos = new FileOutputStream(this.outPath);
    CipherOutputStream cs = new CipherOutputStream(fos, cipher);
    // Zip data is encrypted and then written, so closing zos also closes the cipher stream, which
    // emits its final block, and the file stream.
    ZipOutputStream zos = new ZipOutputStream(cs);

    try {
      File target = new File(this.entryPath);
      // ZIPEntry作成時に対象のパスが含まれないようにするため、フルパスの長さを利用する
      int length = target.getPath().length() - target.getName().length();
      // length is the path length minus the name length, so entries start at the target's own
      // name; for entryPath data/in, length is 7 − 2 = 5 and a file becomes in/a.txt.
      entry(zos, target, length);
    } finally {
      // Runs even when entry fails, so the stream chain is still closed.
      zos.flush();
      zos.close();
    }
  }



  /**
   * エントリーの設定を行う。
   * 
   * @param zos 共通鍵暗号化された出力ストリーム
   * @param target 圧縮ファイル又はディレクトリ
   * @param length 圧縮したファイルまでのディレクトリ長
   * @throws BestGuiException 処理エラー発生時
   * @throws IOException 読み込み失敗時
   */
  private void entry(ZipOutputStream zos, File target, int length)
      throws BestGuiException, IOException {
    // 対象がディレクトリの場合
    if (target.isDirectory()) {
      // Directory entries end with a slash and are STORED with size and CRC zero, which
      // ZipOutputStream needs set before putNextEntry for STORED entries.
      ZipEntry entry = new ZipEntry(getEntryPath(target, length) + "/");
      entry.setMethod(ZipEntry.STORED);
      entry.setSize(0);
      entry.setCrc(0);
      zos.putNextEntry(entry);
      zos.closeEntry();

      // 対象直下にあるファイル/ディレクトリをループし、それぞれ処理する
      for (File file : target.listFiles()) {
        // Recurses with the same length so nested paths stay relative to the target's parent.
        entry(zos, file, length);
      }
    }
    // 対象がファイルの場合
    else {
      // entryの生成及び設定
      ZipEntry entry = new ZipEntry(getEntryPath(target, length));
      entry.setMethod(ZipEntry.DEFLATED);
      // CRC and compressed size come from separate full reads of the file made before its data is
      // written.
      entry.setCrc(getCRCValue(target));
      entry.setCompressedSize(getCompressedSize(target));
      zos.putNextEntry(entry);

      byte[] buf = new byte[EncryptionZip.BUF_SIZE];
      int count = 0;
      TextFileReader reader = new TextFileReader();
      reader.open(target);
      while ((count = reader.readBytes(buf, 0, EncryptionZip.BUF_SIZE)) != -1) {
        zos.write(buf, 0, count);
      }
      reader.close();

      zos.closeEntry();
    }
  }



  /**
   * フルパスから該当zipファイルに対するエントリーパスを取得する。
   * 
   * @param file エントリーパス取得対象のファイルまたはフォルダ
   * @param length 圧縮したファイルまでのディレクトリ長
   * @return 指定ファイルにおける、エントリパス
   */
  private String getEntryPath(File file, int length) {
    // Backslashes become slashes as zip entry names use forward slashes; the replacement keeps the
    // length, so the cut offset still matches.
    return file.getPath().replaceAll("\\\\", "/").substring(length);
  }



  /**
   * 対象ファイルのCRC値を取得する。
   * 
   * @param file 読み込み対象のファイル
   * @return 設定対象ファイルのCRC値
   * @throws BestGuiException 処理エラー
   * @throws IOException 読み込み失敗
   */
  private long getCRCValue(File file) throws BestGuiException, IOException {

    // CRC32.update(int) uses only the low eight bits of each value read.
    CRC32 crc = new CRC32();

    TextFileReader reader = new TextFileReader();
    reader.open(file);

    int b = 0;
    while ((b = reader.readBytes()) != -1) {
      crc.update(b);
    }
    reader.close();

    return crc.getValue();
  }



  /**
   * エントリーの圧縮後サイズを計測する。ファイルに対し、一度圧縮を行い、そのサイズを取得する。
   * 
   * @param file サイズ計測対象のファイル
   * @return 設定対象ファイルの圧縮後サイズ
   * @throws BestGuiException 処理エラー
   * @throws IOException 読み込み失敗
   */
  private long getCompressedSize(File file) throws BestGuiException, IOException {
    ZipEntry entry = new ZipEntry(file.getName());
    entry.setMethod(ZipEntry.DEFLATED);

    // The output is discarded; only the compressed byte count that closeEntry records on the entry
    // is needed.
    ZipOutputStream out = new ZipOutputStream(new OutputStream() {
      @Override
      public void write(int b) throws IOException {}
    });
    out.putNextEntry(entry);

    int data = 0;
    TextFileReader reader = new TextFileReader();
    reader.open(file);
    while ((data = reader.readBytes()) != -1) {
      out.write(data);
    }
    reader.close();

    out.closeEntry();
    out.close();

    // Set only by the closeEntry call above; before it the size is unknown.
    return entry.getCompressedSize();
  }



  /**
   * メイン処理
   * 
   * @param args コマンドライン引数
   * @throws Exception 処理に失敗した場合
   */
  public static void main(String[] args) throws Exception {
    BestGuiLogger.debug(EncryptionZip.class, "main", "暗号化処理を開始します。");
    // 暗号化クラスを作成し、暗号化処理をかける
    EncryptionZip ins = new EncryptionZip(args);
    // Argument errors from the constructor leave main before this call, so no output file is
    // created for bad arguments.
    ins.compress();
    BestGuiLogger.debug(EncryptionZip.class, "main", "暗号化処理は正常に終了しました。");
  }
}
