/*
 * Builds Swing input components from a ComponentDefinitionParam through static factory methods.
 * The definition's type code picks the concrete spinner or text field class. Its min, max, step
 * and decimal settings are normalized into constructor arguments, and an initial value that fails
 * the numeric or range checks is replaced by the minimum. Most factories then copy the
 * definition's tooltip and mark the component display-only when its data name is empty, or when no
 * definition is given. The public constants are the type codes, checkbox strings, input divisions
 * and alignment keys that callers compare against.
 */
package org.ixvoro.ui.commons.component;

import java.awt.Component;
import java.math.BigDecimal;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import org.ixvoro.ui.commons.component.button.BaseButton;
import org.ixvoro.ui.commons.component.checkbox.BaseCheckBox;
import org.ixvoro.ui.commons.component.checkbox.StandardCheckBox;
import org.ixvoro.ui.commons.component.combobox.BaseCombobox;
import org.ixvoro.ui.commons.component.combobox.KeyValueCombobox;
import org.ixvoro.ui.commons.component.label.StandardLabel;
import org.ixvoro.ui.commons.component.radio.KeyValueRadioButton;
import org.ixvoro.ui.commons.component.radio.KeyValueRadioButtonGroup;
import org.ixvoro.ui.commons.component.spinner.BaseSpinner;
import org.ixvoro.ui.commons.component.spinner.FloorNumericSpinner;
import org.ixvoro.ui.commons.component.spinner.NumericSpinner;
import org.ixvoro.ui.commons.component.spinner.TimeSpinner;
import org.ixvoro.ui.commons.component.standard.StandardComponent;
import org.ixvoro.ui.commons.component.textarea.StandardTextArea;
import org.ixvoro.ui.commons.component.textfield.BaseTextField;
import org.ixvoro.ui.commons.component.textfield.DateTextField;
import org.ixvoro.ui.commons.component.textfield.FocusStringTextField;
import org.ixvoro.ui.commons.component.textfield.NumericTextField;
import org.ixvoro.ui.commons.component.textfield.StringTextField;
import org.ixvoro.ui.commons.component.textfield.YearTextField;
import org.ixvoro.ui.commons.util.NumericCheckUtility;
import org.ixvoro.ui.commons.util.StringCheckUtility;
import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

/**
 * 各種コンポーネントFactory<br>
 */
public abstract class ComponentFactory {

    /** 文字列タイプ */
    public static final String TYPE_STRING = "01";

    /** 数値タイプ */
    public static final String TYPE_NUMERIC = "02";

    /** 年月タイプ */
    public static final String TYPE_YEAR = "07";

    /** 月日タイプ */
    public static final String TYPE_DATE = "03";

    /** 時分タイプ */
    public static final String TYPE_TIME = "04";

    /** 階数タイプ */
    public static final String TYPE_FLOOR = "05";

    /** フォーカス表示対象文字列タイプ */
    public static final String TYPE_STRING_FOCUS = "06";

    /** チェックボックス真値 定数値 */
    public static final String TRUE_STRING_VALUE = String.valueOf(true);

    /** チェックボックス偽値 定数値 */
    public static final String FALSE_STRING_VALUE = String.valueOf(false);

    /** 未使用表示 文字列 */
    public static final String NOT_INPUT_STRING = "無し";

    /** ファイル名入力区分ID */
    public static final String DIV_FILENAME = "fileName";

    /** ディレクトリパス入力区分ID */
    public static final String DIV_DIRPATH = "dirPath";

    /** 文字列アライメント右揃え */
    public static final String ALIGN_RIGHT = "RIGHT";

    /** 文字列アライメント左揃え */
    public static final String ALIGN_LEFT = "LEFT";

    /** 規定値 */
    private static final BigDecimal MIN_VALUE = new BigDecimal(0);

    /**
     * デフォルトコンストラクタ<br>
     */
    public ComponentFactory() {}

