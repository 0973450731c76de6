package org.ixvoro.ui.commons.component;

/**
 * 項目定義パラメータです。 ComponentFactoryが部品を生成する際の定義を持ちます。
 * データ名が空の場合、生成される部品は表示のみになります。
 */
public class ComponentDefinitionParam {

    /** フィールドID */
    private String id;

    /** 部品種別（ComponentFactoryのTYPE_） */
    private String type;

    /** データ名 */
    private String dataName;

    /** ツールチップ */
    private String toolTip;

    /** 水平方向の配置（LEFT/RIGHT） */
    private String horizontalAlignment;

    /** 入力桁数 */
    private int inputLength;

    /** 最大値 */
    private double maxValue;

    /** 最小値 */
    private double minValue;

    /** 増減値 */
    private double stepSize;

    /** 小数桁数 */
    private int decimalLength;

    /**
     * フィールドIDを取得します。
     *
     * @return フィールドID
     */
    public String getId() {
        return id;
    }

    /**
     * フィールドIDを設定します。
     *
     * @param id
     *            フィールドID
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 部品種別（ComponentFactoryのTYPE_）を取得します。
     *
     * @return 部品種別（ComponentFactoryのTYPE_）
     */
    public String getType() {
        return type;
    }

    /**
     * 部品種別（ComponentFactoryのTYPE_）を設定します。
     *
     * @param type
     *            部品種別（ComponentFactoryのTYPE_）
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * データ名を取得します。
     *
     * @return データ名
     */
    public String getDataName() {
        return dataName;
    }

    /**
     * データ名を設定します。
     *
     * @param dataName
     *            データ名
     */
    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    /**
     * ツールチップを取得します。
     *
     * @return ツールチップ
     */
    public String getToolTip() {
        return toolTip;
    }

    /**
     * ツールチップを設定します。
     *
     * @param toolTip
     *            ツールチップ
     */
    public void setToolTip(String toolTip) {
        this.toolTip = toolTip;
    }

    /**
     * 水平方向の配置（LEFT/RIGHT）を取得します。
     *
     * @return 水平方向の配置（LEFT/RIGHT）
     */
    public String getHorizontalAlignment() {
        return horizontalAlignment;
    }

    /**
     * 水平方向の配置（LEFT/RIGHT）を設定します。
     *
     * @param horizontalAlignment
     *            水平方向の配置（LEFT/RIGHT）
     */
    public void setHorizontalAlignment(String horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    /**
     * 入力桁数を取得します。
     *
     * @return 入力桁数
     */
    public int getInputLength() {
        return inputLength;
    }

    /**
     * 入力桁数を設定します。
     *
     * @param inputLength
     *            入力桁数
     */
    public void setInputLength(int inputLength) {
        this.inputLength = inputLength;
    }

    /**
     * 最大値を取得します。
     *
     * @return 最大値
     */
    public double getMaxValue() {
        return maxValue;
    }

    /**
     * 最大値を設定します。
     *
     * @param maxValue
     *            最大値
     */
    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * 最小値を取得します。
     *
     * @return 最小値
     */
    public double getMinValue() {
        return minValue;
    }

    /**
     * 最小値を設定します。
     *
     * @param minValue
     *            最小値
     */
    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    /**
     * 増減値を取得します。
     *
     * @return 増減値
     */
    public double getStepSize() {
        return stepSize;
    }

    /**
     * 増減値を設定します。
     *
     * @param stepSize
     *            増減値
     */
    public void setStepSize(double stepSize) {
        this.stepSize = stepSize;
    }

    /**
     * 小数桁数を取得します。
     *
     * @return 小数桁数
     */
    public int getDecimalLength() {
        return decimalLength;
    }

    /**
     * 小数桁数を設定します。
     *
     * @param decimalLength
     *            小数桁数
     */
    public void setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
    }

}
