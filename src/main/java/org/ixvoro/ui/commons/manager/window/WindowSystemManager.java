/*
 * Caches window-system records read through WindowSystemDao in static collections. load() reads
 * once, and read() derives the distinct type list, the type-to-glazing-name map and the thickness
 * map in that order. The getters serve these as lists, as two-column combo rows and as WindowParam
 * lookups. Until load() has stored at least one record, every getter sees empty collections.
 * getGlassNameList does not check for unknown types, so its combo method's null check turns an
 * unknown type into an empty array.
 */
package org.ixvoro.ui.commons.manager.window;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ixvoro.ui.commons.dao.WindowSystemDao;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.util.NumericCheckUtility;
import org.ixvoro.ui.commons.util.StringCheckUtility;

public final class WindowSystemManager {
    
    /**
     * Distinct types in first-seen order.
     */
    private static final List<String> WINDOW_TYPE_LIST = new ArrayList<String>();
    
    /**
     * Type to distinct glazing names, kept in first-seen order.
     */
    private static final Map<String, List<String>> WINDOW_NAME_LIST = new HashMap<String, List<String>>();
    
    /**
     * Keys carry only type and glazing name; because of WindowParam's identity hash, they are
     * matched by scanning.
     */
    private static final Map<WindowParam, List<String>> WINDOW_THICKNESS_LIST = new HashMap<WindowParam, List<String>>();
    
    /**
     * All records once loaded; an empty list means load() will read again.
     */
    private static final List<WindowParam> WINDOW_LIST = new ArrayList<WindowParam>();
    
    /**
     * @throws DataAccessException
     *             データアクセス時に例外が発生した場合
     */
    public static void load() throws DataAccessException {
        // A DAO result with no rows leaves the list empty, so a later call retries the read.
        if (WINDOW_LIST.isEmpty()) {
            WINDOW_LIST.addAll(read());
        }
    }
    
    public static List<String> getWindowTypeList() {
        return WINDOW_TYPE_LIST;
    }
    
    /**
     * Key and value of each row are the same type string.
     */
    public static String[][] getWindowTypeKeyValueComboItems() {
        List<String> windowTypeList = getWindowTypeList();
        
        String[][] keyValues = new String[windowTypeList.size()][];
        for (int i = 0; i < windowTypeList.size(); i++) {
            keyValues[i] = new String[2];
            keyValues[i][1] = windowTypeList.get(i);
            keyValues[i][0] = windowTypeList.get(i);
        }
        return keyValues;
    }
    
    /**
     * A blank type gives a fresh empty list. An unknown non-blank type gives null from the map,
     * and a known type returns the cached list itself.
     */
    public static List<String> getGlassNameList(String windowType) {
        if (StringCheckUtility.isEmpty(windowType)) {
            return new ArrayList<String>(0);
        }
        return WINDOW_NAME_LIST.get(windowType);
    }
    
    public static String[][] getGlassNameKeyValueComboItems(String windowType) {
        List<String> glassNameList = getGlassNameList(windowType);
        // Reached for a type missing from WINDOW_NAME_LIST; returns an empty array instead of
        // failing on size().
        if (glassNameList == null) {
            return new String[0][];
        }
        
        String[][] keyValues = new String[glassNameList.size()][];
        for (int i = 0; i < glassNameList.size(); i++) {
            keyValues[i] = new String[2];
            keyValues[i][1] = glassNameList.get(i);
            keyValues[i][0] = glassNameList.get(i);
        }
        return keyValues;
    }
    
    /**
     * Scans keys comparing type and glazing name; no match gives a fresh empty list.
     */
    public static List<String> getGlassThicknessList(String windowType, String windowName) {
        for (WindowParam key : WINDOW_THICKNESS_LIST.keySet()) {
            if (key.getWindowType().equals(windowType) && key.getGlazingName().equals(windowName)) {
                return WINDOW_THICKNESS_LIST.get(key);
            }
        }
        return new ArrayList<String>(0);
    }
    
