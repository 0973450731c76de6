/*
 * Opens a Swing file chooser when an action fires and writes the chosen absolute path into the
 * component it is bound to. A JTextField has its text replaced; any other component is treated as
 * a JList whose DefaultListModel gets the path appended. A FileChooserActionFilterParam decides
 * which Excel filter, if any, is installed. The text field's current content decides the starting
 * folder and the preselected file. After an approval the instance remembers it in a flag that
 * callers read through isClickYes.
 */
package org.ixvoro.ui.commons.file;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.DefaultListModel;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

import org.ixvoro.ui.commons.util.FileUtility;

/**
 * ‘I‘ðƒ_ƒCƒAƒƒOŒo—ÍƒAƒNƒ^.
 * 
 */
public class FileChooserAction implements ActionListener {

  /** ƒtƒ@ƒCƒ‹‚Ì‚İ‘I‘ğ‰Â”\. */
  public static final int FILES_ONLY = javax.swing.JFileChooser.FILES_ONLY;

  /** ƒfƒBƒŒƒNƒgƒŠ‚Ì‚İ‘I‘ğ‰Â”\. */
  public static final int DIRECTORIES_ONLY = javax.swing.JFileChooser.DIRECTORIES_ONLY;

  /** ƒtƒ@ƒCƒ‹‚ÆƒfƒBƒŒƒNƒgƒŠ‘I‘ğ‰Â”\. */
  public static final int FILES_AND_DIRECTORIES = javax.swing.JFileChooser.FILES_AND_DIRECTORIES;

  /** Š‘®ƒRƒ“ƒ|[ƒlƒ“ƒg. */
  private Component comp;

  /** e‰æ–Ê. */
  private Component parent;

  /** ƒtƒ@ƒCƒ‹Œ^. */
  private int selectionMode;

  /** ‘I‘ğŒã‚Ì‹N“®—Ê. */
  private boolean isClickYes;

  /** ‘I‘ğƒtƒ@ƒCƒ‹ƒtƒBƒ‹ƒ^. */
  private FileChooserActionFilterParam param;

  /** üŒŒƒ{ƒ^ƒ“•¶š—ñ. */
  private String execButtonText;

  /**
   * ƒRƒ“ƒXƒgƒ‰ƒNƒ^.
   * 
   * @param comp
   *          Š‘®ƒRƒ“ƒ|[ƒlƒ“ƒg
   * @param parent
   *          e‰æ–Ê
   * @param selectionMode
   *          ƒtƒ@ƒCƒ‹Œ^
   */
  public FileChooserAction(final Component comp, final Component parent, final int selectionMode) {

    // The default parameter object has every flag false, so actionPerformed installs no filter and
    // the chooser lists all files.
    this(comp, parent, selectionMode, new FileChooserActionFilterParam());

  }

  /**
   * ƒRƒ“ƒXƒgƒ‰ƒNƒ^.
   * 
   * @param comp
   *          Š‘®ƒRƒ“ƒ|[ƒlƒ“ƒg
   * @param parent
   *          e‰æ–Ê
   * @param selectionMode
   *          ƒtƒ@ƒCƒ‹Œ^
   * @param param
   *          ‘I‘ğƒtƒ@ƒCƒ‹ƒtƒBƒ‹ƒ^
   */
  public FileChooserAction(final Component comp, final Component parent, final int selectionMode,
      final FileChooserActionFilterParam param) {

    this.comp = comp;
    this.parent = parent;
    this.selectionMode = selectionMode;
    this.param = param;

  }

  /**
   * ƒRƒ“ƒXƒgƒ‰ƒNƒ^.
   * 
   * @param comp
   *          Š‘®ƒRƒ“ƒ|[ƒlƒ“ƒg
   * @param parent
   *          e‰æ–Ê
   * @param selectionMode
   *          ƒtƒ@ƒCƒ‹Œ^
   * @param param
   *          ‘I‘ğƒtƒ@ƒCƒ‹ƒtƒBƒ‹ƒ^
   * @param execButtonText
   *          üŒŒƒ{ƒ^ƒ“•¶š—ñ
   */
  public FileChooserAction(final Component comp, final Component parent, final int selectionMode,
      final FileChooserActionFilterParam param, final String execButtonText) {

    // Unlike the four-argument form, this constructor also sets execButtonText; a null value keeps
    // the chooser's own approve button label.
    this.comp = comp;
    this.parent = parent;
    this.selectionMode = selectionMode;
    this.param = param;
    this.execButtonText = execButtonText;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void actionPerformed(final ActionEvent event) {

    JFileChooser chooser = new JFileChooser();
    // Filters apply only when the excel flag is set, and within it excel2007 takes precedence over
    // excelMacro: both true gives the 2007 filter, and neither gives the plain Excel filter.
    if (this.param.isExcel()) {
      FileFilter filter;
      if (this.param.isExcel2007()) {
        filter = new FileChooserActionFilterExcel2007();
      } else if (this.param.isExcelMacro()) {
        filter = new FileChooserActionFilterExcelMacro();
      } else {
        filter = new FileChooserActionFilterExcel();
      }

      chooser.addChoosableFileFilter(filter);
      // Adding the filter makes it selectable, and setting it makes it the active choice when the
      // dialog opens.
      chooser.setFileFilter(filter);
    }
    chooser.setFileSelectionMode(this.selectionMode);

    // A text field's current text decides where the dialog opens; a list opens in the default
    // folder.
    String current = this.comp instanceof JTextField ? ((JTextField) this.comp).getText() : "";
    if (FileUtility.isExist(current, 0)) {

      File f = new File(current);
      chooser.setCurrentDirectory(f);

    } else {

      // When the text is not an existing path, the folder part reported by CommonFilePath is
      // checked instead. If that folder exists, the dialog opens there with the named file
      // preselected, such as a name typed for a file not yet created. Otherwise the chooser's
      // defaults stay.
      CommonFilePath filePath = new CommonFilePath(current);
      if (FileUtility.isExist(filePath.getDir(), 0)) {
        File f = new File(current);
        chooser.setCurrentDirectory(f.getParentFile());
        chooser.setSelectedFile(f);
      }
    }

    if (this.execButtonText != null) {
      chooser.setApproveButtonText(this.execButtonText);
    }

    int rs = chooser.showOpenDialog(this.parent);

    if (rs == JFileChooser.APPROVE_OPTION) {
      // The flag is set only here and never cleared, so a later cancelled dialog still leaves
      // isClickYes returning true.
      this.isClickYes = true;
      String fileName = chooser.getSelectedFile().getAbsolutePath();
      if (this.comp instanceof JTextField) {
        ((JTextField) this.comp).setText(fileName);
      } else {
        // A component that is not a JTextField must be a JList backed by a DefaultListModel, or
        // these casts fail. Each approval appends one more entry, even if the same path is already
        // listed.
        DefaultListModel model = (DefaultListModel) ((JList) this.comp).getModel();
        model.addElement(fileName);
      }
    }

  }

  /**
   * ‘I‘ğŒã‚Ì‹N“®—Ê.
   * 
   * @return ‘I‘ğŒã‚Ì‹N“®—Ê
   */
  public boolean isClickYes() {

    return this.isClickYes;

  }

}
