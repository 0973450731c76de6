/*
 * Keeps graphic info objects in one static map keyed by name, where the MAIN key holds the default
 * entry that the no-argument getter and setter use.
 */
package org.ixvoro.ui.commons.graphics;

import java.util.HashMap;
import java.util.Map;

import org.ixvoro.ui.commons.context.GraphicInfoParam;

public class GraphicsContexts {

    private static final String MAIN = "main";

    private static Map<String, GraphicInfoParam> PARAM_MAP = new HashMap<String, GraphicInfoParam>();

    public static GraphicInfoParam getGraphicInfo() {
        return PARAM_MAP.get(MAIN);
    }

    /**
     * A null key falls back to the MAIN entry, and any other key that has no stored entry gives
     * null.
     */
    public static GraphicInfoParam getGraphicInfo(String subNo) {
        if (subNo == null) {
            return PARAM_MAP.get(MAIN);
        } else {
            return PARAM_MAP.get(subNo);
        }
    }

    public static void setGraphicInfo(GraphicInfoParam param) {
        PARAM_MAP.put(MAIN, param);
    }

    public static void setGraphicInfo(GraphicInfoParam param, String subNo) {
        PARAM_MAP.put(subNo, param);
    }

}
