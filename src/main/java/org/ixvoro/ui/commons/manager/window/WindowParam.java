/*
 * Holds one window's identity and glazing data plus a list of performance entries keyed by blind
 * type. equals and hashCode use the ID, type, glazing name and thickness but ignore the property
 * list. addProperty merges entries by blind type through getProperty, so that path keeps at most
 * one entry per blind type.
 */
package org.ixvoro.ui.commons.manager.window;

import java.util.ArrayList;
import java.util.List;

public class WindowParam
{
	private int windowID;
	private String windowType;
	private String glazingName;
	private double glassThickness;
	/**
	 * Stays null until the first non-null addProperty, so getProperties can return null.
	 */
	private List<WindowPropertyParam> properties;
	
	/*
	 * (非 Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		WindowParam other = (WindowParam) obj;
		if (glazingName == null) {
			if (other.glazingName != null)
				return false;
		} else if (!glazingName.equals(other.glazingName))
			return false;
		// Comparing bit patterns makes NaN equal to NaN and 0.0 differ from -0.0, which matches
		// hashCode.
		if (Double.doubleToLongBits(glassThickness) != Double.doubleToLongBits(other.glassThickness))
			return false;
		if (windowID != other.windowID)
			return false;
		if (windowType == null) {
			if (other.windowType != null)
				return false;
		} else if (!windowType.equals(other.windowType))
			return false;
		return true;
	}
	
	/*
	 * (非 Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((glazingName == null) ? 0 : glazingName.hashCode());
		long temp = Double.doubleToLongBits(glassThickness);
		// Folds the 64-bit pattern into an int by XORing its high half into its low half.
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + windowID;
		result = prime * result + ((windowType == null) ? 0 : windowType.hashCode());
		return result;
	}
	
	/**
	 * @return windowID
	 */
	public int getWindowID()
	{
		return windowID;
	}
	
	/**
	 * @param windowID セットする windowID
	 */
	public void setWindowID(int windowID)
	{
		this.windowID = windowID;
	}
	
	/**
	 * @return windowType
	 */
	public String getWindowType()
	{
		return windowType;
	}
	
	/**
	 * @param windowType セットする windowType
	 */
	public void setWindowType(String windowType)
	{
		this.windowType = windowType;
	}
	
	/**
	 * @return glazingName
	 */
	public String getGlazingName()
	{
		return glazingName;
	}
	
	/**
	 * @param glazingName セットする glazingName
	 */
	public void setGlazingName(String glazingName)
	{
		this.glazingName = glazingName;
	}
	
	/**
	 * @return glassThickness
	 */
	public double getGlassThickness()
	{
		return glassThickness;
	}
	
	/**
	 * @param glassThickness セットする glassThickness
	 */
	public void setGlassThickness(double glassThickness)
	{
		this.glassThickness = glassThickness;
	}
	
	/**
	 * @return properties
	 */
	public List<WindowPropertyParam> getProperties()
	{
		// The field itself is returned, not a copy.
		return properties;
	}
	
	/**
	 * @param blindType ブラインドの種類
	 * @return WindowPropertyParam ガラスタイプ毎の性能値
	 */
	public WindowPropertyParam getProperty(String blindType) {
		if (properties == null) {
			return null;
		}
		for (WindowPropertyParam property : properties) {
			// The first entry whose blind type equals the argument wins.
			if (property.getBlindType().equals(blindType)) {
				return property;
			}
		}
		return null;
	}
	
	/**
	 * @param param ガラスタイプ毎の性能値
	 */
	public void addProperty(WindowPropertyParam param) {
		if (param == null) {
			return;
		}
		
		if (properties == null) {
			this.properties = new ArrayList<WindowPropertyParam>();
		}
		
		// The param object is never stored; its values are copied into an entry this object owns.
		WindowPropertyParam property = getProperty(param.getBlindType());
		if (property == null) {
			property = new WindowPropertyParam();
			property.setBlindType(param.getBlindType());
			// A new blind type appends one entry, while a known one is updated in place.
			this.properties.add(property);
		}
		
		// All four values are overwritten, so the latest add for a blind type wins.
		property.setThermal(param.getThermal());
		property.setDirectSolar(param.getDirectSolar());
		property.setVisibleLight(param.getVisibleLight());
		property.setSolarTransmittance(param.getSolarTransmittance());
	}
}
