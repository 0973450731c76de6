/*
 * Parent filter configured with the XLSM extension constant and a macro-enabled book label.
 */
package org.ixvoro.ui.commons.file;

/**
 * Excel マクロ有効ブック（.xlsm）とフォルダを表示するファイルフィルタ.
 * 
 */
public class FileChooserActionFilterExcelMacro extends FileChooserActionFilterExcel {

  /**
   * コンストラクタ.
   */
  public FileChooserActionFilterExcelMacro() {

    super(CommonFileConstants.EXTENSION_XLSM, "Excel マクロ有効ブック");

  }

}
