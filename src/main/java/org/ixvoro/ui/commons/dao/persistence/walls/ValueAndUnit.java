/*
 * Maps an XML element whose text is a number and whose unit attribute names its unit, for JAXB
 * binding of wall data. Field access means JAXB fills the two fields directly, not through the
 * setters.
 */
package org.ixvoro.ui.commons.dao.persistence.walls;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * 値と単位を持つ要素に対するJavaクラス。 要素の内容が数値、unit属性が単位です。
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValueAndUnit", propOrder = {
    "value"
})
public class ValueAndUnit {

    // This is a boxed Double, so it can be null. Callers must check it before unboxing.
    @XmlValue
    protected Double value;
    @XmlAttribute(name = "unit")
    protected String unit;

    /**
     * 値を取得します。
     *
     * @return 値
     */
    public Double getValue() {
        return value;
    }

    /**
     * 値を設定します。
     *
     * @param value 値
     */
    public void setValue(Double value) {
        this.value = value;
    }

    /**
     * 単位を取得します。
     *
     * @return 単位
     */
    public String getUnit() {
        return unit;
    }

    /**
     * 単位を設定します。
     *
     * @param value 単位
     */
    public void setUnit(String value) {
        this.unit = value;
    }

}
