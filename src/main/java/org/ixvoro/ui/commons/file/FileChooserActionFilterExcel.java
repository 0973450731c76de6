package org.ixvoro.ui.commons.file;

import java.io.File;
import java.util.Locale;

import javax.swing.filechooser.FileFilter;

/**
 * Excel 97-2003 ブック（.xls）とフォルダを表示するファイルフィルタ.
 * 
 */
public class FileChooserActionFilterExcel extends FileFilter {

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean accept(final File file) {

    return file.isDirectory()
        || file.getName().toLowerCase(Locale.ROOT).endsWith(CommonFileConstants.EXTENSION_XLS);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDescription() {

    return "Excel 97-2003 ブック (*" + CommonFileConstants.EXTENSION_XLS + ")";

  }

}
