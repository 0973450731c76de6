package org.ixvoro.ui.commons.file;

/**
 * ‘I‘ğƒtƒ@ƒCƒ‹ƒtƒBƒ‹ƒ^ƒpƒ‰ƒ[ƒ^.
 * 
 */
public class FileChooserActionFilterParam {

  /** BEŒ^. */
  private boolean best;

  /** Excel(\2003). */
  private boolean excel;

  /** Excel(\2007). */
  private boolean excel2007;

  /** Excel(\ƒ}ƒNƒ). */
  private boolean excelMacro;

  /**
   * @return best
   */
  public boolean isBest() {

    // Not read by FileChooserAction.
    return this.best;

  }

  /**
   * @param best
   *          Ý’è‚·‚é best
   */
  public void setBest(final boolean best) {

    this.best = best;

  }

  /**
   * @return excel
   */
  public boolean isExcel() {

    // FileChooserAction consults the 2007 and macro flags only when this flag is true. All flags
    // default to false.
    return this.excel;

  }

  /**
   * @param excel
   *          Ý’è‚·‚é excel
   */
  public void setExcel(final boolean excel) {

    this.excel = excel;

  }

  /**
   * @return excel2007
   */
  public boolean isExcel2007() {

    // When both this and excelMacro are set, the 2007 filter is used.
    return this.excel2007;

  }

  /**
   * @param excel2007
   *          Ý’è‚·‚é excel2007
   */
  public void setExcel2007(final boolean excel2007) {

    this.excel2007 = excel2007;

  }

  /**
   * @return excelMacro
   */
  public boolean isExcelMacro() {

    return this.excelMacro;

  }

  /**
   * @param excelMacro
   *          Ý’è‚·‚é excelMacro
   */
  public void setExcelMacro(final boolean excelMacro) {

    this.excelMacro = excelMacro;

  }

}
