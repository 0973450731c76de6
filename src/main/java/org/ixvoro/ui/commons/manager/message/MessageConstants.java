/*
 * Holds string constants that serve as codes. There are four two-character type codes, then
 * six-character codes made of a letter and five digits, laid out in the blocks named by the banner
 * comments. The E1 block comes first, then two runs of E2 codes, a single E20999, and last the I1
 * block. The type has no methods and no state, and every member is a constant expression. Any
 * class can read a code by qualified name, and a class that implements the interface reads it
 * unqualified.
 */
package org.ixvoro.ui.commons.manager.message;

/**
 * Each field of an interface is public, static and final whether or not those words are written,
 * so no code here can be reassigned at run time, and each one can serve as a switch case label.
 */
public interface MessageConstants {

	/**
	 * Each type code equals the first two characters of the codes in one block below; for example
	 * "I10001".substring(0, 2) gives "I1", which equals this value.
	 */
	public static final String MSG_TYPE_INFO = "I1";

	/**
	 * No code in this interface begins with "I2", so taking the first two characters of a code
	 * never produces this type; a confirm type cannot be derived from any code's prefix.
	 */
	public static final String MSG_TYPE_CONFIRM = "I2";

	/**
	 * Matches the prefix of the E1 block, E10001 through E10015, fifteen codes in steps of one;
	 * "E10008".substring(0, 2) is "E1".
	 */
	public static final String MSG_TYPE_SYSTEM_ERR = "E1";

	/**
	 * Matches the prefix of every E2 code, both numbered runs and E20999. That includes E20185,
	 * whose name ends in WARNING, and E20192, whose name has no ERROR suffix, so a test on the
	 * prefix alone groups them with the input errors.
	 */
	public static final String MSG_TYPE_BUSINESS_ERR = "E2";

	/*******************************************************************/
	/** E10000: システムエラー メッセージ                       　**/
	/*******************************************************************/
	public static final String SYSTEM_ERROR = "E10001";

	/**
	 * Codes in the E1 block rise by one from E10001, so the next value not yet taken is E10016.
	 * Reusing a value would make two names equal under equals, and two case labels with the same
	 * value in one switch do not compile.
	 */
	public static final String GENERAL_ERROR = "E10002";

	/**
	 * File problems are split across blocks: FILE_READ_ERROR and FILE_WRITE_ERROR are E1 codes,
	 * while FILE_TYPE_ERROR at E20005 and IMPORT_READ_ERROR at E20018 are E2. The prefix therefore
	 * places a failed read in a different group depending on which constant the caller picks.
	 */
	public static final String FILE_READ_ERROR = "E10003";

	public static final String FILE_WRITE_ERROR = "E10004";

	public static final String FORMAT_ERROR = "E10005";

	public static final String DEFINITION_ERROR = "E10006";

	public static final String STATEMENT_DEFINITION_ERROR = "E10007";

	public static final String RESULT_REF_ERROR = "E10008";

	public static final String SUMMARY_ERROR = "E10009";

	public static final String REPORT_ERROR = "E10010";

	public static final String USB_KEY_ERROR = "E10011";

	public static final String USB_KEY_ERROR_LOG = "E10012";

	public static final String CALCURATION_ERROR = "E10013";

	public static final String PASSWORD_ERROR = "E10014";

	/**
	 * Sits in the E1 block, while the AUTH_ codes lying between E20231 and E20241 sit in E2 and
	 * AUTH_INACTIVATE_INFO is I10076. Grouping by the two-character prefix puts these
	 * authentication codes in three different groups.
	 */
	public static final String WEB_AUTH_ERROR = "E10015";

	/*******************************************************************/
	/** E20000: 入力エラー メッセージ　                         　**/
	/*******************************************************************/
	public static final String DUPILILCATE_SIMULATION_ERROR = "E20001";

	/**
	 * Compare codes with equals rather than ==. Literals such as this one are interned, so two
	 * references to it are the same object, but a code read from a file or built by concatenation
	 * at run time is a separate String, and == would report it unequal.
	 */
	public static final String REQUIRED_INPUT_ERROR = "E20002";

	public static final String NOT_FOURD_ERROR = "E20003";

	/**
	 * ファイルが指定されていません。
	 */
	public static final String NOT_SPECIFIED_ERROR = "E20004";

	public static final String FILE_TYPE_ERROR = "E20005";

	public static final String INPUT_DATA_ERROR = "E20006";

	public static final String DUPILILCATE_KEY_ERROR = "E20007";

	public static final String INVALID_CHANGE_ERROR = "E20008";

	public static final String NO_CHANGE_ERROR = "E20009";

	public static final String NUMERIC_TYPE_ERROR = "E20010";

	public static final String DATE_TYPE_ERROR = "E20011";

	public static final String MAX_BYTES_ERROR = "E20012";

	/**
	 * MIN_VALUE_ERROR and MAX_VALUE_ERROR take consecutive values E20013 and E20014, apart from
	 * MAX_BYTES_ERROR at E20012 and STRING_MAX_ERROR at E20024, so each kind of bound keeps its
	 * own code.
	 */
	public static final String MIN_VALUE_ERROR = "E20013";

	public static final String MAX_VALUE_ERROR = "E20014";

	public static final String DECIMAL_LENGTH_ERROR = "E20015";

	public static final String OBJECT_NOT_SELECTED_ERROR = "E20016";

	public static final String FORBIDDEN_STRING_ERROR = "E20017";

	public static final String IMPORT_READ_ERROR = "E20018";

	public static final String IMPORT_MAX_ERROR = "E20019";

	public static final String SIMULATION_OBJECT_DELETE_ERROR = "E20020";

	public static final String DIR_CLEAN_FAILED_ERROR = "E20021";

	public static final String FILE_DUPILILCATE_ERROR = "E20022";

	public static final String SIMULATION_BEFORE_DELETE_ERROR = "E20023";

	/**
	 * Ends the first E2 run at E20024. No constant uses E20025 through E20049, twenty-five values,
	 * and the next run begins at E20050 under a separate banner while keeping the same E2 prefix.
	 */
	public static final String STRING_MAX_ERROR = "E20024";


