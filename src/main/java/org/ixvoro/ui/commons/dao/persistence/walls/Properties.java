package org.ixvoro.ui.commons.dao.persistence.walls;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java에서 다음과 같은 스키마 구성 요소에 포함된 클래스를 만듭니다.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}HeatTransferResistance"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}ThermalConductivity"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}VolumetricHeatCapacity"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}SpecificHeatCapacity"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}Density"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}VapourPermeability"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}Porosity"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}CoefficientOfEquilibriumMoistureContentCurve"/&gt;
 *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}VapourResistanceFactor"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "heatTransferResistance",
    "thermalConductivity",
    "volumetricHeatCapacity",
    "specificHeatCapacity",
    "density",
    "vapourPermeability",
    "porosity",
    "coefficientOfEquilibriumMoistureContentCurve",
    "vapourResistanceFactor"
})
@XmlRootElement(name = "Properties")
public class Properties {

    // This class shares its simple name with java.util.Properties, so code importing that class
    // must qualify one of them. Field access binds these fields directly, and propOrder writes the
    // nine elements in the listed order. A field renamed without updating propOrder stops the
    // JAXBContext from building.
    @XmlElement(name = "HeatTransferResistance", required = true)
    protected ValueAndUnit heatTransferResistance;
    // The required flag only marks the schema. Without validation any of these elements may be
    // absent, its field stays null, and its getter returns null.
    @XmlElement(name = "ThermalConductivity", required = true)
    protected ValueAndUnit thermalConductivity;
    @XmlElement(name = "VolumetricHeatCapacity", required = true)
    protected ValueAndUnit volumetricHeatCapacity;
    @XmlElement(name = "SpecificHeatCapacity", required = true)
    protected ValueAndUnit specificHeatCapacity;
    @XmlElement(name = "Density", required = true)
    protected ValueAndUnit density;
    @XmlElement(name = "VapourPermeability", required = true)
    protected ValueAndUnit vapourPermeability;
    @XmlElement(name = "Porosity", required = true)
    protected ValueAndUnit porosity;
    // A nested type rather than a ValueAndUnit, holding three ValueAndUnit children A, B and C.
    @XmlElement(name = "CoefficientOfEquilibriumMoistureContentCurve", required = true)
    protected Properties.CoefficientOfEquilibriumMoistureContentCurve coefficientOfEquilibriumMoistureContentCurve;
    // A nested type holding Dry and Wet ValueAndUnit children. It is written last, after the
    // moisture curve.
    @XmlElement(name = "VapourResistanceFactor", required = true)
    protected Properties.VapourResistanceFactor vapourResistanceFactor;

    /**
     * heatTransferResistance 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ValueAndUnit }
     *     
     */
    public ValueAndUnit getHeatTransferResistance() {
        return heatTransferResistance;
    }

    /**
     * heatTransferResistance 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ValueAndUnit }
     *     
     */
    public void setHeatTransferResistance(ValueAndUnit value) {
        // Accepts null. Marshalling then omits HeatTransferResistance even though the schema marks
        // it required; the same holds for every setter in this class.
        this.heatTransferResistance = value;
    }

    /**
     * thermalConductivity 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ValueAndUnit }
     *     
     */
    public ValueAndUnit getThermalConductivity() {
        return thermalConductivity;
    }

    /**
     * thermalConductivity 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ValueAndUnit }
     *     
     */
    public void setThermalConductivity(ValueAndUnit value) {
        this.thermalConductivity = value;
    }

    /**
     * volumetricHeatCapacity 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ValueAndUnit }
     *     
     */
    public ValueAndUnit getVolumetricHeatCapacity() {
        return volumetricHeatCapacity;
    }

    /**
     * volumetricHeatCapacity 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ValueAndUnit }
     *     
     */
    public void setVolumetricHeatCapacity(ValueAndUnit value) {
        this.volumetricHeatCapacity = value;
    }

    /**
     * specificHeatCapacity 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ValueAndUnit }
     *     
     */
    public ValueAndUnit getSpecificHeatCapacity() {
        return specificHeatCapacity;
    }

    /**
     * specificHeatCapacity 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ValueAndUnit }
     *     
     */
    public void setSpecificHeatCapacity(ValueAndUnit value) {
        this.specificHeatCapacity = value;
    }

    /**
     * Density 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ValueAndUnit }
     *     
     */
    public ValueAndUnit getDensity() {
        return density;
    }

    /**
     * Density 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ValueAndUnit }
     *     
     */
    public void setDensity(ValueAndUnit value) {
        this.density = value;
    }

    /**
     * vapourPermeability 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ValueAndUnit }
     *     
     */
    public ValueAndUnit getVapourPermeability() {
        return vapourPermeability;
    }

    /**
     * vapourPermeability 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ValueAndUnit }
     *     
     */
    public void setVapourPermeability(ValueAndUnit value) {
        this.vapourPermeability = value;
    }

    /**
     * porosity 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link ValueAndUnit }
     *     
     */
    public ValueAndUnit getPorosity() {
        return porosity;
    }

    /**
     * porosity 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link ValueAndUnit }
     *     
     */
    public void setPorosity(ValueAndUnit value) {
        this.porosity = value;
    }

