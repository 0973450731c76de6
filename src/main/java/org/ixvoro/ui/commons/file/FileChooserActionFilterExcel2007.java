/*
 * Parent filter configured with the XLSX extension constant and its own book label.
 */
package org.ixvoro.ui.commons.file;

/**
 * Excel ブック（.xlsx）とフォルダを表示するファイルフィルタ.
 * 
 */
public class FileChooserActionFilterExcel2007 extends FileChooserActionFilterExcel {

  /**
   * コンストラクタ.
   */
  public FileChooserActionFilterExcel2007() {

    super(CommonFileConstants.EXTENSION_XLSX, "Excel ブック");

  }

}