	/*******************************************************************/
	/** E20050〜:入力エラー メッセージ　                              **/
	/*******************************************************************/
	public static final String UNABLE_CALC_ERROR = "E20050";

	public static final String ITEM_DATA_NAME_EMPTY_ERROR = "E20051";

	public static final String ITEM_DATA_NAME_DUPLICATE_ERROR = "E20052";

	public static final String EXPIRED_ERROR = "E20053";

	public static final String HEAT_SOURCE_REQUIRED_ERROR = "E20054";

	/**
	 * VALIDATION_ERROR at E20055 and CONVERSION_VALIDATE_ERROR at E20999 are different values
	 * under the same E2 prefix. The latter sits alone under its own banner, 750 above
	 * EA_DESI_WEATHER_FILE_NO_EXIST at E20249.
	 */
	public static final String VALIDATION_ERROR = "E20055";

	/**
	 * 空調設備の設定でセントラル設備が未選択
	 */
	public static final String CENTRAL_UNSELECTION_ERROR = "E20056";

	/**
	 * 空調設備の設定で個別熱源機設備が未選択
	 */
	public static final String COOLING_HEATING_MACHINE_UNSELECTION_ERROR = "E20057";


	public static final String FLOOR_DUPLICATE_ERROR = "E20058";

	public static final String FLOOR_ILLEGAL_ERROR = "E20059";

	public static final String FLOOR_NO_SETTING_ERROR = "E20060";

	public static final String HIGHER_VALUE_ERROR = "E20061";

	public static final String VERSION_ERROR = "E20062";

	public static final String PILOTI_TYPE_ERROR = "E20063";

	/**
	 * 空調機能力指定エラー
	 */
	public static final String AIR_ABILITY_ERROR = "E20064";

	/**
	 * 仮想居室面積（小）
	 */
	public static final String VIRTUAL_SMALL_ERROR = "E20065";

	/**
	 * 仮想居室面積（大）
	 */
	public static final String VIRTUAL_BIG_ERROR = "E20066";

	public static final String ACCESS_DENIED_ERROR = "E20067";

	public static final String HEATSTORAGE_REQUIRED_ERROR = "E20068";

	/**
	 * 芯々長さで入力されたスパン情報に対して、外部境界線を閉じさせるために最終線を引くことで、出来た外皮がこの値を下回った場合にエラーになります。
	 */
	public static final String CORE_LENGTH_ERROR = "E20069";

	/**
	 * 芯々面積で入力されたスパン情報に対して、外部境界線を閉じさせるために最終線を引くことで、出来た外皮がこの値を下回った場合にエラーになります。
	 */
	public static final String CORE_AREA_ERROR = "E20070";

	/**
	 * 予熱時間
	 */
	public static final String PREHEAT_ERROR = "E20071";

	/**
	 * 採用範囲が供給(全部負荷追従、蓄熱不可)の場合、蓄熱槽設備の設置はできません。
	 */
	public static final String COGENERATION_SUPPLY_ERROR = "E20072";

	public static final String TOTAL_AREA_MAX_ERROR = "E20073";
	
	/**
	 * TOTAL_AREA_MAX_ERROR and TOTAL_AREA_MIN_ERROR take consecutive codes E20073 and E20074, so
	 * the upper and lower bound are told apart by the last digit alone.
	 */
	public static final String TOTAL_AREA_MIN_ERROR = "E20074";	
	
	/**
	 * インポートファイルの拡張子が正しくありません。
	 */
	public static final String IMPORT_EXTENSION_ERROR = "E20075";	
	
	/**
	 * 取込ファイルサイズが上限を超えました。
	 */
	public static final String IMPORT_FILE_SIZE_ERROR = "E20076";	
	
	/**
	 * コージェネレーション割り込み型蓄熱槽は選択できません
	 */
	public static final String COGENERATION_HEAT_STORAGE_ERROR = "E20077";		

	/**
	 * ファイル名のフルパスの文字数が上限を超えました。
	 */
	public static final String FILE_PATH_LENGTH_ERROR = "E20078";		


	/**
	 * 天気ファイルが存在しない場合のエラー
	 */
	public static final String WEATHER_FILE_NO_EXIST = "E20079";	
	

	/**
	 * Excelから各画面へ情報を取込んだ際にエラーが発生しました。
	 * 原因：Excelファイルに設定された各項目に設定不正があります。
	 */
	public static final String IMPORT_EXCEL_ITEM_ERROR = "E20080";	
	
	
	/**
	 * Excelから各画面へ情報を取込んだ際にエラーが発生しました。
	 */
	public static final String IMPORT_EXCEL_VALIDATE_ERROR= "E20081";	
	
	public static final String CALC_TYPE_SELECT_ERROR= "E20082";		
	
	public static final String AIR_OPERATING_TIME_MAX_ERROR= "E20083";
	
	/**
	 * コージェネレーション装置が接続されていません。
	 */
	public static final String HW_HEAT_SOURCE_COG_ERROR = "E20084";	
	
	
	/**
	 * 太陽熱集熱器パネルが接続されていません。
	 */
	public static final String HW_HEAT_SOURCE_SOLAR_ERROR = "E20085";	
	

	/**
	 * 改修前用途の延べ面積は改修後用途の延べ面積以下しか設定できません
	 */
	public static final String REVISION_AREA_ERROR = "E20086";

	/**
	 * 結果ファイル作成中にエラーが発生しました
	 */
	public static final String RESULT_CREATION_ERROR= "E20087";

	/**
	 * 全面稼動モードでの試算では、特定の計画が選択できません。
	 */
	public static final String ALL_OPERATING_ERROR = "E20088";

	
	/**
	 * App ログが無い為ダウンロードできない
	 */
	public static final String APP_LOG_PRINT_ERROR = "E20089";
	/**
	 * 建築物用途、主な用途の選択が必須です
	 */
	public static final String BUILDING_USE_REQUIRED_ERROR = "E20090";