    /**
     * coefficientOfEquilibriumMoistureContentCurve 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Properties.CoefficientOfEquilibriumMoistureContentCurve }
     *     
     */
    public Properties.CoefficientOfEquilibriumMoistureContentCurve getCoefficientOfEquilibriumMoistureContentCurve() {
        return coefficientOfEquilibriumMoistureContentCurve;
    }

    /**
     * coefficientOfEquilibriumMoistureContentCurve 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Properties.CoefficientOfEquilibriumMoistureContentCurve }
     *     
     */
    public void setCoefficientOfEquilibriumMoistureContentCurve(Properties.CoefficientOfEquilibriumMoistureContentCurve value) {
        // Replaces the whole curve object. The A, B and C values travel with it, and none of them
        // is copied.
        this.coefficientOfEquilibriumMoistureContentCurve = value;
    }

    /**
     * vapourResistanceFactor 속성의 값을 가져옵니다.
     * 
     * @return
     *     possible object is
     *     {@link Properties.VapourResistanceFactor }
     *     
     */
    public Properties.VapourResistanceFactor getVapourResistanceFactor() {
        return vapourResistanceFactor;
    }

    /**
     * vapourResistanceFactor 속성의 값을 설정합니다.
     * 
     * @param value
     *     allowed object is
     *     {@link Properties.VapourResistanceFactor }
     *     
     */
    public void setVapourResistanceFactor(Properties.VapourResistanceFactor value) {
        // Replaces both Dry and Wet at once, since they live on the one object passed in.
        this.vapourResistanceFactor = value;
    }


    /**
     * <p>
     * Java에서 다음과 같은 스키마 구성 요소 모음에 대한 클래스를 만듭니다.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}A"/&gt;
     *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}B"/&gt;
     *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}C"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "a",
        "b",
        "c"
    })
    public static class CoefficientOfEquilibriumMoistureContentCurve {

        // This inner class has no XmlRootElement, so it is only read or written inside a
        // Properties element. Its children are written in the order A, B, C.
        @XmlElement(name = "A", required = true)
        protected ValueAndUnit a;
        // Null if B is absent in the document, because required is not checked on unmarshal.
        @XmlElement(name = "B", required = true)
        protected ValueAndUnit b;
        // Null if C is absent. Marshalling a null here simply omits the C element.
        @XmlElement(name = "C", required = true)
        protected ValueAndUnit c;

        /**
         * A 속성의 값을 가져옵니다.
         * 
         * @return
         *     possible object is
         *     {@link ValueAndUnit }
         *     
         */
        public ValueAndUnit getA() {
            // Returns the held object itself, or null if A was absent.
            return a;
        }

        /**
         * A 속성의 값을 설정합니다.
         * 
         * @param value
         *     allowed object is
         *     {@link ValueAndUnit }
         *     
         */
        public void setA(ValueAndUnit value) {
            this.a = value;
        }

        /**
         * B 속성의 값을 가져옵니다.
         * 
         * @return
         *     possible object is
         *     {@link ValueAndUnit }
         *     
         */
        public ValueAndUnit getB() {
            return b;
        }

        /**
         * B 속성의 값을 설정합니다.
         * 
         * @param value
         *     allowed object is
         *     {@link ValueAndUnit }
         *     
         */
        public void setB(ValueAndUnit value) {
            this.b = value;
        }

        /**
         * C 속성의 값을 가져옵니다.
         * 
         * @return
         *     possible object is
         *     {@link ValueAndUnit }
         *     
         */
        public ValueAndUnit getC() {
            return c;
        }

        /**
         * C 속성의 값을 설정합니다.
         * 
         * @param value
         *     allowed object is
         *     {@link ValueAndUnit }
         *     
         */
        public void setC(ValueAndUnit value) {
            this.c = value;
        }

    }


    /**
     * <p>
     * Java에서 다음과 같은 스키마 구성 요소 모음에 대한 클래스를 만듭니다.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}Dry"/&gt;
     *         &lt;element ref="{http://jp.or.ibec.best.client.gui.common.element}Wet"/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "dry",
        "wet"
    })
    public static class VapourResistanceFactor {

        // Also without a root element, so it exists only inside Properties. Dry is written before
        // Wet.
        @XmlElement(name = "Dry", required = true)
        protected ValueAndUnit dry;
        // Null if Wet is absent, and a null Wet is omitted on output.
        @XmlElement(name = "Wet", required = true)
        protected ValueAndUnit wet;

        /**
         * Dry 속성의 값을 가져옵니다.
         * 
         * @return
         *     possible object is
         *     {@link ValueAndUnit }
         *     
         */
        public ValueAndUnit getDry() {
            return dry;
        }

        /**
         * Dry 속성의 값을 설정합니다.
         * 
         * @param value
         *     allowed object is
         *     {@link ValueAndUnit }
         *     
         */
        public void setDry(ValueAndUnit value) {
            this.dry = value;
        }

        /**
         * Wet 속성의 값을 가져옵니다.
         * 
         * @return
         *     possible object is
         *     {@link ValueAndUnit }
         *     
         */
        public ValueAndUnit getWet() {
            return wet;
        }

        /**
         * Wet 속성의 값을 설정합니다.
         * 
         * @param value
         *     allowed object is
         *     {@link ValueAndUnit }
         *     
         */
        public void setWet(ValueAndUnit value) {
            this.wet = value;
        }

    }

}
