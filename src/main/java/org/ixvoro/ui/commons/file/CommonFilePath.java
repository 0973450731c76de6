package org.ixvoro.ui.commons.file;

import java.io.File;

import org.ixvoro.ui.commons.util.FileUtility;

/**
 * ファイルPathを表すクラス
 */
public class CommonFilePath {

  /**
   * ファイル名
   */
  private String fileName;


  /**
   * ディレクトリ名
   */
  private String dir;



  /**
   * コンストラクタ ディレクトリ＋ファイル名
   * 
   * @param dir ディレクトリ
   * @param fileName ファイル名
   */
  public CommonFilePath(String dir, String fileName) {
    this.fileName = fileName;
    this.dir = dir;
  }


  /**
   * コンストラクタ ファイル名付きパス
   * 
   * @param filePath ファイル名付きパス
   */
  public CommonFilePath(String filePath) {
    // "\"を"/"に直す。
    String path = filePath;
    if (filePath.contains("\\"))
      path = filePath.replaceAll("\\\\", "/");

    // ファイル名とディレクトリ分割
    String[] splitFilePath = path.split("/");
    StringBuilder dirSb = new StringBuilder();
    for (int i = 0; i < splitFilePath.length; i++) {
      if (i == splitFilePath.length - 1) {
        fileName = splitFilePath[i];
      } else {
        // パスの区切りとして"/"を使う（末尾には付けない）
        if (i > 0)
          dirSb.append("/");
        dirSb.append(splitFilePath[i]);
      }
    }
    dir = splitFilePath.length > 1 ? dirSb.toString() : ".";
  }



  /**
   * コンストラクタ ディレクトリ＋ファイル名
   * 
   * @param dirs 複数ディレクトリ
   * @param fileName ファイル名
   */
  public CommonFilePath(String[] dirs, String fileName) {
    this.fileName = fileName;
    if (dirs == null || dirs.length == 0)
      return;
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < dirs.length; i++) {
      sb.append(dirs[i]);
      if (i < dirs.length - 1)
        sb.append("/");
    }
    this.dir = sb.toString();
  }

  /**
   * コンストラクタ
   */
  public CommonFilePath() {}


  /**
   * ディレクトリを追加<br>
   * 
   * @param addDir 追加するディレクトリ<br>
   * @return このインスタンス
   */
  public CommonFilePath appendDir(String addDir) {
    StringBuilder sb = new StringBuilder();
    if (dir != null)
      sb.append(dir);
    sb.append("/");
    sb.append(addDir);
    dir = sb.toString();

    return this; // for fluentStyle

  }


  /**
   * ディレクトリとファイル名を合わせたPathを取得
   * 
   * @return filepath
   */
  public String getFilePath() {
    StringBuilder sb = new StringBuilder();
    sb.append(this.dir);
    sb.append("/");
    sb.append(this.fileName);
    return sb.toString();
  }


  /**
   * 複製を作成
   * 
   * @return 複製したインスタンス
   */
  public CommonFilePath copy() {
    return new CommonFilePath(this.dir, this.fileName);
  }

  /**
   * ファイルが存在しているかチェックする
   * 
   * @return true:存在する false:存在しない
   */
  public boolean isExist() {
    return FileUtility.isExist(this.getFilePath());
  }

  /**
   * ファイルが存在しているかチェックする
   * 
   * @param div チェック対象の区分
   * @return true:存在する false:存在しない
   */
  public boolean isExist(int div) {
    return FileUtility.isExist(this.getFilePath(), div);
  }

  /**
   * @return fileName
   */
  public String getFileName() {
    return fileName;
  }

  /**
   * @param fileName セットする fileName
   */
  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  /**
   * @return dir
   */
  public String getDir() {
    return dir;
  }

  /**
   * @param dir セットする dir
   */
  public void setDir(String dir) {
    this.dir = dir;
  }


  /**
   * 絶対Pathを取得
   * 
   * @return 絶対Path
   */
  public String getAbsolutePath() {
    return new File(this.getFilePath()).getAbsolutePath();
  }

  /**
   * 拡張子を取得
   *
   * @return 拡張子(「.」を除く）
   */
  public String getExtension() {
    String[] strs = this.getFileName().split("\\.");
    if (strs.length >= 2) {
      return strs[strs.length - 1];
    } else {
      return "";
    }
  }
}