	/**
	 * ブロックが1つ以上選択されていません。
	 */
	public static final String BLOCK_REQUIRED_ERROR ="E20091";

	/**
	 * 「居室」の設定が選択されていません。
	 */
	public static final String AIR_ROOM_REQUIRED_ERROR = "E20092";

	/**
	 * 選択したブロックには、部屋が設置されていません。
	 */
	public static final String NON_ROOM_BLOCK_EXIST_ERROR = "E20093";

	/**
	 * 断熱補強をするには建物外皮の設定が必要です。
	 * 【対応】
	 * 事前に壁データの部材と開口部を設定してください。
	 */
	public static final String WALL_DATA_NON_EXIST_ERROR = "E20094";

	/**
	 * 空冷室内機が設定されていない節点が存在しています。
	 */
	public static final String UNCONNECTED_IU_EXIST_ERROR = "E20095";

	/**
	 * 空冷室外機が設定されていない系統が存在しています。
	 */
	public static final String UNCONNECTED_OU_EXIST_ERROR = "E20096";

	/**
	 * HS設備未選択のHSグループが存在しています。
	 */
	public static final String EMPTY_HS_EQUIP_HS_GROUP_EXIST_ERROR = "E20097";

	/**
	 * 下位ノードに表示されないポンプグループが存在しています。
	 */
	public static final String EMPTY_PUMP_GROUP_HS_GROUP_EXIST_ERROR = "E20098";

	/**
	 * 下位ノードに表示されない熱源グループが存在しています。
	 */
	public static final String EMPTY_HS_GROUP_PUMP_GROUP_EXIST_ERROR = "E20099";

	/**
	 * 下位ノードに表示されない揚程付き設備が存在しています。
	 */
	public static final String EMPTY_EQUIP_PUMP_GROUP_EXIST_ERROR = "E20100";

	/**
	 * 下位ノードが表示されていない室が存在しています。
	 */
	public static final String ROOM_UNCONNECTED_AIR_SYSTEM_EXIST_ERROR = "E20101";

	/**
	 * SEC_UNCONNECTED_AV_EXIST_ERROR at E20102 and AV_UNCONNECTED_SEC_EXIST_ERROR at E20103 use
	 * the same words in reverse order and differ only in the last digit. The compiler accepts
	 * either name in place of the other, so picking the wrong one gives no error.
	 */
	public static final String SEC_UNCONNECTED_AV_EXIST_ERROR = "E20102";

	public static final String AV_UNCONNECTED_SEC_EXIST_ERROR = "E20103";

	/**
	 * 室名を設定した範囲に採光窓がありません。
	 * 【対応】
	 * 採光窓を設置した後、室名を設定してください。
	 */
	public static final String DAY_LIGHT_WINDOW_NOT_EXIST_ERROR = "E20104";

	/**
	 * 「入力した範囲内に設置している採光窓の中にブラインド設定のある採光窓が存在しません。」
	 * 【対応】
	 * 採光窓の設定を変更するか、室名範囲の設定をやり直してください。
	 */
	public static final String DAY_LIGHT_BLIND_WINDOW_ERROR = "E20105";

	/**
	 * 表示設定にチェックがある室の室名が設定されていないフロアがあります。
	 */
	public static final String DAY_LIGHT_TRUE_REQUIRED_ERROR = "E20106";

	/**
	 * 室の最低照度が設定されていません。
	 */
	public static final String DAY_LIGHT_DESIGN_ILLUMINANCE_MIN_VALUE_ERROR = "E20108";

	/**
	 * Codes are not grouped by subject. FLOOR_DUPLICATE_ERROR through FLOOR_NO_SETTING_ERROR take
	 * E20058 to E20060, while this one and FLOOR_OVER_ERROR take E20109 and E20110, so a numeric
	 * range does not collect all floor codes.
	 */
	public static final String FLOOR_MIN_ERROR = "E20109";

	public static final String FLOOR_OVER_ERROR = "E20110";

	public static final String NO_OUTER_WALL_MATERIAL_EXIST_ERROR = "E20111";

	public static final String SCHEDULE_INTERVALS_ERROR = "E20112";

	public static final String SCHEDULE_SPAN_ERROR = "E20113";

	/**
	 * 結果が選択されていませんでした。
	 * 【対応】
	 * 結果選択画面から結果を選択してください。
	 */
	public static final String RESULT_NOT_SELECTED_ERROR = "E20114";

	/**
	 * 詳細計算スケジュール画面に設定されているスケジュールがありません
	 */
	public static final String DETAIL_SCHEDULE_NON_EXIST_ERROR = "E20115";

	/**
	 * 設定種類が室用途の詳細計算スケジュールが無い為削除できない
	 */
	public static final String DETAIL_SCHEDULE_NON_EXIST_ROOM_USE_ERROR = "E20116";

	/**
	 * 室数が０です
	 */
	public static final String ROOM_NON_EXIST_ERROR = "E20117";

	/**
	 * 室に設定する用途が存在しません
	 */
	public static final String ROOM_USE_NON_EXIST_ERROR = "E20118";


	/**
	 * 換気制御機器（ファン、ダンパー等）がありません。
	 */
	public static final String VENTILATION_CONTROL_NON_EXIST_ERROR = "E20119";

	/**
	 * 部屋面積の設定が正しくありません。
	 */
	public static final String ROOM_AREA_SET_ERROR = "E20120";

	/**
	 * PAC設定時間の開始は、終了より前の時刻を指定してください。
	 */
	public static final String PAC_START_END_ERROR = "E20121";

	/**
	 * PAC設定時間は空白では設定できません。
	 */
	public static final String PAC_COOL_HEAT_INPUT_ERROR = "E20122";

	/**
	 * PAC設定時間の設定時間が重複しています。
	 */
	public static final String PAC_COOL_HEAT_DUPLICATE_ERROR = "E20123";

	/**
	 * Named without an ERROR suffix yet coded E20124 inside the E2 run, so prefix grouping treats
	 * it as an input error like its neighbours. The same holds for EXIST_AIR_DISCONNECT_ROOM at
	 * E20174 and OTHER_ROOM_USE_NON_AIR at E20230.
	 */
	public static final String SUPPLY_NOT_CONNECT_ROOM = "E20124";

