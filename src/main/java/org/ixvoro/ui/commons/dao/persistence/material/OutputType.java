/*
 * JAXB-bound model of the OutputType element, holding three optional text settings. Each field
 * stays null when its element is missing. The property order writes them in the sequence
 * AnnualScheduleSequence, AnnualScheduleHourly, MonthlyResults.
 */
package org.ixvoro.ui.commons.dao.persistence.material;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>結果出力のJavaクラス。
 * 
 * <p>次のスキーマ・フラグメントは、このクラスに必要なコンテンツを指定します。
 * 
 * <pre>
 * &lt;complexType name="OutputType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AnnualScheduleSequence" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AnnualScheduleHourly" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MonthlyResults" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "annualScheduleSequence",
    "annualScheduleHourly",
    "monthlyResults"
})
@XmlRootElement(name = "OutputType")
public class OutputType {

    /** 全日スケジュール明細*/
    @XmlElement(name = "AnnualScheduleSequence")
    protected String annualScheduleSequence;
    /** スケジュール明細別*/
    @XmlElement(name = "AnnualScheduleHourly")
    protected String annualScheduleHourly;
    /** 月間集計*/
    @XmlElement(name = "MonthlyResults")
    protected String monthlyResults;


    // Null when the element was absent; the text is returned unparsed.
    public String getAnnualScheduleSequence() {
        return annualScheduleSequence;
    }


    // Any string is accepted; no check against allowed values is made here.
    public void setAnnualScheduleSequence(String value) {
        this.annualScheduleSequence = value;
    }


    // Optional like the others, so callers must allow for null.
    public String getAnnualScheduleHourly() {
        return annualScheduleHourly;
    }


    // Stored exactly as given.
    public void setAnnualScheduleHourly(String value) {
        this.annualScheduleHourly = value;
    }


    // Null when no MonthlyResults element was read or set.
    public String getMonthlyResults() {
        return monthlyResults;
    }


    // Stored as given; null drops the element from the model.
    public void setMonthlyResults(String value) {
        this.monthlyResults = value;
    }

}
