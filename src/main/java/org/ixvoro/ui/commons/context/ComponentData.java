package org.ixvoro.ui.commons.context;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

/**
 * コンポーネント格納コンテナ.<br>
 * <br>
 * MDIウィンドウ内に配置されるFrame/InternalFrameを格納する.<br>
 * <br>
 * [制限]<br>
 * <ul>
 * <li>主画面に配置されるMDIウィンドウは、通常ひとつであるため（ワークスペースの都合上）、<br>
 * getComp/setCompで「先頭の要素」の取得・編集をする場合が多いが、<br>
 * サブウィンドウ画面などの、属性上MDIウィンドウが複数要素持つ可能性のある画面で<br>
 * 当クラスを使用する場合は「focus」「Object比較」などで取得すべきComponentを<br>
 * 判定するロジックを個別に構築する必要がある.</li>
 * </ul>
 *
 */
public class ComponentData {

	/** {@link List}<b>[comps]</b><br> コンポーネントリスト.<br> */
	private List<Component> comps;

	/**
	 * コンストラクタ.<br>
	 *
	 * @param comp Component
	 */
	public ComponentData(final Component comp) {
		// The list built here can be changed, so setComp and addComp work on it directly.
		super();
		this.comps = new ArrayList<>();
		this.comps.add(comp);
	}

	/**
	 * コンストラクタ.<br>
	 *
	 * @param comps List<Component>
	 */
	public ComponentData(final List<Component> comps) {
		super();
		// The caller's list is kept by reference, not copied, so later changes to it show through
		// here. It must allow set and add if setComp or addComp are used.
		this.comps = comps;
	}

	/**
	 * コンポーネント取得.<br>
	 * <br>
	 * ・{@link ComponentData#getComps()getComps()メソッド} の要素リスト内の先頭の要素を取得する.<br>
	 *
	 *
	 * @return Component コンポーネント
	 */
	public Component getComp() {

		if (comps == null || comps.isEmpty()) {
			return null;
		}

		return comps.get(0);
	}

	/**
	 * コンポーネント取得.<br>
	 * <br>
	 * ・{@link ComponentData#getComps()getComps()メソッド} の指定された要素リスト内から要素を取得する.<br>
	 *
	 * @param index int 取得要素SEQ
	 * @return Component コンポーネント
	 */
	public Component getComp(final int index) {

		if (comps == null || comps.isEmpty()) {
			return null;
		}

		// An index past the end gives null instead of throwing.
		if (comps.size() > index) {
			return comps.get(index);
		}

		return null;
	}

	/**
	 * コンポーネントリスト取得.<br>
	 *
	 * @return List<Component>
	 */
	public List<Component> getComps() {
		return comps;
	}

	/**
	 * コンポーネント設定.<br>
	 * <br>
	 * ・{@link ComponentData#getComps()getComps()メソッド} の要素リスト内の先頭の要素にセットする.<br>
	 *
	 *
	 * @param comp Component
	 */
	public void setComp(final Component comp) {

		if (comps == null) {
			comps = new ArrayList<>();
		}

		// On an empty list the component becomes the first element. Otherwise it replaces element
		// 0 and the other elements stay.
		if (comps.isEmpty()) {
			comps.add(comp);
		}
		else {
			comps.set(0, comp);
		}
	}

	/**
	 * コンポーネントリスト設定.<br>
	 *
	 * @param comps List<Component>
	 */
	public void setComps(final List<Component> comps) {
		this.comps = comps;
	}

	/**
	 * コンポーネントリスト要素追加.<br>
	 *
	 * @param comp Component
	 */
	public void addComp(final Component comp) {

		if (comps == null) {
			comps = new ArrayList<>();
		}

		comps.add(comp);
	}

	/**
	 * コンポーネントリスト要素削除.<br>
	 *
	 * @param index int 削除要素SEQ
	 */
	public void removeComp(final int index) {

		// An index at or past the end is ignored.
		if (comps == null || index >= comps.size()) {
			return;
		}

		comps.remove(index);
	}
}