	/**
	 * PAC系統(%s)にPAC設定時間を設定して下さい。
	 */
	public static final String PAC_IN_ENTER_AIR_ERROR = "E20125";

	public static final String EMPTY_SP_EQUIP_SP_GROUP_EXIST_ERROR = "E20126";

	public static final String NEXT_BUILDING_SET_ERROR = "E20127";

	/**
	 * 壁外観名が設定されていません
	 * 【対応】
	 * 壁の外観名を設定してください
	 */
	public static final String WALL_ROW_REQUIRED_ERROR = "E20128";

	/**
	 * 別建物のIDが選択されていません
	 */
	public static final String FACILITIES_IMPORT_BUILDING_ERROR = "E20129";

	/**
	 * コピー先が選択されてません。
	 */
	public static final String FACILITIES_IMPORT_ERROR = "E20130";

	/**
	 * 出力する項目を選択してください
	 */
	public static final String RESULT_OUTPUT_ITEM_SELECT_ERROR = "E20131";

	public static final String EXCEL_TO_JTABLE_FILE_ERROR = "E20132";
	/**
	 * 空白以外重複は入力できません。
	 */
	public static final String EXCEL_TO_JTABLE_DUPLICATE_ERROR = "E20133";

	public static final String LIGHTING_EXCEL_TOP_ROOM_REQUIRED_ERROR = "E20134";

	/**
	 * 選択したExcelの室名の指定が取り込み先のブロックに存在しません。
	 */
	public static final String LIGHTING_EXCEL_NO_EXIST_ROOM_ERROR = "E20135";

	/**
	 * 出力対象の部屋が選択されていません。:室の名称
	 */

	public static final String LIGHTING_EXCEL_ROOM_REQUIRED_ERROR = "E20136";

	/**
	 * 「選択範囲の採光窓に値を適用」には、少なくとも１つのセル範囲の選択が必要です。
	 */
	public static final String LIGHTING_EXCEL_WINDOW_SELECT_ERROR = "E20137";

	/**
	 * 壁外観名に使用できない文字が入力されているものがあります
	 */
	public static final String WALL_FORBIDDEN_STRING_ERROR = "E20138";

	/**
	 * 単ダクトAHU パターンの場合、AHU に 2 重ダクトSP パターンを割り当てることができません。
	 */
	public static final String SUPPLY_DOUBLE_PIPE_ERROR = "E20139";

	/**
	 * セントラル方式では同じ系統で複数のSP設定はできません
	 */
	public static final String SEC_SP_DUPILILCATE_ERROR = "E20140";

	/**
	 * FCU、全熱交換器ロスナイ方式では同じ系統で複数のSP設定はできません
	 */
	public static final String FCU_SP_DUPILILCATE_ERROR = "E20141";

	/**
	 * 吸込風量 < 濃度設定時の外気量となっています。室ID：%s
	 */
	public static final String SEC_OUTSIDE_AIR_FLOW_ERROR = "E20142";

	public static final String SUPPLY_USAGE_UNIT_ERROR = "E20143";

	/**
	 * 機器容量計算過程において組み合わせの件数が上限を超えた為、一部の機器容量計算を省略しました。
	 */
	public static final String EQUIP_MAX_ERROR = "E20144";
	/**
	 * 選択範囲のセルの内容におかしい箇所があります。セル範囲をご確認ください
	 */
	public static final String ROOM_USE_SCHEDULE_COMMON_COPY_ERROR = "E20145";

	/**
	 * ノード"%s"につながるFCUが複数あります。
	 */
	public static final String SEVERAL_CONNECTED_IU_ERROR = "E20146";

	/**
	 * %sに対して処理を行う対象が存在しません。
	 */
	public static final String NO_OBJECT_ERROR = "E20147";

	/**
	 * %sが生成されていない為実行できません。
	 * 計算を行う画面を開き、計算を実行してください
	 */

	public static final String NO_RESULT_ERROR = "E20148";

	public static final String EARTH_TUBE_CONNECT_ERROR = "E20149";

	/**
	 * 用途符号指定される1次熱源あります。
	 */
	public static final String USE_SIGN_XX_ERROR = "E20150";

	/**
	 *  2重ダクトAHU パターンの場合、AHU に単ダクトSP パターンを割り当てることができません。
	 */
	public static final String SUPPLY_DOUBLE_CAPA_ERROR = "E20151";

	/**
	 * 詳細照明計算画面 ガイドライン分類の設定の判別を満たすよう、POWER1000の最低値とデフォルト値を修正しています。
	 */
	public static final String GUIDE_LINE_MIN_ERROR = "E20152";

	/**
	 * 詳細照明計算画面 ガイドライン分類の設定の判別を満たすよう、POWER1000の最高値とデフォルト値を修正しています。
	 */
	public static final String GUIDE_LINE_OVER_ERROR = "E20153";

	/**
	   * 冬用の揚水量は負荷を全てHEATした場合の揚水量で、
	   * 夏用の揚水量は負荷を全てCOOLした場合の揚水量で計算した値です。
	   */
  public static final String CENTRAL_PUMP_FREQUENCY = "E20154";

  /**
   * %名称%が設定されていません。（階指定：%s,方位指定：%s,外周部指定：%s）
   */
 public static final String DOUBLE_SKIN_DATA_NON_EXIST_ERROR = "E20155";

 /**
  * %sは無効な値のため、影響のない値に変更しました。
  */
 public static final String EARTH_TUBE_DEPTH_ERROR = "E20156";

 /**
  * %名称%が設定されていません。（方位指定（外周部）:%s,識別記号指定（外周部）:%s　方位指定（中央部）:%s,識別記号指定:（中央部）%s　）
  */
 public static final String WINDOW_DATA_NON_EXIST_ERROR = "E20157";

 /**
  * %sが計算を行う指定量の上限を超えています。目安以下の値を設定してください。
  */
 public static final String FAN_TYPE_MAX_VALUE_ERROR = "E20158";

