/*
 * Base for handlers bound to a single part set. setParam records the part and the pointer
 * position. All IDesignEvent callbacks are empty defaults for subclasses to override. Both fields
 * are null until setParam is called.
 */
package org.ixvoro.ui.commons.graphics.event;

import org.ixvoro.ui.commons.graphics.partset.AbstractDesignPartSet;

public abstract class AbstractPartEvent implements IDesignEvent
{
    protected AbstractDesignPartSet part;
    protected MousePoint point;
    
    public void setParam(AbstractDesignPartSet part, MousePoint point)
    {
        this.part = part;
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
