package org.ixvoro.ui.commons.base;

/**
 * アドオン用main
 */
public interface IAddonMain
{

	/**
	 * Constant shared with implementors; keep the value "addon".
	 */
	public static final String MODE_ADDON = "addon";

	/**
	 * アドオンのメイン
	 *
	 * @param args 引数
	 */
    public void run(String[] args) throws Exception ;
}
