/*
 * Key-event counterpart of GraphicsEventArgs, pairing the originating panel with the AWT KeyEvent.
 * Both are set once in the constructor.
 */
package org.ixvoro.ui.commons.graphics.event;

import java.awt.event.KeyEvent;

import org.ixvoro.ui.commons.graphics.draw.IGlBestPanel;

public class GraphicsKeyEventArgs
{
    private IGlBestPanel graphicPanel;
    private KeyEvent keyEvent;

    public GraphicsKeyEventArgs(IGlBestPanel graphicPanel, KeyEvent aEvent)
    {
        this.graphicPanel = graphicPanel;
        keyEvent = aEvent;
    }

    /**
     * @return 属性 graphicPanel
     */
    public IGlBestPanel getGraphicPanel()
    {
        return graphicPanel;
    }

    /**
     * @return 属性 keyEvent
     */
    public KeyEvent getKeyEvent()
    {
        return keyEvent;
    }
}
