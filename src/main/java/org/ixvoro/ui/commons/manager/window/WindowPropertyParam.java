package org.ixvoro.ui.commons.manager.window;

/**
 * Performance values for one blind type. WindowParam.addProperty keeps its own copies, keyed by
 * blindType.
 */
public class WindowPropertyParam
{
	private String blindType;
	private double thermal;
	private double directSolar;
	private double solarTransmittance;
	private double visibleLight;
	
	/**
	 * @return blindType
	 */
	public String getBlindType()
	{
		return blindType;
	}
	
	/**
	 * @param blindType セットする blindType
	 */
	public void setBlindType(String blindType)
	{
		this.blindType = blindType;
	}
	
	/**
	 * @return thermal
	 */
	public double getThermal()
	{
		return thermal;
	}
	
	/**
	 * @param thermal セットする thermal
	 */
	public void setThermal(double thermal)
	{
		this.thermal = thermal;
	}
	
	/**
	 * @return directSolar
	 */
	public double getDirectSolar()
	{
		return directSolar;
	}
	
	/**
	 * @param directSolar セットする directSolar
	 */
	public void setDirectSolar(double directSolar)
	{
		this.directSolar = directSolar;
	}
	
	/**
	 * @return solarTransmittance
	 */
	public double getSolarTransmittance()
	{
		return solarTransmittance;
	}
	
	/**
	 * @param solarTransmittance セットする solarTransmittance
	 */
	public void setSolarTransmittance(double solarTransmittance)
	{
		this.solarTransmittance = solarTransmittance;
	}
	
	/**
	 * @return visibleLight
	 */
	public double getVisibleLight()
	{
		return visibleLight;
	}
	
	/**
	 * @param visibleLight セットする visibleLight
	 */
	public void setVisibleLight(double visibleLight)
	{
		this.visibleLight = visibleLight;
	}
}
