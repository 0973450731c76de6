package org.ixvoro.ui.commons.dao.persistence.general;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>generalMaster complex typeに対するJavaクラス。
 * 
 * <p>次のスキーマ・フラグメントは、このクラスに必要なコンテンツを指定します。
 * 
 * <pre>
 * &lt;complexType name="generalMaster">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}master" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "master"
})
@XmlRootElement(name = "generalMaster")
public class GeneralMaster {

    /** マスター*/
    protected List<Master> master;

    /**
     * @return master
     */
    public List<Master> getMaster() {
        // Created on first call, so this never returns null. There is no setter, so callers add or
        // remove entries through the returned live list. When no master element is read, the list
        // is empty, not null.
        if (master == null) {
            master = new ArrayList<Master>();
        }
        return this.master;
    }

}
