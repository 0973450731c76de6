/*
 * Reads the wall material data from resources/conversion/engine/xml/buildingDB under the home
 * directory. Each of the three methods unmarshals the same Walls data on its own, with no caching
 * between calls. getAll converts every library into a LibraryParam with its wall parameters. The
 * other two methods build lookup maps keyed by library reference: material names grouped by type,
 * and distinct types. When nothing is read, each returns an empty, unmodifiable collection.
 */
package org.ixvoro.ui.commons.dao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ixvoro.ui.commons.base.BaseDao;
import org.ixvoro.ui.commons.dao.persistence.WallEntity;
import org.ixvoro.ui.commons.dao.persistence.walls.Library;
import org.ixvoro.ui.commons.dao.persistence.walls.Wall;
import org.ixvoro.ui.commons.dao.persistence.walls.Walls;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.file.CommonFilePath;
import org.ixvoro.ui.commons.manager.wall.LibraryParam;
import org.ixvoro.ui.commons.manager.wall.WallParam;

/**
 * [wall.xml]Dao.<br>
 *
 *
 */
public class WallDao extends BaseDao {

	/**
	 * 全件取得.<br>
	 * @return LibraryParam wallデータBeanリスト
	 * @throws DataAccessException データアクセス例外
	 */
	public List<LibraryParam> getAll() throws DataAccessException {

		// エンティティ構築
		CommonFilePath dir = super.getHomeDir();
		// The buildingDB path is appended to the CommonFilePath returned by getHomeDir before the
		// entity is built.
		dir.appendDir("resources/conversion/engine/xml/buildingDB/");
		WallEntity entity = new WallEntity(dir.getDir());
		Walls walls = entity.unmarshal(Walls.class, false);

		if(walls == null) {
			return Collections.emptyList();
		}

		// One LibraryParam per library, in the order the libraries appear, even if two share a
		// reference.
		List<LibraryParam> libraryParamList = new ArrayList<> ();

		for(Library library:walls.getLibrary()) {

			LibraryParam libraryParam = new LibraryParam();
			List<WallParam> wallList = new ArrayList<> ();

			for (Wall wall : library.getWall()) {
				// wall毎にList作成
				WallParam wallParam = new WallParam();
				wallParam.setId(wall.getWallID());
				wallParam.setMaterialType(wall.getType().getMaterialType());
				wallParam.setMaterialName(wall.getType().getMaterialName());
				// Each property is unwrapped with getValue, so every one of the six properties
				// must be present on each wall.
				wallParam.setThermalConductivity(wall.getProperties().getThermalConductivity().getValue());
				wallParam.setVolumetricHeatCapacity(wall.getProperties().getVolumetricHeatCapacity().getValue());
				wallParam.setSpecificHeatCapacity(wall.getProperties().getSpecificHeatCapacity().getValue());
				wallParam.setDensity(wall.getProperties().getDensity().getValue());
				wallParam.setVapourPermeability(wall.getProperties().getVapourPermeability().getValue());
				wallParam.setPorosity(wall.getProperties().getPorosity().getValue());
				// A wall equal to one already collected, by WallParam.equals, is dropped; only the
				// first occurrence in the library is kept.
				if(!wallList.contains(wallParam)) {
					wallList.add(wallParam);
				}
			}

			// The reference is set after the wall loop; libraries do not share wall lists.
			libraryParam.setReference(library.getReference());
			libraryParam.setWallParamList(wallList);
			libraryParamList.add(libraryParam);
		}

		return libraryParamList;
	}

	/**
	 * ライブラリ毎の材料種別/材料名Map取得.<br>
	 * @return Map<String, Map<String, List<String>>> [ライブラリ]/[材料種別]/[材料名リスト]
	 * @throws DataAccessException データアクセス例外
	 */
	public Map<String, Map<String, List<String>>> getLibraryTypeMap()  throws DataAccessException {

		// エンティティ構築
		CommonFilePath dir = super.getHomeDir();
		dir.appendDir("resources/conversion/engine/xml/buildingDB/");
		WallEntity entity = new WallEntity(dir.getDir());
		Walls walls = entity.unmarshal(Walls.class, false);

		if(walls == null) {
			return Collections.emptyMap();
		}

		Map<String, Map<String, List<String>>> libraryTypeMap = new HashMap<> ();

		for(Library library:walls.getLibrary()) {

			// Example: walls (Brick, A), (Brick, B), (Insulation, C) give {Brick: [A, B],
			// Insulation: [C]}. Names are not deduplicated, so a repeated name appears twice.
			Map<String, List<String>> typeMap = new HashMap<> ();
			for (Wall wall : library.getWall()) {

				String materialType = wall.getType().getMaterialType();
				String materialName = wall.getType().getMaterialName();
				if(typeMap.containsKey(materialType)){
					typeMap.get(materialType).add(materialName);
				}else {
					List<String> nameList = new ArrayList<> ();
					nameList.add(materialName);
					typeMap.put(materialType, nameList);
				}
			}

			// A later library with the same reference replaces the earlier one's map.
			libraryTypeMap.put(library.getReference(), typeMap);
		}

		return libraryTypeMap;
	}

	/**
	 * ライブラリ毎の材料種別リスト取得.<br>
	 * @return Map<String, List<String>> [ライブラリ]/[材料種別リスト]
	 * @throws DataAccessException データアクセス例外
	 */
	public Map<String, List<String>> getLibraryTypeList()  throws DataAccessException {

		// エンティティ構築
		CommonFilePath dir = super.getHomeDir();
		dir.appendDir("resources/conversion/engine/xml/buildingDB/");
		WallEntity entity = new WallEntity(dir.getDir());
		Walls walls = entity.unmarshal(Walls.class, false);

		if(walls == null) {
			return Collections.emptyMap();
		}

		Map<String, List<String>> typeMap = new HashMap<> ();

		for(Library library:walls.getLibrary()) {
			List<String> typeList = new ArrayList<> ();
			for (Wall wall : library.getWall()) {
				String materialType = wall.getType().getMaterialType();

				// Keeps each type once, in first-seen order. Example: Brick, Brick, Insulation
				// gives [Brick, Insulation].
				if(typeList.contains(materialType)){
					continue;
				}else{
					typeList.add(wall.getType().getMaterialType());
				}
			}

			// As in getLibraryTypeMap, a repeated reference keeps only the last library's list.
			typeMap.put(library.getReference(), typeList);
		}

		return typeMap;
	}

}
