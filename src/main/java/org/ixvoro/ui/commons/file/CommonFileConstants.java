/*
 * Shared string constants for file handling: extensions with their leading dot, CSV and path
 * delimiters, charset names, relative directory paths, resource file names and the fixed names of
 * engine input and output files. Directory constants that end in a slash can be put straight in
 * front of a file name, while those without one need DELIMITER_DIR added first.
 */
package org.ixvoro.ui.commons.file;

/**
 * BESTデータ変換のファイル処理定数
 */

public interface CommonFileConstants {
  /** XML拡張子 **/
  String EXTENSION_XML = ".xml";

  /** XSL拡張子 **/
  String EXTENSION_XSL = ".xsl";

  /** Word拡張子 **/
  String EXTENSION_DOCX = ".docx";

  /** Excel拡張子 */
  String EXTENSION_XLS = ".xls";
  /**
   * Extensions keep the leading dot, so they can be appended to a base name or matched with
   * endsWith; CommonFilePath.getExtension returns them without the dot.
   */
  String EXTENSION_XLSX = ".xlsx";
  String EXTENSION_XLSM = ".xlsm";

  /** csv拡張子 */
  String EXTENSION_CSV = ".csv";

  /** PDF拡張子 */
  String EXTENSION_PDF = ".pdf";

  /** IMG拡張子 */
  String EXTENSION_IMG = ".img";

  /** PNG拡張子 */
  String EXTENSION_PNG = ".png";

  /** BEST WEATHER拡張子 **/
  String EXTENSION_BEST_WEATHER = ".bwd"; // bestWeather

  /** リソースファイルの拡張子 **/
  String EXTENSION_RS = ".rs"; // resources

  /** CSVの区切り文字 */
  String DELIMITER_CSV = ",";
  /**
   * The same comma as DELIMITER_CSV, as a char.
   */
  char DELIMITER_CSV_CHAR = ',';
  String DOUBLE_QUOTATION = "\"";

  /** 文字のエンコード */
  // Windowsの日本語のエンコード
  String ENCODING_WINDOWS31J = "Windows-31J";
  /**
   * Java charset names, usable with Charset.forName or String.getBytes.
   */
  String ENCODING_UTF8 = "UTF-8";
  String ENCODING_SHIFTJIS = "Shift_JIS";

  /** データID のセパレータ */
  String DELIMITER_DATAID = "_";

  /** DetailのSafix */
  String DETAIL_SAFIX = "D";


  /** 入力建物ファイルの表示/非表示アイテムのセパレーター */
  String DELIMITER_BUILDING_RESULT_FILE_ITEM = "_";

  /** ディレクトリのセパレータ */
  String DELIMITER_DIR = "/";
  /**
   * DELIMITER_DIR_YEN1 is one literal backslash; DELIMITER_DIR_YEN2 is its regular-expression
   * form, so replaceAll(DELIMITER_DIR_YEN2, DELIMITER_DIR) turns Windows separators into slashes.
   */
  String DELIMITER_DIR_YEN1 = "\\";
  String DELIMITER_DIR_YEN2 = "\\\\";

  /** ディレクトリ */
  // bestTool/result
  String DIR_RESULT = "result";

  // result/engine_result
  String DIR_ENGINE_RESULT = "engine_result";

  // result/panel
  String DIR_PANEL = "panel";

  /**
   * No trailing slash here; join with DELIMITER_DIR before adding a file name.
   */
  String DIR_TO_ENGINE_FILE = "simulation";
  String DIR_TO_ENGINE_BUILDING_FILE = "simulation/building";

  // dst/resources
  String DIR_RESOURCES = "resources";
  String DIR_RESOURCES_E = "resources-e";

  // dst/resouces/conversion
  String DIR_CONVERSION_FILE = "resources/conversion/";
  String DIR_CONVERSION_VALIDATE_FILE = "resources/conversion/validate/";

  // dst/resources/definition
  String DIR_DEFINITION_FILE = "resources/definition/";

  // dst/resources/etc/Files_system/PVweather
  String DIR_PV_FILE = "resources/etc/Files_system/PVweather/";

  // dst/resources/conversion/engine/xml/buildingDB
  String DIR_BUILDING_DB = "resources/conversion/engine/xml/buildingDB/";

  // dst/resources/conversion/engine/xml/xsd
  String DIR_BUILDING_XSD = "resources/conversion/engine/xml/xsd/";

  // dst/resources/report
  String DIR_REPORT = "resources/report/";
  String DIR_EXCEL = "resources/excel/";

  String DIR_WEATHER = "resources/weather/";
  /**
   * These start with the DIR_WEATHER_OBJECT folder, not with the resources directory.
   */
  String DIR_WEATHER_WEADAC = "bestWeather/weadac/";
  String DIR_WEATHER_EPW = "bestWeather/epw/";

  String DIR_WEATHER_OBJECT = "bestWeather";

  // log
  String DIR_LOG = "log";

  // resources-e/props
  String DIR_NAME_CONVERSION = "conversion";
  /**
   * Bare folder names with no parent path or slash, unlike the DIR_*_FILE paths.
   */
  String DIR_NAME_DEFINITION = "definition";
  String DIR_NAME_REPORT = "report";
  String DIR_NAME_EXCEL = "excel";

  /**
   * The limit counts bytes, not characters, so file names in a multibyte encoding reach it with
   * fewer characters.
   */
  int PATH_MAX_BYTE = 255; // パスの最大バイト数



  /** リソース */
  // resources
  String RESOURCE_DEFINITION = "definition.rs";
  /**
   * Each name is a base name plus EXTENSION_RS; the -e variants pair with the resources-e
   * directory.
   */
  String RESOURCE_CONVERSION = "conversion.rs";
  String RESOURCE_REPORT = "report.rs";
  String RESOURCE_EXCEL = "excel.rs";

  // resources-e
  String RESOURCE_DEFINITION_E = "definition-e.rs";
  String RESOURCE_CONVERSION_E = "conversion-e.rs";

  /** BestCalculationName */
  String CALC_PEAK = "peakLoad";
  String CALC_MONTHLY = "monthlyLoad";
  String CALC_BUILDING = "building";
  String CALC_SYSTEM = "system";

  /** 仕様設定のセパレーター */
  String DELIMITER_SPEC_ITEM = "#";

  /**
   * エンジンの実行ファイルのファイル名群
   */
  // エンジン入力ファイル
  String ENGINE_BEST_SPEC = "best_spec.csv";
  /**
   * Fixed names including letter case, which matters on case-sensitive file systems.
   */
  String ENGINE_BEST_SEQUENCE_CONNECT = "best_sequence_connect.csv";
  String ENGINE_BUILDING = "Building.xml";

  // エンジン出力ファイル
  String ENGINE_BEST_RESULT = "best_result.csv";
  String ENGINE_BEST_BUIL_M = "bestBuilM.csv";
  String ENGINE_BEST_BUIL_U = "bestBuilU.csv";
  String ENGINE_BEST_BUIL_H = "bestBuilH.csv";
  String ENGINE_BEST_BUIL_PEAK = "bestBuilPeak.csv";


  /** Resourcesで保持するステータス(NOTIFIED_UPDATEはアップデートフラグ) */

  String NOTIFIED_UPDATE = "notified_update";
}
