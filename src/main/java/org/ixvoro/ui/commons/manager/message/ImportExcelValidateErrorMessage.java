/*
 * A check error from an Excel import that records its location (sheet, case and panel name)
 * together with the message code and replacements handed to MessageParam. The location is set once
 * in the constructor and only read afterwards.
 */
package org.ixvoro.ui.commons.manager.message;

/**
 * ImportExcel時のチェックエラー用のメッセージオブジェクト
 */
public class ImportExcelValidateErrorMessage extends MessageParam {

	/** エラーの発生しているシート名 */
	private String sheetName;
	
	/** エラーの発生している案件名 */
	private String caseName;
	
	/** エラーの発生しているパネル名 */
	private String panelName;
	
	/**
	 * The location arguments come before mesCode because a varargs parameter must be last.
	 */
	public ImportExcelValidateErrorMessage(String sheetName, String caseName, String panelName, String mesCode, String... replaceList) {
		super(mesCode, replaceList);
		
		this.sheetName = sheetName;
		this.caseName = caseName;
		this.panelName = panelName;
	}

	public String getSheetName() {
		return sheetName;
	}

	public String getCaseName() {
		return caseName;
	}

	public String getPanelName() {
		return panelName;
	}
	
		
}
