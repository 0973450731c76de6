/*
 * A validation error or warning raised during Excel import, tied to the panel ID where it
 * occurred, with an optional menu name. Its level starts as error, and only setLevel with
 * LEVEL_WARNING makes isWarning return true.
 */
package org.ixvoro.ui.commons.manager.message;

/**
 * ExcelImport時のバリデーションのエラーオブジェクト
 *
 */
public class ExcelImportValidateErrorMessage extends MessageParam {

	/** レベル：エラー */
	public static final String LEVEL_ERROR = "01";
	
	/** レベル：警告 */
	public static final String LEVEL_WARNING = "02";
	
	/** エラー場所のパネルID */
	private String panelId;
	
	/** メニュー名 */
	private String menuName;
	
	/** エラーのレベル */
	private String level;
	
	/**
	 * replaceList is varargs, so callers can list replacements inline or pass none, which gives an
	 * empty array.
	 */
	public ExcelImportValidateErrorMessage(String panelId, String mesCode, String... replaceList) {
		super(mesCode, replaceList);
		
		this.panelId = panelId;
		this.level = LEVEL_ERROR;		// Default値
	}

	public String getPanelId() {
		return panelId;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}
	
	public void setLevel(String level) {
		this.level = level;
	}
	
	/**
	 * 警告かどうかを判定する
	 * @return true:警告/false:警告ではない
	 */
	public boolean isWarning() {
		// Calling equals on the constant keeps a null level from throwing; null or any code other
		// than LEVEL_WARNING counts as not a warning.
		return LEVEL_WARNING.equals(level);
	}
	
}
