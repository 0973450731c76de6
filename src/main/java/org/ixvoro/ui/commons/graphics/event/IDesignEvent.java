/*
 * Callbacks a design handler receives: five mouse events taking GraphicsEventArgs and three key
 * events taking GraphicsKeyEventArgs.
 */
package org.ixvoro.ui.commons.graphics.event;

public interface IDesignEvent
{
    public void onClicked(GraphicsEventArgs args);

    public void onDragged(GraphicsEventArgs args);

    public void onPressed(GraphicsEventArgs args);

    public void onReleased(GraphicsEventArgs args);

    public void onMoved(GraphicsEventArgs args);
    
    public void keyPressed(GraphicsKeyEventArgs args);

    public void keyReleased(GraphicsKeyEventArgs args);

    public void keyTyped(GraphicsKeyEventArgs args);
}