    /**
     * スピナ生成処理<br>
     * 定義情報を元にして文字列からコンポーネントを生成します。<br>
     *
     * @param value 設定値 文字列
     * @param itemDefinition 項目定義情報
     * @return スピナ
     */
    public static final JSpinner getSpinner(String value, ComponentDefinitionParam itemDefinition) {

        // The concrete spinner is chosen from the type code: time, floor, or a numeric spinner
        // whose decimal length decides between double and int arithmetic.
        BaseSpinner spinner = null;

        // The step size is truncated to int here, so a fractional step such as 1.5 becomes 1.
        if (TYPE_TIME.equals(itemDefinition.getType())) {
            // 時分スピナ（00:00～23:59）
            spinner = new TimeSpinner(value, (int) itemDefinition.getStepSize());
        } else if (TYPE_FLOOR.equals(itemDefinition.getType())) {
            // 無しを含めたフロア数

            double max = itemDefinition.getMaxValue();
            double min = itemDefinition.getMinValue();
            // A positive minimum is lowered to 0, so the range always contains zero; for example
            // min 1, max 10 gives the range 0 to 10, while a negative minimum is kept.
            if (min > 0) {
                min = 0;
            }
            double stepSize = itemDefinition.getStepSize();
            // A step size of 0 would give a spinner that cannot move, so it is replaced by 1.
            if (stepSize == 0) {
                stepSize = 1;
            }

            // value値の補正
            double dVal = min;
            // The initial value is used only when it is non-empty, passes isNumeric(1, value) and
            // lies within [min, max]; otherwise the spinner starts at min. For example "12" with
            // max 10 starts at 0 once min has been lowered to 0.
            if (value != null && !value.isEmpty() && NumericCheckUtility.isNumeric(1, value)) {
                double tmpValue = Double.parseDouble(value);
                if (min <= tmpValue && tmpValue <= max) {
                    dVal = tmpValue;
                }
            }
            // Receives the corrected value together with the normalized range and step.
            spinner = new FloorNumericSpinner(dVal, min, max, stepSize);
        } else {
            // 通常スピナ

            if (itemDefinition.getDecimalLength() > 0) {

                // The same normalization as the floor branch is repeated in double arithmetic for
                // spinners that show decimal places.
                double max = itemDefinition.getMaxValue();
                double min = itemDefinition.getMinValue();
                if (min > 0) {
                    min = 0;
                }
                double stepSize = itemDefinition.getStepSize();
                if (stepSize == 0) {
                    stepSize = 1;
                }
                int decimalLength = itemDefinition.getDecimalLength();

                // value値の補正
                double dVal = min;
                // Out-of-range or non-numeric values again fall back to min, so the constructor
                // always receives a value inside its bounds.
                if (value != null && !value.isEmpty() && NumericCheckUtility.isNumeric(1, value)) {
                    double tmpValue = Double.parseDouble(value);
                    if (min <= tmpValue && tmpValue <= max) {
                        dVal = tmpValue;
                    }
                }
                // The decimal length is passed on so the spinner can format that many fractional
                // digits.
                spinner = new NumericSpinner(dVal, min, max, stepSize, decimalLength);
            } else {

                // The int casts truncate toward zero, so max 9.7 becomes 9 and min -2.5 becomes
                // -2.
                int max = (int) itemDefinition.getMaxValue();
                int min = (int) itemDefinition.getMinValue();
                if (min > 0) {
                    min = 0;
                }
                // A fractional step below 1, such as 0.5, truncates to 0 and is then replaced by 1
                // in the next check.
                int stepSize = (int) itemDefinition.getStepSize();
                if (stepSize == 0) {
                    stepSize = 1;
                }

                // value値の補正
                int iVal = min;
                // Validated with isNumeric(0, value) before parseInt; an in-range value is kept,
                // anything else starts at min.
                if (value != null && !value.isEmpty() && NumericCheckUtility.isNumeric(0, value)) {
                    int tmpValue = Integer.parseInt(value);
                    if (min <= tmpValue && tmpValue <= max) {
                        iVal = tmpValue;
                    }
                }
                spinner = new NumericSpinner(iVal, min, max, stepSize);
            }
        }
        // The tooltip is set on the spinner itself; the two child tooltips are cleared below.
        spinner.setToolTipText(itemDefinition.getToolTip());
        // Components whose definition has no data name are marked display-only.
        spinner.setDisplayOnly(StringCheckUtility.isEmpty(itemDefinition.getDataName()));

        // 内部コンポーネントのツールチップを解除する
        JComponent c0 = (JComponent) spinner.getComponent(0);
        // Assumes the installed UI has already added at least two children that are JComponents;
        // fewer children would throw an index exception, and other component types would fail the
        // cast.
        JComponent c1 = (JComponent) spinner.getComponent(1);

        c0.setToolTipText(null);
        c1.setToolTipText(null);

        return spinner;
    }

