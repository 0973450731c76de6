package org.ixvoro.ui.commons.base;

import org.ixvoro.ui.commons.exception.BestGuiException;

/**
 * アプリケーションの共通のサービスを定義する。
 * @param <T> このクラスに処理を依頼する管理クラスから受取る共通データ
 * @param <U> このクラスの処理結果を管理クラスに受け渡す共通データ
 */
public abstract class BaseService<T, U>
{
	/**
	 * 処理を行う
	 * <pre>
	 * 具体的な処理は継承クラスで実装する。
	 * </pre>
	 * @param params このクラスに処理を依頼する管理クラスから受取る共通データ
	 * @return U　このクラスの処理結果を管理クラスに受け渡すデータ
	 */
    public abstract U execute(T params) throws BestGuiException;
}
