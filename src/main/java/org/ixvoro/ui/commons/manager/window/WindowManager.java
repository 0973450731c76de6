/*
 * Caches the window records read through WindowDao in static collections and serves them as
 * cascading selection data: window types, then glazing names per type, then thickness strings per
 * type and name, and finally the matching WindowParam. load() must run before any getter returns
 * data. It fills the record list once, and read() derives the type list, name map and thickness
 * map in that order, since each step iterates the previous one's output. The ComboItems methods
 * turn each list into two-column rows whose key and value are the same string. getGlassType
 * classifies a glazing name by whether it contains the single-glass marker.
 */
package org.ixvoro.ui.commons.manager.window;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.ixvoro.ui.commons.dao.WindowDao;
import org.ixvoro.ui.commons.exception.DataAccessException;
import org.ixvoro.ui.commons.util.NumericCheckUtility;
import org.ixvoro.ui.commons.util.StringCheckUtility;

public final class WindowManager {
    
    /**
     * Distinct window types in the order they first appear in the DAO result; filled by
     * setWindowType.
     */
    private static final List<String> WINDOW_TYPE_LIST = new ArrayList<String>();
    
    /**
     * Maps each window type to its distinct glazing names, kept in first-seen order.
     */
    private static final Map<String, List<String>> WINDOW_NAME_LIST = new HashMap<String, List<String>>();
    
    /**
     * Keys are WindowParam instances with only type and glazing name set; WindowParam.hashCode is
     * identity-based, so entries are found by scanning the keys rather than by get with a newly
     * built key.
     */
    private static final Map<WindowParam, List<String>> WINDOW_THICKNESS_LIST = new HashMap<WindowParam, List<String>>();
    
    /**
     * Every record from the last successful read; load() reads only while this list is empty.
     */
    private static final List<WindowParam> WINDOW_LIST = new ArrayList<WindowParam>();
    
    private static final String SINGLE_GLASS = "単板";
    
    private static final String DOUBLE_GLASS = "複層";
    
    public static void load() throws DataAccessException {
        // Repeated calls after a successful load reuse the cache; if the DAO returns no rows the
        // list stays empty and the next call reads again.
        if (WINDOW_LIST.isEmpty()) {
            WINDOW_LIST.addAll(read());
        }
    }
    
    public static List<String> getWindowTypeList() {
        return WINDOW_TYPE_LIST;
    }
    
    /**
     * Each row is {key, value} with both set to the same type, so types [A, B] give {{A, A}, {B,
     * B}}.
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
     * A blank or unknown type gets a fresh empty list; a known type returns the cached list
     * itself, not a copy.
     */
    public static List<String> getGlassNameList(String windowType) {
        if (StringCheckUtility.isEmpty(windowType) || !WINDOW_NAME_LIST.containsKey(windowType)) {
            return new ArrayList<String>(0);
        }
        return WINDOW_NAME_LIST.get(windowType);
    }
    
    public static String[][] getGlassNameKeyValueComboItems(String windowType) {
        List<String> glassNameList = getGlassNameList(windowType);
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
     * Compares type and glazing name field by field for each key; no matching pair gives a fresh
     * empty list.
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
     * Returns the first record matching type, glazing name and thickness, or null. Because of the
     * && order, parseDouble runs only after isNumeric accepts the string. Thickness strings come
     * from String.valueOf(double), so "6.0" parses back to exactly 6.0 and the == test matches.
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
     * Never returns null: an empty, non-numeric or unmatched id yields a new WindowParam with id 0
     * and null fields, so callers must check fields rather than null.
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
     * A name containing SINGLE_GLASS reports SINGLE_GLASS; every other name, including one
     * containing neither constant, gets DOUBLE_GLASS.
     */
    public static String getGlassType(String windowName) {
        if (windowName.contains(SINGLE_GLASS)) {
            return SINGLE_GLASS;
        }
        return DOUBLE_GLASS;
    }
    
    /**
     * setWindowName iterates the type list built by setWindowType, and setWindowThickness iterates
     * the name map built by setWindowName, so these steps must run in this order.
     */
    private static List<WindowParam>
            read() throws DataAccessException {
        List<WindowParam> windowList = null;
        windowList = new WindowDao().getAll();
        setWindowType(windowList);
        setWindowName(windowList, WINDOW_TYPE_LIST);
        setWindowThickness(windowList, WINDOW_TYPE_LIST, WINDOW_NAME_LIST);
        // load() only copies from this view, because its addAll puts the elements into
        // WINDOW_LIST.
        return Collections.unmodifiableList(windowList);
    }
    
    /**
     * Adds a type once no matter how many records share it; contains on a list makes each record a
     * linear scan.
     */
    private static void setWindowType(List<WindowParam> windowList) {
        for (WindowParam window : windowList) {
            if (!WINDOW_TYPE_LIST.contains(window.getWindowType())) {
                WINDOW_TYPE_LIST.add(window.getWindowType());
            }
        }
    }
    
    /**
     * For each type, collects the glazing names of that type's records without duplicates and
     * replaces any earlier entry for the type.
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
     * For each type and name pair, collects every matching record's thickness as a string in DAO
     * order; duplicates are kept, so two matching records of 5.0 give ["5.0", "5.0"].
     */
    private static void setWindowThickness(List<WindowParam> windowList,
            List<String> windowTypeList, Map<String, List<String>> windowNameList) {
        WindowParam key = null;
        for (String windowType : windowTypeList) {
            for (String windowName : windowNameList.get(windowType)) {
                List<String> glassThicknessList = new ArrayList<String>();
                for (WindowParam param : windowList) {
                    if (windowType.equals(param.getWindowType())
                            && windowName.equals(param.getGlazingName())) {
                        glassThicknessList.add(String.valueOf(param.getGlassThickness()));
                    }
                }
                // A new key for each pair, with id and thickness left at their default of 0.
                key = new WindowParam();
                key.setWindowType(windowType);
                key.setGlazingName(windowName);
                WINDOW_THICKNESS_LIST.put(key, glassThicknessList);
            }
        }
    }
    
}
