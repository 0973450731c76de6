/*
 * Input modes a design layer can be in, with None for no mode.
 */
package org.ixvoro.ui.commons.graphics.event;

public enum LayerInputModeTypeEnum
{
    RoomMain, //方框输入
    MaterialFromList,
    MaterialPropertyEdit,
    MaterialMain, //处于物件层的模式
    AirConnectMain,
    None
}
