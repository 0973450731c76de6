package org.ixvoro.ui.commons.component.radio;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

import org.ixvoro.ui.commons.component.AbstractComponentValueChangeAction;
import org.ixvoro.ui.commons.component.DataComponentTransfer;
import org.ixvoro.ui.commons.component.IDataComponent;

/**<pre>
 * キーバリューラジオボタングループ
 *
 * ButtonGroupをKeyValue化のためここで継承
 *
 *</pre>
 */
public class KeyValueRadioButtonGroup extends Component implements IDataComponent<String>{

	/** 内部保持クラス */
	private TransferProcessing transferObj;
	/**<pre>
	 * 初期化していないbuttonGroupを使用する場合に使用。
	 *</pre>
	 */
	protected class TransferProcessing extends ButtonGroup implements IDataComponent<String>{

		/** ボタンのリスト */
		private List<KeyValueRadioButton> buttonList = new ArrayList<KeyValueRadioButton>();

		/** datacomponent transfer */
		private DataComponentTransfer dataComponentTransfer;

		/** 参照だけ */
		private boolean displayOnly;

		/**
		 * The group itself extends Component; the real grouping is done by this inner ButtonGroup.
		 */
		public TransferProcessing(){
			super();
			this.dataComponentTransfer = new DataComponentTransfer();
		}
		/**<pre>
		 * ボタンの配列からグループを作成します
		 * @param selectedKey デフォルト選択されるキー<br>(ラジオボタン無し用にnull利用します)
		 * @param buttons ボタンのリスト
		 *</pre>
		 */
		public TransferProcessing(String selectedKey, KeyValueRadioButton[] buttons){
			this();
			if(buttons != null){
				for(KeyValueRadioButton button : buttons){
					// If selectedKey is null, no button is selected. A button with a null key
					// throws NullPointerException.
					if(button.getKey().equals(selectedKey)){
						// The selection is set before add(), so the button has no parent group yet
						// and its listener does not call back. If several buttons match,
						// ButtonGroup.add keeps only the first one selected.
						button.setSelected(true);
					}else{
						button.setSelected(false);
					}
					this.add(button);
				}
			}
		}

		/**<pre>
		 * 選択なしでグループを作成します
		 * @param req 必須フラグ（使用されません）
		 * @param buttons ボタンのリスト
		 *</pre>
		 */
		public TransferProcessing(boolean req,KeyValueRadioButton[] buttons){
			// req is ignored, and no button starts selected.
			this(null,buttons);
		}

		/**<pre>
		 * ボタン追加
		 * @param button
		 *</pre>
		 */
		public void add(AbstractButton button){
			// Buttons that are not KeyValueRadioButton are skipped without error.
			if(button instanceof KeyValueRadioButton){
				super.add(button);
				// The list keeps buttons in the order they were added, which sets the order
				// getComponentValue scans.
				buttonList.add((KeyValueRadioButton)button);
				((KeyValueRadioButton)button).setParentButtonGroup(KeyValueRadioButtonGroup.this);
			}
		}

		/**<pre>
		 * ボタン削除
		 * @param button
		 *</pre>
		 */
		public void remove(AbstractButton button){
			// Buttons that are not KeyValueRadioButton are skipped without error.
			if(button instanceof KeyValueRadioButton){
				super.remove(button);
				buttonList.remove(button);
			}
		}

		/**<pre>
		 * 選択中の値を取得します
		 * @return
		 *</pre>
		 */
		public String getComponentValue() {
			// Returns the key of the first selected button in list order, or null when none is
			// selected.
			for(KeyValueRadioButton button : buttonList){
				if(button.isSelected()){
					return button.getKey();
				}
			}
			return null;
		}

		/**<pre>
		 * 値を選択状態にします
		 * @param key 指定された値
		 *</pre>
		 */
		public void setComponentValue(String key) {
			// A null key leaves the selection as it is and skips post-processing. A key that
			// matches no button clears every button but still runs post-processing.
			if(key == null)return;
			super.clearSelection();
			for(KeyValueRadioButton button : buttonList){
				if(button.getKey().equals(key)){
					// false turns off the button's listener, so this loop does not call back into
					// setComponentValue.
					button.setSelected(true,false);
				}else{
					button.setSelected(false,false);
				}
			}
			// This runs after the whole selection has been updated.
			this.dataComponentTransfer.setComponentValuePostProcess();
		}

		/**
		 * Same selection update as setComponentValue, but without post-processing.
		 */
		public void setComponentValueWithoutListener(String key) {
			if(key == null)return;
			super.clearSelection();
			for(KeyValueRadioButton button : buttonList){
				if(button.getKey().equals(key)){
					button.setSelected(true,false);
				}else{
					button.setSelected(false,false);
				}
			}
		}