 /**
  * 「室の定常状態の設定」により他の新風方式の機器容量と比較することができません。
  */
 public static final String COMPARE_PUMPING_ERROR = "E20159";

 /**
  * 詳細算計画画面の室補正計算設定、ダクト補正計算で、ファン駆動種類の入力が必須です。
  */
 public static final String FAN_TYPE_REQUIRED_INPUT_ERROR = "E20160";

 /**
  * IU容量過少が入力されていないため%sの修正を中断します。
  * 【対応】
  * 構成設定にて、IU容量過少を入力してください。
  */
 public static final String IU_CAPACITY_INPUT_ERROR = "E20161";

	public static final String DESICCANT_BASELINE_CALC_ERROR = "E20162";

	/**
	 * 一時的な熱源機を作成できないため主な用途を変更できません
	 */
	public static final String TEMPORARY_HEAT_SOURCE_BASELINE_CALC_ERROR = "E20163";

	/**
	 * 選択範囲のセル種類の設定に不正があります。選択範囲を正しくご確認ください。
	 */
	public static final String DAY_LIGHT_CONTROL_COLUMN_ERROR = "E20164";

	public static final String DESICCANT_SP_DUPILILCATE_ERROR = "E20165";

	public static final String CONNECT_HS_GROUP_SUPPLY_HEAT_TYPE_ERROR = "E20166";

	/**
	 * EXPORT_FILE_SIZE_ERROR at E20167 is a separate value from IMPORT_FILE_SIZE_ERROR at E20076,
	 * ninety-one apart, so matching one by equals never matches the other.
	 */
	public static final String EXPORT_FILE_SIZE_ERROR = "E20167";

	public static final String NO_SUMMARY_SELECT_ERROR = "E20168";

	public static final String NO_SUMMARY_FILE_ERROR = "E20169";

	/**
	 * This and the two codes before it, E20168 to E20170, are E2 values, while SUMMARY_ERROR is
	 * E10009 in the E1 block. A prefix test therefore separates summary codes into two groups.
	 */
	public static final String SUMMARY_FILE_READ_ERROR = "E20170";

	public static final String NOT_APPLICABLE_ERROR = "E20171";


	/**
	 * 室が未選択のため設定反映処理を中断しました。
	 */
	public static final String ROOM_NON_SELECTED_ERROR = "E20172";

	/**
	 * 機械・電気室は用途で設定しません。
	 */
	public static final String AIR_MECHANICAL_OR_ELECTRICAL_ROOM_ERROR = "E20173";

	public static final String EXIST_AIR_DISCONNECT_ROOM = "E20174";


	/**
	 *  新風パターンが存在しないため、電気室は用途で設定しません。
	 *   新風設定画面で、対象の新風パターンを設定してください。
	 */
	public static final String AIR_ELECTRICAL_ROOM_DISUSE_ERROR = "E20175";

	/**
	 *新風パターンが存在しないため、機械室は用途で設定しません。
	 *新風設定画面で、対象の新風パターンを設定してください。
	 */
	public static final String AIR_MECHANICAL_ROOM_DISUSE_ERROR = "E20176";

	/**
	 * The weather-file codes are three distinct values: WEATHER_FILE_NO_EXIST at E20079, this one
	 * at E20177 and EA_DESI_WEATHER_FILE_NO_EXIST at E20249. Matching one by equals does not match
	 * the others.
	 */
	public static final String WEATHER_FILE_ERROR = "E20177";

	/**
	 * 換気機器に換気駆動の設定が必要です。
	 */
	public static final String VENTILATION_DRIVING_ERROR = "E20178";


	public static final String VIEW_EQUIP_MAX_ERROR = "E20179";

	public static final String APPLY_CALC_ERROR = "E20180";

	public static final String UNCONNECTED_PAC_SP_ERROR = "E20181";

	/**
	 * 熱源設定の仮想燃料進入温度Xは[MIN℃]以上[MAX℃]以下の範囲を入力してください。
	 */
	public static final String HS_EQUIP_TEMP_MIN_MAX_ERROR = "E20182";


	/**
	 * 排熱利用装置、コージェネレーション装置それぞれ、同種に複数の機器を設定する事は出来ません。
	 */
	public static final String HOUSING_SUPPLY_WASTE_DUPULICATE_ERROR = "E20183";


	/**
	 * 太陽熱集熱装置、空気集熱式太陽熱パネル、保温対策それぞれ、同種に複数の機器を設定する事は出来ません。
	 */
	public static final String HOUSING_SUPPLY_SOLAR_DUPULICATE_ERROR = "E20184";


	/**
	 * 給湯設備配置図で選択している[排熱利用装置|補助ボイラー|太陽熱集熱装置|高効率太陽熱給湯|ヒートポンプ]は機器設定で未使用になっている為、次の給湯節点へ進めません。
	 */
	public static final String HOUSING_SUPPLY_EQUIP_UNUSE_WARNING = "E20185";


	/**
	 * 年間給湯顕熱負荷未入力時はソーラーシステムを採用する事が出来ません。
	 */
	public static final String HOUSING_SUPPLY_SOLAR_ADOPTION_ERROR = "E20186";

	/**
	 * 年間給湯顕熱負荷未入力時は[排熱利用装置]の[燃料電池]を採用できません。
	 */
	public static final String HOUSING_SUPPLY_FUEL_CELL_ADOPTION_ERROR = "E20187";


	/**
	 * 照明設定で [昼光利用制御] の [照度センサーによる調光] を選択した場合、[人感センサーの種類] は設定できません。
	 */
	public static final String OCCUPANT_CONTROL_TYPE_SELECT_ERROR = "E20188";

	/**
	 * The TERM codes E20189 to E20191 repeat the order of the PAC codes E20121 to E20123: start
	 * and end, then input, then duplicate. Each matching pair is 68 apart, for example 20189 minus
	 * 20121.
	 */
	public static final String TERM_START_END_ERROR = "E20189";

	public static final String TERM_COOL_HEAT_INPUT_ERROR = "E20190";

