/*
 * Base for handlers that act on several part sets at once. setParam records the layer, the
 * part-set list and the pointer position, keeping the list reference as given. Each IDesignEvent
 * callback does nothing until a subclass overrides it. All fields are null before setParam runs.
 */
package org.ixvoro.ui.commons.graphics.event;

import java.util.List;

import org.ixvoro.ui.commons.graphics.layer.AbstractDesigneLayer;
import org.ixvoro.ui.commons.graphics.partset.AbstractDesignPartSet;

public abstract class AbstractMultiPartEvent implements IDesignEvent
{
    protected AbstractDesigneLayer layer;
    protected List<AbstractDesignPartSet> parts;
    protected MousePoint point;
    
    public void setParam(AbstractDesigneLayer layer, List<AbstractDesignPartSet> parts, MousePoint point)
    {
        this.layer = layer;
        this.parts = parts;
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
