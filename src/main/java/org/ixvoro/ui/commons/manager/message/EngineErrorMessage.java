/*
 * Carries a ready-made engine error text; MessageParam gets null for both code and replacements.
 */
package org.ixvoro.ui.commons.manager.message;

/**
 * エンジンエラーのメッセージ
 *
 */
public class EngineErrorMessage extends MessageParam {

	
	private String message;
	
	public EngineErrorMessage(String message) {
		super(null, null);
		
		this.message = message;
		
	}

	public String getMessage() {
		return message;
	}
	
}
