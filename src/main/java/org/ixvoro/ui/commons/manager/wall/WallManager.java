/*
 * Holds wall and floor material data, loaded from WallDao into three static collections: the
 * libraries with their WallParam lists, a map from reference to material type to material names,
 * and a map from reference to type list. Lookups search these collections by reference, type and
 * name, or by numeric material ID. The thermal methods sum per-layer resistances from
 * getThermalResistance into a K value formatted to two digits. load or reload must run before any
 * lookup, and read failures are logged and rethrown unchecked.
 */
package org.ixvoro.ui.commons.manager.wall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.ixvoro.ui.commons.dao.WallDao;
import org.ixvoro.ui.commons.dao.param.WallElement;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.log.BestGuiLogger;
import org.ixvoro.ui.commons.manager.message.MessageManager;
import org.ixvoro.ui.commons.util.NumericCheckUtility;
import org.ixvoro.ui.commons.util.StringCheckUtility;

/**
 * 壁、床情報管理クラスです。
 */
public final class WallManager {

	/** 中空層 温濕度連成シミュレタ用用壁ID */
	public static final String HOLLOW_LAYER_HSPEE_SEALED_ID = "701";

	/** 非中空層 温濕度連成シミュレタ用用壁ID */
	public static final String NON_HOLLOW_LAYER_HSPEE_SEALED_ID = "702";

	/** 中空層 熱抵抗 */
	public static final double HOLLOW_R = 0.15;
	/** 中空層 熱傳導率 */
	public static final double HOLLOW_λ = 0.067;
	/** 中空層 比熱容量 */
	public static final double HOLLOW_Cp = 1.006;
	/** 中空層 設計比重量 */
	public static final double HOLLOW_ρ = 1.2;
	/** 非中空層 熱抵抗 */
	public static final double NON_HOLLOW_R = 0.09;
	/** 非中空層 熱傳導率 */
	public static final double NON_HOLLOW_λ = 0.111;
	/** 非中空層 比熱容量 */
	public static final double NON_HOLLOW_Cp = 1.006;
	/** 非中空層 設計比重量 */
	public static final double NON_HOLLOW_ρ = 1.2;

	/** 厚さの単位換算係数 */
	private static final double RESISTANCE_COEFFICIENT = 0.001;

	/** 屋外熱伝達率 */
	public static final double HE = 23.0;

	/** 屋内熱伝達率 */
	public static final double HI = 9.0;

	/** R値桁数 */
	private static final int R_LENGTH = 2;

	/** K値桁数 */
	private static final int K_LENGTH = 2;

	/** ライブラリ壁パラメータリスト */
	private static final List<LibraryParam> LIBRARY_WALL_LIST = new ArrayList<LibraryParam>();

	/** ライブラリ分類ごとの材料名を管理する */
	private static final Map<String, Map<String, List<String>>> LIBRARY_TYPE_MAP =
			new HashMap<String, Map<String, List<String>>>();

	/** ライブラリごとの材料種類を管理する */
	private static final Map<String, List<String>> TYPE_LIST = new HashMap<String, List<String>>();

	/** 中空層のID */
	private static final String HOLLOW_LAYER_SEALED_ID = "62";

	/** 非中空層のID */
	private static final String NON_HOLLOW_LAYER_SEALED_ID = "63";

	/** 非適用ID */
	private static final String NOT_APPLICABLE_ID = "999";

	/** 床暖房マットのID */
	private static final String FLOOR_HEATER_MAT_ID = "801";

	private static final Set<String> INSULATING_MATERIAL_IDS = new HashSet<>();

	static {
		// Each ID from InsulatingMaterialIdsConstants is copied into the set once, when the class
		// is initialized, and duplicates collapse.
		for (final String id : InsulatingMaterialIdsConstants.IDs) {
			INSULATING_MATERIAL_IDS.add(id);
		}
	}

	/**
	 * 参照リストを取得します。
	 *
	 * @return 参照リスト
	 */
	public static List<String> getLibraryList() {
		// A new list is built on each call, in load order, so callers can change it without
		// touching the stored libraries.
		final List<String> libraryList = new ArrayList<String>();
		for (final LibraryParam param : LIBRARY_WALL_LIST) {
			libraryList.add(param.getReference());
		}
		return libraryList;
	}

	/**
	 * 材料種類リストを取得します。
	 *
	 * @param reference
	 *            参照
	 * @return 材料種類リスト
	 */
	public static List<String> getMaterialTypeList(final String reference) {
		final List<String> typeArray = new ArrayList<String>();
		// The reference must be a loaded library: for an unknown one the map yields null and
		// addAll throws. The copy keeps the stored list unchanged.
		typeArray.addAll(TYPE_LIST.get(reference));
		return typeArray;
	}

