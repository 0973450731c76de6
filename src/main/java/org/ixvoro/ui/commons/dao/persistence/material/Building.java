/*
 * JAXB-bound model of the Building root element. It groups one optional time-step block, three
 * repeatable lists (shadings, exterior surfaces and wall constructions), two optional text values
 * and one optional output block. The property order fixes the element sequence on output. The list
 * members have no setters: callers change them through the live lists the getters return.
 */
package org.ixvoro.ui.commons.dao.persistence.material;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Building complex typeに対するJavaクラス。
 * 
 * <p>次のスキーマ・フラグメントは、このクラスに必要なコンテンツを指定します。
 * 
 * <pre>
 * &lt;complexType name="Building">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{jp.or.ibec.best.xml.building}BuilTimeStep" minOccurs="0"/>
 *         &lt;element ref="{jp.or.ibec.best.xml.building}ExteriorSolarShading" maxOccurs="unbounded"/>
 *         &lt;element ref="{jp.or.ibec.best.xml.building}BuildingHeight" minOccurs="0"/>
 *         &lt;element ref="{jp.or.ibec.best.xml.building}AlbedoCommon" minOccurs="0"/>
 *         &lt;element ref="{jp.or.ibec.best.xml.building}ExteriorSurface" maxOccurs="unbounded"/>
 *         &lt;element ref="{jp.or.ibec.best.xml.building}WallConstruction" maxOccurs="unbounded"/>
 *         &lt;element ref="{jp.or.ibec.best.xml.building}OutputType" minOccurs="0"/>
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
    "builTimeStep",
    "exteriorSolarShading",
    "buildingHeight",
    "albedoCommon",
    "exteriorSurface",
    "wallConstruction",
    "outputType"
})
@XmlRootElement(name = "Building")
public class Building {

    /** 汎用スケジュール*/
    @XmlElement(name = "BuilTimeStep")
    protected BuilTimeStep builTimeStep;
    /** 外部日除け*/
    @XmlElement(name = "ExteriorSolarShading")
    protected List<ExteriorSolarShading> exteriorSolarShading;
    /** 地上階数*/
    @XmlElement(name = "BuildingHeight")
    protected String buildingHeight;
    /** 共通反射光率（グランド、右壁、左壁、背面壁、正面壁の反射光）*/
    @XmlElement(name = "AlbedoCommon")
    protected String albedoCommon;
    /** 外部面属性*/
    @XmlElement(name = "ExteriorSurface")
    protected List<ExteriorSurface> exteriorSurface;
    /** 壁構成*/
    @XmlElement(name = "WallConstruction")
    protected List<WallConstruction> wallConstruction;
    /** 結果出力*/
    @XmlElement(name = "OutputType")
    protected OutputType outputType;


    // Null when the optional element is missing, so callers must check before reading its schedule
    // names.
    public BuilTimeStep getBuilTimeStep() {
        return builTimeStep;
    }


    // Replaces the whole block; passing null drops it from the model.
    public void setBuilTimeStep(BuilTimeStep value) {
        this.builTimeStep = value;
    }


    // Hands back the same live list on every call, so shadings are added or removed through it
    // directly.
    public List<ExteriorSolarShading> getExteriorSolarShading() {
        // A missing list is replaced by an empty one here, so this getter never returns null.
        if (exteriorSolarShading == null) {
            exteriorSolarShading = new ArrayList<ExteriorSolarShading>();
        }
        return this.exteriorSolarShading;
    }


    // Held as a string, not a number; parsing and range checks are left to callers.
    public String getBuildingHeight() {
        return buildingHeight;
    }


    public void setBuildingHeight(String value) {
        this.buildingHeight = value;
    }


    // One unparsed string covers all the reflectance values; splitting it up is left to callers.
    public String getAlbedoCommon() {
        return albedoCommon;
    }


    public void setAlbedoCommon(String value) {
        this.albedoCommon = value;
    }


    // Built lazily and returned live like the shading list; an empty list means no surfaces were
    // read or added.
    public List<ExteriorSurface> getExteriorSurface() {
        if (exteriorSurface == null) {
            exteriorSurface = new ArrayList<ExteriorSurface>();
        }
        return this.exteriorSurface;
    }


    // Same lazy, live pattern: the first call creates an empty list, and later calls return that
    // same list.
    public List<WallConstruction> getWallConstruction() {
        if (wallConstruction == null) {
            wallConstruction = new ArrayList<WallConstruction>();
        }
        return this.wallConstruction;
    }


    // Null when no OutputType element was present.
    public OutputType getOutputType() {
        return outputType;
    }


    public void setOutputType(OutputType value) {
        this.outputType = value;
    }

}
