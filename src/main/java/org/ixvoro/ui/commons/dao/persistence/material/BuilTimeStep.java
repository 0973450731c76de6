/*
 * JAXB-bound holder for the BuilTimeStep element, carrying two optional schedule names as text.
 * Field access with a fixed property order puts TimeStepScheduleName before SolverScheduleName on
 * output. Building holds at most one instance of it.
 */
package org.ixvoro.ui.commons.dao.persistence.material;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>汎用スケジュールのJavaクラス。
 * 
 * <p>次のスキーマ・フラグメントは、このクラスに必要なコンテンツを指定します。
 * 
 * <pre>
 * &lt;complexType name="BuilTimeStep">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TimeStepScheduleName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SolverScheduleName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "timeStepScheduleName",
    "solverScheduleName"
})
@XmlRootElement(name = "BuilTimeStep")
public class BuilTimeStep {

    /** 計算タイムステップスケジュール*/
    @XmlElement(name = "TimeStepScheduleName")
    protected String timeStepScheduleName;
    /** ソルバースケジュール*/
    @XmlElement(name = "SolverScheduleName")
    protected String solverScheduleName;


    // Null when the optional element was absent from the XML or never set.
    public String getTimeStepScheduleName() {
        return timeStepScheduleName;
    }


    // The name is stored as given; nothing here checks that a schedule with that name exists.
    public void setTimeStepScheduleName(String value) {
        this.timeStepScheduleName = value;
    }


    // Same optional rule: null means no solver schedule name was read or set.
    public String getSolverScheduleName() {
        return solverScheduleName;
    }


    // Accepts null, which leaves the element out of the model.
    public void setSolverScheduleName(String value) {
        this.solverScheduleName = value;
    }

}