	public static final String TERM_COOL_HEAT_DUPLICATE_ERROR = "E20191";


	/**
	 * Has no ERROR suffix, but its E20192 value carries the E2 prefix that equals
	 * MSG_TYPE_BUSINESS_ERR.
	 */
	public static final String INDOOR_CONDITION_DAY_LIMIT = "E20192";

	public static final String HOUSING_SUPPLY_WASTE_UNUSE_ERROR = "E20193";


	public static final String HOUSING_SUPPLY_HEATING_UNUSE_ERROR = "E20194";


	/**
	 * 床暖房設備を追加する設定が選択されていません。
	 */
	public static final String HOUSING_FLOOR_HEATING_UNUSE_ERROR = "E20195";


	public static final String HOUSING_SUPPLY_HEATING_DUPULICATE_ERROR = "E20196";
	public static final String HOUSING_NO_FLOOR_ERROR = "E20197";

	/**
	 * 昼光利用制御での部屋内に重複設定の採光窓が存在します。
	 */
	public static final String DAY_LIGHT_WINDOW_DUPULICATE_ERROR = "E20198";

	public static final String HS_EQUIP_TYPE_REQUIRED_ERROR = "E20199";


	public static final String HOUSING_FLOOR_UNSELECTED_ERROR = "E20200";


	/**
	 * Distinct from HOUSING_NO_FLOOR_ERROR at E20197 and HOUSING_FLOOR_UNSELECTED_ERROR at E20200
	 * despite the close names, so each check keeps its own code.
	 */
	public static final String HOUSING_FLOOR_NOT_EXIST_ERROR = "E20201";


	/**
	 * 雨水・井水・雑排水の何れも「貯湯槽への蓄熱を行う」にチェックが入っている為、排熱利用装置の節点に行く事が出来ません。
	 */
	public static final String HOUSING_SUPPLY_WATER_STORAGE_ERROR = "E20202";


	public static final String HOUSING_CIRCULATION_VENTILATION_ERROR = "E20203";


	public static final String HOUSING_THEXCHANGER_AIR_VENT_REMOVE_ERROR = "E20204";

	/**
	 * <壁構成材料別設定> [[構成材料名][厚さ（cm）]]の設定が無い為、外皮のCGSD計算ができませんでした。
	 */
	public static final String HOUSING_WALL_MATERIAL_THICKNESS_MIN_ERROR = "E20205";
	public static final String HOUSING_THEXCHANGER_AIR_VENT_LAYOUOT_ERROR = "E20206";
	public static final String DAY_LIGHT_TRUE_MIN_VALUE_ERROR = "E20207";
	public static final String HOUSING_FLOOR_HEATER_EQUIP_AREA_MAX_VALUE_ERROR = "E20208";

	/**
	 * Ten values after HS_EQUIP_TYPE_REQUIRED_ERROR at E20199, and differs from it in name only by
	 * the APPLY_ prefix. The compiler accepts either name, so the choice between them rests on the
	 * name alone.
	 */
	public static final String APPLY_HS_EQUIP_TYPE_REQUIRED_ERROR = "E20209";

	/**
	 * <外皮設定> [%s]の設定に不正があります。
	 */
	public static final String HOUSING_WINDOW_SPEC_ERROR = "E20210";
    public static final String HOUSING_WINDOW_SPEC_INPUT_ERROR = "E20211";

	public static final String HOUSING_NEXT_ROOM_COEF_INPUT_ERROR = "E20212";
	public static final String DOUBLE_SKIN_WINDOW_DATA_NON_EXIST_ERROR = "E20213";
	public static final String HOUSING_ADD_PARAMETER_NON_EXIST_ERROR = "E20214";
	public static final String HOUSING_BATHROOM_HEATER_DUPULICATE_ERROR = "E20215";
	public static final String HOUSING_ADD_OCCUPANCY_PATTERN_ERROR = "E20216";
	public static final String WINDOW_SASH_MATERIAL_NON_EXIST_ERROR = "E20217";

	/**
	 * <給湯負荷の設定>で前提条件の<給湯負荷の設定>＞[A. 年間給湯顕熱負荷[GJ/年]]未入力時は[1-2 太陽熱集熱装置]より設定する事は出来ません。
	 */
	public static final String HOUSING_SOLAR_SUPPLY_ADOPTION_ERROR = "E20218";

	public static final String HOUSING_BLIND_SCHEDULE_NON_EXIST_ERROR = "E20219";

	public static final String CALC_TERM_DESIGNATION_ERROR = "E20220";

    public static final String CALC_TERM_COMPARE_ERROR = "E20221";

    public static final String DETAIL_RESULT_OUTPUT_TERM_COMPARE_ERROR = "E20222";

    public static final String PAC_OU_POWER_ERROR = "E20223";

    public static final String IMPORT_FORMULA_ERROR = "E20224";

    /**
	 * <国外天気設定> [気象データの設定]<世界気象用の基準率試算>の日付と日平均気温の設定に不正があります。
	 */
	public static final String WORLD_WEATHER_BASELINE_CALC_ERROR = "E20225";

	/**
	 * 国際比較用の気象データ、開始日時、終了日時の設定が不明です。
	 */
	public static final String WORLD_WEATHER_FILE_REQUIRED_INPUT_ERROR = "E20226";

	public static final String TERM_SUMMER_WINTER_DUPLICATE_ERROR = "E20227";

    public static final String HOUSING_THEXCHANGER_LAYOUOT_ERROR = "E20228";

    public static final String WINDOW_SPEC_DATA_NON_EXIST_ERROR = "E20229";

	public static final String OTHER_ROOM_USE_NON_AIR = "E20230";

	public static final String AUTH_CONNECTION_ERROR = "E20231";

	public static final String AUTH_LOGIN_ERROR = "E20232";

	/**
	 * 認証可能人数（%s人）を超えました
	 */
	public static final String AUTH_LICENSE_UPPER_ERROR = "E20233";

	/**
	 * ユーザ停止しました
	 */
	public static final String AUTH_INACTIVATED_ERROR = "E20234";