    /**
     * テキストボックス生成処理
     *
     * @param value 設定値 文字列
     * @param itemDefinition 項目定義情報
     * @return テキストボックス
     */
    public static final JTextField getTextBox(String value, ComponentDefinitionParam itemDefinition) {

        // The type code selects the field class; values not matching any listed code fall through
        // to the plain string field.
        BaseTextField text = null;
        String type = itemDefinition.getType();

        // A null or empty value becomes "" so the numeric field starts blank instead of at a
        // number.
        if (TYPE_NUMERIC.equals(type)) {
            String val = "";
            if (value != null && !value.isEmpty()) {
                val = value;
            }
            // new BigDecimal(double) keeps the exact binary value of the double, so a max such as
            // 0.1 carries a long decimal expansion.
            BigDecimal max = new BigDecimal(itemDefinition.getMaxValue());
            // Unlike the spinner, the minimum stays 0 unless the definition's minimum is negative;
            // a min of 5 becomes 0, while -3 stays -3.
            BigDecimal min = MIN_VALUE;
            if (itemDefinition.getMinValue() < 0) {
                min = new BigDecimal(itemDefinition.getMinValue());
            }
            int decimalLength = itemDefinition.getDecimalLength();

            text = new NumericTextField(val, min, max, decimalLength);
        } else if (TYPE_YEAR.equals(type)) {
            String val = "";
            if (value != null && !value.isEmpty()) {
                val = value;
            }
            BigDecimal max = new BigDecimal(itemDefinition.getMaxValue());
            // The year field's minimum is always 0, whatever the definition holds.
            BigDecimal min = MIN_VALUE;

            text = new YearTextField(val, min, max);
        } else if (TYPE_DATE.equals(type)) {
            // A null value is passed as "" so the "MM/dd" field starts empty.
            if (value == null) {
                text = new DateTextField("MM/dd", "");
            } else {
                text = new DateTextField("MM/dd", value);
            }
        } else if (TYPE_TIME.equals(type)) {
            if (value == null) {
                // The "HH:mm" field also receives the step size, truncated to int.
                text = new DateTextField("HH:mm", "", (int) itemDefinition.getStepSize());
            } else {
                text = new DateTextField("HH:mm", value, (int) itemDefinition.getStepSize());
            }
        } else if (TYPE_STRING_FOCUS.equals(type)) {
            // Null and empty values both use the constructor that takes only the input length.
            if (value == null || value.isEmpty()) {
                text = new FocusStringTextField(itemDefinition.getInputLength());
            } else {
                text = new FocusStringTextField(itemDefinition.getInputLength(), value);
            }
        } else {
            if (value == null || value.isEmpty()) {
                text = new StringTextField(itemDefinition.getInputLength());
            } else {
                text = new StringTextField(itemDefinition.getInputLength(), value);
            }
        }

        // Alignment changes only for the exact keys LEFT and RIGHT; any other value, null
        // included, keeps the field's default alignment.
        if (ALIGN_LEFT.equals(itemDefinition.getHorizontalAlignment())) {
            text.setHorizontalAlignment(SwingConstants.LEFT);
        } else if (ALIGN_RIGHT.equals(itemDefinition.getHorizontalAlignment())) {
            text.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        text.setToolTipText(itemDefinition.getToolTip());
        // Display-only follows the same empty-data-name rule as the spinner.
        text.setDisplayOnly(StringCheckUtility.isEmpty(itemDefinition.getDataName()));

        return text;
    }

    /**
     * テキストボックス生成処理（入力文字種指定有り）
     *
     * @param value 設定値 文字列
     * @param itemDefinition 項目定義情報
     * @param inputStrDiv 入力文字種
     * @return テキストボックス
     */
    public static final JTextField getTextBox(String value, ComponentDefinitionParam itemDefinition,
            String inputStrDiv) {

        // A null or whitespace-only value becomes ""; this trimmed check applies only to the
        // file-name and directory branches, because the fallback below passes the original value.
        String setVal = "";
        if (value != null && !value.trim().isEmpty()) {
            setVal = value;
        }
        BaseTextField text = null;
        // A null definition is replaced by an empty one so that getInputLength and the fallback
        // can be called without a null check.
        ComponentDefinitionParam def = itemDefinition != null ? itemDefinition : new ComponentDefinitionParam();

        if (DIV_FILENAME.equals(inputStrDiv)) {
            // The division key is handed to the field so it can restrict input to file-name
            // characters; the directory branch does the same with DIV_DIRPATH.
            text = new StringTextField(def.getInputLength(), setVal, DIV_FILENAME);
        } else if (DIV_DIRPATH.equals(inputStrDiv)) {
            text = new StringTextField(def.getInputLength(), setVal, DIV_DIRPATH);
        } else {
            // The fallback already applies alignment, tooltip and display-only from def; the block
            // below applies them again from the caller's definition.
            text = (BaseTextField) getTextBox(value, def);
        }

        // Only a caller-supplied definition sets alignment and tooltip; with no definition the
        // field is forced display-only.
        if (itemDefinition != null) {
            if (ALIGN_LEFT.equals(itemDefinition.getHorizontalAlignment())) {
                text.setHorizontalAlignment(SwingConstants.LEFT);
            } else if (ALIGN_RIGHT.equals(itemDefinition.getHorizontalAlignment())) {
                text.setHorizontalAlignment(SwingConstants.RIGHT);
            }
            text.setToolTipText(itemDefinition.getToolTip());
            text.setDisplayOnly(StringCheckUtility.isEmpty(itemDefinition.getDataName()));
        } else {
            text.setDisplayOnly(true);
        }

        return text;
    }

    /**
     * コンボボックス生成処理
     *
     * @param value 設定値 文字列
     * @param data Key-Valueデータ
     * @param itemDefinition 項目定義情報
     * @return コンボボックス
     */
    public static final JComboBox getCombobox(String value, List<String> data,
            ComponentDefinitionParam itemDefinition) {

        // The list is copied into a String array of its own size; a null list throws before the
        // combo box is built.
        BaseCombobox combo = new KeyValueCombobox(value, data.toArray(new String[data.size()]));
        // With no definition the combo box is display-only and gets no tooltip.
        if (itemDefinition != null) {
            combo.setToolTipText(itemDefinition.getToolTip());
            combo.setDisplayOnly(StringCheckUtility.isEmpty(itemDefinition.getDataName()));
        } else {
            combo.setDisplayOnly(true);
        }

        return combo;
    }

    /**
     * コンボボックス生成処理
     *
     * @param value 設定値 文字列
     * @param data Key-Valueデータ
     * @param itemDefinition 項目定義情報
     * @return コンボボックス
     */
    public static final JComboBox getCombobox(String value, String[][] data,
            ComponentDefinitionParam itemDefinition) {

        // The two-dimensional key-value array is passed to the combo box unchanged, unlike the
        // list overload, which converts first.
        BaseCombobox combo = new KeyValueCombobox(value, data);
        if (itemDefinition != null) {
            combo.setToolTipText(itemDefinition.getToolTip());
            combo.setDisplayOnly(StringCheckUtility.isEmpty(itemDefinition.getDataName()));
        } else {
            combo.setDisplayOnly(true);
        }

        return combo;
    }

    /**
     * チェックボックス生成処理
     *
     * @param value 設定値 文字列
     * @param text 表示文字列
     * @param itemDefinition 項目定義情報
     * @return チェックボックス
     */
    public static final JCheckBox getCheckBox(String value, String text,
            ComponentDefinitionParam itemDefinition) {

        // Boolean.parseBoolean is true only for "true" in any letter case, so null, "" or any
        // other text gives an unchecked box; TRUE_STRING_VALUE matches it.
        BaseCheckBox check = new StandardCheckBox(text, Boolean.parseBoolean(value));
        if (itemDefinition != null) {
            check.setToolTipText(itemDefinition.getToolTip());
            check.setDisplayOnly(StringCheckUtility.isEmpty(itemDefinition.getDataName()));
        } else {
            check.setDisplayOnly(true);
        }

        return check;
    }

    /**
     * ラジオボタン生成処理
     *
     * @param key ラジオボタンDataKey
     * @param value ラジオボタンDataValue
     * @return ラジオボタン
     */
    public static final JRadioButton getRadioButton(String key, String value) {

        // No definition is applied; tooltip and display-only are set later through getButtonGroup.
        return new KeyValueRadioButton(key, value);
    }

    /**
     * ラジオボタンGroup生成処理
     *
     * @param value ラジオボタンDataValue
     * @param buttons ラジオボタン
     * @param itemDefinition 項目定義情報
     * @return ラジオボタンGroup
     */
    public static final Component getButtonGroup(String value, JRadioButton[] buttons,
            ComponentDefinitionParam itemDefinition) {

        // Every element must be a KeyValueRadioButton, otherwise the cast in the loop throws
        // ClassCastException.
        KeyValueRadioButton[] castButtons = new KeyValueRadioButton[buttons.length];
        // 項目定義情報からツールチップのみセット(KeyValueRadioButtonGroupにコンポーネント定義情報を設定させる)
        for (int i = 0; i < buttons.length; i++) {
            castButtons[i] = (KeyValueRadioButton) buttons[i];
            // Only the tooltip is copied to each button; the group constructor receives the
            // selected value and the cast buttons.
            if (itemDefinition != null && itemDefinition != null) {
                castButtons[i].setToolTipText(itemDefinition.getToolTip());
            }
        }
        KeyValueRadioButtonGroup buttonGroup = new KeyValueRadioButtonGroup(value, castButtons);
        if (itemDefinition != null) {
            // With a null definition the group's display-only flag is left as the group sets it,
            // unlike the other factories, which force it to true.
            buttonGroup.setDisplayOnly(StringCheckUtility.isEmpty(itemDefinition.getDataName()));
        }
        return buttonGroup;
    }

    /**
     * ラベル生成処理
     *
     * @param val 表示文字列
     * @param itemDefinition 項目定義情報
     * @return ラベル
     */
    public static final JLabel getLabel(String val, ComponentDefinitionParam itemDefinition) {

        // The definition must be non-null here; there is no fallback as in the combo box and
        // checkbox factories.
        StandardLabel label = new StandardLabel(val);
        label.setToolTipText(itemDefinition.getToolTip());
        label.setDisplayOnly(StringCheckUtility.isEmpty(itemDefinition.getDataName()));
        return label;
    }

    /**
     * コンポーネント生成処理
     *
     * @param val 設定値 文字列
     * @param itemDefinition 項目定義情報
     * @return コンポーネント
     */
    public static final StandardComponent getComponent(String val,
            ComponentDefinitionParam itemDefinition) {

        // The definition argument is not read; only the value reaches the component.
        StandardComponent comp = new StandardComponent(val);
        return comp;
    }

    /**
     * ボタン生成処理
     *
     * @param val 表示文字列
     * @param itemDefinition 項目定義情報
     * @return ボタン
     */
    public static final BaseButton getButton(String val, ComponentDefinitionParam itemDefinition) {

        // As with getComponent, only the display text is used and the definition is ignored.
        BaseButton comp = new BaseButton(val);
        return comp;
    }

    /**
     * テキストエリア生成処理
     *
     * @param val 設定値 文字列
     * @return テキストエリア
     */
    public static final JTextArea getTextArea(String val) {

        // An empty value uses the no-argument constructor rather than passing an empty string.
        if (StringCheckUtility.isEmpty(val)) {
            return new StandardTextArea();
        } else {
            return new StandardTextArea(val);
        }
    }

    /**
     * JXTaskPane生成処理。<br>
     * LookAndFeel変更時に、既にUIがセットされている場合は、変更を行わない。
     *
     * @return JXTaskPane
     */
    public static final JXTaskPane getJXTaskPaneUnaffectedUpdateUI() {
        // The anonymous subclass delegates updateUI only while getUI() is still null, so the first
        // call installs a UI delegate and later calls, such as those made when the look and feel
        // changes, keep the existing one.
        return new JXTaskPane() {

            @Override
            public void updateUI() {
                if (super.getUI() == null) {
                    super.updateUI();
                }
            }
        };
    }

    /**
     * JXTaskPaneContainer生成処理。<br>
     * LookAndFeel変更時に、既にUIがセットされている場合は、変更を行わない。
     *
     * @return JXTaskPaneContainer
     */
    public static final JXTaskPaneContainer getJXTaskPaneContainerUnaffectedUpdateUI() {
        // Same guard as the task pane: the container keeps the UI delegate it received first.
        return new JXTaskPaneContainer() {

            @Override
            public void updateUI() {
                if (super.getUI() == null) {
                    super.updateUI();
                }
            }
        };
    }

    /**
     * 表示のみ項目定義生成処理。<br>
     *
     * @param fieldId フィールドID
     * @return 表示のみ項目定義
     */
    public static final ComponentDefinitionParam createDisplayOnlyCompDef(String fieldId) {

        // Only the id is set; every other field keeps the default from the no-argument
        // constructor, which decides how the factories treat the data name.
        ComponentDefinitionParam compParam = new ComponentDefinitionParam();
        compParam.setId(fieldId);

        return compParam;
    }
}
