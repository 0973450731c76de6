package org.ixvoro.ui.commons.file;

import java.io.File;
import java.util.Locale;

import javax.swing.filechooser.FileFilter;

/**
 * Excel マクロ有効ブック（.xlsm）とフォルダを表示するファイルフィルタ.
 * 
 */
public class FileChooserActionFilterExcelMacro extends FileFilter {

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean accept(final File file) {

    return file.isDirectory()
        || file.getName().toLowerCase(Locale.ROOT).endsWith(CommonFileConstants.EXTENSION_XLSM);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDescription() {

    return "Excel マクロ有効ブック (*" + CommonFileConstants.EXTENSION_XLSM + ")";

  }

}