	/**
	 * 年契約が解除されました
	 */
	public static final String AUTH_YEARLY_ERROR = "E20235";


	/**
	 * 認証ファイルが複数存在します
	 */
	public static final String AUTH_FILE_INVALID_ERROR = "E20236";

	/**
	 * 外壁の材料の厚さの設定を0にすることはできません
	 */
	public static final String MATERIAL_THICKNESS_ZERO_ERROR = "E20237";

	public static final String COOL_HEAT_TERM_NONE_ERROR = "E20238";

	public static final String AUTH_LICENSE_FILE_NOT_EXIST_ERROR = "E20239";

	/**
	 * Web認証用のURLに接続できませんでした。
	 * ネット接続をご確認ください。
	 */
	public static final String AUTH_HTTP_ACCESS_ERROR = "E20240";
	public static final String AUTH_SERIAL_NO_ERROR = "E20241";

	public static final String EMPTY_EQUIP_DESSICANT_PUMP_GROUP_EXIST_ERROR = "E20242";

	/**
	 * DESICCANT_SP_DUPILILCATE_ERROR at E20165 and this one at E20243 are separate values, so an
	 * equals test on one never matches the other.
	 */
	public static final String DESIGN_DESICCANT_SP_DUPILILCATE_ERROR = "E20243";

	/**
	 * This code and HOUSING_ACCUMLATOR_DUPULICATE_ERROR at E20245 follow the
	 * start-and-end-then-duplicate order of the PAC and TERM groups, but with no input code
	 * between them.
	 */
	public static final String HOUSING_ACCUMLATOR_START_END_ERROR = "E20244";

	public static final String HOUSING_ACCUMLATOR_DUPULICATE_ERROR = "E20245";

	public static final String HOUSING_ACCUMLATOR_NO_SOLAR_ERROR = "E20246";
	public static final String SPECIFIED_FAN_TYPE_REQUIRED_INPUT_ERROR = "E20247";

	/**
	 * Each duplicate check on a time setting has its own value: PAC_COOL_HEAT_DUPLICATE_ERROR at
	 * E20123, TERM_COOL_HEAT_DUPLICATE_ERROR at E20191, TERM_SUMMER_WINTER_DUPLICATE_ERROR at
	 * E20227, and this one at E20248.
	 */
	public static final String TERM_NV_DUPLICATE_ERROR = "E20248";

	/**
	 * Highest code of the second E2 run, so the next free value in it is E20250. Between this code
	 * and E20999 lie 749 values that no constant uses.
	 */
	public static final String EA_DESI_WEATHER_FILE_NO_EXIST = "E20249";

    /*******************************************************************/
	/** E20999:テンポラリエラー メッセージ　                       **/
	/*******************************************************************/
	public static final String CONVERSION_VALIDATE_ERROR = "E20999";



	/*******************************************************************/
	/** I10000: 情報選択ダイアログ メッセージ　                       **/
	/*******************************************************************/
	public static final String SIMULATION_START_INFO = "I10001";

	public static final String SIMULATION_END_INFO = "I10002";

	/**
	 * Begins four consecutive codes, I10003 to I10006, whose names run confirm, save, a third
	 * choice, then cancel. INPUT_REPORT at I10021 to I10024, FACILITIES_IMPORT at I10057 to I10060
	 * and OBJECT_CHANGE at I10066 to I10069 repeat that order.
	 */
	public static final String EXIT_CONFIRM_ON_CHANGE_INFO = "I10003";

	public static final String SAVE_AND_EXIT_INFO = "I10004";

	public static final String EXIT_WITHOUT_SAVE_INFO = "I10005";

	public static final String CANCEL_EXIT_INFO = "I10006";

	public static final String CONFIRM_DIALOG_TITLE_INFO = "I10007";

	public static final String IMPORT_DIALOG_INFO = "I10008";

	public static final String EXPORT_DIALOG_INFO = "I10009";

	public static final String LIGHTING_COPY_DILOG_INFO = "I10010";

	public static final String CONFIRM_ADD_INFO = "I10011";

	public static final String RESULT_NAME_DEFAULT_INFO = "I10012";

	/**
	 * The three button codes I10013 to I10015 come before RESULT_OVERWRITE_CONFIRM_INFO at I10016,
	 * so this group runs yes, no, cancel, then the question, the reverse of the groups that start
	 * with the question.
	 */
	public static final String RESULT_OVERWRITE_CONFIRM_BUTTON_YES_INFO = "I10013";

	public static final String RESULT_OVERWRITE_CONFIRM_BUTTON_NO_INFO = "I10014";

	public static final String RESULT_OVERWRITE_CONFIRM_BUTTON_CANCEL_INFO = "I10015";

	public static final String RESULT_OVERWRITE_CONFIRM_INFO = "I10016";

	public static final String SIMULATION_CONFIRM_INFO = "I10017";

	public static final String SIMULATION_CONFIRM_TITLE_INFO = "I10018";

	public static final String REPORT_CONFIRM_INFO = "I10019";

	public static final String REPORT_OUTPUT_SUCCESS_INFO = "I10020";

	public static final String INPUT_REPORT_CONFIRM_INFO = "I10021";

	public static final String SAVE_AND_INPUT_REPORT_INFO = "I10022";

	public static final String INPUT_REPORT_WITHOUT_SAVE_INFO = "I10023";

	public static final String CANCEL_INPUT_REPORT_INFO = "I10024";

	/**
	 * Names containing WARNING here carry I1 codes. Because the four type codes include no warning
	 * kind, a prefix test reports this code and SIMULATION_WARNING_INFO at I10026 as information.
	 */
	public static final String SIMULATION_CONFIRM_THERE_WARNING_INFO = "I10025";

	public static final String SIMULATION_WARNING_INFO = "I10026";

	public static final String WEATHER_IMPORT_END_INFO = "I10027";

	public static final String SIMULATION_VALIDATION_END_INFO = "I10028";

	public static final String SIMULATION_CANCEL_INFO = "I10029";

	public static final String SIMULATION_CONFIRM_RESULT_INFO = "I10030";

