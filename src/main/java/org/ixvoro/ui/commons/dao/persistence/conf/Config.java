/*
 * JAXB-bound model of the config root element. Field access binds each member straight to a child
 * element, and the property order fixes the sequence of elements on output. Seven of the members
 * are text and marked required. The two import maxima are primitive ints and the dump flag is a
 * primitive boolean. So a Config built with new, or by the package ObjectFactory, holds null
 * strings, 0 and false until a setter or unmarshalling fills it.
 */
package org.ixvoro.ui.commons.dao.persistence.conf;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>config complex typeに対するJavaクラス。
 * 
 * <p>次のスキーマ・フラグメントは、このクラスに必要なコンテンツを指定します。
 * 
 * <pre>
 * &lt;complexType name="config">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="appName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="guaranteeVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="timeStamp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="engineLog" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="importCaseMaximum" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="importFileMaximum" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="conversionDump" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="appMode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="logPath" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "appName",
    "version",
    "guaranteeVersion",
    "timeStamp",
    "engineLog",
    "importCaseMaximum",
    "importFileMaximum",
    "conversionDump",
    "appMode",
    "logPath"
})
@XmlRootElement(name = "config")
public class Config {

    /** アプリ名*/
    @XmlElement(required = true)
    protected String appName;
    /** バージョン*/
    @XmlElement(required = true)
    protected String version;
    /** 保証バージョン*/
    @XmlElement(required = true)
    protected String guaranteeVersion;
    /** 作成日*/
    @XmlElement(required = true)
    protected String timeStamp;
    /** エンジンログ*/
    @XmlElement(required = true)
    protected String engineLog;
    /** インポートケース最大値*/
    protected int importCaseMaximum;
    /** インポートファイル最大値*/
    protected int importFileMaximum;
    /** 変換後ダンプ生成フラグ*/
    protected boolean conversionDump;
    /** アプリモード*/
    @XmlElement(required = true)
    protected String appMode;
    /** ログ出力先*/
    @XmlElement(required = true)
    protected String logPath;


    // Returns null until the value is set or read from XML; no default name is supplied.
    public String getAppName() {
        return appName;
    }


    // Stores the value as given; nothing here checks for null or blank text.
    public void setAppName(String value) {
        this.appName = value;
    }


    public String getVersion() {
        return version;
    }


    public void setVersion(String value) {
        this.version = value;
    }


    public String getGuaranteeVersion() {
        return guaranteeVersion;
    }


    public void setGuaranteeVersion(String value) {
        this.guaranteeVersion = value;
    }


    // Held as plain text rather than a date type, so any parsing or format check is left to
    // callers.
    public String getTimeStamp() {
        return timeStamp;
    }


    public void setTimeStamp(String value) {
        this.timeStamp = value;
    }


    // Also plain text, returned exactly as read or set.
    public String getEngineLog() {
        return engineLog;
    }


    public void setEngineLog(String value) {
        this.engineLog = value;
    }


    // A primitive int, so an unset value reads as 0 rather than null, and callers cannot tell an
    // absent value from a real zero.
    public int getImportCaseMaximum() {
        return importCaseMaximum;
    }


    // Any int is accepted, including zero and negatives; no range check is made here.
    public void setImportCaseMaximum(int value) {
        this.importCaseMaximum = value;
    }


    // Same primitive rule as the case maximum: an unset value reads as 0.
    public int getImportFileMaximum() {
        return importFileMaximum;
    }


    public void setImportFileMaximum(int value) {
        this.importFileMaximum = value;
    }


    // Defaults to false on a new instance, so a missing value reads as off.
    public boolean isConversionDump() {
        return conversionDump;
    }


    public void setConversionDump(boolean value) {
        this.conversionDump = value;
    }


    public String getAppMode() {
        return appMode;
    }


    // Any string is accepted; the value is not checked against a fixed set of modes here.
    public void setAppMode(String value) {
        this.appMode = value;
    }


    public String getLogPath() {
        return logPath;
    }


    // Kept as a plain string; no path check, normalization or existence test happens on set.
    public void setLogPath(String value) {
        this.logPath = value;
    }

}