		/**<pre>
		 * 変更検知用リスナーを追加する
		 * @param action 通知対象
		 *</pre>
		 */
		public void addComponentValueChangeAction(
			AbstractComponentValueChangeAction action) {
			this.dataComponentTransfer.addComponentValueChangeAction(action);
		}

		/**<pre>
		 * 値に変更が有ったか
		 * @return
		 *</pre>
		 */
		public boolean isChanged() {
			return this.dataComponentTransfer.isChanged();
		}

		/**<pre>
		 * 変更フラグの設定
		 * @param changed 変更フラグ
		 *</pre>
		 */
		public void setChanged(boolean changed) {
			this.dataComponentTransfer.setChanged(changed);
		}

		/**<pre>
		 * 表示専用
		 * @return
		 *</pre>
		 */
		public boolean isDisplayOnly(){
			return this.displayOnly;
		}

		/**<pre>
		 * 表示専用項目設定
		 * @param displayOnly 表示専用フラグ
		 *</pre>
		 */
		public void setDisplayOnly(boolean displayOnly){
			this.displayOnly = displayOnly;
		}

		/**<pre>
		 * ボタンのリストを取得します
		 * @return
		 *</pre>
		 */
		public List<KeyValueRadioButton> getButtonList(){
			// Returns the internal list itself, not a copy.
			return this.buttonList;
		}
	}
	/**<pre>
	 *
	 *</pre>
	 */
	public KeyValueRadioButtonGroup(){
		super();
		this.transferObj = new TransferProcessing();
	}
	/**<pre>
	 * ボタンの配列からグループを作成します
	 * @param selectedKey デフォルト選択されるキー<br>(ラジオボタン無し用にnull利用します)
	 * @param buttons ボタンのリスト
	 *</pre>
	 */
	public KeyValueRadioButtonGroup(String selectedKey, KeyValueRadioButton[] buttons){
		super();
		// Each button given here gets this outer group as its parent while the transfer object is
		// built.
		this.transferObj = new TransferProcessing(selectedKey,buttons);
	}

	/**<pre>
	 * 選択なしでグループを作成します
	 * @param req 必須フラグ（使用されません）
	 * @param buttons ボタンのリスト
	 *</pre>
	 */
	public KeyValueRadioButtonGroup(boolean req,KeyValueRadioButton[] buttons){
		super();
		this.transferObj = new TransferProcessing(req,buttons);
	}

	/**<pre>
	 * ボタン追加
	 * @param button
	 *</pre>
	 */
	public void add(AbstractButton button){
		transferObj.add(button);
	}

	/**<pre>
	 * ボタン削除
	 * @param button
	 *</pre>
	 */
	public void remove(AbstractButton button){
		transferObj.remove(button);
	}
	/**<pre>
	 * ボタンのリストを取得します
	 * @return
	 *</pre>
	 */
	public List<KeyValueRadioButton> getButtonList(){
		return this.transferObj.getButtonList();
	}

	/**<pre>
	 * 選択中の値を取得します
	 * @return
	 *</pre>
	 */
	public String getComponentValue() {
		return transferObj.getComponentValue();
	}

	/**<pre>
	 * 値を選択状態にします
	 * @param key 指定された値
	 *</pre>
	 */
	public void setComponentValue(String key) {
		// A user click reaches this method too, through the button's item listener, so
		// post-processing runs for both user and code changes.
		transferObj.setComponentValue(key);
	}

	/**<pre>
	 * リスナー無で値設定
	 * @param key
	 *</pre>
	 */
	public void setComponentValueWithoutListener(String key) {
		// Selects the key without running post-processing.
		transferObj.setComponentValueWithoutListener(key);
	}
	/**<pre>
	 * 変更検知用リスナーを追加する
	 * @param action 通知対象
	 *</pre>
	 */
	public void addComponentValueChangeAction(
		AbstractComponentValueChangeAction action) {
		this.transferObj.addComponentValueChangeAction(action);
	}

	/**<pre>
	 * 値に変更が有ったか
	 * @return
	 *</pre>
	 */
	public boolean isChanged() {
		return this.transferObj.isChanged();
	}

	/**<pre>
	 * 変更フラグの設定
	 * @param changed 変更フラグ
	 *</pre>
	 */
	public void setChanged(boolean changed) {
		this.transferObj.setChanged(changed);
	}

	/**<pre>
	 * 表示専用
	 * @return
	 *</pre>
	 */
	public boolean isDisplayOnly(){
		// The flag is only stored; this group changes no button because of it.
		return this.transferObj.isDisplayOnly();
	}

	/**<pre>
	 * 表示専用項目設定
	 * @param displayOnly 表示専用フラグ
	 *</pre>
	 */
	public void setDisplayOnly(boolean displayOnly){
		this.transferObj.setDisplayOnly(displayOnly);
	}
}