	/**
	 * 材料名リストを取得します。
	 *
	 * @param reference
	 *            参照
	 * @param materialType
	 *            材料種類
	 * @return 材料名リスト
	 */
	public static List<String> getMaterialNameList(final String reference, final String materialType) {
		// The stored list itself is returned. An unknown reference throws at the second get, and
		// an unknown type returns null.
		return LIBRARY_TYPE_MAP.get(reference).get(materialType);
	}

	/**
	 * 壁パラメータを取得します。
	 *
	 * @param reference
	 *            参照
	 * @param materialType
	 *            材料種類
	 * @param materialName
	 *            材料名
	 * @return 壁パラメータ
	 */
	public static WallParam getWall(final String reference, final String materialType, final String materialName) {
		WallParam target = null;
		for (final LibraryParam libraryParam : LIBRARY_WALL_LIST) {
			// Only the first library whose reference matches is searched; the outer break ends the
			// search there even if no wall matched, leaving null.
			if (libraryParam.getReference().equals(reference)) {
				for (final WallParam wall : libraryParam.getWallParamList()) {
					if (wall.getMaterialType().equals(materialType) && wall.getMaterialName().equals(materialName)) {
						target = wall;
						break;
					}
				}
				break;
			}
		}
		return target;
	}

	/**
	 * 壁パラメータを取得します。
	 *
	 * @param materialId
	 *            材料ID
	 * @return 壁パラメータ
	 */
	public static WallParam getWall(final String materialId) {
		// Walls in every library are scanned in load order, and the first whose int ID equals the
		// parsed text wins, so "012" matches ID 12.
		if (!StringCheckUtility.isEmpty(materialId) && NumericCheckUtility.isNumeric(0, materialId)) {
			for (final LibraryParam library : LIBRARY_WALL_LIST) {
				for (final WallParam wall : library.getWallParamList()) {
					if (wall.getId() == Integer.parseInt(materialId)) {
						return wall;
					}
				}
			}
		}
		return null;
	}

	/**
	 * ライブラリ名を取得します。
	 *
	 * @param materialId
	 *            材料ID
	 * @return ライブラリ名
	 */
	public static String getLibrary(final String materialId) {
		// Unlike getWall(String), only null is rejected up front, and the result is the reference
		// of the library holding the first matching ID.
		if (materialId != null && NumericCheckUtility.isNumeric(0, materialId)) {
			for (final LibraryParam library : LIBRARY_WALL_LIST) {
				for (final WallParam wall : library.getWallParamList()) {
					if (wall.getId() == Integer.parseInt(materialId)) {
						return library.getReference();
					}
				}
			}
		}
		return null;
	}

	/**
	 * 壁体のK値を取得します。 このメソッドでは必ず 屋外熱伝達率を23, 屋内熱伝達率を9 で計算します。
	 *
	 * @param wall
	 *            層配列
	 * @return 壁体のK値
	 */
	public static String getKValue(final List<WallElement> wall) {
		// If any layer's resistance cannot be computed, the whole K value is null.
		Double sumR = 0.0;
		for (final WallElement element : wall) {
			final Double r = getThermalResistance(element);
			if (r == null) {
				return null;
			}
			sumR += r;
		}

		// K = 1/(1/HE + ΣR + 1/HI); for one layer with R 0.5 this is 1/(0.0435 + 0.5 + 0.1111) ≈
		// 1.528 before formatting.
		final Double kValue = 1 / (1 / HE + sumR + 1 / HI);
		return NumericCheckUtility.formatValue(Double.toString(kValue), K_LENGTH);
	}

	/**
	 * 壁体のK値(室内温度用)を取得します。 このメソッドでは必ず 両側の熱伝達率を屋内熱伝達率9 で計算します。
	 *
	 * @param wall
	 *            層配列
	 * @return 壁体のK値
	 */
	public static String getInnerKValue(final List<WallElement> wall) {
		Double sumR = 0.0;
		for (final WallElement element : wall) {
			final Double r = getThermalResistance(element);
			if (r == null) {
				return null;
			}
			sumR += r;
		}

		// Both surfaces use HI, so a single layer with R 0.5 gives 1/(0.1111 + 0.5 + 0.1111) ≈
		// 1.385.
		final Double kValue = 1 / (1 / HI + sumR + 1 / HI);
		return NumericCheckUtility.formatValue(Double.toString(kValue), K_LENGTH, false);
	}

