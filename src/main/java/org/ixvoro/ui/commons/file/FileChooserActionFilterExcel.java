/*
 * A file chooser filter that shows folders and files ending in a given extension, defaulting to
 * the XLS constant. Subclasses pass another extension and label through the protected constructor.
 */
package org.ixvoro.ui.commons.file;

import java.io.File;
import java.util.Locale;

import javax.swing.filechooser.FileFilter;

/**
 * Excel 97-2003 ブック（.xls）とフォルダを表示するファイルフィルタ.
 * 
 */
public class FileChooserActionFilterExcel extends FileFilter {

  /** 拡張子. */
  private final String extension;

  /** 説明. */
  private final String description;

  /**
   * コンストラクタ.
   */
  public FileChooserActionFilterExcel() {

    this(CommonFileConstants.EXTENSION_XLS, "Excel 97-2003 ブック");

  }

  /**
   * コンストラクタ.
   * 
   * @param extension
   *          拡張子
   * @param description
   *          説明
   */
  protected FileChooserActionFilterExcel(final String extension, final String description) {

    this.extension = extension;
    // The extension is appended in parentheses after a star, giving the form label (*extension).
    this.description = description + " (*" + extension + ")";

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean accept(final File file) {

    // Directories always pass so the user can browse into them. The name is lowercased with
    // Locale.ROOT, so matching is case-insensitive only if the extension constant is lowercase.
    return file.isDirectory() || file.getName().toLowerCase(Locale.ROOT).endsWith(this.extension);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDescription() {

    return this.description;

  }

}
