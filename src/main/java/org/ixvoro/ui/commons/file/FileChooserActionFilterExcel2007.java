package org.ixvoro.ui.commons.file;

import java.io.File;
import java.util.Locale;

import javax.swing.filechooser.FileFilter;

/**
 * Excel ブック（.xlsx）とフォルダを表示するファイルフィルタ.
 * 
 */
public class FileChooserActionFilterExcel2007 extends FileFilter {

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean accept(final File file) {

    return file.isDirectory()
        || file.getName().toLowerCase(Locale.ROOT).endsWith(CommonFileConstants.EXTENSION_XLSX);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDescription() {

    return "Excel ブック (*" + CommonFileConstants.EXTENSION_XLSX + ")";

  }

}
