/*
 * Wraps a type-conversion error's message code and optional replacement strings, handing both to
 * MessageParam.
 */
package org.ixvoro.ui.commons.manager.message;

/**
 * 型変換Exception用のメッセージ
 *
 */
public class ConversionExceptionMessage extends MessageParam {
	
	public ConversionExceptionMessage(String mesCode) {
		// Without replacements, null goes to MessageParam as the replacement list.
		super(mesCode, null);
	}
	
	public ConversionExceptionMessage(String mesCode, String[] replaceList) {
		super(mesCode, replaceList);
	}
	
}
