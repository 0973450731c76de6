/*
 * Base for layer-level event handlers. setParam stores the layer and the pointer position that the
 * handler acts on. Every IDesignEvent callback here is an empty default, so subclasses override
 * only the events they handle. Both fields stay null until setParam is called.
 */
package org.ixvoro.ui.commons.graphics.event;

import org.ixvoro.ui.commons.graphics.layer.AbstractDesigneLayer;

public abstract class AbstractLayerEvent implements IDesignEvent
{

    protected AbstractDesigneLayer layer;
    protected MousePoint point;
    
    public void setParam(AbstractDesigneLayer layer, MousePoint point)
    {
        this.layer = layer;
        this.point = point;
    }
    
    @Override
    public void onClicked(GraphicsEventArgs args)
    {    
    }

    @Override
    public void onDragged(GraphicsEventArgs args)
    {
    }

    @Override
    public void onPressed(GraphicsEventArgs args)
    {
    }

    @Override
    public void onReleased(GraphicsEventArgs args)
    {
    }

    @Override
    public void onMoved(GraphicsEventArgs args)
    {
    }

    @Override
    public void keyPressed(GraphicsKeyEventArgs args)
    {
    }

    @Override
    public void keyReleased(GraphicsKeyEventArgs args)
    {
    }

    @Override
    public void keyTyped(GraphicsKeyEventArgs args)
    {
    }

}
