/*
 * Holds one field's definition as a mutable bean that a factory reads when it builds a component.
 * Every setter stores its argument as given. Nothing here checks that the type string names a
 * known kind, or that the numeric limits agree with each other.
 */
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

    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getDataName() {
        return dataName;
    }
    public void setDataName(String dataName) {
        this.dataName = dataName;
    }
    public String getToolTip() {
        return toolTip;
    }
    public void setToolTip(String toolTip) {
        this.toolTip = toolTip;
    }
    public String getHorizontalAlignment() {
        return horizontalAlignment;
    }
    public void setHorizontalAlignment(String horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }
    /**
     * Stays 0 until set, so a definition that never calls setInputLength reports zero input
     * digits.
     */
    public int getInputLength() {
        return inputLength;
    }
    public void setInputLength(int inputLength) {
        this.inputLength = inputLength;
    }
    /**
     * maxValue and minValue both default to 0.0 and are never compared here, so a caller can set a
     * minimum above the maximum without any error.
     */
    public double getMaxValue() {
        return maxValue;
    }
    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }
    public double getMinValue() {
        return minValue;
    }
    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }
    /**
     * stepSize also defaults to 0.0, and nothing here rejects a zero or negative step.
     */
    public double getStepSize() {
        return stepSize;
    }
    public void setStepSize(double stepSize) {
        this.stepSize = stepSize;
    }
    public int getDecimalLength() {
        return decimalLength;
    }
    public void setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
    }

}