    public static String[][] getGlassThicknessKeyValueComboItems(String windowType, String windowName) {
        List<String> glassThicknessList = getGlassThicknessList(windowType, windowName);
        
        String[][] keyValues = new String[glassThicknessList.size()][];
        for (int i = 0; i < glassThicknessList.size(); i++) {
            keyValues[i] = new String[2];
            keyValues[i][1] = glassThicknessList.get(i);
            keyValues[i][0] = glassThicknessList.get(i);
        }
        return keyValues;
    }
    
    /**
     * Returns the first full match, or null. parseDouble runs only after isNumeric accepts the
     * string, and String.valueOf thickness strings such as "5.0" parse back exactly.
     */
    public static WindowParam getWindowParam(String windowType, String windowName, String glassThickness) {
        WindowParam target = null;
        for (WindowParam window : WINDOW_LIST) {
            if (window.getWindowType().equals(windowType)
                    && window.getGlazingName().equals(windowName)
                    && NumericCheckUtility.isNumeric(1, glassThickness)
                    && window.getGlassThickness() == Double.parseDouble(glassThickness)) {
                target = window;
                break;
            }
        }
        return target;
        
    }
    
    /**
     * Never null: bad or unmatched ids yield a blank WindowParam with id 0.
     */
    public static WindowParam getWindowParam(String windowId) {
        if (StringCheckUtility.isEmpty(windowId) || !NumericCheckUtility.isNumeric(0, windowId)) {
            return new WindowParam();
        }
        
        WindowParam target = new WindowParam();
        for (WindowParam window : WINDOW_LIST) {
            if (window.getWindowID() == Integer.parseInt(windowId)) {
                target = window;
                break;
            }
        }
        return target;
    }
    
    /**
     * The order matters: names need the type list, and thicknesses need the name map.
     */
    private static List<WindowParam>
            read() throws DataAccessException {
        List<WindowParam> windowList = null;
        windowList = new WindowSystemDao().getAll();
        setWindowType(windowList);
        setWindowName(windowList, WINDOW_TYPE_LIST);
        setWindowThickness(windowList, WINDOW_TYPE_LIST, WINDOW_NAME_LIST);
        return Collections.unmodifiableList(windowList);
    }
    
    /**
     * Each type is added once, whatever the number of records sharing it.
     */
    private static void setWindowType(List<WindowParam> windowList) {
        for (WindowParam window : windowList) {
            if (!WINDOW_TYPE_LIST.contains(window.getWindowType())) {
                WINDOW_TYPE_LIST.add(window.getWindowType());
            }
        }
    }
    
    /**
     * Rebuilds each type's name list, replacing any earlier entry.
     */
    private static void setWindowName(List<WindowParam> windowList, List<String> windowTypeList) {
        List<String> glassNameList = null;
        for (String windowType : windowTypeList) {
            glassNameList = new ArrayList<String>();
            for (WindowParam window : windowList) {
                if (windowType.equals(window.getWindowType())) {
                    if (!glassNameList.contains(window.getGlazingName())) {
                        glassNameList.add(window.getGlazingName());
                    }
                }
            }
            WINDOW_NAME_LIST.put(windowType, glassNameList);
        }
    }
    
    /**
     * Keeps duplicate thicknesses in DAO order, so two matching records of 5.0 give ["5.0",
     * "5.0"].
     */
    private static void setWindowThickness(List<WindowParam> windowList,
            List<String> windowTypeList, Map<String, List<String>> windowNameList) {
        WindowParam key = null;
        for (String windowType : windowTypeList) {
            // Every type in windowTypeList has an entry here, because setWindowName has just put
            // one for each.
            for (String windowName : windowNameList.get(windowType)) {
                List<String> glassThicknessList = new ArrayList<String>();
                for (WindowParam param : windowList) {
                    if (windowType.equals(param.getWindowType())
                            && windowName.equals(param.getGlazingName())) {
                        glassThicknessList.add(String.valueOf(param.getGlassThickness()));
                    }
                }
                key = new WindowParam();
                key.setWindowType(windowType);
                key.setGlazingName(windowName);
                WINDOW_THICKNESS_LIST.put(key, glassThicknessList);
            }
        }
    }
    
}