	public static final String MESSAGE_DIALOG_TITLE_INFO = "I10031";

	/**
	 * The MESSAGE_TABLE_COL_ and MESSAGE_DIALOG_BUTTON_ names, spread over I10032 to I10045, share
	 * the I1 prefix with dialog messages, so the prefix alone cannot separate them.
	 * MESSAGE_TABLE_COL_ROW_NO at I10061 lies outside that range.
	 */
	public static final String MESSAGE_TABLE_COL_PANEL_INFO = "I10032";

	public static final String MESSAGE_TABLE_COL_ITEM_INFO = "I10033";

	public static final String MESSAGE_TABLE_COL_BUILDING_NAME_INFO = "I10034";

	public static final String MESSAGE_TABLE_COL_CASE_NAME_INFO = "I10035";

	public static final String MESSAGE_TABLE_COL_VER_INFO = "I10036";

	public static final String MESSAGE_TABLE_COL_SHEET_INFO = "I10037";

	public static final String MESSAGE_TABLE_COL_SHEET_CASE_INFO = "I10038";

	/**
	 * Lacks the _INFO suffix of its column neighbours, but its I10039 value sits in the same
	 * unbroken I1 run.
	 */
	public static final String MESSAGE_TABLE_COL_FACILITIES_TYPE = "I10039";

	public static final String MESSAGE_DIALOG_BUTTON_CLOSE_INFO = "I10040";

	public static final String MESSAGE_DIALOG_BUTTON_YES_INFO = "I10041";

	public static final String MESSAGE_DIALOG_BUTTON_NO_INFO = "I10042";

	public static final String MESSAGE_DIALOG_BUTTON_DETAIL_INFO = "I10043";

	public static final String SIMULATION_DIALOG_TITLE_INFO = "I10044";

	public static final String MESSAGE_TABLE_COL_HEADER_INFO = "I10045";

	public static final String UNDEFINED_MESSAGE_INFO = "I10046";

	public static final String MESSAGE_APP_START = "I10047";

	public static final String MESSAGE_APP_END = "I10048";

	public static final String MESSAGE_REFLECT_CONFIRM_INFO = "I10049";

	public static final String MESSAGE_ROOM_OVERRIDE_CONFIRM_INFO = "I10050";

	/**
	 * Although the name reads like a refusal, this code and MESSAGE_HSGROUP_NOT_REMOVE at I10053
	 * are I1 values, so prefix grouping reports them as information rather than as errors.
	 */
	public static final String MESSAGE_SPGROUP_NOT_REMOVE = "I10051";

	public static final String MESSAGE_ROOM_REFLECT_CONFIRM_INFO = "I10052";

	public static final String MESSAGE_HSGROUP_NOT_REMOVE = "I10053";

	public static final String OUTPUT_RESILT_COMP_INFO = "I10054";

	/**
	 * SIMULATION_STOP_INFO at I10055 and SIMULATION_CANCEL_INFO at I10029 are separate codes, so a
	 * check on one does not catch the other.
	 */
	public static final String SIMULATION_STOP_INFO = "I10055";

	public static final String CANCEL_INPUTL_INFO = "I10056";

	public static final String FACILITIES_IMPORT_CONFIRM_INFO = "I10057";
	public static final String FACILITIES_IMPORT_SAVE_EXEC_INFO = "I10058";
	public static final String FACILITIES_IMPORT_DEST_EXEC_INFO = "I10059";
	public static final String FACILITIES_IMPORT_CANCEL_INFO = "I10060";

	/**
	 * 行番号
	 */
	public static final String MESSAGE_TABLE_COL_ROW_NO = "I10061";

	/**
	 * EXCEL_IMPORT_DIALOG_INFO at I10062 is separate from IMPORT_DIALOG_INFO at I10008, so code
	 * that tests for either dialog by equals has to name the right constant.
	 */
	public static final String EXCEL_IMPORT_DIALOG_INFO = "I10062";

	public static final String EXCEL_IMPORT_PROGRESS_BAR_INFO = "I10063";

	/**
	 * 行番号
	 */
	public static final String EXCEL_IMPORT_LINE_NO = "I10064";
       /**
        * OBJECT_REMOVE_INFO at I10065 comes directly before the four OBJECT_CHANGE codes, I10066
        * to I10069, but it is not part of their confirm, save, third choice, cancel order.
        */
       public static final String OBJECT_REMOVE_INFO = "I10065";

       /**
	     * 系統数が変更されました。建物をデータベースに保存しますか？
	     * 【警告】
        * 配管接続、空調機器が失われます!
	     */
	    public static final String OBJECT_CHANGE_CONFIRM_ON_CHANGE_INFO = "I10066";

    	public static final String OBJECT_CHANGE_SAVE_INFO = "I10067";

    	public static final String OBJECT_CHANGE_DEST_INFO = "I10068";

    	public static final String OBJECT_CHANGE_CANCEL_INFO = "I10069";

       /**
	     * 入力データの個所を出力しました。フルパス：[***]
	     */
	    public static final String INPUT_DATA_OUTPUT_INFO =  "I10070";

	    /**
	    * ファイル名が既にあります。上書きしますか？
	     */
	    public static final String IS_OVERRIDE_SUMMARY_FILE =  "I10071";

	    /**
	     * 終了しました。結果は[***]にあります。
	     */
	    public static final String SUMMARY_FINISH = "I10072";

	    /**
	     * 削除されたファイルがあります。一覧からを取り除きますか？
	     */
	    public static final String SUMMARY_REMOVE_INFO =  "I10073";

	    public static final String FLOOR_REMOVE_INFO =  "I10074";

	    public static final String MAX_MIN_INFO =  "I10075";

	    /**
	     * 認証が有効化されていません
	     */
	    public static final String AUTH_INACTIVATE_INFO =  "I10076";

	    /**
	     * Last I1 code. The block runs from I10001 to here, seventy-seven codes in steps of one,
	     * so the next free value is I10078.
	     */
	    public static final String CALC_OMIT_INFO =  "I10077";

}
