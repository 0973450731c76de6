package org.ixvoro.ui.commons.dao.persistence.general;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Master complex typeに対するJavaクラス。
 * 
 * <p>次のスキーマ・フラグメントは、このクラスに必要なコンテンツを指定します。
 * 
 * <pre>
 * &lt;complexType name="Master">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}record" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "record"
})
@XmlRootElement(name = "master")
public class Master {

    /** レコード*/
    protected List<Record> record;
    /** 名前*/
    @XmlAttribute
    protected String name;

    /**
     * @return record
     */
    public List<Record> getRecord() {
        // Lazily created live list, never null. Records are added through the returned list
        // because there is no setter. An empty list means no record elements were read.
        if (record == null) {
            record = new ArrayList<Record>();
        }
        return this.record;
    }

    /**
     * 属性nameのオブジェクト値を取得します。
     * 
     * @return possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        // name is an optional XML attribute, so this returns null when the attribute is absent.
        return name;
    }

    /**
     * 属性nameのオブジェクト値を設定します。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

}