	/**
	 * 熱抵抗算出
	 *
	 * @param element
	 *            壁エレメント
	 * @return 熱抵抗
	 */
	public static Double getThermalResistance(final WallElement element) {
		// Sealed air-layer IDs get a fixed resistance whatever thickness the element carries.
		if (HOLLOW_LAYER_SEALED_ID.equals(element.getId()) || HOLLOW_LAYER_HSPEE_SEALED_ID.equals(element.getId())) {
			return HOLLOW_R;
		} else if (NON_HOLLOW_LAYER_SEALED_ID.equals(element.getId())
				|| NON_HOLLOW_LAYER_HSPEE_SEALED_ID.equals(element.getId())) {
			return NON_HOLLOW_R;
		} else {
			// Empty thickness counts as 0.0, but non-numeric thickness gives null, and getKValue
			// passes that null on.
			if (StringCheckUtility.isEmpty(element.getThickness())) {
				return 0.0;
			} else if (!NumericCheckUtility.isNumeric(1, element.getThickness())) {
				return null;
			}
			final Double thick = Double.parseDouble(element.getThickness());
			// Zero thickness returns before the library lookup, so even an unknown material ID
			// contributes 0.0.
			if (thick == 0.0) {
				return thick;
			}
			final WallParam target = getWall(element.getId());
			if (target == null) {
				// A nonzero thickness with an ID that no library holds gives null.
				return null;
			}
			Double thermalConductivity = target.getThermalConductivity();
			if (thermalConductivity == null) {
				// A missing conductivity becomes zero, so a positive thickness divides to positive
				// infinity, which drives K to 0.
				thermalConductivity = 0.000;
			}

			// R = thickness × 0.001 / λ; for example, thickness "100" with λ 0.04 gives 0.1 / 0.04
			// = 2.5.
			final Double r = (thick * RESISTANCE_COEFFICIENT) / thermalConductivity;
			return r;
		}
	}

	/**
	 * 熱抵抗を整形後の値で返します。
	 *
	 * @param element
	 *            壁エレメント
	 * @return 熱抵抗
	 */
	public static String getFormatThermalResistance(final WallElement element) {

		final Double dThermalResistance = getThermalResistance(element);
		return NumericCheckUtility.formatValue(Double.toString(dThermalResistance), R_LENGTH);
	}

	/**
	 * 指定されたIDが非適用IDの場合に true を返します。
	 *
	 * @param materialId
	 *            材料ID
	 * @return 指定されたIDが非適用IDの場合は true, それ以外は false
	 */
	public static boolean isNotApplicable(final String materialId) {
		return NOT_APPLICABLE_ID.equals(materialId);
	}

	/**
	 * 指定されたIDが床暖房マットのIDの場合に true を返します。
	 *
	 * @param materialId
	 *            材料ID
	 * @return 指定されたIDが床暖房マットのIDの場合は true, それ以外は false
	 */
	public static boolean isFloorHeaterMat(final String materialId) {
		return FLOOR_HEATER_MAT_ID.equals(materialId);
	}

	/**
	 * 壁、床情報を読み込みます。 予めデータが存在する場合は何も行いません。
	 *
	 * @throws DataAccessException
	 *             データアクセス例外
	 */
	public static void load() throws DataAccessException {
		// Any one of the three collections being empty triggers a read.
		if (LIBRARY_WALL_LIST.isEmpty() || LIBRARY_TYPE_MAP.isEmpty() || TYPE_LIST.isEmpty()) {
			read();
		}
	}

	/**
	 * 壁、床情報を再読み込みします。
	 *
	 * @throws DataAccessException
	 *             データアクセス例外
	 */
	public static synchronized void reload() throws DataAccessException {
		// All three collections are cleared first, so the read that follows replaces the old data
		// instead of adding to it.
		LIBRARY_WALL_LIST.clear();
		LIBRARY_TYPE_MAP.clear();
		TYPE_LIST.clear();
		read();
	}

	/**
	 * 壁、床情報ファイルから情報を読み込みます。
	 *
	 */
	private static void read() {
		try {
			final WallDao wallDao = new WallDao();
			LIBRARY_WALL_LIST.addAll(wallDao.getAll());
			LIBRARY_TYPE_MAP.putAll(wallDao.getLibraryTypeMap());
			TYPE_LIST.putAll(wallDao.getLibraryTypeList());
		} catch (final DataAccessException e) {
			// The error text comes from MessageManager, so it reads "undefined message" unless
			// messages were loaded first. After logging, the error is wrapped in RuntimeException,
			// which reaches callers of load and reload unchecked.
			final String message = MessageManager.getMessage(e.getErrInfo().getMessageParam());
			BestGuiLogger.error(WallManager.class, "read", message);
			if (e.getCause() != null) {
				BestGuiLogger.error(WallManager.class, "read", e.getCause());
			}
			throw new RuntimeException(e);
		}
	}

}
