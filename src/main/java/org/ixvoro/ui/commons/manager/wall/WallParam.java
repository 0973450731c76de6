package org.ixvoro.ui.commons.manager.wall;

/**
 * 壁パラメータです。
 */
public class WallParam {

	/** ID */
	private int id;

	/** 材料種類 */
	private String materialType;

	/** 材料名 */
	private String materialName;

	/** 熱伝導率 */
	private Double thermalConductivity;

	/** 容積比熱 */
	private Double volumetricHeatCapacity;

	/** 比熱 */
	private Double specificHeatCapacity;

	/** 密度 */
	private Double density;

	/** 湿気伝導率 */
	private Double vapourPermeability;

	/** 空隙率 */
	private Double porosity;

	/**
	 * IDを取得します。
	 *
	 * @return ID
	 */
	public int getId() {
		// The ID is a primitive int, so an unset param reports 0. WallManager matches it against
		// IDs parsed from strings.
		return id;
	}

	/**
	 * IDを設定します。
	 *
	 * @param id
	 *            ID
	 */
	public void setId(final int id) {
		this.id = id;
	}

	/**
	 * 材料種類を取得します。
	 *
	 * @return 材料種類
	 */
	public String getMaterialType() {
		// Must be non-null for walls in a searched library, since WallManager.getWall calls equals
		// on it.
		return materialType;
	}

	/**
	 * 材料種類を設定
	 *
	 * @param materialType
	 *            材料種類
	 */
	public void setMaterialType(final String materialType) {
		this.materialType = materialType;
	}

	/**
	 * 材料名を取得します。
	 *
	 * @return 材料名
	 */
	public String getMaterialName() {
		return materialName;
	}

	/**
	 * 材料名を設定します。
	 *
	 * @param materialName
	 *            材料名
	 */
	public void setMaterialName(final String materialName) {
		this.materialName = materialName;
	}

	/**
	 * 熱伝導率を取得します。
	 *
	 * @return 熱伝導率
	 */
	public Double getThermalConductivity() {
		// Null until set. WallManager.getThermalResistance replaces null with 0 before dividing.
		return thermalConductivity;
	}

	/**
	 * 熱伝導率を設定します。
	 *
	 * @param thermalConductivity
	 *            熱伝導率
	 */
	public void setThermalConductivity(final Double thermalConductivity) {
		this.thermalConductivity = thermalConductivity;
	}

	/**
	 * 容積比熱を取得します。
	 *
	 * @return 容積比熱
	 */
	public Double getVolumetricHeatCapacity() {
		// Stored independently of specific heat and density. Nothing here keeps the three values
		// consistent with each other.
		return volumetricHeatCapacity;
	}

	/**
	 * 容積比熱を設定します。
	 *
	 * @param volumetricHeatCapacity
	 *            容積比熱
	 */
	public void setVolumetricHeatCapacity(final Double volumetricHeatCapacity) {
		this.volumetricHeatCapacity = volumetricHeatCapacity;
	}

	/**
	 * 比熱を取得します。
	 *
	 * @return 比熱
	 */
	public Double getSpecificHeatCapacity() {
		return specificHeatCapacity;
	}

	/**
	 * 比熱を設定します。
	 *
	 * @param specificHeatCapacity
	 *            比熱
	 */
	public void setSpecificHeatCapacity(final Double specificHeatCapacity) {
		this.specificHeatCapacity = specificHeatCapacity;
	}

	/**
	 * 密度を取得します。
	 *
	 * @return 密度
	 */
	public Double getDensity() {
		return density;
	}

	/**
	 * 密度を設定します。
	 *
	 * @param density
	 *            密度
	 */
	public void setDensity(final Double density) {
		this.density = density;
	}

	/**
	 * 湿気伝導率を取得します。
	 *
	 * @return 湿気伝導率
	 */
	public Double getVapourPermeability() {
		return vapourPermeability;
	}

	/**
	 * 湿気伝導率を設定します。
	 *
	 * @param vapourPermeability
	 *            湿気伝導率
	 */
	public void setVapourPermeability(final Double vapourPermeability) {
		this.vapourPermeability = vapourPermeability;
	}

	/**
	 * 空隙率を取得します。
	 *
	 * @return 空隙率
	 */
	public Double getPorosity() {
		return porosity;
	}

	/**
	 * 空隙率を設定します。
	 *
	 * @param porosity
	 *            空隙率
	 */
	public void setPorosity(final Double porosity) {
		this.porosity = porosity;
	}

}
