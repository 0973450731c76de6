/*
 * Carries the context of a mouse callback: the panel that raised it and the AWT MouseEvent. Both
 * are fixed at construction and read back unchanged through the getters.
 */
package org.ixvoro.ui.commons.graphics.event;

import java.awt.event.MouseEvent;

import org.ixvoro.ui.commons.graphics.draw.IGlBestPanel;

public class GraphicsEventArgs
{

    private IGlBestPanel graphicPanel;
    private MouseEvent mouseEvent;
    
    public GraphicsEventArgs(IGlBestPanel graphicPanel, MouseEvent mouseEvent)
    {
        this.graphicPanel = graphicPanel;
        this.mouseEvent = mouseEvent;
    }
    /**
     * @return 属性 graphicPanel
     */
    public IGlBestPanel getGraphicPanel()
    {
        return graphicPanel;
    }
    /**
     * @return 属性 mouseEvent
     */
    public MouseEvent getMouseEvent()
    {
        return mouseEvent;
    }
    
}
